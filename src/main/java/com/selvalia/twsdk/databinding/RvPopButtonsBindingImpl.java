/*
 * Fills a pop-button cell from the holder's bound data: icon resource, title text, a click
 * listener on the container and tip visibility. On a full invalidation it also fixes the sizes of
 * the icon (30 dp), container (48 dp) and tip (13 dp with 1 dp padding) through UiConfig.getDp.
 * setHolder raises dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings takes and clears the flags under the instance lock. In each pass the values are
 * read first, then the fixed sizes are applied, then the data-driven properties are written.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class RvPopButtonsBindingImpl extends RvPopButtonsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvPopButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: 0 is the container, 1 the icon, 2 the tip and 3 the title. This is why
        // the constructor below passes them up out of index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RvPopButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 so both the sizes and the data are applied on the first pass.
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
            setHolder((com.selvalia.twsdk.business.floatbutton.PopButtonItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.PopButtonItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 marks only the holder, and the fixed dimensions are left alone until a full
            // invalidation.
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
        // Typed as the base holder so bindData can be read directly. Taking a snapshot keeps every
        // read below on one holder.
        com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder holder = mHolder;
        int holderDataIconID = 0;
        android.view.View.OnClickListener holderDataOnClick = null;
        java.lang.CharSequence holderDataTitle = null;
        // Defaults used when the holder or its data is null: icon 0, no listener, null title and
        // tip visibility 0. Visibility 0 is View.VISIBLE, so with no data the tip shows rather
        // than hides.
        int holderDataShowTip = 0;
        com.selvalia.twsdk.business.floatbutton.PopButtonItemHolder.Data holderData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (holder != null) {
                    // read holder.data
                    holderData = (com.selvalia.twsdk.business.floatbutton.PopButtonItemHolder.Data) holder.bindData;
                }


                if (holderData != null) {
                    // read holder.data.iconID
                    holderDataIconID = holderData.iconID;
                    // read holder.data.onClick
                    holderDataOnClick = holderData.onClick;
                    // read holder.data.title
                    holderDataTitle = holderData.title;
                    // read holder.data.showTip
                    holderDataShowTip = holderData.showTip;
                }
        }
        // The sizes depend on no variable, so they run only on a full invalidation, before the
        // data-driven writes below.
        if ((dirtyFlags & 0x2L) != 0) {

                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(30));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(30));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.container, com.selvalia.twsdk.business.UiConfig.getDp(48));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.container, com.selvalia.twsdk.business.UiConfig.getDp(48));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.tip, com.selvalia.twsdk.business.UiConfig.getDp(13));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.tip, com.selvalia.twsdk.business.UiConfig.getDp(13));
                com.selvalia.twsdk.util.ViewUtil.setPadding(this.tip, com.selvalia.twsdk.business.UiConfig.getDp(1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.icon, holderDataIconID);
                this.container.setOnClickListener(holderDataOnClick);
                com.selvalia.twsdk.util.ViewUtil.setTextView(this.title, holderDataTitle);
                // showTip is passed straight to setVisibility, so it must be View.VISIBLE,
                // INVISIBLE or GONE. For example, GONE removes the tip from layout, while
                // INVISIBLE keeps its 13 dp space.
                this.tip.setVisibility(holderDataShowTip);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
