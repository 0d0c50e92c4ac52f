/*
 * Keeps the button's click listener, text and height in step with two variables. Each setter ORs
 * its own bit into mDirtyFlags (0x1 for the listener, 0x2 for the text) and schedules a rebind,
 * and invalidateAll sets 0x4 for the fixed height. executeBindings takes the bits under the lock
 * and runs each block whose mask overlaps them: listener on 0x5, height on 0x4 and text on 0x6.
 * One ButtonClickDelegate is created and re-pointed at the current listener on each pass.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class ViewButtonR20Fff796BindingImpl extends ViewButtonR20Fff796Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // listeners
  public ButtonClickDelegate mTheOnClickAndroidViewViewOnClickListener;

  // it is used to mark dirty flags.
  public long mDirtyFlags = -1L;

  public ViewButtonR20Fff796BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ViewButtonR20Fff796BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.selvalia.twsdk.base.view.CustomTextView) bindings[0]
      );
      this.button.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting 0x4 alone reaches all three blocks in executeBindings, because 0x4 is part
            // of both the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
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
    // Dispatches by BR id. The two checks cover onClick and showText, and any other id returns
    // false without changing state.
    if (BR.onClick == variableId) {
      setTheOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.showText == variableId) {
      setTheShowText((CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  @Override
  public void setTheShowText(@Nullable CharSequence ShowText) {
    this.mShowText = ShowText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showText);
    super.requestRebind();
  }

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
    android.view.View.OnClickListener onClick = mOnClick;
    CharSequence showText = mShowText;
    android.view.View.OnClickListener theOnClickAndroidViewViewOnClickListener = null;

    // Example: after only setTheShowText, the flags are 0x2. Since 0x2 & 0x5 is 0, the listener is
    // neither rebuilt nor reset, while 0x2 & 0x6 applies the text.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null onClick the local stays null, so the 0x5 block clears the button's
            // listener.
            if (onClick != null) {
                // read TheOnClick::onClick
                theOnClickAndroidViewViewOnClickListener = (((mTheOnClickAndroidViewViewOnClickListener == null) ? (mTheOnClickAndroidViewViewOnClickListener = new ButtonClickDelegate()) : mTheOnClickAndroidViewViewOnClickListener).wrap(onClick));
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.button, com.selvalia.twsdk.business.UiConfig.getDp(0x28));
    }
    if ((dirtyFlags & 0x5L) != 0) {

            this.button.setOnClickListener(theOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setTextView(this.button, showText);
    }
  }
    /**
     * Because wrap returns the same delegate object each time, the button keeps one
     * OnClickListener instance across passes and only its target changes.
     */
    public static class ButtonClickDelegate implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public ButtonClickDelegate wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
  /* flag mapping
      flag 0 (0x1L): TheOnClick
      flag 1 (0x2L): TheShowText
      flag 2 (0x4L): null
    flag mapping end*/
}
