/*
 * Binds a horizontal row of five image slots that all come from fragment_cs_select_img, under a
 * LinearLayout root. Construction fills a 6-slot array (root plus five includes), registers the
 * children and sets only the full-invalidate bit 0x40. executeBindings takes and clears the mask
 * under the lock. On 0x40 it pads the root and sizes each slot to the same square, then always
 * executes the five child bindings. Child-change callbacks set bits 0x1 to 0x10 in the mask.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentFloatCsUploadImgHBindingImpl extends FragmentFloatCsUploadImgHBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five copies of the same layout are included under the root (index 0) at slots 1 to 5;
        // the 6 is the total number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"fragment_cs_select_img", "fragment_cs_select_img", "fragment_cs_select_img", "fragment_cs_select_img", "fragment_cs_select_img"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.fragment_cs_select_img, R.layout.fragment_cs_select_img,
                        R.layout.fragment_cs_select_img, R.layout.fragment_cs_select_img, R.layout.fragment_cs_select_img});
        // No view is looked up by id: slot 0 is the root and slots 1 to 5 are the includes.
        sViewsWithIds = null;
    }
    /**
     * Set only in this subclass, from slot 0; executeBindings uses it for padding.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFloatCsUploadImgHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-entry array that the second constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFloatCsUploadImgHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one observed local field per slot binding, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[1]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[2]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[3]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[4]
            , (com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) bindings[5]
            );
        // Assigned after super() because the base class has no parameter for the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.selectImg1);
        setContainedBinding(this.selectImg2);
        setContainedBinding(this.selectImg3);
        setContainedBinding(this.selectImg4);
        setContainedBinding(this.selectImg5);
        setRootTag(root);
        // Leaves the mask at 0x40, so the first pass applies the padding and the slot sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any pending bits; this one bit selects the only block
                // executeBindings has.
                mDirtyFlags = 0x40L;
        }
        selectImg1.invalidateAll();
        selectImg2.invalidateAll();
        selectImg3.invalidateAll();
        selectImg4.invalidateAll();
        selectImg5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own mask first, then slots 1 to 5 in order, returning at the first one that has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectImg1.hasPendingBindings()) {
            return true;
        }
        if (selectImg2.hasPendingBindings()) {
            return true;
        }
        if (selectImg3.hasPendingBindings()) {
            return true;
        }
        if (selectImg4.hasPendingBindings()) {
            return true;
        }
        if (selectImg5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.holderId is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderH Holder) {
        // Only stores the reference. No dirty bit is set, no property change is notified and no
        // rebind is requested by this call.
        this.holder = Holder;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After super, each slot gets the same owner, so all five observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectImg1.setLifecycleOwner(lifecycleOwner);
        selectImg2.setLifecycleOwner(lifecycleOwner);
        selectImg3.setLifecycleOwner(lifecycleOwner);
        selectImg4.setLifecycleOwner(lifecycleOwner);
        selectImg5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 selects selectImg1 to selectImg5, which set bits 0x1 to 0x10; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectImg1Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) object, fieldId);
            case 1 :
                return onSelectImg2Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) object, fieldId);
            case 2 :
                return onSelectImg3Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) object, fieldId);
            case 3 :
                return onSelectImg4Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) object, fieldId);
            case 4 :
                return onSelectImg5Changed((com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onSelectImg1Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding object, int fieldId) {
        // Only a change reported as BR.fieldId marks the slot and returns true; other property ids
        // are ignored.
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSelectImg2Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSelectImg3Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSelectImg4Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSelectImg5Changed(com.selvalia.twsdk.databinding.FragmentCsSelectImgBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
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
            // Reading and clearing the mask together keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only on full invalidation: the root gets padding of UiConfig.getDp(28) on both sides, 24
        // on top and 14 at the bottom, and each slot gets UiConfig.getDp(87) for both width and
        // height.
        if ((dirtyFlags & 0x40L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.rootLayout,
                    com.selvalia.twsdk.business.UiConfig.getDp(28));
                com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.rootLayout,
                    com.selvalia.twsdk.business.UiConfig.getDp(24));
                com.selvalia.twsdk.util.ViewUtil.setPaddingBottom(this.rootLayout,
                    com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.selectImg1.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectImg1.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.selectImg2.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectImg2.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.selectImg3.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectImg3.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.selectImg4.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectImg4.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.selectImg5.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectImg5.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(87));
        }
        // The slots are executed on every pass, whatever the mask holds, after the sizes above
        // have been applied.
        executeBindingsOn(selectImg1);
        executeBindingsOn(selectImg2);
        executeBindingsOn(selectImg3);
        executeBindingsOn(selectImg4);
        executeBindingsOn(selectImg5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectImg1
        flag 1 (0x2L): selectImg2
        flag 2 (0x4L): selectImg3
        flag 3 (0x8L): selectImg4
        flag 4 (0x10L): selectImg5
        flag 5 (0x20L): holder
        flag 6 (0x40L): null
    flag mapping end*/
}
