/*
 * Binds tip_pop_window by turning the TipPopWindow holder into a click listener on tipText and
 * applying a fixed padding. setHolder and invalidateAll record changes as bits in mDirtyFlags (0x1
 * for the holder, 0x2 for the fixed layout values) and schedule a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the parts they cover. One
 * TipClickListener is created and then reused, re-pointed at the current holder on each pass.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class TipPopWindowBindingImpl extends TipPopWindowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // listeners
  public TipClickListener mHolderOnClickAndroidViewViewOnClickListener;

  // it is used to mark dirty flags.
  public long mDirtyFlags = -1L;

  public TipPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  /**
   * Takes views from the array filled by mapBindings, where slot 0 is tipText. The closing
   * invalidateAll sets the flags to 0x2, so the first pass applies both the padding and the
   * listener.
   */
  public TipPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[0]
      );
      this.tipText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces all bits instead of OR-ing, so a pending 0x1 is dropped. This is harmless
            // because 0x2 alone still passes the 0x3 test, so the listener is rebuilt anyway.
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
      setHolder((com.selvalia.twsdk.base.TipPopWindow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.selvalia.twsdk.base.TipPopWindow Holder) {
    this.mHolder = Holder;
    synchronized(this) {
        // Bit 0x1 reaches the listener block (0x1 & 0x3) but not the padding block (0x1 & 0x2 is
        // 0), so changing the holder leaves the padding untouched.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared in one locked step. A setter that runs during this pass
    // therefore sets a fresh bit for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvalia.twsdk.base.TipPopWindow holder = mHolder;
    android.view.View.OnClickListener holderOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null holder leaves the local listener null, so the following block clears
            // tipText's click listener.
            if (holder != null) {
                // read Holder::onClick
                holderOnClickAndroidViewViewOnClickListener = (((mHolderOnClickAndroidViewViewOnClickListener == null) ? (mHolderOnClickAndroidViewViewOnClickListener = new TipClickListener()) : mHolderOnClickAndroidViewViewOnClickListener).wrap(holder));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.tipText.setOnClickListener(holderOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setPadding(this.tipText, com.selvalia.twsdk.business.UiConfig.getDp(0x7));
    }
  }
    public static class TipClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.base.TipPopWindow value;
        public TipClickListener wrap(com.selvalia.twsdk.base.TipPopWindow value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
  /* flag mapping
      flag 0 (0x1L): Holder
      flag 1 (0x2L): null
    flag mapping end*/
}
