/*
 * Applies a ChooseItemHolder's bindData to one home list item: icon tint, title and subtitle text,
 * badge image, and a click listener on the inner container. Two dirty bits drive executeBindings.
 * Bit 0x1, set by setHolder, rebinds the data. Bit 0x2, set only by invalidateAll, also applies
 * the fixed margins and sizes from UiConfig.getDp. The flags are taken and cleared under the
 * instance lock before any view is touched, so a setHolder call made during binding schedules
 * another pass.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding  {

    /**
     * This item layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.bg to slot 6 so mapBindings can find that view by id. The view has no binding
     * expressions, so the constructor leaves its tag alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.bg, 6);
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // State variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 7 slots, indices 0 to 6.
     */
    public FragmentHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.icon.setTag(null);
        // Slots 0 and 1 hold the ShadowLayout root and the inner ConstraintLayout; they are kept
        // here because the base class has no field for them.
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the layout bit 0x2. Data is still bound on that pass because mask 0x3
                // includes it.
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
        // Any other variable id returns false.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.home.ChooseItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.home.ChooseItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 reruns only the data section; the fixed sizes under 0x2 are not reapplied.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // holder.bindData
        com.selvalia.twsdk.business.home.ChooseItemHolder.Data holderData = null;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        com.selvalia.twsdk.business.home.ChooseItemHolder holder = mHolder;
        // holder.bindData.color
        int holderDataColor = 0;
        // image tint is only available from API 21
        boolean tintSupported = false;
        // holder.bindData.contentMore
        java.lang.String holderDataContentMore = null;
        // holder.bindData.icon
        int holderDataIcon = 0;
        // holder.bindData.onClickListener
        android.view.View.OnClickListener holderDataOnClickListener = null;
        // holder.bindData.content
        java.lang.String holderDataContent = null;

        // Mask 0x3 covers both the holder bit and the initial layout bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
            // If holder or its bindData is null, the defaults stay: tint color 0, null texts,
            // badge resource 0 and no click listener. These are still written to the views below,
            // which clears whatever an earlier holder set.
            if (holderJavaLangObjectNull) {


                // read holder.bindData
                holderData = ((com.selvalia.twsdk.business.home.ChooseItemHolder.Data) holder.bindData);


                if (holderData != null) {
                    // read holder.bindData.color
                    holderDataColor = holderData.color;
                    // read holder.bindData.contentMore
                    holderDataContentMore = holderData.contentMore;
                    // read holder.bindData.icon
                    holderDataIcon = holderData.icon;
                    // read holder.bindData.onClickListener
                    holderDataOnClickListener = holderData.onClickListener;
                    // read holder.bindData.content
                    holderDataContent = holderData.content;
                }
            }
        }
        // Reached only after invalidateAll, since setHolder never sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.title, com.selvalia.twsdk.business.UiConfig.getDp(8));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.subtitle, com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.subtitle, com.selvalia.twsdk.business.UiConfig.getDp(6));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.subtitle, com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.subtitle, com.selvalia.twsdk.business.UiConfig.getDp(8));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.badge, com.selvalia.twsdk.business.UiConfig.getDp(25));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.badge, com.selvalia.twsdk.business.UiConfig.getDp(25));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.badge, com.selvalia.twsdk.business.UiConfig.getDp(8));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.badge, com.selvalia.twsdk.business.UiConfig.getDp(4));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.badge, com.selvalia.twsdk.business.UiConfig.getDp(4));
            // The inner container is given width getDp(298).
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.mboundView1, com.selvalia.twsdk.business.UiConfig.getDp(298));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList needs API 21, so on older builds the icon keeps its existing tint.
            tintSupported = (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21);
            if(tintSupported) {
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(holderDataColor));
            }
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.title, holderDataContent);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.subtitle, holderDataContentMore);
            com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.badge, holderDataIcon);
            // The listener goes on the inner container mboundView1, not on the ShadowLayout root.
            this.mboundView1.setOnClickListener(holderDataOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
