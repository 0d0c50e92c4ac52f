/*
 * Binds one row of the records-store table: a fixed-width title, a one-dp divider and a content
 * text inside a root linear layout. setHolder stores the holder and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears mDirtyFlags under the instance lock.
 * It applies dp sizes only on a full rebind, but refreshes both texts from the holder's bind data
 * on either bit.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatRecordsStoreTableItemBindingImpl extends FragmentFloatRecordsStoreTableItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0 (0x1): holder changed, bit 1 (0x2): full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentFloatRecordsStoreTableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root at 0, then title, divider and content at 1 to 3; there are no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentFloatRecordsStoreTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the base constructor, so content comes from slot 3
        // and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit. It replaces any pending holder bit, since a full pass
                // also redoes the texts.
                mDirtyFlags = 2;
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
        // Only the holder id is taken; any other id returns false for the caller to handle.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.recordsstored.TableItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.recordsstored.TableItemViewHolder Holder) {
        this.holder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the local field count is 0), so no field change
        // leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder holder = this.holder;
        java.lang.CharSequence holderDataTitle = null;
        java.lang.CharSequence holderDataContent = null;
        com.selvalia.twsdk.business.floatbutton.recordsstored.TableItemViewHolder.Data holderData = null;

        // bindData must be a TableItemViewHolder.Data or null for the cast to succeed. A null
        // holder or null data leaves both texts null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (holder != null) {
                    holderData = (com.selvalia.twsdk.business.floatbutton.recordsstored.TableItemViewHolder.Data) holder.bindData;
                }


                if (holderData != null) {
                    holderDataTitle = holderData.title;
                    holderDataContent = holderData.content;
                }
        }
        // For example, the first pass after construction sees 2 and applies the 8/6/5 dp margins
        // and the 1 dp and 80 dp widths. A later setHolder gives 1, and 1 & 2 is 0, so these are
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.contentText, com.selvalia.twsdk.business.UiConfig.getDp(8));
            com.selvalia.twsdk.util.ViewUtil.setMarginVertical(this.contentText, com.selvalia.twsdk.business.UiConfig.getDp(6));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.contentText, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(80));
            com.selvalia.twsdk.util.ViewUtil.setMarginVertical(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(6));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(5));
        }
        // Both texts are refreshed on a holder change or a full rebind, so a row reused for new
        // data shows the new title and content together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.contentText, holderDataContent);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.titleText, holderDataTitle);
        }
    }
}
