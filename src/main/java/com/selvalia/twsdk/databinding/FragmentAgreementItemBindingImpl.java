/*
 * Concrete binding for fragment_agreement_item. Its only binding work is an 8 dp padding on the
 * root scroll view, applied on a full rebind. The holder variable is stored but never read in
 * executeBindings, and no field is observed.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentAgreementItemBindingImpl extends FragmentAgreementItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The notice view has an id but no binding tag, so mapBindings finds it by id and puts it
        // at index 1.
        sViewsWithIds.put(com.selvalia.twsdk.R.id.notice, 1);
    }

    public FragmentAgreementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root scroll view at 0 and the notice text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentAgreementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the root carries a binding tag to clear. The notice view is found by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, the only bit executeBindings
                // tests.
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
            setHolder((com.selvalia.twsdk.business.account.agreement.AgreementItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.account.agreement.AgreementItemViewHolder Holder) {
        // Stores the holder without setting a dirty bit or requesting a rebind, so changing it
        // alone updates no view.
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock so that a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after the constructor's invalidateAll, dirtyFlags is 0x2 and the padding is
            // set. A later setHolder leaves the flags at 0, so this is skipped.
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.scrollView, com.selvalia.twsdk.business.UiConfig.getDp(8));
        }
    }
    // dirty flag; 0x2L marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
