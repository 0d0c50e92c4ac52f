/*
 * Pushes a JustIconViewHolder.Bean into the rv_item_one_icon views. The bean's icon resource goes
 * to the ImageView and its text to the TextView, and one click listener is set on both the icon
 * and the container. setHolder raises dirty bit 0x1 and requests a rebind, while invalidateAll
 * raises 0x2. executeBindings clears the flags under the lock and reapplies all holder values when
 * either bit is set.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class RvItemOneIconBindingImpl extends RvItemOneIconBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvItemOneIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: index 0 is the container root, 1 is the icon and 2 is the text. This
        // matches the order in which the second constructor passes them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RvItemOneIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.text.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass binds whatever holder is present, or writes the empty
        // defaults if there is none.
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
            setHolder((com.selvalia.twsdk.business.view.rvitem.JustIconViewHolder.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.view.rvitem.JustIconViewHolder.Bean Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 records that the holder changed, and the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding's holder property that it changed, before the views are
        // refreshed.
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
        int holderIcon = 0;
        // Snapshots the field once so every read below uses the same bean.
        com.selvalia.twsdk.business.view.rvitem.JustIconViewHolder.Bean holder = mHolder;
        java.lang.CharSequence holderText = null;
        android.view.View.OnClickListener holderOnclick = null;

        // 0x3 covers both a new holder and a full invalidation, so either one rewrites all four
        // view properties.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null holder the defaults stay: icon 0, null text and a null listener. These
            // are still written to the views, which removes any click listener set earlier.
            if (holder != null) {
                // read holder.icon
                holderIcon = holder.getIcon();
                // read holder.text
                holderText = holder.text;
                // read holder.onclick
                holderOnclick = holder.getOnclick();
            }
            if ((dirtyFlags & 0x3L) != 0) {

                this.icon.setOnClickListener(holderOnclick);
                com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.icon, holderIcon);
                com.selvalia.twsdk.util.ViewUtil.setTextView(this.text, holderText);
                // The same listener object is set on the container, so a tap on the icon or
                // anywhere in the container runs it.
                this.container.setOnClickListener(holderOnclick);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
