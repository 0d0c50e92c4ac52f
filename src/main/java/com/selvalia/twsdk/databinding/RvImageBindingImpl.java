/*
 * Routes clicks on the rv_image ImageView to the bound ImageViewHolder. setHolder stores the
 * holder and sets bit 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings attach one
 * lazily created HolderClickListener, refreshed through setValue, or clear the listener when no
 * holder is bound. The two slots from mapBindings are the root FrameLayout at 0 and the ImageView
 * at 1.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class RvImageBindingImpl extends RvImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public com.selvalia.twsdk.databinding.RvImageBindingImpl.HolderClickListener holderListener;

    public RvImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RvImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, so if no holder is bound yet, the first
                // pass gives the image a null listener.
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
        // Only BR.holderId is accepted; any other id returns false so the caller knows it was not
        // used.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder Holder) {
        // The holder is stored before the flag is set, so the next pass reads this holder.
        this.holder = Holder;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setHolder during this pass
            // sets 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder holder = this.holder;
        com.selvalia.twsdk.databinding.RvImageBindingImpl.HolderClickListener holderOnClickPhaseImplObjectNullAndHolderOnClickJava = null;

        // Worked case: flags of 0x1 after setHolder(h) build or reuse the stub with h, while flags
        // of 0x2 with a null holder leave the local null.
        if ((dirtyFlags & 0x3L) != 0) {
                // data binding null check

            if (holder != null) {
                if (this.holderListener == null) {
                    this.holderListener = new HolderClickListener();
                }
                holderOnClickPhaseImplObjectNullAndHolderOnClickJava = this.holderListener.setValue(holder);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null local removes the previous listener, so the image stops calling an
                // earlier holder.
                this.imageView.setOnClickListener(holderOnClickPhaseImplObjectNullAndHolderOnClickJava);
        }
    }
    // Listener Stub Implementations
    public static class HolderClickListener implements android.view.View.OnClickListener{
        /**
         * Shared across passes; setValue replaces it with each new holder.
         */
        public com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder value;
        public HolderClickListener setValue(com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the stub is attached, since setValue returns the stub
            // only for a non-null holder.
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1 holder changed, 0x2 initial binding pending
    public long mDirtyFlags = -1L;
}
