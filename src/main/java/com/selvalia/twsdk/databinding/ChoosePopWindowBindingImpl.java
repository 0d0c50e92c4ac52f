/*
 * Binds a choose_pop_window view tree, sets the left and right button clicks to call the holder,
 * and sets fixed sizes and margins through UiConfig.getDp. All pending work is kept in the bits of
 * mDirtyFlags. Bit 0x1 means the holder changed and bit 0x2 means full invalidation. setHolder and
 * invalidateAll set bits and request a rebind. executeBindings reads and clears the bits under the
 * lock and then does only the work those bits select. The two listener objects are created once
 * and reused on each rebind.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.UiConfig;

public class ChoosePopWindowBindingImpl extends ChoosePopWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The listener is created lazily on the first bind with a non-null holder and is then reused;
     * withValue only swaps the holder it points at.
     */
    public ChoosePopWindowBindingImpl.RightClickListener mHolderOnClickRightAndroidViewViewOnClickListener;
    public ChoosePopWindowBindingImpl.LeftClickListener mHolderOnClickLeftAndroidViewViewOnClickListener;

    // Listener Stub Implementations
    public static class LeftClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the ChoosePopWindow that onClick forwards to; withValue replaces it on each
         * rebind.
         */
        public ChoosePopWindow value;
        /**
         * Returns null when the holder is null, so the button gets no listener at all instead of
         * one whose onClick would dereference a null value.
         */
        public LeftClickListener withValue(ChoosePopWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's onClickLeft.
            this.value.onClickLeft(arg0); 
        }
    }
    public static class RightClickListener implements android.view.View.OnClickListener {
        public ChoosePopWindow value;
        public RightClickListener withValue(ChoosePopWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's onClickRight.
            this.value.onClickRight(arg0); 
        }
    }
    // End Listener Stub Implementations
    
    public ChoosePopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root FrameLayout, 1 bottomBar, 2 leftButton, 3 rightButton, 4
        // list, 5 topDivider and 6 titleDivider, matching the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChoosePopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Removes the tag that identified each view while it was being mapped, so the tag is free
        // once the mapping is done.
        this.topDivider.setTag(null);
        this.titleDivider.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        this.list.setTag(null);
        this.bottomBar.setTag(null);
        // Ties this binding to the root view so that a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies both the listeners
        // and the dimensions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending holder bit is replaced; this loses
                // nothing, because the listener block tests mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still waiting; there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.holder returns false and stores nothing, which tells the
        // caller the layout has no such variable.
        if (BR.holder == variableId) {
            setHolder((ChoosePopWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable ChoosePopWindow Holder) {
        // The field is written before the lock is taken, and the flag is then ORed in, so an
        // earlier full invalidation that is still pending is kept.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks about the holder; super.requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.holder);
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
            // The flags are read and cleared in one locked step, so a setHolder that runs during
            // this pass sets a fresh bit and is handled in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ChoosePopWindow holder = mHolder;
        android.view.View.OnClickListener holderOnClickRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnClickLeftAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a holder change and full invalidation. For example, after only setHolder
        // the flags are 0x1, so the listeners are rebuilt and the 0x2 dimension block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (holder != null) {
                // read holder::onClickRight
                holderOnClickRightAndroidViewViewOnClickListener = (((mHolderOnClickRightAndroidViewViewOnClickListener == null) ? (mHolderOnClickRightAndroidViewViewOnClickListener = new ChoosePopWindowBindingImpl.RightClickListener()) : mHolderOnClickRightAndroidViewViewOnClickListener).withValue(holder));
                // read holder::onClickLeft
                holderOnClickLeftAndroidViewViewOnClickListener = (((mHolderOnClickLeftAndroidViewViewOnClickListener == null) ? (mHolderOnClickLeftAndroidViewViewOnClickListener = new ChoosePopWindowBindingImpl.LeftClickListener()) : mHolderOnClickLeftAndroidViewViewOnClickListener).withValue(holder));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(holderOnClickLeftAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(holderOnClickRightAndroidViewViewOnClickListener);
        }
        // The dimensions are constants, so they are applied only on full invalidation; for
        // example, the list gets a height of UiConfig.getDp(200) and a top margin of
        // UiConfig.getDp(15).
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.topDivider, UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleDivider, UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleDivider, UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.leftButton, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setPaddingLeft(this.leftButton, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setPaddingRight(this.leftButton, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.rightButton, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setPaddingLeft(this.rightButton, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setPaddingRight(this.rightButton, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.list, UiConfig.getDp(200));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.list, UiConfig.getDp(15));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.bottomBar, UiConfig.getDp(44));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): full invalidation
    flag mapping end*/
}
