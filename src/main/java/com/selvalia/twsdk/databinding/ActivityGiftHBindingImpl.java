/*
 * Implements the activity_gift_h binding by recording pending work in a dirty-flag bitmask and
 * applying only the affected parts in executeBindings. setHolder sets 0x4, invalidateAll resets
 * the mask to 0x8, and a whole-object change from the included copy-button binding sets 0x1.
 * executeBindings takes and clears the mask under the object lock. On a full rebind it applies
 * fixed sizes, paddings and margins. When the presenter or everything changed, it copies texts and
 * click listeners from the presenter. On every pass it lets the included binding run its own work.
 * Three cached listener classes forward clicks to the current presenter.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.base.view.ElasticityLinearLayout;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

import gift.GiftHData;
import gift.GiftPresenter;

public class ActivityGiftHBindingImpl extends ActivityGiftHBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots; the included view_select_change_button layout sits under the view in slot 7,
    // and its binding is placed in slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(7, 
        new String[] {"view_select_change_button"},
        new int[] {13},
        new int[] { R.layout.view_select_change_button});
    // Views that have an id but no binding expression get fixed slots: bg at 14 and cover at 15,
    // which the constructor reads as title and cover.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 14);
    sViewsWithIds.put(R.id.cover, 15);
  }
  // views
  @NonNull
  public final LinearLayout orderLayout;
  /**
   * Slot 7, the parent of the included copy button; its width is set only on a full rebind.
   */
  @NonNull
  public final LinearLayout copyButtonLayout;
  // cached click listeners bound to the holder
  public CopyClickListener copyClickListener;
  /**
   * Created on first use in executeBindings and then kept, so later passes point the same instance
   * at the new presenter instead of allocating.
   */
  public BackClickListener backClickListener;
  public CheckBoxClickListener checkBoxClickListener;

  public ActivityGiftHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree once and fills a 16-element array by slot, creating the
    // included binding for slot 13; the other constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityGiftHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included copy-button binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (CustomTextView) bindings[14]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (ElasticityLinearLayout) bindings[3]
        , (ViewSelectChangeButtonBinding) bindings[13]
        , (ImageView) bindings[15]
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (ImageView) bindings[12]
        );
    // Clears the markers mapBindings used to locate each bound view.
    this.checkBox.setTag(null);
    this.subtitle.setTag(null);
    this.orderNo.setTag(null);
    this.container.setTag(null);
    // Registers the included binding so its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.copyButton);
    this.giftImage.setTag(null);
    this.orderLayout = (LinearLayout) bindings[5];
    this.orderLayout.setTag(null);
    this.copyButtonLayout = (LinearLayout) bindings[7];
    this.copyButtonLayout.setTag(null);
    this.priceText.setTag(null);
    this.logo.setTag(null);
    this.frame.setTag(null);
    this.descText.setTag(null);
    this.timeText.setTag(null);
    this.backButton.setTag(null);
    // Attaches this binding to the root view so later lookups from that view can find it.
    setRootTag(root);
    // Leaves a full rebind pending, which replaces the all-ones initial value of mDirtyFlags with
    // 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops 0x1 and 0x4, but 0x8 alone passes the 0xc mask in
        // executeBindings, so the presenter branch still runs.
        mDirtyFlags = 0x8L;
    }
    // The included binding gets its own full rebind, which is applied by executeBindingsOn at the
    // end of the next pass.
    copyButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters and onChangeCopyButton use to write the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding also counts as pending here.
    if (copyButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewDataId and holderId, so callers can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.viewDataId == variableId) {
      // The cast throws ClassCastException for any non-null object that is not a GiftHData.
      setV((GiftHData) variable);
    }
    else if (BR.holderId == variableId) {
      setHolder((GiftPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setV(@Nullable GiftHData ViewData) {
    this.mViewData = ViewData;
  }
  @Override
  public void setHolder(@Nullable GiftPresenter Holder) {
    // Views do not change during this call: the 0x4 bit and the scheduled rebind make
    // executeBindings apply the presenter later, and a null presenter clears texts and listeners
    // on that pass.
    this.mHolder = Holder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the holderId property changed.
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included copy-button binding, exists; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeCopyButton((ViewSelectChangeButtonBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCopyButton(ViewSelectChangeButtonBinding CopyButton, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property change
    // returns false and marks nothing here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes under the same lifecycle.
    copyButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so a setHolder that arrives during this
    // pass sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftPresenter holder = this.mHolder;
    CheckBoxClickListener holderCheckBoxListener = null;
    // 0x4: holder changed, 0x8: full rebind
    long holderDirtyFlags = dirtyFlags & 0xcL;
    CharSequence holderOrderNo;
    CharSequence holderTime;
    CharSequence holderPrice;
    CopyClickListener holderCopyListener;
    BackClickListener holderBackListener;

    // Example: after only setHolder the mask is 0x4, and 0x4 & 0xc = 0x4, so this branch runs and
    // the layout block is skipped. After construction the mask is 0x8, so both run. A copy-button
    // change alone gives 0x1, so neither runs. With a null holder every value stays null.
    if (holderDirtyFlags != 0 && holder != null) {
        if (copyClickListener == null) {
            copyClickListener = new CopyClickListener();
        }
        // setValue returns the listener itself here because holder is non-null at this point.
        holderCopyListener = copyClickListener.setValue(holder);

        if (backClickListener == null) {
            backClickListener = new BackClickListener();
        }
        holderBackListener = backClickListener.setValue(holder);
        holderOrderNo = holder.getOrderInfoH();
        holderTime = holder.getBirthdayTitleH();

        if (checkBoxClickListener == null) {
            checkBoxClickListener = new CheckBoxClickListener();
        }
        holderCheckBoxListener = checkBoxClickListener.setValue(holder);
        holderPrice = holder.getContent();
    } else {
        holderCopyListener = null;
        holderPrice = null;
        holderOrderNo = null;
        holderTime = null;
        holderBackListener = null;
    }
    // Fixed metrics are applied only when bit 0x8 is set, never on a presenter-only change, so
    // they run once per construction or invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewUtil.setLayoutWidth(this.checkBox, UiConfig.getDp(24));
        ViewUtil.setLayoutHeight(this.checkBox, UiConfig.getDp(24));
        ViewUtil.setPadding(this.checkBox, UiConfig.getDp(4));
        ViewUtil.setMarginStart(this.subtitle, UiConfig.getDp(8));
        ViewUtil.setPaddingVertical(this.orderNo, UiConfig.getDp(13));
        ViewUtil.setPaddingHorizontal(this.container, UiConfig.getDp(87));
        ViewUtil.setPaddingTop(this.container, UiConfig.getDp(2));
        ViewUtil.setPaddingBottom(this.container, UiConfig.getDp(20));
        ViewUtil.setLayoutWidth(this.copyButton.getRoot(), UiConfig.getDp(77));
        ViewUtil.setLayoutHeight(this.copyButton.getRoot(), UiConfig.getDp(24));
        ViewUtil.setMarginStart(this.copyButton.getRoot(), UiConfig.getDp(10));
        // The copy button's label comes from the gh_copy_order string resource, not from the
        // presenter.
        this.copyButton.setTheShowText(getRoot().getResources().getString(R.string.gh_copy_order));
        ViewUtil.setLayoutWidth(this.giftImage, UiConfig.getDp(126));
        ViewUtil.setLayoutHeight(this.giftImage, UiConfig.getDp(85));
        ViewUtil.setMarginTop(this.orderLayout, UiConfig.getDp(20));
        ViewUtil.setPaddingBottom(this.orderLayout, UiConfig.getDp(13));
        ViewUtil.setLayoutWidth(this.copyButtonLayout, UiConfig.getDp(316));
        ViewUtil.setLayoutWidth(this.logo, UiConfig.getDp(126));
        ViewUtil.setLayoutHeight(this.logo, UiConfig.getDp(85));
        ViewUtil.setLayoutWidth(this.frame, UiConfig.getDp(575));
        ViewUtil.setLayoutHeight(this.frame, UiConfig.getDp(316));
        ViewUtil.setMarginTop(this.frame, UiConfig.getDp(5));
        ViewUtil.setMarginTop(this.descText, UiConfig.getDp(6));
        ViewUtil.setMarginBottom(this.descText, UiConfig.getDp(18));
        ViewUtil.setMarginTop(this.timeText, UiConfig.getDp(14));
        ViewUtil.setLayoutWidth(this.backButton, UiConfig.getDp(20));
        ViewUtil.setLayoutHeight(this.backButton, UiConfig.getDp(20));
        ViewUtil.setMarginTop(this.backButton, UiConfig.getDp(20));
        ViewUtil.setMarginEnd(this.backButton, UiConfig.getDp(19));
    }
    // Runs whenever 0x4 or 0x8 was set; with a null holder it passes nulls, which removes the
    // click listeners and hands null text to ViewUtil.setTextView.
    if (holderDirtyFlags != 0) {
        this.checkBox.setOnClickListener(holderCheckBoxListener);
        ViewUtil.setTextView(this.orderNo, holderOrderNo);
        this.copyButton.setTheOnClick(holderCopyListener);
        ViewUtil.setTextView(this.priceText, holderPrice);
        ViewUtil.setTextView(this.timeText, holderTime);
        this.backButton.setOnClickListener(holderBackListener);
    }
        // Runs on every pass, even when no bit here was set, so the included binding applies its
        // own pending changes.
        executeBindingsOn(copyButton);
  }
  // Listener Stub Implementations
    public static class CopyClickListener implements View.OnClickListener{
        public GiftPresenter value;
        /**
         * Returns null for a null presenter, so executeBindings installs no listener at all rather
         * than one with nothing to call.
         */
        public CopyClickListener setValue(GiftPresenter value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(View arg0) {
            // Calls whatever presenter the last binding pass stored in value.
            this.value.onClickCopy(arg0); 
        }
    }
    public static class BackClickListener implements View.OnClickListener{
        public GiftPresenter value;
        public BackClickListener setValue(GiftPresenter value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class CheckBoxClickListener implements View.OnClickListener{
        public GiftPresenter value;
        public CheckBoxClickListener setValue(GiftPresenter value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCheckBox(arg0); 
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
