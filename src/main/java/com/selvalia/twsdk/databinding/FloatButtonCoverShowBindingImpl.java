/*
 * Binds a layout of thirteen mapped views to two variables, a plain click listener and a
 * ContentViewHolder, and sets fixed dp sizes and paddings on its views. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates only the views whose bits are set. Clicks go
 * through two cached wrapper objects, one per variable, so a rebind reuses the same listener
 * instance and only swaps its target. The constructor ends with invalidateAll so that the first
 * executeBindings applies every size and listener.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FloatButtonCoverShowBindingImpl extends FloatButtonCoverShowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views at indices 10, 11 and 12 are found by their ids rather than by a binding tag. They
        // take part in no expression, so the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.bg, 10);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.content, 11);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.rv, 12);
    }
    // listeners
    public com.selvalia.twsdk.databinding.FloatButtonCoverShowBindingImpl.ClickListenerWrapper mOldThisOnClickAndroidViewViewOnClickListener;
    /**
     * Cached wrapper for the holder. Like the one above, it is built once and then only has its
     * target replaced.
     */
    public com.selvalia.twsdk.databinding.FloatButtonCoverShowBindingImpl.HolderClickWrapper mOldContentViewHolderOnClickAndroidViewViewOnClickListener;

    public FloatButtonCoverShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, one slot per index named
        // by a layout tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FloatButtonCoverShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, so onFieldChange never has a
        // field to report.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that let mapBindings find indices 0 to 9, so these views carry no
        // leftover tag after mapping.
        this.contentLayout.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.headerDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.footerDivider.setTag(null);
        this.sideDivider.setTag(null);
        this.rootContent.setTag(null);
        this.closeIcon.setTag(null);
        this.logoIcon.setTag(null);
        setRootTag(root);
        // Marks a full rebind, replacing the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending variable bits are dropped because
                // 0x4 is part of every mask tested in executeBindings (0x5, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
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
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setTheOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.ContentViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mTheOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers first, then schedules executeBindings. Bit 0x1 means only closeIcon's
        // listener is rebuilt.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.ContentViewHolder holder) {
        this.mHolder = holder;
        synchronized(this) {
            // Bit 0x2 selects the 0x6 blocks in executeBindings, which reset the listeners of
            // contentLayout and confirmText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to accept.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs after this point sets
        // its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener theOnClick = mTheOnClick;
        com.selvalia.twsdk.business.floatbutton.ContentViewHolder Holder = mHolder;
        com.selvalia.twsdk.databinding.FloatButtonCoverShowBindingImpl.ClickListenerWrapper thisOnClickAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.databinding.FloatButtonCoverShowBindingImpl.HolderClickWrapper contentViewHolderOnClickAndroidViewViewOnClickListener = null;

        // Runs when theOnClick changed or on a full rebind. A null theOnClick leaves the listener
        // null, which clears closeIcon's click handler below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (theOnClick != null) {
                    ClickListenerWrapper clickWrapper = mOldThisOnClickAndroidViewViewOnClickListener;
                    if (clickWrapper == null) {
                        clickWrapper = new ClickListenerWrapper();
                        mOldThisOnClickAndroidViewViewOnClickListener = clickWrapper;
                    }
                    thisOnClickAndroidViewViewOnClickListener = clickWrapper.setValue(theOnClick);
                }
        }
        // Example: after only setHolder, dirtyFlags is 0x2, so this block and the matching
        // listener block run while the 0x5 and 0x4 blocks are skipped. A null Holder leaves the
        // listener null, which clears the click handlers of contentLayout and confirmText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Holder != null) {
                    // read Holder::onClickBind
                    HolderClickWrapper holderWrapper = mOldContentViewHolderOnClickAndroidViewViewOnClickListener;
                    if (holderWrapper == null) {
                        holderWrapper = new HolderClickWrapper();
                        mOldContentViewHolderOnClickAndroidViewViewOnClickListener = holderWrapper;
                    }
                    contentViewHolderOnClickAndroidViewViewOnClickListener = holderWrapper.setValue(Holder);
                }
        }
        // Only a full rebind applies these sizes and paddings. They come from UiConfig.getDp once
        // per invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(39));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(39));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.cancelText, com.selvalia.twsdk.business.UiConfig.getDp(39));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.cancelText, com.selvalia.twsdk.business.UiConfig.getDp(39));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.headerDivider, com.selvalia.twsdk.business.UiConfig.getDp(55));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.headerDivider, com.selvalia.twsdk.business.UiConfig.getDp(55));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.middleDivider, com.selvalia.twsdk.business.UiConfig.getDp(7));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.middleDivider, com.selvalia.twsdk.business.UiConfig.getDp(7));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.footerDivider, com.selvalia.twsdk.business.UiConfig.getDp(2));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.footerDivider, com.selvalia.twsdk.business.UiConfig.getDp(2));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.sideDivider, com.selvalia.twsdk.business.UiConfig.getDp(15));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.sideDivider, com.selvalia.twsdk.business.UiConfig.getDp(15));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(13));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(13));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.logoIcon, com.selvalia.twsdk.business.UiConfig.getDp(13));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one wrapper, so a click on either one calls onClickBind on the same
            // holder.
            this.contentLayout.setOnClickListener(contentViewHolderOnClickAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(contentViewHolderOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeIcon.setOnClickListener(thisOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        /**
         * Returns itself only for a non-null listener, so the result can be passed straight to
         * setOnClickListener.
         */
        public ClickListenerWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener last given to setValue.
            this.value.onClick(arg0); 
        }
    }
    public static class HolderClickWrapper implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.floatbutton.ContentViewHolder value;
        public HolderClickWrapper setValue(com.selvalia.twsdk.business.floatbutton.ContentViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's onClickBind.
            this.value.onClickBind(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theOnClick
        flag 1 (0x2L): Holder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
