/*
 * Binds a ChooseImgFragment holder to the image-choosing layout. The constructor maps the inflated
 * tree into eight view slots and hands them to the parent binding. It then marks the binding
 * dirty, so the first rebind applies the dp sizes. setHolder sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes and clears mDirtyFlags under the object lock. When either bit is
 * set it wires the back and OK listeners, and it applies padding, margins and the guideline offset
 * only on 0x2. The two listener classes are created once, reused across rebinds, and forward
 * clicks to the current holder.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentChoseImageBindingImpl extends FragmentChoseImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots after the tagged views 0 to 5:
        // bindings[6] becomes the bottom background view and bindings[7] the RecyclerView.
        viewIds.put(R.id.bottom_bg, 6);
        viewIds.put(R.id.img_show_rv, 7);
    }
    @Nullable
    public BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    public OkClickListener mHolderOnClickOkAndroidViewViewOnClickListener;

    public FragmentChoseImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the highest slot index plus one (7 + 1); mapBindings fills an array of
        // that size, which the three-argument constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public FragmentChoseImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // mapBindings located these views through their tags; once the views are held in fields,
        // the tags are reset to null.
        this.cancelView.setTag(null);
        this.emptyView.setTag(null);
        this.confirmView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.guideline.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2, so the first executeBindings
        // applies the layout dimensions; listeners are also touched because 0x3 includes 0x2, but
        // they stay null until a holder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending holder bit 0x1, but 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the listeners are refreshed anyway.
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
        // Only the holder variable is recognised; any other id returns false so the caller knows
        // this layout does not declare it.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment Holder) {
        // mHolder is written outside the lock; executeBindings copies it into a local once, so a
        // single pass works with one holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the holder property before requestRebind schedules executeBindings
        // to apply the change.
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
        // Reading and clearing the flags in one synchronized block means a change made during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // holder
        com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder.onClickBack
        BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        // holder.onClickOk
        OkClickListener holderOnClickOkAndroidViewViewOnClickListener = null;



        // With a null holder both listener locals stay null, so the calls below remove click
        // handling from both views rather than keep a listener aimed at an old holder.
        holderJavaLangObjectNull = (holder) != (null);
        if ((dirtyFlags & 0x3L) != 0 && holderJavaLangObjectNull) {


            // Each listener is created lazily once and reused; setValue points it at the current
            // holder.
            if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
                mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
            }
            holderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);

            if (mHolderOnClickOkAndroidViewViewOnClickListener == null) {
                mHolderOnClickOkAndroidViewViewOnClickListener = new OkClickListener();
            }
            holderOnClickOkAndroidViewViewOnClickListener = mHolderOnClickOkAndroidViewViewOnClickListener.setValue(holder);
        }

        // Mask 0x3 covers a holder change (0x1) and full invalidation (0x2). Example: after only
        // setHolder, dirtyFlags == 0x1, so listeners are rebound but the dp block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelView.setOnClickListener(holderOnClickBackAndroidViewViewOnClickListener);
            this.confirmView.setOnClickListener(holderOnClickOkAndroidViewViewOnClickListener);
        }
        // Dimensions come from UiConfig.getDp at runtime and are reapplied only on full
        // invalidation, not on holder changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.cancelView, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.emptyView, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.emptyView, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.confirmView, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.guideline, com.selvalia.twsdk.business.UiConfig.getDp(44));
        }
    }
    // Listener Stub Implementations
    public static class OkClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment value;
        /**
         * Returns null for a null target so the binding installs no listener at all; onClick
         * dereferences value without a check.
         */
        public OkClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onClickOk.
            this.value.onClickOk(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment value;
        public BackClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onClickBack.
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
