/*
 * Binds one user-center button item: a ShadowLayout root with an icon, a label and a view found by
 * id. setHolder marks bit 0x1 and requests a rebind. executeBindings then reads the holder's
 * bindData as ButtonViewHolder.Data and copies its title, icon resource and click listener onto
 * the views. Bit 0x2, set by invalidateAll, also applies a fixed icon size, icon margin and root
 * height.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentFloatUserCenterButtonItemBindingImpl extends FragmentFloatUserCenterButtonItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.bg is found by id; it goes into slot 3, which the constructor passes on as
        // titleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.bg, 3);
    }
    @NonNull
    public final com.lihang.ShadowLayout mboundView0;

    public FragmentFloatUserCenterButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the label and 3 the view with R.id.bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFloatUserCenterButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, so no observable change ever needs handling. The root is kept
        // as mboundView0 because executeBindings sets the item's click listener on it.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.label.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them. A pending holder change
                // is still applied, because the data block checks mask 0x3, which includes 0x2.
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
            setHolder((com.selvalia.twsdk.business.floatbutton.usercenter.ButtonViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.usercenter.ButtonViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setHolder during binding marks 0x1
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence holderDataTitle = null;
        com.selvalia.twsdk.business.floatbutton.usercenter.ButtonViewHolder.Data holderData = null;
        int holderDataIcon = 0;
        // The holder is typed as BaseMultiTypeViewHolder because bindData is read from it. A
        // bindData that is not a ButtonViewHolder.Data fails the cast below.
        com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder holder = mHolder;
        android.view.View.OnClickListener holderDataOnClick = null;

        // With a null holder or null data, the defaults stay: a null title, icon 0 and a null
        // click listener, which clear the item on the pass below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (holder != null) {
                    java.lang.Object holderData1 = holder.bindData;
                    holderData = (com.selvalia.twsdk.business.floatbutton.usercenter.ButtonViewHolder.Data) holderData1;
                }
                if (holderData != null) {
                    holderDataTitle = holderData.title;
                    holderDataIcon = holderData.icon;
                    holderDataOnClick = holderData.onClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.label, holderDataTitle);
            com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.icon, holderDataIcon);
            this.mboundView0.setOnClickListener(holderDataOnClick);
        }
        // Fixed sizes are applied only on a full rebind. The constructor's 0x2 runs both blocks,
        // while a later setHolder (0x1) runs just the data block, since 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(23));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(23));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(30));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(44));
        }
    }
    // 0x1: holder changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
