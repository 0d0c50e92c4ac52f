/*
 * Binds the login layout: it maps thirteen view slots, four of them included layouts with their
 * own bindings, and wires six click handlers of a GhLoginDialogFragment holder. The handlers go to
 * buttons, the logo, and the included select-change and navigation bindings. All state is one
 * dirty-flag word: setHolder, invalidateAll and whole-object changes reported by the included
 * bindings set bits under the instance lock. executeBindings snapshots and clears them, then runs
 * only the blocks whose bits match. Fixed dp sizes, margins and included texts follow
 * invalidateAll only, and each pass ends by running the included bindings.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentGhLoginBindingImpl extends FragmentGhLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. The root at slot 0 includes four layouts, whose bindings land in
        // slots 9 to 12: top navigation, email input, password input, then the select-change
        // button. view_input appears twice, which gives two independent ViewInputBinding
        // instances.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_navigation_24", "view_input", "view_input", "view_select_change_button"},
            new int[] {9, 10, 11, 12},
            new int[] {com.selvalia.twsdk.R.layout.view_top_navigation_24, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_select_change_button});
        // No view is looked up by id alone; every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    // holder callback
    @Nullable
    public SubmitClickListener holderOnAutoSaveToggleAndroidViewViewOnClickListener;
    /**
     * Each cached listener field is created on first use in executeBindings and then kept, with
     * only its holder swapped on later passes.
     */
    @Nullable
    public CloseClickListener holderOnLoginClickAndroidViewViewOnClickListener;
    @Nullable
    public RegisterClickListener holderOnGuestLoginClickAndroidViewViewOnClickListener;
    @Nullable
    public BackClickListener holderOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    public ForgotPasswordClickListener holderOnSecondaryClickAndroidViewViewOnClickListener;
    @Nullable
    public GuestLoginClickListener holderOnProtocolClickAndroidViewViewOnClickListener;

    public FragmentGhLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots, creating the included bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentGhLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0 to 3 stand for emailInput, passwordInput, selectChangeButton
        // and topNavigation, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[10]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[11]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.selvalia.twsdk.databinding.ViewTopNavigation24Binding) bindings[9]
            );
        // Clears the binding tags on the nine directly bound views; the included layouts are
        // handled through setContainedBinding instead.
        this.rootLayout.setTag(null);
        this.agreementText.setTag(null);
        this.dividerLeft.setTag(null);
        this.dividerRight.setTag(null);
        this.guestButton.setTag(null);
        this.loginButton.setTag(null);
        this.logoImage.setTag(null);
        this.registerButton.setTag(null);
        this.titleView.setTag(null);
        // Marks each included binding as contained by this one, so its rebinds are driven from
        // this binding's passes.
        setContainedBinding(this.emailInput);
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.selectChangeButton);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending holder and child bits with 0x20. The
                // 0x30 mask in executeBindings still matches, so listeners are reapplied anyway.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated before this binding requests its rebind, so the
        // executeBindingsOn calls at the end of that pass find them dirty.
        topNavigation.invalidateAll();
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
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
        // Pending work in any included binding also counts as pending here; the checks stop at the
        // first hit.
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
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
        // Only the holder id is accepted; other ids return false and change nothing.
        if (BR.holderId == variableId) {
            setHolder((app.holder.GhLoginDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable app.holder.GhLoginDialogFragment Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x10 triggers the listener block but not the fixed-size block: 0x10 & 0x30 =
            // 0x10, while 0x10 & 0x20 = 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding, so all of them observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onEmailInputChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return onPasswordInputChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onSelectChangeChanged((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 3 :
                return onTopNavigationChanged((com.selvalia.twsdk.databinding.ViewTopNavigation24Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmailInputChanged(com.selvalia.twsdk.databinding.ViewInputBinding EmailInput, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property id returns false.
        // executeBindings never tests bits 0x1 to 0x8, so this bit only makes hasPendingBindings
        // true until the next pass, in which the children run their own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordInputChanged(com.selvalia.twsdk.databinding.ViewInputBinding PasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule as onEmailInputChanged, using bit 0x2 for the password input.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChangeChanged(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule, using bit 0x4 for the select-change button.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopNavigationChanged(com.selvalia.twsdk.databinding.ViewTopNavigation24Binding TopNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule, using bit 0x8 for the top navigation.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.holder.GhLoginDialogFragment holder = mHolder;
        android.view.View.OnClickListener holderOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnGuestLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnSecondaryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnProtocolClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnAutoSaveToggleAndroidViewViewOnClickListener = null;

        // After setHolder alone dirtyFlags is 0x10, and after the constructor it is 0x20; both
        // match 0x30. A child-only change such as 0x4 skips this block.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null holder leaves all six locals null, so the setters below remove every
                // listener.
                if (holder != null) {
                    // read holder::onLoginClick
                    holderOnLoginClickAndroidViewViewOnClickListener = (((this.holderOnLoginClickAndroidViewViewOnClickListener == null) ? (this.holderOnLoginClickAndroidViewViewOnClickListener = new CloseClickListener()) : this.holderOnLoginClickAndroidViewViewOnClickListener).setHolder11(holder));
                    // read holder::onGuestLoginClick
                    holderOnGuestLoginClickAndroidViewViewOnClickListener = (((this.holderOnGuestLoginClickAndroidViewViewOnClickListener == null) ? (this.holderOnGuestLoginClickAndroidViewViewOnClickListener = new RegisterClickListener()) : this.holderOnGuestLoginClickAndroidViewViewOnClickListener).setHolder7(holder));
                    // read holder::onClickBack
                    holderOnClickBackAndroidViewViewOnClickListener = (((this.holderOnClickBackAndroidViewViewOnClickListener == null) ? (this.holderOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : this.holderOnClickBackAndroidViewViewOnClickListener).setHolder9(holder));
                    // read holder::onSecondaryClick
                    holderOnSecondaryClickAndroidViewViewOnClickListener = (((this.holderOnSecondaryClickAndroidViewViewOnClickListener == null) ? (this.holderOnSecondaryClickAndroidViewViewOnClickListener = new ForgotPasswordClickListener()) : this.holderOnSecondaryClickAndroidViewViewOnClickListener).setHolder8(holder));
                    // read holder::onProtocolClick
                    holderOnProtocolClickAndroidViewViewOnClickListener = (((this.holderOnProtocolClickAndroidViewViewOnClickListener == null) ? (this.holderOnProtocolClickAndroidViewViewOnClickListener = new GuestLoginClickListener()) : this.holderOnProtocolClickAndroidViewViewOnClickListener).setHolder10(holder));
                    // read holder::onAutoSaveToggle
                    holderOnAutoSaveToggleAndroidViewViewOnClickListener = (((this.holderOnAutoSaveToggleAndroidViewViewOnClickListener == null) ? (this.holderOnAutoSaveToggleAndroidViewViewOnClickListener = new SubmitClickListener()) : this.holderOnAutoSaveToggleAndroidViewViewOnClickListener).setHolder12(holder));
                }
        }
        // Handler-to-view pairs: onSecondaryClick to guestButton, onProtocolClick to loginButton,
        // onAutoSaveToggle to logoImage and onGuestLoginClick to registerButton. onLoginClick goes
        // to the select-change binding and onClickBack to the top navigation binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.guestButton.setOnClickListener(holderOnSecondaryClickAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(holderOnProtocolClickAndroidViewViewOnClickListener);
            this.logoImage.setOnClickListener(holderOnAutoSaveToggleAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(holderOnGuestLoginClickAndroidViewViewOnClickListener);
            // Included bindings get the listener through their own setter rather than
            // setOnClickListener; attaching it to a view is left to that binding.
            this.selectChangeButton.setTheOnClick(holderOnLoginClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Bit 0x20 is set only by invalidateAll, so these sizes, margins and texts are reapplied
        // after invalidateAll and never after setHolder alone.
        if ((dirtyFlags & 0x20L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(326));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleView, com.selvalia.twsdk.business.UiConfig.getDp(355));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.logoImage, com.selvalia.twsdk.business.UiConfig.getDp(15));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.dividerLeft, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.dividerLeft, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.dividerRight, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.dividerRight, com.selvalia.twsdk.business.UiConfig.getDp(10));
            // Included layouts are sized through their root views. Both inputs get a 50 height and
            // 20 side margins, differing only in top margin, 20 versus 25.
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.emailInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.emailInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.emailInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.emailInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.passwordInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.passwordInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.passwordInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(25));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.passwordInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(32));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(17));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(17));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.selectChangeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            // The text is read through the root view's Resources on each invalidate-all pass.
            this.selectChangeButton.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_enter_game));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.loginButton, com.selvalia.twsdk.business.UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.registerButton, com.selvalia.twsdk.business.UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.guestButton, com.selvalia.twsdk.business.UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.guestButton, com.selvalia.twsdk.business.UiConfig.getDp(36));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.agreementText, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(40));
            // Fixed values are passed to the top navigation binding before it runs its own
            // bindings below.
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_gh_login));
        }
        // Runs after all setters so values passed to the included bindings in this pass apply now.
        // It runs on every pass, whatever bits were set.
        executeBindingsOn(topNavigation);
        executeBindingsOn(emailInput);
        executeBindingsOn(passwordInput);
        executeBindingsOn(selectChangeButton);
    }
    // callback impls
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener class here stores the holder and returns null from its setter when given
         * null, so the view gets no listener. Each forwards onClick to one holder method without a
         * null check, relying on that rule.
         */
        public app.holder.GhLoginDialogFragment value;
        public BackClickListener setHolder9(@Nullable app.holder.GhLoginDialogFragment value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through the top navigation binding, which received this listener via
            // setTheOnClick.
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Forwards clicks to onAutoSaveToggle; set on logoImage.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public app.holder.GhLoginDialogFragment value;
        public SubmitClickListener setHolder12(@Nullable app.holder.GhLoginDialogFragment value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutoSaveToggle(arg0);
        }
    }
    /**
     * Forwards clicks to onLoginClick; handed to the select-change binding.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public app.holder.GhLoginDialogFragment value;
        public CloseClickListener setHolder11(@Nullable app.holder.GhLoginDialogFragment value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Forwards clicks to onProtocolClick; set on loginButton.
     */
    public static class GuestLoginClickListener implements android.view.View.OnClickListener{
        public app.holder.GhLoginDialogFragment value;
        public GuestLoginClickListener setHolder10(@Nullable app.holder.GhLoginDialogFragment value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProtocolClick(arg0);
        }
    }
    /**
     * Forwards clicks to onSecondaryClick; set on guestButton.
     */
    public static class ForgotPasswordClickListener implements android.view.View.OnClickListener{
        public app.holder.GhLoginDialogFragment value;
        public ForgotPasswordClickListener setHolder8(@Nullable app.holder.GhLoginDialogFragment value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryClick(arg0);
        }
    }
    /**
     * Forwards clicks to onGuestLoginClick; set on registerButton.
     */
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        public app.holder.GhLoginDialogFragment value;
        public RegisterClickListener setHolder7(@Nullable app.holder.GhLoginDialogFragment value) {
            this.value = value;
                return (value == null) ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGuestLoginClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailInput
        flag 1 (0x2L): passwordInput
        flag 2 (0x4L): selectChangeButton
        flag 3 (0x8L): topNavigation
        flag 4 (0x10L): holder
        flag 5 (0x20L): invalidate all (fixed dimensions and texts)
    flag mapping end*/
}
