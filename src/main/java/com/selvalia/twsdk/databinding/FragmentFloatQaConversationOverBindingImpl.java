/*
 * Applies fixed spacing to the end-of-conversation row. The constructor picks four views out of
 * the mapBindings array and calls invalidateAll, which sets bit 0x2 and requests a rebind;
 * executeBindings then clears the bits and applies the margins and line heights. The holder never
 * reaches the views: setHolder only stores it.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatQaConversationOverBindingImpl extends FragmentFloatQaConversationOverBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.view.View mboundView1;
  @NonNull
  public final android.view.View mboundView3;

  public long mDirtyFlags = -1L;

  public FragmentFloatQaConversationOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has four slots: 0 the root LinearLayout, 1 and 3 the plain Views, 2 messageText.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentFloatQaConversationOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          );
    // Clears the tags mapBindings used to find each view.
    this.messageText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    // Links this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class uses, so setting it schedules a full refresh of the fixed
        // values.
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
    if (BR.holderId == variableId) {
      setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaOverViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaOverViewHolder Holder) {
    // Only stores the holder. executeBindings reads no holder data, so no dirty bit is set and no
    // rebind is requested.
    this.mHolder = Holder;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields (the local field count is 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a concurrent invalidateAll is picked up by the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

        // The start margin is set right after the horizontal margin, so the start side receives
        // the getDp(6) value last.
        com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.messageText, com.selvalia.twsdk.business.UiConfig.getDp(5));
        com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.messageText, com.selvalia.twsdk.business.UiConfig.getDp(6));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.mboundView1, com.selvalia.twsdk.business.UiConfig.getDp(1));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.mboundView3, com.selvalia.twsdk.business.UiConfig.getDp(1));
    }
  }
  /* flag mapping
      flag 1 (0x2L): static layout values
    flag mapping end*/
}
