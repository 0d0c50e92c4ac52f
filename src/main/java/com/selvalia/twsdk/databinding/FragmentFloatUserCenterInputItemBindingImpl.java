/*
 * Binds one input row to an InputItemViewHolder. The holder's bindData gives a title for hintView
 * and one click listener that titleView and subtitleView share. The holder's onClickTip is reached
 * through a reused TipClickListener on bottomLine. setHolder and setVariable only raise a dirty
 * bit and request a rebind; executeBindings later reads and clears the bits under the instance
 * lock and pushes only the affected values. The fixed dp sizes and margins are applied only on a
 * pass that follows invalidateAll, which the constructor calls once.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentFloatUserCenterInputItemBindingImpl extends FragmentFloatUserCenterInputItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 8 of the bindings array is found by looking up R.id.input_content; it becomes the
        // EditText handed to the superclass at bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_content, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // holder callback
    @Nullable
    public TipClickListener holderClickTipAndroidViewViewOnClickListener;

    public FragmentFloatUserCenterInputItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 8 is the id-mapped EditText and there are no included layouts
        // (sIncludes is null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFloatUserCenterInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.bottomLine.setTag(null);
        this.divider.setTag(null);
        this.hintView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // Leaves the invalidate-all bit set, so the first executeBindings applies the fixed sizes
        // as well as holder values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending holder bit is dropped; the 0x3 mask in
                // executeBindings still matches 0x2, so holder values are re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from setHolder or invalidateAll is still set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder id is accepted, and any other id returns false with nothing changed. A
        // null variable passes the cast; a non-null object of another type throws
        // ClassCastException.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's holder property are told first; requestRebind then schedules
        // executeBindings rather than running it here.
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
        // Snapshot and reset under the lock, so a setHolder arriving mid-pass sets a fresh bit and
        // gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence holderBindDataTitle = null;
        com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder holder = mHolder;
        android.view.View.OnClickListener holderBindDataOnClick = null;
        android.view.View.OnClickListener holderClickTipAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder.Data holderBindData = null;

        // 0x3 covers the holder bit and the invalidate-all bit. After setHolder alone, dirtyFlags
        // is 0x1 and 0x1 & 0x3 = 0x1, so the holder values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // The TipClickListener is created on first use and then reused, with only its
                // holder replaced. With a null holder every local stays null.
                if (holder != null) {
                    // read holder::onClickTip
                    holderClickTipAndroidViewViewOnClickListener = (((this.holderClickTipAndroidViewViewOnClickListener == null) ? (this.holderClickTipAndroidViewViewOnClickListener = new TipClickListener()) : this.holderClickTipAndroidViewViewOnClickListener).setHolder6(holder));
                    // read holder.bindData
                    holderBindData = holder.bindData;
                }


                // A holder whose bindData is null leaves onClick and title null, so the listeners
                // below are cleared and null is passed to the hint setter.
                if (holderBindData != null) {
                    // read holder.bindData.onClick
                    holderBindDataOnClick = holderBindData.onClick;
                    // read holder.bindData.title
                    holderBindDataTitle = holderBindData.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a null holder setHolder6 returns null, which removes any earlier tip listener
            // from bottomLine.
            this.bottomLine.setOnClickListener(holderClickTipAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(holderBindDataOnClick);
            this.subtitleView.setOnClickListener(holderBindDataOnClick);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.hintView, holderBindDataTitle);
        }
        // Only invalidate-all re-applies these sizes; setHolder alone never does. titleView and
        // subtitleView both get 87 by 32.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(87));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(32));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.topLine, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.topLine, com.selvalia.twsdk.business.UiConfig.getDp(106));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(46));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.iconView, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.iconView, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.subtitleView, com.selvalia.twsdk.business.UiConfig.getDp(87));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.subtitleView, com.selvalia.twsdk.business.UiConfig.getDp(32));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.hintView, com.selvalia.twsdk.business.UiConfig.getDp(7));
        }
    }
    // callback impls
    public static class TipClickListener implements android.view.View.OnClickListener{
        /**
         * Turns a click into value.onClickTip(view). onClick dereferences value without a check,
         * which holds only because setHolder6 returns null for a null holder, so no view gets this
         * listener then.
         */
        public com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder value;
        public TipClickListener setHolder6(@Nullable com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTip(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): invalidate all (fixed dimensions)
    flag mapping end*/
}
