/*
 * Concrete binding for the input row: it reads an InputViewHolder and its bindData to set the
 * title, the visibility of the star, eye and leading icons, and the click handlers, and on a full
 * refresh applies fixed sizes and margins computed by UiConfig.getDp. setHolder sets dirty bit 1
 * and invalidateAll sets bit 2; executeBindings snapshots and clears the bits under the lock, then
 * uses mask 3 for holder-driven state and mask 2 for sizing. Clicks go through three reusable
 * delegates that call onClickX, onClickEye and onClickSelect on the holder.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

public class ViewInputBindingImpl extends ViewInputBinding {

  // IncludedLayouts

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  // ViewIdMap

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // input_content is located by id rather than by binding tag and lands in slot 10 of the
    // bindings array.
    viewIdMap.put(R.id.input_content, 10);
  }

  // Dirty

  public long dirtyFlags = -1;

  // Views

  @NonNull
  public final ConstraintLayout rootLayout;

  // Delegates

  public XClickDelegate xClickDelegate;
  /**
   * Each delegate is created on the first non-null holder and then reused, only rebinding its
   * holder.
   */
  public EyeClickDelegate eyeClickDelegate;
  public SelectClickDelegate selectClickDelegate;

  public ViewInputBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Array of 11 slots: 0 the root, 1 to 9 tagged views, 10 the EditText found through viewIdMap.
    this(_bindingComponent, _root, ViewInputBindingImpl.mapBindings(_bindingComponent, _root, 11, includedLayouts, viewIdMap));
  }

  public ViewInputBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slots map as 1 title, 2 star, 3 divider, 4 eye, 5 leading icon, 6 close icon, 7 hint, 8 tip,
    // 9 select area, 10 input.
    super(_bindingComponent, _root, 0, (ImageView) bindings[6], (View) bindings[3], (ImageView) bindings[4], (EditText) bindings[10], (TextView) bindings[2], (View) bindings[9], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (ImageView) bindings[5]);


    // Clears the tags mapBindings matched on; inputEdit is left alone because it was matched by
    // id.
    closeIcon.setTag(null);
    divider.setTag(null);
    eyeIcon.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    starText.setTag(null);
    selectArea.setTag(null);
    tipIcon.setTag(null);
    hintText.setTag(null);
    titleText.setTag(null);
    leadingIcon.setTag(null);
    setRootTag(_root);
    // Sets flags to 2; since 2&3 is nonzero too, the first pass applies both the sizing and the
    // holder-driven state.
    ViewInputBindingImpl.this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int _variableId, @Nullable Object _value) {
    boolean lockVariableUiVariable = false;

    // Only BR.holderId is accepted; any other id returns false.
    if (BR.holderId == _variableId) {
      this.setHolder((InputViewHolder) _value);
      lockVariableUiVariable = true;
    }

    return lockVariableUiVariable;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHolder(@Nullable InputViewHolder holder) {
    this.holder = holder;
    synchronized (this) {
      // Bit 1 passes mask 3 but not mask 2, so a new holder refreshes state without redoing the
      // sizing.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  // data bindings

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock so a concurrent setHolder marks the next pass instead of
      // being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InputViewHolder holder = this.holder;
    InputViewHolder.JustData componentData = null;

    CharSequence componentTitle = null;
    View.OnClickListener componentOnClickTip = null;
    boolean componentEmpty = false;
    int componentStarShowInt = 0;
    EyeClickDelegate componentOnClick = null;
    SelectClickDelegate componentOnClick1 = null;
    int componentShowEyeInt = 0;
    XClickDelegate componentOnClick2 = null;
    int componentOnClickViewGone1 = 0;

    // bindings

    if ((dirtyFlags & 3) != 0) {
      // componentEmpty chooses branch bits: 8, 32 and 128 for a null holder, 4, 16 and 64
      // otherwise.
      componentEmpty = (holder == null);
      if ((dirtyFlags & 3) != 0) {
        if (componentEmpty) {
          dirtyFlags |= 8L;
          dirtyFlags |= 32L;
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 4L;
          dirtyFlags |= 16L;
          dirtyFlags |= 64L;
        }
      }
      if (holder != null) {
        // Rebinding each delegate to the current holder makes clicks reach this holder rather than
        // an earlier one.
        componentData = holder.bindData;
        if (xClickDelegate == null) {
          xClickDelegate = new XClickDelegate();
        }
        componentOnClick2 = xClickDelegate.bind(holder);
        if (eyeClickDelegate == null) {
          eyeClickDelegate = new EyeClickDelegate();
        }
        componentOnClick = eyeClickDelegate.bind(holder);
        if (selectClickDelegate == null) {
          selectClickDelegate = new SelectClickDelegate();
        }
        componentOnClick1 = selectClickDelegate.bind(holder);
      }
      // When bindData is null, the title stays null and the tip icon's listener is cleared.
      if (componentData != null) {
        componentTitle = componentData.getTitle();
        componentOnClickTip = componentData.getOnClickTip();
      }
    }
    // Bits 64, 4 and 16 are set only for a non-null holder, so showX, starShow and showEye are
    // queried only then.
    if ((dirtyFlags & 64) != 0) {
      if (componentData != null) {
        componentOnClickViewGone1 = componentData.showX();
      }
    }
    if ((dirtyFlags & 4) != 0) {
      if (componentData != null) {
        componentStarShowInt = componentData.starShow();
      }
    }
    if ((dirtyFlags & 16) != 0) {
      if (componentData != null) {
        componentShowEyeInt = componentData.showEye();
      }
    }
    // Example: a null holder gives componentEmpty true and all three visibilities GONE; a holder
    // whose bindData is null leaves them at 0, which is View.VISIBLE.
    if ((dirtyFlags & 3) != 0) {
      if (componentEmpty) {
        componentStarShowInt = View.GONE;
      }
      if (componentEmpty) {
        componentShowEyeInt = View.GONE;
      }
      if (componentEmpty) {
        componentOnClickViewGone1 = View.GONE;
      }
    }

    // binding

    if ((dirtyFlags & 2) != 0) {
      // Fixed sizes and margins are applied only when bit 2 is set, that is after invalidateAll.
      ViewUtil.setLayoutWidth(this.closeIcon, UiConfig.getDp(23));
      ViewUtil.setLayoutHeight(this.closeIcon, UiConfig.getDp(18));
      ViewUtil.setPadding(this.closeIcon, UiConfig.getDp(5));
      ViewUtil.setLayoutHeight(this.divider, UiConfig.getDp(1));
      ViewUtil.setMarginBottom(this.divider, UiConfig.getDp(7));
      ViewUtil.setLayoutWidth(this.eyeIcon, UiConfig.getDp(18));
      ViewUtil.setLayoutHeight(this.eyeIcon, UiConfig.getDp(14));
      ViewUtil.setLayoutHeight(this.rootLayout, UiConfig.getDp(50));
      ViewUtil.setLayoutWidth(this.tipIcon, UiConfig.getDp(14));
      ViewUtil.setLayoutHeight(this.tipIcon, UiConfig.getDp(14));
      ViewUtil.setMarginStart(this.tipIcon, UiConfig.getDp(5));
      ViewUtil.setMarginStart(this.hintText, UiConfig.getDp(5));
      ViewUtil.setLayoutWidth(this.leadingIcon, UiConfig.getDp(15));
      ViewUtil.setLayoutHeight(this.leadingIcon, UiConfig.getDp(15));
    }
    if ((dirtyFlags & 3) != 0) {
      // Clickable views get the delegates or null, so a null holder removes their handlers.
      this.eyeIcon.setOnClickListener(componentOnClick);
      this.eyeIcon.setVisibility(componentShowEyeInt);
      this.starText.setVisibility(componentStarShowInt);
      this.selectArea.setOnClickListener(componentOnClick1);
      this.tipIcon.setOnClickListener(componentOnClickTip);
      ViewUtil.setTextView(this.titleText, componentTitle);
      // The leading icon carries the X delegate and the showX visibility.
      this.leadingIcon.setOnClickListener(componentOnClick2);
      this.leadingIcon.setVisibility(componentOnClickViewGone1);
    }
  }

  // Delegates

  public static class XClickDelegate implements View.OnClickListener {

    /**
     * Set by bind and called from onClick.
     */
    public InputViewHolder holder;

    public XClickDelegate bind(InputViewHolder holder) {
      this.holder = holder;
      // A null holder yields null so the caller clears the view's listener.
      return (holder == null ? null : this);
    }

    @Override
    public void onClick(View view) {
      this.holder.onClickX(view);
    }
  }

  public static class EyeClickDelegate implements View.OnClickListener {

    public InputViewHolder holder;

    public EyeClickDelegate bind(InputViewHolder holder) {
      this.holder = holder;
      // Same contract as XClickDelegate.bind, but clicks go to onClickEye.
      return (holder == null ? null : this);
    }

    @Override
    public void onClick(View view) {
      this.holder.onClickEye(view);
    }
  }

  public static class SelectClickDelegate implements View.OnClickListener {

    public InputViewHolder holder;

    public SelectClickDelegate bind(InputViewHolder holder) {
      this.holder = holder;
      // Same contract as XClickDelegate.bind, but clicks go to onClickSelect.
      return (holder == null ? null : this);
    }

    @Override
    public void onClick(View view) {
      this.holder.onClickSelect(view);
    }
  }
}
