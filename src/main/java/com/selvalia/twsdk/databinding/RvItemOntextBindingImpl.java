/*
 * Binds a OneTextHolder to the rv_item_ontext text view. Clicks on the view are forwarded to the
 * holder's onClick through a single OneTextClickListener, which is created once and re-pointed on
 * each pass. A full invalidation also applies 10 dp padding. setHolder sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings takes and clears both under the instance lock before
 * acting on them.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class RvItemOntextBindingImpl extends RvItemOntextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // cached click listener, reused across rebinds
    public OneTextClickListener mHolderListenersSetOnClick;

    public RvItemOntextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the single view, and index 0 is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RvItemOntextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass applies the padding and also sets or clears the
        // listener.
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
            setHolder((com.selvalia.twsdk.business.view.rvitem.OneTextHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.view.rvitem.OneTextHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Marks only the holder bit, so the padding is not redone when the holder changes.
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
        com.selvalia.twsdk.business.view.rvitem.OneTextHolder holder = mHolder;
        com.selvalia.twsdk.databinding.RvItemOntextBindingImpl.OneTextClickListener holderListenersSetOnClick = null;

        // Either bit reruns the listener wiring, because a full invalidation must also attach the
        // current holder.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cached listener is built on the first non-null holder and then reused. setValue
            // points it at the new holder, so no new listener object is needed.
            if (holder != null) {
                // read holder::onClick
                holderListenersSetOnClick = (((mHolderListenersSetOnClick == null) ? (mHolderListenersSetOnClick = new OneTextClickListener()) : mHolderListenersSetOnClick).setValue(holder));
            }

            if ((dirtyFlags & 0x3L) != 0) {

                // When holder is null the view gets a null listener, which removes any handler
                // left from a previous holder.
                this.textView.setOnClickListener(((android.view.View.OnClickListener) (((holder) != (null)) ? holderListenersSetOnClick : null)));
            }
        }
        // Padding depends on no variable, so it is applied only on a full invalidation, such as
        // right after construction.
        if ((dirtyFlags & 0x2L) != 0) {

                com.selvalia.twsdk.util.ViewUtil.setPadding(this.textView, com.selvalia.twsdk.business.UiConfig.getDp(10));
        }
    }
    // Listener Stub Implementations
    public static class OneTextClickListener implements android.view.View.OnClickListener{
        /**
         * Holder that receives clicks. It is replaced on every bind with a holder, so a click goes
         * to the latest non-null holder.
         */
        public com.selvalia.twsdk.business.view.rvitem.OneTextHolder value;
        /**
         * Returns this for a non-null holder and null otherwise, so the caller can install the
         * result directly as the listener. The field is assigned even when the value is null.
         */
        public OneTextClickListener setValue(com.selvalia.twsdk.business.view.rvitem.OneTextHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. executeBindings only hands this listener non-null
            // holders before installing it.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
