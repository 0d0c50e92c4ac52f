/*
 * Binds the image-slot layout. The constructor maps six views from the inflated tree, keeps the
 * root ConstraintLayout and links the five included slot bindings as child bindings. Slot changes
 * arrive through onFieldChange, which routes local ids 0 to 4 to per-slot handlers that set bits
 * 0x1 to 0x10 in mDirtyFlags, while invalidateAll sets bit 0x40. executeBindings snapshots and
 * clears those flags under the object lock and applies dp-based padding and slot sizes when 0x40
 * is set. It then runs each slot's own bindings. setHolder stores the holder without marking
 * anything dirty, so it triggers no rebind.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatCsUploadImgVBindingImpl extends FragmentFloatCsUploadImgVBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped views: index 0 is the root and indexes 1 to 5 are the included
        // fragment_cs_select_img roots, all declared inside view 0; the constructor relies on this
        // order when it casts bindings[1] to bindings[5] into the slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_cs_select_img", "fragment_cs_select_img", "fragment_cs_select_img", "fragment_cs_select_img", "fragment_cs_select_img"},
            new int[] { 1, 2, 3, 4, 5},
            new int[] { com.selvalia.twsdk.R.layout.fragment_cs_select_img, com.selvalia.twsdk.R.layout.fragment_cs_select_img,
            com.selvalia.twsdk.R.layout.fragment_cs_select_img, com.selvalia.twsdk.R.layout.fragment_cs_select_img,
            com.selvalia.twsdk.R.layout.fragment_cs_select_img});
        // Null because no view apart from the root and the includes is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFloatCsUploadImgVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 passed to mapBindings must match the size given to sIncludes, or the index
        // casts in the next constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFloatCsUploadImgVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as local field count matches the five slot handlers that onFieldChange
        // switches between.
        super(bindingComponent, root, 5
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[1]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[2]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[3]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[4]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the containing binding of each slot, so a slot's rebind request goes
        // through this binding.
        setContainedBinding(this.imgSlot1);
        setContainedBinding(this.imgSlot2);
        setContainedBinding(this.imgSlot3);
        setContainedBinding(this.imgSlot4);
        setContainedBinding(this.imgSlot5);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches all five slots
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is replaced
                // by just 0x40, the one bit executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // Each slot is invalidated as well, so its own views are rebound in the same pass.
        imgSlot1.invalidateAll();
        imgSlot2.invalidateAll();
        imgSlot3.invalidateAll();
        imgSlot4.invalidateAll();
        imgSlot5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any own bit is set, including the slot bits 0x1 to 0x10, which
            // executeBindings never tests but clears with the rest. Otherwise it asks the slots in
            // order and stops at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgSlot1.hasPendingBindings()) {
            return true;
        }
        if (imgSlot2.hasPendingBindings()) {
            return true;
        }
        if (imgSlot3.hasPendingBindings()) {
            return true;
        }
        if (imgSlot4.hasPendingBindings()) {
            return true;
        }
        if (imgSlot5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the holder id is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with a ClassCastException.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderV Holder) {
        // Only stores the reference: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads mHolder.
        this.mHolder = Holder;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each slot, so all five share it.
        super.setLifecycleOwner(lifecycleOwner);
        imgSlot1.setLifecycleOwner(lifecycleOwner);
        imgSlot2.setLifecycleOwner(lifecycleOwner);
        imgSlot3.setLifecycleOwner(lifecycleOwner);
        imgSlot4.setLifecycleOwner(lifecycleOwner);
        imgSlot5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object 객체, int fieldId) {
        // Local ids 0 to 4 map to imgSlot1 to imgSlot5 in order; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onImgSlot1Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) 객체, fieldId);
            case 1 :
                return onImgSlot2Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) 객체, fieldId);
            case 2 :
                return onImgSlot3Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) 객체, fieldId);
            case 3 :
                return onImgSlot4Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) 객체, fieldId);
            case 4 :
                return onImgSlot5Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) 객체, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true. The other four handlers repeat this with 0x2, 0x4, 0x8 and
     * 0x10, and none of them reads the passed binding.
     */
    public final boolean onImgSlot1Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding 객체, int fieldId) {
        // Only changes to BR.fieldId mark the slot dirty.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImgSlot2Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding 객체, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImgSlot3Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding 객체, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImgSlot4Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding 객체, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImgSlot5Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding 객체, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a bit set while this pass runs
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x40, so slot bits alone skip this block. The root gets
        // getDp(28) padding on both sides, getDp(24) on top and getDp(14) at the bottom, and every
        // slot root gets getDp(87) for width and height. The slots then bind in order, whether or
        // not any bit was set.
        if ((dirtyFlags & 0x40L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(28));
                com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(24));
                com.selvalia.twsdk.util.ViewUtil.setPaddingBottom(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imgSlot1.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imgSlot1.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imgSlot2.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imgSlot2.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imgSlot3.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imgSlot3.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imgSlot4.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imgSlot4.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imgSlot5.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imgSlot5.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(87));
        }
        // batch finished
        executeBindingsOn(imgSlot1);
        executeBindingsOn(imgSlot2);
        executeBindingsOn(imgSlot3);
        executeBindingsOn(imgSlot4);
        executeBindingsOn(imgSlot5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgSlot1
        flag 1 (0x2L): imgSlot2
        flag 2 (0x4L): imgSlot3
        flag 3 (0x8L): imgSlot4
        flag 4 (0x10L): imgSlot5
        flag 6 (0x40L): null
    flag mapping end*/
}
