/*
 * Implements the time-out text binding: it wraps the single root TextView and, on the first pass,
 * sets its vertical padding to 35dp through UiConfig.getDp. invalidateAll sets the dirty bit 0x2
 * under synchronized(this), and executeBindings snapshots and clears the flags under the same lock
 * before applying the padding. The holder is stored but never read during binding.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentFloatQaConversationTimeOutBindingImpl extends FragmentFloatQaConversationTimeOutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed: the layout has no includes, and its one view is found by its
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFloatQaConversationTimeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentFloatQaConversationTimeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root view itself is the TextView, so clearing its tag removes the marker that
        // mapBindings used to find it.
        this.timeOutText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass applies
        // the padding.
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
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaTimeOutViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaTimeOutViewHolder Holder) {
        this.holder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that runs concurrently is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after invalidateAll, whether from the constructor or a later call.
        if ((dirtyFlags & 0x2L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setPaddingVertical(this.timeOutText,com.selvalia.twsdk.business.UiConfig.getDp(35));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
