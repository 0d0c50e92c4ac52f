/*
 * Implements the email binding by wiring a BindEmailViewHolder's onClickSendCode and onClickVerify
 * handlers to the two included button bindings. It also applies fixed sizes, margins, guide
 * offsets and button texts to the views. State lives in mDirtyFlags: setHolder, invalidateAll and
 * the four onLiveData handlers set bits, and requestRebind schedules a pass. executeBindings takes
 * and clears the bits under a lock, applies only the blocks those bits select, then runs the four
 * included bindings. The click listeners are cached per binding and repointed at the current
 * holder whenever it changes.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatUserCenterBottomEmailBindingImpl extends FragmentFloatUserCenterBottomEmailBinding {

    /**
     * Records that the view at index 1 (container) holds four included layouts, which mapBindings
     * places at indexes 5 to 8 of the nine-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_input", "view_select_change_button", "view_input", "view_select_change_button"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.view_input,
                R.layout.view_select_change_button,
                R.layout.view_input,
                R.layout.view_select_change_button});
        // No views are looked up by id; mapBindings finds each bound view through its layout tag.
        sViewsWithIds = null;
    }
    /**
     * Created lazily in executeBindings and kept for the binding's life, so every holder change
     * reuses one listener instance per button.
     */
    public BindEmailViewHolderVerifyClickListenerAndroidViewViewOnClickListener mHolderVerifyClickListenerAndroidViewViewOnClickListener;
    public BindEmailViewHolderSendCodeClickListenerAndroidViewViewOnClickListener mHolderSendCodeClickListenerAndroidViewViewOnClickListener;

    public FragmentFloatUserCenterBottomEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the inflated tree; the count matches the
        // size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFloatUserCenterBottomEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes map as 0 rootFrame, 1 container, 2 startGuide, 3 endGuide, 4 tipText, 5
        // emailInput, 6 sendCodeButton, 7 codeInput, 8 verifyButton. The 4 is the number of local
        // fields that onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[8]
            );
        // Registers each included binding as a child, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.codeInput);
        // Clears the tag that mapBindings used to locate the view once it has been resolved.
        this.tipText.setTag(null);
        setContainedBinding(this.emailInput);
        this.startGuide.setTag(null);
        this.container.setTag(null);
        this.endGuide.setTag(null);
        this.rootFrame.setTag(null);
        setContainedBinding(this.sendCodeButton);
        setContainedBinding(this.verifyButton);
        setRootTag(root);
        // Forces the first executeBindings pass to apply the fixed dimensions and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone. Because executeBindings tests 0x30
                // before setting listeners, a full rebind reapplies the listeners as well.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own views are rebuilt in the same pass.
        emailInput.invalidateAll();
        sendCodeButton.invalidateAll();
        codeInput.invalidateAll();
        verifyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use; after that, each included
            // binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailInput.hasPendingBindings()) {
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
        // Only BR.holderId is accepted; any other id returns false, so a caller can tell the
        // variable does not belong to this layout. A value that is not a BindEmailViewHolder fails
        // the cast.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // For example, flags of 0x10 give 0x10 & 0x30 = 0x10, so listeners are rebuilt, and
            // 0x10 & 0x20 = 0, so the size block is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layouts observe LiveData under the same
        // lifecycle.
        emailInput.setLifecycleOwner(lifecycleOwner);
        sendCodeButton.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
        verifyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 3 each map to one handler that sets one bit from 0x1 to 0x8. A
        // true result makes ViewDataBinding request a rebind. Those bits alone select no block in
        // executeBindings, so only the included bindings run.
        switch (localFieldId) {
            case 0 :
                return onLiveDataVerifyButtonCodeClear((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onLiveDataEmailInputInputText((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onLiveDataCodeInputInputText((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onLiveDataSendCodeButtonEnableSendCode((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
        }
        // Unknown field ids are ignored and cause no rebind.
        return false;
    }
    public final boolean onLiveDataVerifyButtonCodeClear(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding LiveDataVerifyButton, int fieldId) {
        // Only a change reported with BR.fieldId marks the binding dirty; any other id returns
        // false.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataEmailInputInputText(com.selvalia.twsdk.databinding.ViewInputBinding LiveDataEmailInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataCodeInputInputText(com.selvalia.twsdk.databinding.ViewInputBinding LiveDataCodeInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataSendCodeButtonEnableSendCode(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding LiveDataSendCodeButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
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
            // Reading and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners refer to the same holder for the whole pass.
        com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder holder = mHolder;
        android.view.View.OnClickListener liveDataIsShowSendLayoutHolderSendCodeClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener liveDataIsShowSendLayoutHolderVerifyClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x30L) != 0) {
                // With a null holder both listener locals stay null, and the later block passes
                // null to setTheOnClick on both buttons.
                if (holder != null) {
                    // read Holder::onClickVerify
                    if (mHolderVerifyClickListenerAndroidViewViewOnClickListener == null) {
                        mHolderVerifyClickListenerAndroidViewViewOnClickListener = new BindEmailViewHolderVerifyClickListenerAndroidViewViewOnClickListener();
                    }
                    // setValue repoints the cached listener at this holder and returns it.
                    liveDataIsShowSendLayoutHolderVerifyClickListenerAndroidViewViewOnClickListener = mHolderVerifyClickListenerAndroidViewViewOnClickListener.setValue(holder);
                    // read Holder::onClickSendCode
                    if (mHolderSendCodeClickListenerAndroidViewViewOnClickListener == null) {
                        mHolderSendCodeClickListenerAndroidViewViewOnClickListener = new BindEmailViewHolderSendCodeClickListenerAndroidViewViewOnClickListener();
                    }
                    liveDataIsShowSendLayoutHolderSendCodeClickListenerAndroidViewViewOnClickListener = mHolderSendCodeClickListenerAndroidViewViewOnClickListener.setValue(holder);
                }
        }
        // sizes and texts are applied only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
                // The fixed numbers, such as 50, 25 and 4, pass through UiConfig.getDp before
                // ViewUtil applies them to the include roots and views.
                ViewUtil.setLayoutHeight(codeInput.getRoot(), UiConfig.getDp(50));
                ViewUtil.setMarginTop(codeInput.getRoot(), UiConfig.getDp(25));
                ViewUtil.setMarginEnd(codeInput.getRoot(), UiConfig.getDp(4));
                ViewUtil.setLayoutHeight(tipText, UiConfig.getDp(43));
                ViewUtil.setMarginBottom(tipText, UiConfig.getDp(12));
                ViewUtil.setLayoutHeight(emailInput.getRoot(), UiConfig.getDp(50));
                ViewUtil.setMarginStart(emailInput.getRoot(), UiConfig.getDp(4));
                ViewUtil.setMarginEnd(emailInput.getRoot(), UiConfig.getDp(4));
                // The two guidelines get equal offsets of 10 from the start and from the end.
                ViewUtil.setLayoutConstraintBegin(startGuide, UiConfig.getDp(10));
                ViewUtil.setPaddingVertical(container, UiConfig.getDp(25));
                ViewUtil.setLayoutConstraintGuideEnd(endGuide, UiConfig.getDp(10));
                ViewUtil.setLayoutWidth(sendCodeButton.getRoot(), UiConfig.getDp(106));
                ViewUtil.setLayoutHeight(sendCodeButton.getRoot(), UiConfig.getDp(24));
                ViewUtil.setMarginBottom(sendCodeButton.getRoot(), UiConfig.getDp(7));
                // Button texts come from string resources through the root view's Resources, so
                // they follow the active configuration.
                sendCodeButton.setTheShowText(getRoot().getResources().getString(R.string.gh_send_auth_code));
                ViewUtil.setLayoutWidth(verifyButton.getRoot(), UiConfig.getDp(106));
                ViewUtil.setLayoutHeight(verifyButton.getRoot(), UiConfig.getDp(24));
                ViewUtil.setMarginBottom(verifyButton.getRoot(), UiConfig.getDp(7));
                verifyButton.setTheShowText(getRoot().getResources().getString(R.string.gh_verify));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Runs after the size block, so on a full rebind both buttons receive their text
                // and their listener in the same pass.
                sendCodeButton.setTheOnClick(liveDataIsShowSendLayoutHolderSendCodeClickListenerAndroidViewViewOnClickListener);
                verifyButton.setTheOnClick(liveDataIsShowSendLayoutHolderVerifyClickListenerAndroidViewViewOnClickListener);
        }
        // Included bindings run last, so the text and listener values just pushed into them take
        // effect before this method returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emailInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sendCodeButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(codeInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(verifyButton);
    }
    /**
     * Forwards each click to onClickVerify on the stored holder.
     */
    public static class BindEmailViewHolderVerifyClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder value;
        public BindEmailViewHolderVerifyClickListenerAndroidViewViewOnClickListener setValue(com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller clear the button's listener instead
            // of installing one with no holder.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVerify(arg0);
        }
    }
    /**
     * Same pattern as the verify listener, but forwarding to onClickSendCode.
     */
    public static class BindEmailViewHolderSendCodeClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder value;
        public BindEmailViewHolderSendCodeClickListenerAndroidViewViewOnClickListener setValue(com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSendCode(arg0);
        }
    }
    // dirty flags: 0x1-0x8 included bindings, 0x10 holder, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
