/*
 * Binds one questionnaire answer option into a single text view. setHolder or setVariable stores
 * the holder and marks a dirty bit, and the base class schedules a rebind. executeBindings later
 * reads the option title from the holder's bind data and applies fixed dp sizes. mDirtyFlags is
 * shared under the instance lock between the setters and executeBindings, which copies and clears
 * it so that each change is applied once.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatQuestionnaireEventItemBindingImpl extends FragmentFloatQuestionnaireEventItemBinding  {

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

    public FragmentFloatQuestionnaireEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one view slot (the root text view, index 0); both the include table
        // and the id table are null, so there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentFloatQuestionnaireEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 2, so the first pass applies sizing and
        // text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the holder variable is accepted; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.questionnaire.event.EventSelectItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.questionnaire.event.EventSelectItemHolder Holder) {
        this.holder = Holder;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder holder = this.holder;
        java.lang.String holderDataOptionTitle = null;
        com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEvent.Question.QuestionOption holderData = null;

        // Mask 0x3 covers a new holder or a full rebind. With a null holder or null bind data the
        // title stays null and is passed on as null. bindData must be a QuestionOption or null,
        // otherwise the cast throws.
        if ((dirtyFlags & 0x3L) != 0) {
                if (holder != null) {
                    holderData = (com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEvent.Question.QuestionOption) holder.bindData;
                }


                if (holderData != null) {
                    holderDataOptionTitle = holderData.title;
                }
        }
        // For example, after the constructor the flags are 2, and 2 & 2 applies the 38/5/10 dp
        // layout. A later setHolder sets 1, and 1 & 2 is 0, so only the text is refreshed.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(38));
            com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(10));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.titleView, holderDataOptionTitle);
        }
    }
}
