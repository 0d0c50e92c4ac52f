/*
 * Concrete binding for the account upgrade popup. It maps eighteen views, including the
 * FrameLayout root, and on binding passes it applies sizes and margins scaled through
 * UiConfig.getDp, sets the holder's hint text on two buttons and wires click handling. Six buttons
 * share fixed IndexClickListener instances that call back into onItemClick, which looks up mHolder
 * and its callBack at click time, so they only need attaching once. The close button instead gets
 * a cached HolderClickListener that is retargeted at each new holder. mDirtyFlags, guarded by
 * synchronized(this), records what changed: invalidateAll sets the layout bit, setHolder sets the
 * holder bit, and executeBindings snapshots and clears them before applying.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.click.IndexClickListener;

import agreement.AccountUpgradeDialog;

import com.selvalia.twsdk.R;

/**
 * One IndexClickCallback serves six buttons. Each listener carries an index, and onItemClick
 * dispatches on it.
 */
public class AlertPopWindowAccountUpBindingImpl extends AlertPopWindowAccountUpBinding implements IndexClickListener.IndexClickCallback{

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // bodyLayout is found by the id R.id.texts and stored in slot 17, which is why the constructor
    // never clears its tag.
    sViewsWithIds.put(R.id.texts, 17);

  }

  /**
   * Keeps slot 0, the popup's outermost FrameLayout, for which the base class has no field.
   */
  @NonNull
  public final FrameLayout root;
  /**
   * These six listeners are built once in the constructor and hold no holder reference, so a
   * holder change never requires replacing them.
   */
  @Nullable
  public final android.view.View.OnClickListener titleTextClickListener;
  @Nullable
  public final android.view.View.OnClickListener secondaryButtonClickListener;
  @Nullable
  public final android.view.View.OnClickListener leftButtonClickListener;
  @Nullable
  public final android.view.View.OnClickListener rightButtonClickListener;
  @Nullable
  public final android.view.View.OnClickListener primaryButtonClickListener;
  @Nullable
  public final android.view.View.OnClickListener confirmButtonClickListener;
  /**
   * Created on the first pass that has a non-null holder, then retargeted through setHolder5 on
   * later passes.
   */
  public AlertPopWindowAccountUpBindingImpl.HolderClickListener mOldHolderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener;

  public AlertPopWindowAccountUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 18-slot array (indices 0 to 17) from binding tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public AlertPopWindowAccountUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order: for example, slot 1 becomes
    // cancelButton and slot 16 becomes closeButton.
    super(bindingComponent, root, 0
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[11]
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[10]
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[9]
        , (com.selvalia.twsdk.base.view.CustomTextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        );
    this.cancelButton.setTag(null);
    this.contentLayout.setTag(null);
    this.leftButtonContainer.setTag(null);
    this.messageTitle.setTag(null);
    this.leftButtonText.setTag(null);
    this.rightButtonText.setTag(null);
    this.iconImage.setTag(null);
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.secondaryButtonText.setTag(null);
    this.primaryButtonText.setTag(null);
    this.rightButtonContainer.setTag(null);
    this.scrollView.setTag(null);
    this.bodyTitle.setTag(null);
    this.footerLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.titleText.setTag(null);
    this.closeButton.setTag(null);
    // root here is the constructor parameter, which shadows the field of the same name.
    setRootTag(root);
    // listeners
    titleTextClickListener = new IndexClickListener(this, 6);
    // Each index must match a case in onItemClick; an index with no case falls to the default
    // branch and its clicks do nothing.
    secondaryButtonClickListener = new IndexClickListener(this, 2);
    leftButtonClickListener = new IndexClickListener(this, 3);
    rightButtonClickListener = new IndexClickListener(this, 4);
    primaryButtonClickListener = new IndexClickListener(this, 5);
    confirmButtonClickListener = new IndexClickListener(this, 1);
    // All six final listeners are assigned before this call, so the first binding pass has them
    // ready to attach.
    invalidateAll();
  }

  // Forwards the indexed button clicks to the holder's listener.
  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    // Index mapping: 1 (confirm) and 6 (title) call onConfirm, 2 (secondary) and 5 (primary)
    // call onReject, and 3 (left) and 4 (right) call onDismiss. A click is ignored when the
    // holder or its callback is null, or when the index is unknown.
    switch (sourceId) {
      case 1:
      case 6: {
        // Reading mHolder once into a local means the null check and the callback use the same
        // holder, even if setHolder runs between them.
        AccountUpgradeDialog holder = mHolder;
        if (holder != null) {
          // callBack is read on every click, so replacing it on the holder takes effect without a
          // rebind.
          AccountUpgradeDialog.Callback listener = holder.callBack;
          if (listener != null) {
            listener.onConfirm(holder);
          }
        }
        break;
      }
      case 2:
      case 5: {
        AccountUpgradeDialog holder = mHolder;
        if (holder != null) {
          AccountUpgradeDialog.Callback listener = holder.callBack;
          if (listener != null) {
            listener.onReject(holder);
          }
        }
        break;
      }
      case 3:
      case 4: {
        AccountUpgradeDialog holder = mHolder;
        if (holder != null) {
          AccountUpgradeDialog.Callback listener = holder.callBack;
          if (listener != null) {
            listener.onDismiss(holder);
          }
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns 0x2 and drops any pending 0x1, but the 0x3 tests in executeBindings still
      // pass, so the hint text and close listener are refreshed anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, means a pass is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false and change nothing. A value for holderId that is not an
    // AccountUpgradeDialog throws ClassCastException at the cast.
    if (BR.holderId == variableId) {
      setHolder((AccountUpgradeDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable AccountUpgradeDialog Holder) {
    // The field is written before the bit is raised, so the pass that the bit triggers reads this
    // holder.
    this.mHolder = Holder;
    synchronized(this) {
      // OR preserves a pending layout bit: 0x2 becomes 0x3, and the next pass runs all three
      // blocks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits together under the lock. Changes that arrive afterwards set fresh
    // bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String holderHintText = null;
        android.view.View.OnClickListener holderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener = null;
        AccountUpgradeDialog holder = mHolder;

        // A null holder leaves both locals null, so the final block passes null text to
        // ViewUtil.setTextView and removes the close button's listener.
        if ((dirtyFlags & 0x3L) != 0 && holder != null) {
            holderHintText = holder.getHintText();
            // Reuses or creates the cached HolderClickListener and points it at holder. setHolder5
            // returns the listener itself because holder is non-null here.
            holderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener = (((mOldHolderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener == null) ? (mOldHolderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener = new com.selvalia.twsdk.databinding.AlertPopWindowAccountUpBindingImpl.HolderClickListener()) : mOldHolderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener).setHolder5(holder));
        }
        // Only invalidateAll raises 0x2, so these sizes and the six indexed listeners are applied
        // on the first pass and after invalidation, not when only the holder changes.
        if ((dirtyFlags & 0x2L) != 0) {
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.cancelButton, com.selvalia.twsdk.business.UiConfig.getDp(34));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(38));
          com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(16));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(18));
          com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(38));
          com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.leftButtonContainer, com.selvalia.twsdk.business.UiConfig.getDp(16));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.leftButtonContainer, com.selvalia.twsdk.business.UiConfig.getDp(18));
          com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.leftButtonContainer, com.selvalia.twsdk.business.UiConfig.getDp(38));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.messageTitle, com.selvalia.twsdk.business.UiConfig.getDp(16));
          com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.leftButtonText, com.selvalia.twsdk.business.UiConfig.getDp(10));
          // The indexed listeners carry no holder, so attaching them once here is enough; clicks
          // that come before a holder is set still reach onItemClick.
          this.leftButtonText.setOnClickListener(leftButtonClickListener);
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.rightButtonText, com.selvalia.twsdk.business.UiConfig.getDp(38));
          this.rightButtonText.setOnClickListener(rightButtonClickListener);
          com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.iconImage, com.selvalia.twsdk.business.UiConfig.getDp(22));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.iconImage, com.selvalia.twsdk.business.UiConfig.getDp(19));
          com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.secondaryButtonText, com.selvalia.twsdk.business.UiConfig.getDp(10));
          this.secondaryButtonText.setOnClickListener(secondaryButtonClickListener);
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.primaryButtonText, com.selvalia.twsdk.business.UiConfig.getDp(38));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.primaryButtonText, com.selvalia.twsdk.business.UiConfig.getDp(10));
          this.primaryButtonText.setOnClickListener(primaryButtonClickListener);
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.rightButtonContainer, com.selvalia.twsdk.business.UiConfig.getDp(34));
          com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.scrollView, com.selvalia.twsdk.business.UiConfig.getDp(40));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.scrollView, com.selvalia.twsdk.business.UiConfig.getDp(16));
          com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.scrollView, com.selvalia.twsdk.business.UiConfig.getDp(15));
          com.selvalia.twsdk.util.ViewUtil.setPaddingVertical(this.scrollView, com.selvalia.twsdk.business.UiConfig.getDp(5));
          com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.bodyTitle, com.selvalia.twsdk.business.UiConfig.getDp(3));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.footerLayout, com.selvalia.twsdk.business.UiConfig.getDp(28));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.footerLayout, com.selvalia.twsdk.business.UiConfig.getDp(24));
          this.confirmButton.setOnClickListener(confirmButtonClickListener);
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(38));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(10));
          this.titleText.setOnClickListener(titleTextClickListener);
          com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.closeButton, com.selvalia.twsdk.business.UiConfig.getDp(20));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.closeButton, com.selvalia.twsdk.business.UiConfig.getDp(20));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.closeButton, com.selvalia.twsdk.business.UiConfig.getDp(53));
          com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.closeButton, com.selvalia.twsdk.business.UiConfig.getDp(19));
        }
        // Runs on either bit, so leftButtonText and rightButtonText both receive the same hint
        // text whenever the holder or the layout bit changes.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.leftButtonText, holderHintText);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.rightButtonText, holderHintText);
            this.closeButton.setOnClickListener(holderHolderOnCloseClickKotlinJvmFunctionsFunction1ObjectAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class HolderClickListener implements android.view.View.OnClickListener{
    /**
     * setHolder5 sets this before the listener is attached; onClick forwards the clicked view to
     * onCloseClick on it.
     */
    public AccountUpgradeDialog value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCloseClick(arg0);
    }

    /**
     * Returns null for a null value and this otherwise; the binding pass only calls it with a
     * non-null holder.
     */
    public HolderClickListener setHolder5(AccountUpgradeDialog value) {
      this.value = value;
      if (this.value == null) {
        return null;
      }
      return this;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
