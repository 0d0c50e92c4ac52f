/*
 * Binds the guest-login layout to a GuestLoginDialogFragment holder. It wires four included
 * layouts into the root: a top navigation, two inputs and a select-change button. It applies fixed
 * sizes, margins and texts, and forwards clicks on the logo, the login button and the navigation
 * to the holder. State lives in mDirtyFlags, a bit set guarded by synchronized(this):
 * invalidateAll and setHolder set bits and request a rebind, and executeBindings later takes and
 * clears them, choosing from them which blocks to run. The included bindings are invalidated,
 * given the lifecycle owner, polled for pending work and executed together with this binding, so a
 * rebind of the parent also drives the children.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

import app.holder.GuestLoginDialogFragment;

public class FragmentGuestLoginBindingImpl extends FragmentGuestLoginBinding {

    /**
     * Eight binding slots: the four included layouts sit under slot 0, the root, and their
     * bindings land in slots 4, 5, 6 and 7, which the array constructor casts to topNavigation,
     * emailInput, passwordInput and loginButton in that order.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_navigation_24", "view_input", "view_input", "view_select_change_button"},
            new int[] {4, 5, 6, 7},
            new int[] {com.selvalia.twsdk.R.layout.view_top_navigation_24,
                com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_select_change_button});
        // Null means no extra views are mapped by id alone; every slot is filled from the layout's
        // tagged views and includes.
        sViewsWithIds = null;
    }
    // listeners
    public OnClickListenerImpl mHolderAutoSaveToggleAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mHolderOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mHolderOnLoginClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root with the includes table to produce the eight-element array, which
     * is then handed to the array constructor.
     */
    public FragmentGuestLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentGuestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the ids 0 to 3 handled in onFieldChange;
        // slots 1, 2 and 3 are the title, logo and guest label views, and slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 4
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.selvalia.twsdk.databinding.ViewTopNavigation24Binding) bindings[4]
            );
        // Tags on the mapped views are cleared once their references are held in fields; the
        // included bindings are registered with setContainedBinding instead, so they are treated
        // as children of this binding.
        this.titleView.setTag(null);
        this.logoImage.setTag(null);
        setContainedBinding(this.emailInput);
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.loginButton);
        this.guestContainer.setTag(null);
        this.guestLabel.setTag(null);
        setContainedBinding(this.topNavigation);
        // invalidateAll runs last, after every field is assigned and the root is tagged, so the
        // first pass sees a complete object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier bits are dropped and only 0x20 remains; that still
     * covers the holder work, because executeBindings tests 0x30 for the listeners. Each included
     * binding is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        topNavigation.invalidateAll();
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
        loginButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the four included bindings
     * does; the lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (loginButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.holderId and returns false for any other id, so the caller can tell the
     * variable was not consumed; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((GuestLoginDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass rebuild the click listeners without redoing the fixed layout
     * values; observers of holderId are notified before the pass is scheduled.
     */
    @Override
    public void setHolder(@Nullable GuestLoginDialogFragment Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        loginButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id to one handler per included binding; an unknown id
     * returns false, so nothing is marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputBinding((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return onChangeSecondInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onChangeTopNavigation24((com.selvalia.twsdk.databinding.ViewTopNavigation24Binding) object, fieldId);
            case 3 :
                return onChangeLoginLayout((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to BR.fieldId, sets its own bit (0x1, 0x2, 0x4 or 0x8)
     * and returns true. executeBindings tests none of these bits directly; they make
     * hasPendingBindings report true until the next pass clears them.
     */
    public final boolean onChangeInputBinding(com.selvalia.twsdk.databinding.ViewInputBinding InputBinding, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondInput(com.selvalia.twsdk.databinding.ViewInputBinding SecondInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopNavigation24(com.selvalia.twsdk.databinding.ViewTopNavigation24Binding TopNavigation24, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoginLayout(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding LoginLayout, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so bits set while this pass runs are kept for
     * the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three listener locals stay null unless a non-null holder is present, and null is
        // what the views then receive.
        GuestLoginDialogFragment holder = mHolder;
        OnClickListenerImpl holderOnAutoSaveToggleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 holderOnLoginClickAndroidViewViewOnClickListener = null;
        // 0x30 covers both a holder change (0x10) and full invalidation (0x20). After
        // invalidateAll the flags are 0x20, and 0x20 & 0x30 = 0x20, so the listeners are rebuilt;
        // after setHolder alone the flags are 0x10, which also passes.
        if ((dirtyFlags & 0x30L) != 0) {

                if (holder != null) {
                    // read holder::onAutoSaveToggle
                    mHolderAutoSaveToggleAndroidViewViewOnClickListener = (mHolderAutoSaveToggleAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mHolderAutoSaveToggleAndroidViewViewOnClickListener;
                    // setValue returns the cached listener retargeted to this holder; it would
                    // return null for a null holder, but that case never reaches here.
                    holderOnAutoSaveToggleAndroidViewViewOnClickListener = mHolderAutoSaveToggleAndroidViewViewOnClickListener.setValue(holder);
                    // read holder::onClickBack
                    mHolderOnClickBackAndroidViewViewOnClickListener = (mHolderOnClickBackAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mHolderOnClickBackAndroidViewViewOnClickListener;
                    holderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);
                    // read holder::onLoginClick
                    mHolderOnLoginClickAndroidViewViewOnClickListener = (mHolderOnLoginClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mHolderOnLoginClickAndroidViewViewOnClickListener;
                    holderOnLoginClickAndroidViewViewOnClickListener = mHolderOnLoginClickAndroidViewViewOnClickListener.setValue(holder);
                }
        }
        // Sizes pass through UiConfig.getDp before ViewUtil applies them, either to plain views or
        // to an included binding's getRoot(); the button and navigation texts are read from the
        // root view's resources.
        if ((dirtyFlags & 0x20L) != 0) {
            // fixed sizes and texts, applied once after invalidateAll()
            ViewUtil.setLayoutWidth(this.titleView, UiConfig.getDp(326));
            ViewUtil.setLayoutHeight(this.titleView, UiConfig.getDp(355));
            ViewUtil.setMarginTop(this.logoImage, UiConfig.getDp(15));
            ViewUtil.setLayoutHeight(this.emailInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginStart(this.emailInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setMarginTop(this.emailInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setMarginEnd(this.emailInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setLayoutHeight(this.passwordInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginStart(this.passwordInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setMarginTop(this.passwordInput.getRoot(), UiConfig.getDp(25));
            ViewUtil.setMarginEnd(this.passwordInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setLayoutHeight(this.loginButton.getRoot(), UiConfig.getDp(32));
            ViewUtil.setMarginStart(this.loginButton.getRoot(), UiConfig.getDp(17));
            ViewUtil.setMarginEnd(this.loginButton.getRoot(), UiConfig.getDp(17));
            ViewUtil.setMarginBottom(this.loginButton.getRoot(), UiConfig.getDp(20));
            this.loginButton.setTheShowText(getRoot().getResources().getString(R.string.gh_enter_game));
            ViewUtil.setMarginStart(this.guestLabel, UiConfig.getDp(5));
            ViewUtil.setLayoutHeight(this.topNavigation.getRoot(), UiConfig.getDp(40));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_guest_login));
        }
        // Uses the same mask as the listener block, so with a null holder all three click targets
        // receive null listeners; note that the logo's clicks go to onAutoSaveToggle.
        if ((dirtyFlags & 0x30L) != 0) {
            this.logoImage.setOnClickListener(holderOnAutoSaveToggleAndroidViewViewOnClickListener);
            this.loginButton.setTheOnClick(holderOnLoginClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Children are executed on every pass, whatever the flags, after the parent has pushed
        // their values, so they bind the new values in this same pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(emailInput);
        executeBindingsOn(passwordInput);
        executeBindingsOn(loginButton);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public GuestLoginDialogFragment value;
        public OnClickListenerImpl setValue(GuestLoginDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onAutoSaveToggle(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public GuestLoginDialogFragment value;
        public OnClickListenerImpl1 setValue(GuestLoginDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public GuestLoginDialogFragment value;
        public OnClickListenerImpl2 setValue(GuestLoginDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onLoginClick(arg0);
        }
    }
    // dirty flag: 0x1L-0x8L included bindings, 0x10L holder, 0x20L fixed values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
