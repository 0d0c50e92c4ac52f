/*
 * Implements the bottom section's binding: it maps five slots, namely the ConstraintLayout root,
 * two buttons, and nested bindings for the phone and email layouts. It sets fixed button sizes and
 * sends button clicks to a UserCenterBottomViewHolder. mDirtyFlags, changed only inside
 * synchronized(this), records layout invalidation (0x8), a new holder (0x4), and BR._all changes
 * of emailLayout (0x1) or phoneLayout (0x2). executeBindings takes and clears those bits, applies
 * the sizes on 0x8, rewires both listeners on 0x4 or 0x8, then flushes the phone and email
 * bindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterBottomViewHolder;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatUserCenterBottomBindingImpl extends FragmentFloatUserCenterBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the phone layout into slot 3 and the email layout into slot
        // 4, out of slots 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_float_user_center_bottom_phone", "fragment_float_user_center_bottom_email"},
            new int[] {3, 4},
            new int[] {R.layout.fragment_float_user_center_bottom_phone,
                R.layout.fragment_float_user_center_bottom_email});
        // No id-only views exist here, so only the include table guides mapBindings.
        sViewsWithIds = null;
    }
    // listeners
    public EmailClickListenerImpl mHolderOnClickCBindEmailAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are filled on the first pass that has a holder.
     */
    public PhoneClickListenerImpl mHolderOnClickBindPhoneAndroidViewViewOnClickListener;

    public FragmentFloatUserCenterBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes emailButton, phoneButton, emailLayout, phoneLayout and rootLayout
     * in that order, so emailButton comes from slot 2 and phoneButton from slot 1. The count 2 is
     * the number of nested bindings handled in onFieldChange.
     */
    public FragmentFloatUserCenterBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (FragmentFloatUserCenterBottomEmailBinding) bindings[4]
            , (FragmentFloatUserCenterBottomPhoneBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the mapping tags on the plain views and registers both includes as children
        // before the first full pass is scheduled.
        this.emailButton.setTag(null);
        this.phoneButton.setTag(null);
        setContainedBinding(this.emailLayout);
        setContainedBinding(this.phoneLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which the 0xc masks in executeBindings also match, so one full
                // pass both sizes the buttons and installs the listeners. Both nested layouts are
                // invalidated before requestRebind.
                mDirtyFlags = 0x8L;
        }
        phoneLayout.invalidateAll();
        emailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either nested layout has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneLayout.hasPendingBindings()) {
            return true;
        }
        if (emailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((UserCenterBottomViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable UserCenterBottomViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneLayout.setLifecycleOwner(lifecycleOwner);
        emailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailLayout((FragmentFloatUserCenterBottomEmailBinding) object, fieldId);
            case 1 :
                return onChangePhoneLayout((FragmentFloatUserCenterBottomPhoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the email include dirty (0x1). executeBindings tests only 0x8 and 0xc, so
     * this bit, like 0x2 below, only keeps hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeEmailLayout(FragmentFloatUserCenterBottomEmailBinding EmailLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneLayout(FragmentFloatUserCenterBottomPhoneBinding PhoneLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterBottomViewHolder holder = mHolder;
        View.OnClickListener holderOnClickCBindEmailAndroidViewViewOnClickListener = null;
        View.OnClickListener holderOnClickBindPhoneAndroidViewViewOnClickListener = null;

        // Mask 0xc is holder (0x4) plus full invalidation (0x8). Example: a fresh invalidateAll
        // leaves 0x8, and 0x8 & 0xc = 0x8, so the listeners are built. A later setHolder leaves
        // 0x4, which passes here but skips the sizing block.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each listener is created once and then pointed at the holder; with no holder,
                // both locals stay null.
                if (holder != null) {
                    // read holder::onClickCBindEmail
                    holderOnClickCBindEmailAndroidViewViewOnClickListener = (((mHolderOnClickCBindEmailAndroidViewViewOnClickListener == null) ? (mHolderOnClickCBindEmailAndroidViewViewOnClickListener = new EmailClickListenerImpl()) : mHolderOnClickCBindEmailAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::onClickBindPhone
                    holderOnClickBindPhoneAndroidViewViewOnClickListener = (((mHolderOnClickBindPhoneAndroidViewViewOnClickListener == null) ? (mHolderOnClickBindPhoneAndroidViewViewOnClickListener = new PhoneClickListenerImpl()) : mHolderOnClickBindPhoneAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Button heights of 40 dp and the phone button's 5 dp top margin, converted by
        // UiConfig.getDp, are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtil.setLayoutHeight(this.emailButton, UiConfig.getDp(40));
            ViewUtil.setLayoutHeight(this.phoneButton, UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.phoneButton, UiConfig.getDp(5));
        }
        // emailButton calls onClickCBindEmail and phoneButton calls onClickBindPhone; a null
        // listener removes the handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emailButton.setOnClickListener(holderOnClickCBindEmailAndroidViewViewOnClickListener);
            this.phoneButton.setOnClickListener(holderOnClickBindPhoneAndroidViewViewOnClickListener);
        }
        // Nested layouts run their pending bindings after this binding's own work.
        executeBindingsOn(phoneLayout);
        executeBindingsOn(emailLayout);
    }
    // Listener Stub Implementations
    public static class EmailClickListenerImpl implements View.OnClickListener{
        public UserCenterBottomViewHolder value;
        /**
         * Returns null for a null holder, so no listener is installed; otherwise it returns
         * itself.
         */
        public EmailClickListenerImpl setValue(UserCenterBottomViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCBindEmail(arg0); 
        }
    }
    /**
     * Same pattern as EmailClickListenerImpl, forwarding clicks to onClickBindPhone.
     */
    public static class PhoneClickListenerImpl implements View.OnClickListener{
        public UserCenterBottomViewHolder value;
        public PhoneClickListenerImpl setValue(UserCenterBottomViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBindPhone(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailLayout
        flag 1 (0x2L): phoneLayout
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
    flag mapping end*/
}
