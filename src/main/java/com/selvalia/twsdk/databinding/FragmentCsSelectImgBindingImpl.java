/*
 * Binds one image cell from an ImageViewHolder.Bean. The bean's addShow and imageShow values set
 * visibility: addShow for the add icon and button, imageShow for the image and its delete button.
 * Its img string is loaded into the image, and its onClickListener goes on the add button. The
 * delete button gets mCallback1, an IndexClickListener built with this binding as callback;
 * onItemClick forwards to the bean's onClickDelete. setHolder sets bit 0x1 and requests a rebind.
 * Bit 0x2, set from the constructor, additionally applies the fixed dp sizes and attaches the
 * delete listener.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import app.ui.click.IndexClickListener;

public class FragmentCsSelectImgBindingImpl extends FragmentCsSelectImgBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The placeholder has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 5. It is the only view whose tag the constructor does not clear.
        sViewsWithIds.put(com.selvalia.twsdk.R.id.placeholder, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // 0x1: holder changed, 0x2: fixed view sizes still to be applied
    public long mDirtyFlags = -1L;

    public FragmentCsSelectImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus the placeholder found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCsSelectImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.addIcon.setTag(null);
        this.addButton.setTag(null);
        this.image.setTag(null);
        this.root.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        // The IndexClickListener receives this binding as its IndexClickCallback, together with
        // the id 1.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the holder blocks in executeBindings test
                // 0x3, so they still run.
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
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ImageViewHolder.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ImageViewHolder.Bean Holder) {
        // A null bean is accepted; the next bind then uses 0 for both visibility values and null
        // for the image and add listener.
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
        // Copying and clearing under one lock means bits set during binding trigger a further pass
        // instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 equals View.VISIBLE, so with a null Holder the add icon, add button, image and delete
        // button all end up visible.
        int HolderAddShowValue = 0;
        android.view.View.OnClickListener HolderAddButtonAndroidViewViewOnClickListener = null;
        int HolderImageShowValue = 0;
        com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ImageViewHolder.Bean Holder = mHolder;
        java.lang.String strIce = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a bean with addShow set to View.GONE and imageShow set to View.VISIBLE
                // hides the add icon and button, and shows the image and its delete button.
                if (Holder != null) {
                    // read Holder.addShow
                    HolderAddShowValue = Holder.addShow;
                    // read Holder.img
                    strIce = Holder.img;
                    // read Holder.imageShow
                    HolderImageShowValue = Holder.imageShow;
                    // read Holder.onClickListener
                    HolderAddButtonAndroidViewViewOnClickListener = Holder.onClickListener;
                }
        }
        // Runs only after invalidateAll, not after setHolder. Sizes via UiConfig.getDp: add icon
        // 25 by 25, delete button 12 by 12, and an end margin of 5 on the root.
        if ((dirtyFlags & 0x2L) != 0) {

                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.addIcon, com.selvalia.twsdk.business.UiConfig.getDp(25));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.addIcon, com.selvalia.twsdk.business.UiConfig.getDp(25));
                com.selvalia.twsdk.util.ViewUtil.setMarginEnd((android.view.View) this.root, com.selvalia.twsdk.business.UiConfig.getDp(5));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.deleteButton, com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.deleteButton, com.selvalia.twsdk.business.UiConfig.getDp(12));
                // mCallback1 never changes, so attaching it in this block is enough; a holder
                // change does not touch it.
                this.deleteButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Each visibility value drives a pair of views, so the add icon and add button,
                // and likewise the image and delete button, are always shown or hidden together.
                this.addIcon.setVisibility(HolderAddShowValue);
                this.addButton.setOnClickListener(HolderAddButtonAndroidViewViewOnClickListener);
                this.addButton.setVisibility(HolderAddShowValue);
                // ViewUtil.setImageViewResource receives null when there is no bean.
                com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.image, strIce);
                this.image.setVisibility(HolderImageShowValue);
                this.deleteButton.setVisibility(HolderImageShowValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads mHolder at click time rather than at bind time, so a click reaches the current
        // bean. The position and view arguments are ignored.
        com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ImageViewHolder.Bean Holder = mHolder;


        boolean HolderNotNull = (Holder) != (null);




        if (HolderNotNull) {




            boolean HolderOnClickDeleteNotNull = (Holder.onClickDelete) != (null);




            // With no bean or no onClickDelete the click does nothing; otherwise the bean itself
            // is passed to onSuccess.
            if (HolderOnClickDeleteNotNull) {


                // read Holder.onClickDelete::onSuccess
                Holder.onClickDelete.onSuccess(Holder);
            }
        }
    }
}
