/*
 * Binds a GhRegisterDialog to the registration form, which nests eight included bindings: the top
 * bar, four input rows, a tip, a check box and a select-change button. Setting the holder or any
 * child change sets a dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * rebuilds three cached click listeners from the holder, applies fixed dp sizes and texts on a
 * full invalidate, then runs each child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach all eight children. Adding an include means updating each of those
 * lists, the local field count, sIncludes and onFieldChange together.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

/**
 * Binds the registration layout to a GhRegisterDialog holder. Dirty bits 0x1 to 0x80 are changes
 * from the eight included bindings, one bit per local field id (1 << id). 0x100 is a new holder
 * and 0x200 is a full invalidate.
 */
public class FragmentRegisterSelvaliaBindingImpl extends FragmentRegisterSelvaliaBinding  {

    /**
     * Include table that mapBindings uses to place each included binding in its slot.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * scroll_root is the one view found by resource id; it goes to slot 11, the last of the
     * twelve.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, whose include puts the top navigation binding in slot
        // 3. Slot 1 is contentLayout, whose seven includes fill slots 4 to 10. Slot 2 is
        // titleText.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {3},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        // The i-th name, slot and layout id belong together, so the four view_input entries become
        // slots 4 to 7 in layout order.
        sIncludes.setIncludes(1, 
            new String[] {"view_input", "view_input", "view_input", "view_input", "view_tip", "view_check_box", "view_select_change_button"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_tip,
                com.selvalia.twsdk.R.layout.view_check_box,
                com.selvalia.twsdk.R.layout.view_select_change_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.scroll_root, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public SelectChangeClickListener mHolderOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Cached listeners are created on the first rebind with a non-null holder and reused
     * afterwards; each forwards one holder method.
     */
    public TopNavBackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    public CheckBoxClickListener mHolderOnAgreementToggledAndroidViewViewOnClickListener;

    public FragmentRegisterSelvaliaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve slots from the include table and sViewsWithIds before the
        // second constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterSelvaliaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields, one per included binding. Their ids in onFieldChange
        // (passwordInput 0 through topNavigation 7) do not follow the bindings slot numbers, so
        // the two numberings must be kept apart when editing.
        super(bindingComponent, root, 8
            , (com.selvalia.twsdk.databinding.ViewCheckBoxBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (com.selvalia.twsdk.base.view.ElasticityLinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[10]
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[3]
            );
        // Each included binding is registered as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.checkBox);
        this.titleText.setTag(null);
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.accountInput);
        setContainedBinding(this.nicknameInput);
        setContainedBinding(this.codeInput);
        // The root LinearLayout has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.selectChangeButton);
        setContainedBinding(this.tip);
        setContainedBinding(this.topNavigation);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, which applies the sizes and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending bits are dropped, but 0x200 also passes
                // the 0x300 test. Example: pending 0x100 becomes 0x200, and both the listener
                // block and the layout block still run.
                mDirtyFlags = 0x200L;
        }
        // Every child is invalidated too, so each reapplies its own bindings in the same pass.
        topNavigation.invalidateAll();
        accountInput.invalidateAll();
        nicknameInput.invalidateAll();
        codeInput.invalidateAll();
        passwordInput.invalidateAll();
        tip.invalidateAll();
        checkBox.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then the children in the same order used elsewhere; the
        // first one with pending work ends the scan.
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (accountInput.hasPendingBindings()) {
            return true;
        }
        if (nicknameInput.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (tip.hasPendingBindings()) {
            return true;
        }
        if (checkBox.hasPendingBindings()) {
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
        // Only the holder id is accepted; any other id returns false and nothing changes.
        if (BR.holderId == variableId) {
            setHolder((ui.register.GhRegisterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable ui.register.GhRegisterDialog Holder) {
        // Field first, then bit, so the rebind reads the new dialog.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the holder property before the rebind runs.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware data inside them is observed under
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        accountInput.setLifecycleOwner(lifecycleOwner);
        nicknameInput.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        tip.setLifecycleOwner(lifecycleOwner);
        checkBox.setLifecycleOwner(lifecycleOwner);
        selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child; each handler returns true, which asks for a rebind, only
        // for a BR.fieldId change.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return onChangeTip((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 2 :
                return onChangeSelectChangeButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 3 :
                return onChangeCheckBox((com.selvalia.twsdk.databinding.ViewCheckBoxBinding) object, fieldId);
            case 4 :
                return onChangeAccountInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 5 :
                return onChangeNicknameInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 6 :
                return onChangeCodeInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 7 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePasswordInput(com.selvalia.twsdk.databinding.ViewInputBinding PasswordInput, int fieldId) {
        // Only BR.fieldId sets this child's bit; any other property id returns false without
        // marking anything. The seven handlers below follow the same rule.
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTip(com.selvalia.twsdk.databinding.ViewTipBinding Tip, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectChangeButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChangeButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckBox(com.selvalia.twsdk.databinding.ViewCheckBoxBinding CheckBox, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccountInput(com.selvalia.twsdk.databinding.ViewInputBinding AccountInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNicknameInput(com.selvalia.twsdk.databinding.ViewInputBinding NicknameInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeInput(com.selvalia.twsdk.databinding.ViewInputBinding CodeInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest child bit; the next bit, 0x100, belongs to the holder.
     */
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ui.register.GhRegisterDialog holder = mHolder;
        // These stay null when the holder is null, and the 0x300 block then clears the three click
        // handlers.
        android.view.View.OnClickListener holderOnSubmitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnAgreementToggledAndroidViewViewOnClickListener = null;

        // 0x300 means a new holder or a full invalidate. Example: setHolder(null) gives 0x100, and
        // 0x100 & 0x300 is nonzero; with the holder null, null listeners go to the check box,
        // button and top bar.
        if ((dirtyFlags & 0x300L) != 0) {



                // setValue retargets the existing listener instance, so repeated rebinds allocate
                // nothing after the first one.
                if (holder != null) {
                    // read holder::onSubmitClick
                    holderOnSubmitClickAndroidViewViewOnClickListener = ((mHolderOnSubmitClickAndroidViewViewOnClickListener == null) ? (mHolderOnSubmitClickAndroidViewViewOnClickListener = new SelectChangeClickListener()) : mHolderOnSubmitClickAndroidViewViewOnClickListener).setValue(holder);
                    // read holder::onClickBack
                    holderOnClickBackAndroidViewViewOnClickListener = ((mHolderOnClickBackAndroidViewViewOnClickListener == null) ? (mHolderOnClickBackAndroidViewViewOnClickListener = new TopNavBackClickListener()) : mHolderOnClickBackAndroidViewViewOnClickListener).setValue(holder);
                    // read holder::onAgreementToggled
                    holderOnAgreementToggledAndroidViewViewOnClickListener = ((mHolderOnAgreementToggledAndroidViewViewOnClickListener == null) ? (mHolderOnAgreementToggledAndroidViewViewOnClickListener = new CheckBoxClickListener()) : mHolderOnAgreementToggledAndroidViewViewOnClickListener).setValue(holder);
                }
        }
        // Sizes, margins and the tip text depend on nothing from the holder, so they run only on a
        // full invalidate; 0x100 alone skips them because 0x100 & 0x200 is zero. Values come from
        // UiConfig.getDp, not raw pixels.
        if ((dirtyFlags & 0x200L) != 0) {
                    // read UiConfig.getDp(10)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.checkBox.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(10));
                    // read UiConfig.getDp(20)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(20));
                    // read UiConfig.getDp(50)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.passwordInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    // read UiConfig.getDp(25)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.passwordInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(25));
                    // read UiConfig.getDp(50)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.accountInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    // read UiConfig.getDp(3)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.accountInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(3));
                    // read UiConfig.getDp(50)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.nicknameInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    // read UiConfig.getDp(25)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.nicknameInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(25));
                    // read UiConfig.getDp(50)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.codeInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    // read UiConfig.getDp(25)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.codeInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(25));
                    // read UiConfig.getDp(22)
                    com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(22));
                    // read UiConfig.getDp(40)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(40));
                    // read UiConfig.getDp(29)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(29));
                    // read UiConfig.getDp(48)
                    com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(48));
        // read getRoot().getResources()
        this.tip.setTipText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_register_email_tip));
                    // read UiConfig.getDp(22)
                    com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(22));
                    // read UiConfig.getDp(50)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            // The top bar's back element is turned on with each full invalidate.
            this.topNavigation.setTheShowBack(true);
        }
        // Same mask as the listener block, so the listeners computed above, null included, are
        // installed in the same pass.
        if ((dirtyFlags & 0x300L) != 0) {

            // The children receive listeners through their own setTheOnClick, not through
            // setOnClickListener on their roots.
            this.checkBox.setTheOnClick(holderOnAgreementToggledAndroidViewViewOnClickListener);
            this.selectChangeButton.setTheOnClick(holderOnSubmitClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Children run after the parent has handed them their listeners, so each applies them in
        // this pass; the order matches invalidateAll.
        executeBindingsOn(topNavigation);
        executeBindingsOn(accountInput);
        executeBindingsOn(nicknameInput);
        executeBindingsOn(codeInput);
        executeBindingsOn(passwordInput);
        executeBindingsOn(tip);
        executeBindingsOn(checkBox);
        executeBindingsOn(selectChangeButton);
    }
    // Listener Stub Implementations
    public static class SelectChangeClickListener implements android.view.View.OnClickListener{
        /**
         * Target of onClick; replaced on each rebind with a non-null holder.
         */
        public ui.register.GhRegisterDialog value;
        /**
         * Returns null for a null holder, so no listener is installed that would call through a
         * null target.
         */
        public SelectChangeClickListener setValue(ui.register.GhRegisterDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to onSubmitClick; this listener is installed on
            // selectChangeButton.
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards the top bar's click to onClickBack through topNavigation.setTheOnClick.
     */
    public static class TopNavBackClickListener implements android.view.View.OnClickListener{
        public ui.register.GhRegisterDialog value;
        public TopNavBackClickListener setValue(ui.register.GhRegisterDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards the check box click to onAgreementToggled; installed through
     * checkBox.setTheOnClick.
     */
    public static class CheckBoxClickListener implements android.view.View.OnClickListener{
        public ui.register.GhRegisterDialog value;
        public CheckBoxClickListener setValue(ui.register.GhRegisterDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementToggled(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
