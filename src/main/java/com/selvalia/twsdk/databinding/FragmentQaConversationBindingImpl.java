/*
 * Binds the QA conversation layout to a QaConversationFragment holder. It maps the inflated views
 * and three included layouts into the base class fields, applies fixed sizes and a tip string, and
 * wires click handlers that forward to the holder. State is a bit set in mDirtyFlags, guarded by
 * synchronized(this): setHolder, invalidateAll and change callbacks from the included bindings set
 * bits, and executeBindings takes and clears them in one step, then updates only the views those
 * bits cover. Sizes are applied only on a full invalidate, while click listeners are also rebound
 * whenever the holder changes. After its own views, each pass runs the pending work of the three
 * included layouts, so values just pushed into them take effect in the same pass.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentQaConversationBindingImpl extends FragmentQaConversationBinding  {

    /**
     * Describes where layouts are included. Slot 0 (the root) holds the top navigation and tip
     * includes in slots 7 and 8, and slot 3 holds the select-change button include in slot 9. The
     * 10 slots in total match the bindings array the constructor reads.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sTopNavigation_Tip;
    static {
        ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(10);
        _includes.setIncludes(0, new String[] {"view_gh_top_navigation", "view_tip"},
            new int[] { 7, 8 }, new int[] { R.layout.view_gh_top_navigation, R.layout.view_tip });
        _includes.setIncludes(3, new String[] {"view_select_change_button"},
            new int[] { 9 }, new int[] { R.layout.view_select_change_button });
        sTopNavigation_Tip = _includes;
    }
    /**
     * Null means no views are collected by id alone beyond what the include table and mapBindings
     * find.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    public SendClickListener sendClickListener;
    /**
     * Null until the first executeBindings pass that sees a non-null holder.
     */
    public BackClickListener backClickListener;
    public ServiceClickListener serviceClickListener;
    public ReplyClickListener replyClickListener;

    /**
     * mapBindings walks the root and fills a 10-element array indexed as in the include table,
     * which the second constructor then unpacks.
     */
    public FragmentQaConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sTopNavigation_Tip, sViewsWithIds));
    }
    public FragmentQaConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding; onFieldChange
        // uses ids 0 to 2 for selectChangeButton, tipView and topNavigation. Each cast relies on
        // the layout putting that view type at that index, e.g. index 9 is the select-change
        // button include.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[9]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so the tag slot is free
        // afterwards.
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        this.headerText.setTag(null);
        this.backButton.setTag(null);
        this.containerLayout.setTag(null);
        this.messageList.setTag(null);
        // Registers each included binding as a child of this one, so it follows this binding's
        // rebinding and lifecycle.
        setContainedBinding(this.selectChangeButton);
        this.submitButton.setTag(null);
        setContainedBinding(this.tipView);
        setContainedBinding(this.topNavigation);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Leaves only the invalidate-all bit set, replacing the all-ones field initializer, so the
        // first executeBindings applies sizes, texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, which drops any pending holder bit; that is
        // harmless because both blocks in executeBindings include 0x10 in their masks.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own views are refreshed on the next pass even
        // though this binding only sets their variables.
        topNavigation.invalidateAll();
        tipView.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, and children are asked only if this
            // binding has nothing pending. The result is true if any of the four bindings has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (tipView.hasPendingBindings()) {
            return true;
        }
        if (selectChangeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the holder variable is accepted; any other id returns false, telling the caller
            // the variable does not belong to this layout.
            if (BR.holderId == variableId) {
                setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment Holder) {
        // A null holder still sets bit 0x8, and the next pass then removes every click listener.
        this.holder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of holderId are notified, then a rebind is scheduled rather than run at once.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is passed to every included binding, so all of them observe against the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        topNavigation.setLifecycleOwner(owner);
        tipView.setLifecycleOwner(owner);
        selectChangeButton.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectChangeButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeTipView((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 2 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectChangeButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChangeButton, int fieldId) {
        // Only a change reported under BR.fieldId counts. It sets bit 0x1, which keeps
        // hasPendingBindings true until the next executeBindings clears it. Returning true reports
        // the change as handled, so a rebind is requested.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipView(com.selvalia.twsdk.databinding.ViewTipBinding TipView, int fieldId) {
        // Same rule for the tip include, using bit 0x2.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        // Same rule for the top navigation include, using bit 0x4.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment holder = this.holder;
        // These stay null unless a non-null holder is present with bit 0x8 or 0x10 set. Null
        // values then clear the listeners further down.
        SendClickListener holderScoreClick = null;
        BackClickListener holderBackClick = null;
        ServiceClickListener holderRecordClick = null;
        ReplyClickListener holderAskClick = null;

        // Mask 0x18 is holder (0x8) plus invalidate-all (0x10). Example: after setHolder the flags
        // are 0x8, so 0x8 & 0x18 = 0x8 rebinds the listeners, while 0x8 & 0x10 = 0 skips the size
        // block.
        if ((dirtyFlags & 0x18L) != 0 && holder != null) {
            // listener objects are created once and reused for every holder
            if (this.sendClickListener == null) {
                this.sendClickListener = new SendClickListener();
            }
            // Each adapter now points at the current holder; its setHolder returns the adapter
            // itself because holder is non-null here.
            holderScoreClick = this.sendClickListener.setHolder(holder);
            if (this.backClickListener == null) {
                this.backClickListener = new BackClickListener();
            }
            holderBackClick = this.backClickListener.setHolder(holder);
            if (this.serviceClickListener == null) {
                this.serviceClickListener = new ServiceClickListener();
            }
            holderRecordClick = this.serviceClickListener.setHolder(holder);
            if (this.replyClickListener == null) {
                this.replyClickListener = new ReplyClickListener();
            }
            holderAskClick = this.replyClickListener.setHolder(holder);
        }
        // Sizes, the tip text and the back arrow depend on nothing that changes at run time, so
        // they are applied only on a full invalidate, such as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(10));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(10));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.headerText, com.selvalia.twsdk.business.UiConfig.getDp(35));
                com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.containerLayout, com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.containerLayout, com.selvalia.twsdk.business.UiConfig.getDp(50));
                com.selvalia.twsdk.util.ViewUtil.setPaddingBottom(this.containerLayout, com.selvalia.twsdk.business.UiConfig.getDp(48));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.messageList, com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.messageList, com.selvalia.twsdk.business.UiConfig.getDp(5));
                com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.messageList, com.selvalia.twsdk.business.UiConfig.getDp(16));
                com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.messageList, com.selvalia.twsdk.business.UiConfig.getDp(3));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.submitButton, com.selvalia.twsdk.business.UiConfig.getDp(40));
                // The tip include is sized through its root view, while its text is set through
                // the include's own variable.
                com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.tipView.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(19));
                this.tipView.setTipText(getRoot().getResources().getString(R.string.gh_cs_ask_tip));
                this.topNavigation.setTheShowBack(true);
        }
        // Wiring as the code sets it: backButton calls onAskClick, the select-change button
        // onScoreClick, submitButton onRecordClick and the top navigation onClickBack.
        if ((dirtyFlags & 0x18L) != 0) {
            this.backButton.setOnClickListener(holderAskClick);
            this.selectChangeButton.setTheOnClick(holderScoreClick);
            this.submitButton.setOnClickListener(holderRecordClick);
            this.topNavigation.setTheOnClick(holderBackClick);
        }
        // Children run after their variables were set above, so the new text, back flag and click
        // handlers reach their views in this same pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(tipView);
        executeBindingsOn(selectChangeButton);
    }

    // listener classes
    public static class SendClickListener implements android.view.View.OnClickListener {
        /**
         * Holder the click is forwarded to; it is replaced on every rebind that has a holder.
         */
        public com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment value;
        public SendClickListener setHolder(com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment object) {
            this.value = object;
            // Returning null for a null holder means the view gets no listener, instead of one
            // whose onClick would dereference null.
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScoreClick(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment value;
        public BackClickListener setHolder(com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment object) {
            this.value = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class ServiceClickListener implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment value;
        public ServiceClickListener setHolder(com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment object) {
            this.value = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordClick(arg0); 
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment value;
        public ReplyClickListener setHolder(com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment object) {
            this.value = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAskClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectChangeButton
        flag 1 (0x2L): tipView
        flag 2 (0x4L): topNavigation
        flag 3 (0x8L): holder
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
