/*
 * Binds the phone-binding panel: a root frame holding a constraint container whose five included
 * sub-layouts (three view_input and two view_select_change_button) are sized and wired here. A
 * caller hands in a BindPhoneViewHolder through setHolder or setVariable, which sets a dirty bit
 * and requests a rebind. executeBindings later takes a snapshot of mDirtyFlags to decide which
 * work to do. Bit 0x40 applies fixed sizes, margins and button labels on a full invalidation,
 * while the holder bits attach cached click listeners that forward to the holder's onClickVerify
 * and onClickSendCode. Every pass then executes the five included bindings after this binding's
 * own work.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

public class FragmentFloatUserCenterBottomPhoneBindingImpl extends FragmentFloatUserCenterBottomPhoneBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. The five included layouts sit inside the view in slot 1 (the
        // container ConstraintLayout) and are placed in slots 5 through 9, paired by position with
        // the layout names and resource ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_input", "view_input", "view_select_change_button", "view_input", "view_select_change_button"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_select_change_button, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_select_change_button});
        // No views are looked up by plain id in this layout.
        sViewsWithIds = null;
    }
    /**
     * Each listener object is created on the first bind that has a holder and is reused on later
     * passes; executeBindings only changes which holder it points to.
     */
    public com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomPhoneBindingImpl.VerifyClickListener mHolderOnClickVerifyAndroidViewViewOnClickListener;
    public com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomPhoneBindingImpl.SendCodeClickListener mHolderOnClickSendCodeAndroidViewViewOnClickListener;

    /**
     * Entry point for an inflated view: mapBindings walks root and fills the ten-slot array that
     * the other constructor unpacks.
     */
    public FragmentFloatUserCenterBottomPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must agree with the cast beside it, e.g. slot 0 is cast to the root
     * FrameLayout and slots 5 to 9 to the included bindings. The 5 passed to super is the local
     * field count, matching the five cases in onFieldChange.
     */
    public FragmentFloatUserCenterBottomPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[7]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[9]
            );
        // Each included binding is marked as contained by this one before invalidateAll below
        // cascades into it.
        setContainedBinding(this.codeInput);
        // Once their slots are filled, the plain views' tags are cleared to null.
        this.tipText.setTag(null);
        this.startGuide.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.hintInput);
        this.endGuide.setTag(null);
        this.rootFrame.setTag(null);
        setContainedBinding(this.sendCodeButton);
        setContainedBinding(this.verifyButton);
        setRootTag(root);
        // This must come last, after every field and included binding is set, because it touches
        // the includes and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites the flags with only 0x40 rather than OR-ing it
                // in. A pending holder change is still applied, because the 0x60 checks in
                // executeBindings also match 0x40.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so the next pass redraws all of them in full.
        phoneInput.invalidateAll();
        hintInput.invalidateAll();
        sendCodeButton.invalidateAll();
        codeInput.invalidateAll();
        verifyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. Only when they are clear are
        // the five includes asked, and the method returns on the first include that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (hintInput.hasPendingBindings()) {
            return true;
        }
        if (sendCodeButton.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        if (verifyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.holderId is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder Holder) {
        // Stores the holder, marks bit 0x20, notifies observers of holderId and schedules a
        // rebind; the views change only when executeBindings runs. Null is allowed and clears both
        // button listeners on that pass.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is passed to each of the five includes so that their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        phoneInput.setLifecycleOwner(owner);
        hintInput.setLifecycleOwner(owner);
        sendCodeButton.setLifecycleOwner(owner);
        codeInput.setLifecycleOwner(owner);
        verifyButton.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in local field 0 to 4 to the handler that sets the matching bit, 0x1 to
        // 0x10. Unknown ids return false, meaning no rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonFirst((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeInputFirst((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onChangeInputThird((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onChangeInputSecond((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 4 :
                return onChangeButtonSecond((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonFirst(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding InputPhone, int fieldId) {
        // Only a change of BR.fieldId counts: it sets bit 0x1 and returns true. The other four
        // handlers follow the same rule for 0x2, 0x4, 0x8 and 0x10. executeBindings reads none of
        // these bits itself; they only keep hasPendingBindings true until the next pass, which
        // still runs the includes.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputFirst(com.selvalia.twsdk.databinding.ViewInputBinding InputVerifyCode, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputThird(com.selvalia.twsdk.databinding.ViewInputBinding SendCodeButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputSecond(com.selvalia.twsdk.databinding.ViewInputBinding InputAccount, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonSecond(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding VerifyButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter firing during this pass
            // marks a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once, so both listeners in this pass refer to the same instance even
        // if setHolder runs meanwhile.
        com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder holder = mHolder;
        com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomPhoneBindingImpl.VerifyClickListener holderOnClickVerifyAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomPhoneBindingImpl.SendCodeClickListener holderOnClickSendCodeAndroidViewViewOnClickListener = null;

        // The mask 0x60 matches a new holder (0x20) or a full rebind (0x40). With a null holder
        // the locals stay null, and the buttons get a null listener below.
        if ((dirtyFlags & 0x60L) != 0) {
                if (holder != null) {
                    // The cached listener is created on first need, then pointed at the current
                    // holder; setValue returns the listener itself for a non-null holder.
                    holderOnClickVerifyAndroidViewViewOnClickListener = ((mHolderOnClickVerifyAndroidViewViewOnClickListener == null) ? (mHolderOnClickVerifyAndroidViewViewOnClickListener = new VerifyClickListener()) : mHolderOnClickVerifyAndroidViewViewOnClickListener).setValue(holder);
                }
                if (holder != null) {
                    holderOnClickSendCodeAndroidViewViewOnClickListener = ((mHolderOnClickSendCodeAndroidViewViewOnClickListener == null) ? (mHolderOnClickSendCodeAndroidViewViewOnClickListener = new SendCodeClickListener()) : mHolderOnClickSendCodeAndroidViewViewOnClickListener).setValue(holder);
                }
        }
            // This block runs only on a full invalidation, such as the one the constructor
            // triggers. A later setHolder sets just 0x20, and 0x20 & 0x40 is 0, so sizes and
            // labels are not reapplied.
            if ((dirtyFlags & 0x40L) != 0) {
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.codeInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.codeInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(25));
                    com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.codeInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(4));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.tipText, com.selvalia.twsdk.business.UiConfig.getDp(43));
                    com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.tipText, com.selvalia.twsdk.business.UiConfig.getDp(12));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.startGuide, com.selvalia.twsdk.business.UiConfig.getDp(10));
                    com.selvalia.twsdk.util.ViewUtil.setPaddingVertical(this.container, com.selvalia.twsdk.business.UiConfig.getDp(25));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.phoneInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(77));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.phoneInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.hintInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                    com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.hintInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(4));
                    com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.hintInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(4));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.endGuide, com.selvalia.twsdk.business.UiConfig.getDp(10));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.sendCodeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(106));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.sendCodeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(24));
                    com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.sendCodeButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(7));
                    // Button labels are read from string resources through the root view's
                    // Resources at bind time.
                    this.sendCodeButton.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_send_auth_code));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.verifyButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(106));
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.verifyButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(24));
                    com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.verifyButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(7));
                    this.verifyButton.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_verify));
            }
        // Both buttons get their listener, or null, in the same pass that a holder change or full
        // rebind triggered.
        if ((dirtyFlags & 0x60L) != 0) {
                this.sendCodeButton.setTheOnClick(holderOnClickSendCodeAndroidViewViewOnClickListener);
                this.verifyButton.setTheOnClick(holderOnClickVerifyAndroidViewViewOnClickListener);
        }
        // Included bindings run on every pass, whatever bits were set, after this binding's own
        // views.
        executeBindingsOn(phoneInput);
        executeBindingsOn(hintInput);
        executeBindingsOn(sendCodeButton);
        executeBindingsOn(codeInput);
        executeBindingsOn(verifyButton);
    }
    /**
     * Forwards a click to the holder's onClickVerify; one instance is kept per binding and
     * retargeted through setValue.
     */
    public static class VerifyClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder value;
        public VerifyClickListener setValue(com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder value) {
            this.value = value;
            // Returning null for a null holder makes executeBindings pass null to setTheOnClick
            // instead of a listener with no holder.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was handed to a button, since setValue
            // returns null otherwise.
            this.value.onClickVerify(arg0);
        }
    }
    /**
     * Same pattern as VerifyClickListener, but forwards the click to onClickSendCode.
     */
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder value;
        public SendCodeClickListener setValue(com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSendCode(arg0);
        }
    }
    // 0x1-0x10: included bindings, 0x20: holder changed, 0x40: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
