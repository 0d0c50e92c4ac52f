/*
 * Concrete binding for a type row. Its dirty mask uses two bits: 0x1 for a new holder and 0x2 for
 * a full invalidation. executeBindings applies fixed dimensions only on 0x2 and copies the
 * holder's content, title and listener when either bit is set. It observes no child objects and
 * has no includes, so mapping uses null tables and onFieldChange never marks anything dirty.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.changepassword.TypeViewHolder;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentVerifyCodeTypeBindingImpl extends FragmentVerifyCodeTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so both lookup tables are null and every view comes
        // from the layout's own tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;


    public FragmentVerifyCodeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, arrow 1, title 2, content 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentVerifyCodeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Layout tags used to locate these views during mapping are cleared once the views are
        // resolved.
        this.contentText.setTag(null);
        this.divider.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 drives the sizing block and, because it falls inside the 0x3 mask, also
            // refreshes the holder fields.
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
        // Only the holder id is handled; other ids return false.
        if (BR.holderId == variableId) {
            setHolder((TypeViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable TypeViewHolder holder) {
        this.mHolder = holder;
        synchronized(this) {
            // Sets only the holder bit, so a new holder refreshes text and listener without
            // reapplying sizes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so rebinding comes only from setHolder or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeViewHolder holder = mHolder;
        CharSequence holderContent = null;
        CharSequence holderTitle = null;
        View.OnClickListener holderListener = null;

        // After setHolder alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so text and listener
        // refresh while the 0x2 sizing block is skipped.
        long dirtyFlags_0 = dirtyFlags & 0x3L;
        // With a null holder the three locals stay null, so both texts get null and the arrow
        // loses its listener.
        if (dirtyFlags_0 != 0 && holder != null) {
            holderListener = holder.listener;
            holderContent = holder.content;
            holderTitle = holder.title;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fixed spacing and sizes pass through UiConfig.getDp, for example a 17 by 17 arrow
            // and a one-unit divider.
            ViewUtil.setMarginTop(this.contentText, UiConfig.getDp(7));
            ViewUtil.setLayoutHeight(this.divider, UiConfig.getDp(1));
            ViewUtil.setMarginTop(this.divider, UiConfig.getDp(1));
            ViewUtil.setLayoutWidth(this.arrowIcon, UiConfig.getDp(17));
            ViewUtil.setLayoutHeight(this.arrowIcon, UiConfig.getDp(17));
            ViewUtil.setMarginStart(this.titleText, UiConfig.getDp(2));
        }
        if (dirtyFlags_0 != 0) {
            ViewUtil.setTextView(this.contentText, holderContent);
            // Only the arrow icon receives the holder's listener; the rest of the row gets no
            // click handler here.
            this.arrowIcon.setOnClickListener(holderListener);
            ViewUtil.setTextView(this.titleText, holderTitle);
        }
    }
}
