/*
 * Binds one row of a question list. A QaListViewHolder is passed in through setHolder or
 * setVariable. Its ConversationSummary supplies the title and creation time for the two texts, and
 * the holder itself receives row clicks. Each holder change sets bit 0x1 and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and writes the values into the
 * views. The fixed dp sizes are applied only while bit 0x2 is set, and invalidateAll sets it from
 * the constructor, so the first pass sizes the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import api.CustomerServiceApi;

public class FragmentCsQalistItemBindingImpl extends FragmentCsQalistItemBinding  {

    /**
     * Null means this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are looked up by id alone; every slot passed to mapBindings comes from a
     * view carrying a binding tag, which the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null holder, then reused; each later bind only
     * changes the holder it forwards clicks to.
     */
    public QaListClickListener mHolderClickListener;

    // 0x1: holder changed, 0x2: fixed view sizes still to be applied
    public long mDirtyFlags = -1L;

    public FragmentCsQalistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a five-slot array, and the second constructor
        // casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCsQalistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags the layout used to mark bound views, so mapping does not match them
        // again.
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        this.itemContainer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Overwrites the initial -1L with 0x2, so the first executeBindings applies the fixed
        // sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Every 0x3 test in
                // executeBindings also matches 0x2, so holder values are still re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setHolder until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.holderId is handled. Any other id returns false with no side effects, and a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder Holder) {
        // Null is accepted: the next bind then passes null to both text views and sets a null
        // click listener on the row.
        this.mHolder = Holder;
        synchronized(this) {
            // Locked because executeBindings reads and clears the flags in its own synchronized
            // block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, so only setHolder and invalidateAll ever trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one step means a setHolder that arrives mid-bind sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleTextValue = null;
        CustomerServiceApi.ConversationList.ConversationSummary Bean = null;
        com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder Holder = mHolder;
        FragmentCsQalistItemBindingImpl.QaListClickListener holderOnClickAndroidViewViewOnClickListener = null;
        java.lang.String strNone = null;

        // Example: after setHolder alone, dirtyFlags is 0x1, so this block and the text/listener
        // block run and the size block is skipped. After invalidateAll it is 0x2, and all three
        // blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Holder != null) {
                    // read Holder.bindData
                    Bean = Holder.bindData;
                    // read Holder::onClick
                    holderOnClickAndroidViewViewOnClickListener = (mHolderClickListener == null) ? (mHolderClickListener = new FragmentCsQalistItemBindingImpl.QaListClickListener()) : mHolderClickListener;
                    // setValue returns this for a non-null holder, so the listener is never null
                    // here, and the same instance serves every bind.
                    holderOnClickAndroidViewViewOnClickListener = holderOnClickAndroidViewViewOnClickListener.setValue(Holder);
                }

                // Bean is null when Holder is null or when Holder.bindData is null, and both
                // strings then stay null.
                if (Bean != null) {
                    // read Bean.createdAt
                    strNone = Bean.getCreatedAt();
                    // read Bean.title
                    TitleTextValue = Bean.title;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Sizes pass through UiConfig.getDp: divider height 1, avatar 15 by 15, row height
                // 67.
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(1));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.avatarImage, com.selvalia.twsdk.business.UiConfig.getDp(15));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.avatarImage, com.selvalia.twsdk.business.UiConfig.getDp(15));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.itemContainer, com.selvalia.twsdk.business.UiConfig.getDp(67));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.itemContainer.setOnClickListener(holderOnClickAndroidViewViewOnClickListener);
                // The title goes to questionText, and the value from getCreatedAt goes to
                // answerText.
                com.selvalia.twsdk.util.ViewUtil.setTextView(this.questionText, TitleTextValue);
                com.selvalia.twsdk.util.ViewUtil.setTextView(this.answerText, strNone);
        }
    }
    // Listener Stub Implementations
    public static class QaListClickListener implements android.view.View.OnClickListener{
        /**
         * The holder each click goes to. onClick dereferences it without a null check, so it must
         * be set before the listener is attached.
         */
        public com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder value;
        public FragmentCsQalistItemBindingImpl.QaListClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller attach no listener, rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
