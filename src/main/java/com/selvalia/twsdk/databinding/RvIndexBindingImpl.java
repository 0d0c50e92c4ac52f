/*
 * Binds the rv_index layout. On a full invalidation it sizes the dot view to 8 by 8 dp with 5 dp
 * horizontal margins, using UiConfig.getDp for the conversion. The holder variable is stored for
 * getHolder, but executeBindings reads nothing from it, so only flag 0x2 changes the view. Dirty
 * state lives in mDirtyFlags, is guarded by the instance lock, and is consumed by executeBindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class RvIndexBindingImpl extends RvIndexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 1 view. Index 0 is the dot itself, which is
        // passed on to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RvIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[0]
            );
        // Clears the binding tag on the view. setRootTag then links this binding to the root so
        // the binding can later be looked up from it.
        this.indexDot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the fixed sizes are applied
        // without any setHolder call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. 0x2 alone is enough because it
                // is the only flag executeBindings tests.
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
            setHolder((com.selvalia.twsdk.business.floatbutton.recommend.IndexViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.recommend.IndexViewHolder Holder) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view here reads the holder.
        this.mHolder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A flag raised while bindings run is then kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.indexDot, com.selvalia.twsdk.business.UiConfig.getDp(8));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.indexDot, com.selvalia.twsdk.business.UiConfig.getDp(8));
                com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.indexDot, com.selvalia.twsdk.business.UiConfig.getDp(5));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
