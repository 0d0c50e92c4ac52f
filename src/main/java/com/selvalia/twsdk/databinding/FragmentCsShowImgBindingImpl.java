/*
 * Binds one shown image cell from a ChooseImgFragmentItemViewHolder. The holder's bindData.img is
 * loaded into the icon, and container clicks reach the holder's onClick through a reused
 * ShowImgClickListener. setHolder sets bit 0x1 and requests a rebind; executeBindings takes and
 * clears the flags under the lock and writes these values. The close icon's dp size and margins
 * are applied only while bit 0x2 is set, and invalidateAll sets it from the constructor, so the
 * first pass lays the icon out.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragmentItemViewHolder;

public class FragmentCsShowImgBindingImpl extends FragmentCsShowImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone; all three slots come from tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null holder, then reused; each bind only changes
     * the holder it forwards to.
     */
    public ShowImgClickListener mHolderClickListener;

    // 0x1: holder changed, 0x2: fixed view sizes still to be applied
    public long mDirtyFlags = -1L;

    public FragmentCsShowImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container in slot 0, the icon in slot 1 and the close icon in slot 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCsShowImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.closeIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the close icon sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but the holder blocks test 0x3, so a full
                // invalidate still re-reads the holder.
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
        // Only BR.holderId is handled. Other ids return false, and a value of another type fails
        // the cast.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragmentItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragmentItemViewHolder Holder) {
        // Null is accepted; the next bind then passes a null image to the icon and sets a null
        // click listener on the container.
        this.mHolder = Holder;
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
        // Copying and clearing together means a setHolder that arrives during binding sets new
        // bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanImgValue = null;
        com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragmentItemViewHolder.Bean Bean = null;
        com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragmentItemViewHolder Holder = mHolder;
        ShowImgClickListener HolderOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHolder alone, dirtyFlags is 0x1, so this block and the image/click
        // block run while the size block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Holder != null) {
                    // read Holder.bindData
                    Bean = Holder.bindData;
                    // read Holder::onClick
                    HolderOnClickAndroidViewViewOnClickListener = (mHolderClickListener == null) ? (mHolderClickListener = new ShowImgClickListener()) : mHolderClickListener;
                    // Holder is non-null here, so setValue returns the listener itself, and the
                    // container always gets one when a holder is set.
                    HolderOnClickAndroidViewViewOnClickListener = HolderOnClickAndroidViewViewOnClickListener.setValue(Holder);
                }

                // Bean is null both when there is no holder and when its bindData is null, and the
                // image value then stays null.
                if (Bean != null) {
                    // read Bean.img
                    BeanImgValue = Bean.img;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Via UiConfig.getDp: close icon 14 by 14, with top and end margins of 4.
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(4));
                com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.icon, BeanImgValue);
                // Only the container receives a click listener in this binding.
                this.container.setOnClickListener(HolderOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShowImgClickListener implements android.view.View.OnClickListener{
        /**
         * The holder each click goes to. onClick uses it without a null check, so the listener is
         * attached only after setValue with a non-null holder.
         */
        public ChooseImgFragmentItemViewHolder value;
        public ShowImgClickListener setValue(ChooseImgFragmentItemViewHolder value) {
            this.value = value;
            // Null for a null holder, so the caller attaches no listener, rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
