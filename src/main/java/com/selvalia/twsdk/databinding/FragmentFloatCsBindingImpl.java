/*
 * Binds a customer-service form layout to a CSActivity holder. The static tables describe where
 * nine included sub-layouts and one id-only view sit in a 19-slot binding array. The constructor
 * takes that array apart into view fields and registers the nested bindings. setHolder and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and a field change in a nested
 * binding sets that binding's own bit through onFieldChange. On a rebind, sizes and texts are
 * reapplied only for a full invalidation, click listeners only when the holder bit or the
 * full-rebind bit is set, and then every nested binding is executed in turn.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

public class FragmentFloatCsBindingImpl extends FragmentFloatCsBinding  {

    /**
     * Describes included layouts per parent slot. It is sized for 19 slots, the same count passed
     * to mapBindings, so every slot index used below must stay under 19.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need a field but carry no binding expression to their slot; here only
     * scroll_root, which is stored at slot 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives the slot of the parent view, the include tags, the slots the
        // included bindings occupy, and their layouts. For example, the view in slot 2 holds four
        // view_input includes placed at slots 10 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The included top navigation sits inside the root view at slot 0, and its binding goes to
        // slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {9},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"view_input", "view_input", "view_input", "view_input"},
            new int[] {10, 11, 12, 13},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input});
        // Slot 3, which the constructor keeps as footerLayout, holds two more view_input includes
        // at slots 14 and 15.
        sIncludes.setIncludes(3, 
            new String[] {"view_input", "view_input"},
            new int[] {14, 15},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input});
        // Slots 5 and 7 each contain one view_select_change_button include, stored at slots 16 and
        // 17.
        sIncludes.setIncludes(5, 
            new String[] {"view_select_change_button"},
            new int[] {16},
            new int[] {com.selvalia.twsdk.R.layout.view_select_change_button});
        sIncludes.setIncludes(7, 
            new String[] {"view_select_change_button"},
            new int[] {17},
            new int[] {com.selvalia.twsdk.R.layout.view_select_change_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.scroll_root, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Assigned from slot 3 in the constructor. Like rootLayout from slot 0, it is a field of this
     * class rather than of the parent binding.
     */
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    // cached listeners
    public FragmentFloatCsBindingImpl.NextClickListener mHolderOnClickNextAndroidViewViewOnClickListener;
    /**
     * Listener instances are created once in executeBindings and reused on later rebinds; each
     * rebind only replaces the holder they point to.
     */
    public FragmentFloatCsBindingImpl.BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    public FragmentFloatCsBindingImpl.CsRecordClickListener mHolderOnClickCsRecordAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once through mapBindings, which fills a 19-element array using
     * sIncludes and sViewsWithIds, and hands that array to the second constructor.
     */
    public FragmentFloatCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array built from sIncludes and sViewsWithIds. The slot numbers cast below must
     * match those tables, or a cast fails or the wrong view lands in a field.
     */
    public FragmentFloatCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the parent is the number of observed local fields, matching cases 0 to 8
        // in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[13]
            , (android.view.View) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[10]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[14]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[15]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[16]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[17]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[11]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[9]
            );
        // Clearing each view's tag removes the layout's binding marker once the view has been
        // picked up into a field.
        this.contentLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registering a nested binding makes this binding its container. A rebind requested by the
        // nested binding is then forwarded here and run through executeBindingsOn.
        setContainedBinding(this.nameInput);
        this.divider.setTag(null);
        setContainedBinding(this.emailInput);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.contentInput);
        setContainedBinding(this.attachmentInput);
        this.attachmentLayout.setTag(null);
        setContainedBinding(this.firstChangeButton);
        setContainedBinding(this.secondChangeButton);
        setContainedBinding(this.submitInput);
        setContainedBinding(this.topNavigation);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every size, text and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops other pending bits. This loses nothing: 0x400 alone
        // triggers the size pass, and the listener pass tests 0x600, which includes 0x400.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each nested binding is fully invalidated too, so a full rebind here also redraws every
        // included layout.
        topNavigation.invalidateAll();
        emailInput.invalidateAll();
        submitInput.invalidateAll();
        attachmentInput.invalidateAll();
        nameInput.invalidateAll();
        phoneInput.invalidateAll();
        contentInput.invalidateAll();
        firstChangeButton.invalidateAll();
        secondChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is taken under the lock because every write to mDirtyFlags in this class
        // happens inside synchronized(this).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first nested binding with pending work. It returns false only when
        // this binding and all nine nested ones are clean.
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (submitInput.hasPendingBindings()) {
            return true;
        }
        if (attachmentInput.hasPendingBindings()) {
            return true;
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (contentInput.hasPendingBindings()) {
            return true;
        }
        if (firstChangeButton.hasPendingBindings()) {
            return true;
        }
        if (secondChangeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.holderId is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout. A value of the wrong type fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity Holder) {
        // The holder is stored before bit 0x200 is set, and executeBindings reads mHolder only
        // after taking the flags, so the pass sees the new holder. notifyPropertyChanged informs
        // observers of the holder property, and requestRebind schedules the pass.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each of the nine nested bindings, so they all follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        submitInput.setLifecycleOwner(lifecycleOwner);
        attachmentInput.setLifecycleOwner(lifecycleOwner);
        nameInput.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        contentInput.setLifecycleOwner(lifecycleOwner);
        firstChangeButton.setLifecycleOwner(lifecycleOwner);
        secondChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the observed nested binding, from 0 to 8, and each case sets one
        // bit from 0x1 to 0x100. An id outside that range returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return onChangeSecondInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onChangeThirdInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onChangeFirstSelectButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 4 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
            case 5 :
                return onChangeFourthInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 6 :
                return onChangeSecondSelectButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 7 :
                return onChangeFifthInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 8 :
                return onChangeSixthInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to BR.fieldId marks the binding dirty and returns true. Any other
     * field change is ignored and returns false.
     */
    public final boolean onChangeFirstInput(com.selvalia.twsdk.databinding.ViewInputBinding FirstInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeFirstInput, using bit 0x2. The later handlers use 0x4, 0x8 and so on
     * up to 0x100, one bit per local field id.
     */
    public final boolean onChangeSecondInput(com.selvalia.twsdk.databinding.ViewInputBinding SecondInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdInput(com.selvalia.twsdk.databinding.ViewInputBinding ThirdInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstSelectButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding FirstSelectButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthInput(com.selvalia.twsdk.databinding.ViewInputBinding FourthInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondSelectButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SecondSelectButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthInput(com.selvalia.twsdk.databinding.ViewInputBinding FifthInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSixthInput(com.selvalia.twsdk.databinding.ViewInputBinding SixthInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once into a local so that every listener in this pass wraps the same
        // instance.
        com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity holder = mHolder;
        FragmentFloatCsBindingImpl.CsRecordClickListener holderOnClickCsRecordAndroidViewViewOnClickListener = null;
        FragmentFloatCsBindingImpl.NextClickListener holderOnClickNextAndroidViewViewOnClickListener = null;
        FragmentFloatCsBindingImpl.BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;

        // 0x600 is the holder bit 0x200 combined with the full-rebind bit 0x400, so listeners are
        // rebuilt when either is set. With a null holder the three locals stay null, and null is
        // what the views below are handed.
        if ((dirtyFlags & 0x600L) != 0) {
            if (holder != null) {
                if (mHolderOnClickNextAndroidViewViewOnClickListener == null) {
                    mHolderOnClickNextAndroidViewViewOnClickListener = new FragmentFloatCsBindingImpl.NextClickListener();
                }
                // setValue stores the holder on the cached instance and returns that instance. It
                // would return null only for a null holder, which this branch excludes.
                holderOnClickNextAndroidViewViewOnClickListener = mHolderOnClickNextAndroidViewViewOnClickListener.setValue(holder);
                if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
                    mHolderOnClickBackAndroidViewViewOnClickListener = new FragmentFloatCsBindingImpl.BackClickListener();
                }
                holderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);
                if (mHolderOnClickCsRecordAndroidViewViewOnClickListener == null) {
                    mHolderOnClickCsRecordAndroidViewViewOnClickListener = new FragmentFloatCsBindingImpl.CsRecordClickListener();
                }
                holderOnClickCsRecordAndroidViewViewOnClickListener = mHolderOnClickCsRecordAndroidViewViewOnClickListener.setValue(holder);
            }
        }
        // Sizes, margins, padding and fixed texts do not depend on the holder, so they run only on
        // a full invalidation; a holder change alone skips this block. Each size is a number
        // passed through UiConfig.getDp, for example 316 for the bottom layout's width and 288 for
        // the title text's width.
        if ((dirtyFlags & 0x400L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(29));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.bottomLayout, com.selvalia.twsdk.business.UiConfig.getDp(316));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(288));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(38));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.subtitleText, com.selvalia.twsdk.business.UiConfig.getDp(220));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.subtitleText, com.selvalia.twsdk.business.UiConfig.getDp(38));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.nameInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.nameInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.emailInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.emailInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(33));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.contentInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.contentInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.attachmentInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.attachmentInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));

            com.selvalia.twsdk.util.ViewUtil.setPaddingBottom(this.attachmentLayout, com.selvalia.twsdk.business.UiConfig.getDp(48));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.firstChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(288));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.firstChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(38));
            // Both change buttons get the same gh_next string. It is read from the root view's
            // resources on every full rebind.
            this.firstChangeButton.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_next));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.secondChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(220));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.secondChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(38));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.secondChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(10));
            this.secondChangeButton.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_next));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.submitInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.submitInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));

            // The top navigation gets margins of 22 horizontally and 50 on top, each converted
            // through getDp, along with the gh_contact_customer_service title.
            com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(22));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_contact_customer_service));
        }
        // The title and subtitle texts share the cs-record listener, both change buttons share the
        // next listener, and the top navigation uses the back listener.
        if ((dirtyFlags & 0x600L) != 0) {
            this.titleText.setOnClickListener(holderOnClickCsRecordAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(holderOnClickCsRecordAndroidViewViewOnClickListener);
            this.firstChangeButton.setTheOnClick(holderOnClickNextAndroidViewViewOnClickListener);
            this.secondChangeButton.setTheOnClick(holderOnClickNextAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Nested bindings run after this binding's own views so their pending changes land in the
        // same pass. The order matches invalidateAll.
        executeBindingsOn(topNavigation);
        executeBindingsOn(emailInput);
        executeBindingsOn(submitInput);
        executeBindingsOn(attachmentInput);
        executeBindingsOn(nameInput);
        executeBindingsOn(phoneInput);
        executeBindingsOn(contentInput);
        executeBindingsOn(firstChangeButton);
        executeBindingsOn(secondChangeButton);
    }
    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are forwarded to. It is replaced by setValue each time listeners
         * are rebuilt.
         */
        public com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity value;
        /**
         * Returning null for a null holder lets the caller treat a missing holder as no listener
         * at all.
         */
        public FragmentFloatCsBindingImpl.NextClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }
    /**
     * Same shape as NextClickListener, but forwards to onClickBack; it is wired to the top
     * navigation.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity value;
        public FragmentFloatCsBindingImpl.BackClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same shape again, forwarding to onClickCsRecord; it is wired to both the title and subtitle
     * text views.
     */
    public static class CsRecordClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity value;
        public FragmentFloatCsBindingImpl.CsRecordClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCsRecord(arg0);
        }
    }
    // dirty flag: 0x1-0x100 included bindings, 0x200 holder, 0x400 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
