/*
 * Concrete binding for one permission step row. It maps four views, clears their tags and calls
 * invalidateAll so the first pass sets sizes. It also fills the title with the step, the subtitle
 * with the text and the image with the icon. mDirtyFlags marks full invalidation with 0x2 and a
 * holder change with 0x1. executeBindings takes a snapshot of the flags and clears them under the
 * object lock before touching views.
 */
package com.selvalia.twsdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;

public class FragmentPermissionItemBindingImpl extends FragmentPermissionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentPermissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, indices 0 to 3, and the casts in the next constructor rely on
        // them: 0 is the root, 1 the title, 2 the subtitle and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the fixed dp sizes even if no item is ever bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but 0x2 also passes the 0x3 test, so the
                // content is still rebound.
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
        if (BR.holder == variableId) {
            // A variable of another type throws ClassCastException on this cast.
            setHolder((com.selvalia.twsdk.business.other.PermissionFragment.StepItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.other.PermissionFragment.StepItem Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        // Requests a deferred pass, so setting several items quickly binds only the last one.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset inside the lock, so a holder change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.other.PermissionFragment.StepItem holder = mHolder;
        String holderStep = null;
        CharSequence holderText = null;
        Drawable holderIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder leaves all three locals null. The title and subtitle are then set
                // with null and the image drawable is cleared.
                if (holder != null) {
                    // read Holder.icon
                    holderIcon = holder.icon;
                    // read Holder.text
                    holderText = holder.text;
                    // read Holder.step
                    holderStep = holder.step;
                }
        }
        // These sizes depend only on UiConfig, so a holder change alone, with flags 0x1, does not
        // recompute them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.titleText, UiConfig.getDp(19));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleText, UiConfig.getDp(19));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.subtitleText, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.iconImage, UiConfig.getDp(33));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.iconImage, UiConfig.getDp(33));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.iconImage, UiConfig.getDp(12));
        }
        // Runs for either bit. The first pass after construction and setHolder has 0x3, so both
        // this block and the sizing block apply.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.titleText, holderStep);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.subtitleText, holderText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, holderIcon);
        }
    }
    // dirty flags: 0x1 holder changed, 0x2 all bindings invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
