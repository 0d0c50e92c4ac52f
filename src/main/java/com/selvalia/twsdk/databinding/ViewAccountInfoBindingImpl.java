/*
 * Binds view_account_info by applying fixed dimensions: top and start margins on the text views, a
 * width and height for divider and padding for container. Each dimension is computed by
 * UiConfig.getDp and set through ViewUtil. invalidateAll sets bit 0x2 in mDirtyFlags, and
 * executeBindings applies the dimensions only when that bit is present. The holder variable is
 * stored but feeds no view.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class ViewAccountInfoBindingImpl extends ViewAccountInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // it is used to mark dirty flags.
  public long mDirtyFlags = -1L;

  public ViewAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Maps array slots to fields: 0 container, 1 divider, 2 balanceText, 3 nameText, 4 levelText and
   * 5 idText. These are the six slots mapBindings was asked to fill.
   */
  public ViewAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (android.view.View) bindings[1]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
      this.nameText.setTag(null);
      this.balanceText.setTag(null);
      this.idText.setTag(null);
      this.levelText.setTag(null);
      this.divider.setTag(null);
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.holderId, telling the caller this binding has no such
    // variable.
    if (BR.holderId == variableId) {
      setHolder((com.selvalia.twsdk.business.view.rvitem.AccountInfoViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.selvalia.twsdk.business.view.rvitem.AccountInfoViewHolder Holder) {
    // Only stores the reference. It sets no dirty bit and schedules no rebind, which matches
    // executeBindings never reading mHolder.
    this.mHolder = Holder;
  }

  /**
   * Always false: this binding observes no fields, so a field change never requires a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 is tested, so after the first pass nothing here runs again until invalidateAll
    // is called.
    if ((dirtyFlags & 0x2L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.nameText, com.selvalia.twsdk.business.UiConfig.getDp(0x4));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.balanceText, com.selvalia.twsdk.business.UiConfig.getDp(0x4));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.idText, com.selvalia.twsdk.business.UiConfig.getDp(0x4));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.levelText, com.selvalia.twsdk.business.UiConfig.getDp(0x4));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(0x2));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(0x9));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.container, com.selvalia.twsdk.business.UiConfig.getDp(0xf));
    }
  }
  /* flag mapping
      flag 0 (0x1L): Holder
      flag 1 (0x2L): null
    flag mapping end*/
}
