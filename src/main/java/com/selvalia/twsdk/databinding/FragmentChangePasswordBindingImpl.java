/*
 * Binds the change-password layout to a ChangePasswordDialog holder and drives five included
 * bindings: the navigation bar, three inputs and the submit button. A change in the include with
 * local field id n sets dirty bit 1 << n; the holder uses 0x20 and the one-time sizes use 0x40.
 * executeBindings takes and clears all bits under the lock and sets fixed dp sizes and titles only
 * for 0x40. It rebuilds the back and submit listeners for 0x20 or 0x40, then runs each include's
 * own pending bindings. invalidateAll cascades to every include and restarts at 0x40.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

import app.bindings.password.ChangePasswordDialog;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0 holds the navigation at 3, the three view_input layouts at 4, 5 and
        // 6, and the submit button at 7; guidelines take slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_gh_top_navigation", "view_input", "view_input", "view_input", "view_select_change_button"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.view_gh_top_navigation,
                R.layout.view_input,
                R.layout.view_input,
                R.layout.view_input,
                R.layout.view_select_change_button});
        sViewsWithIds = null;
    }
    // listeners
    public BackClickListener mBackClickListener;
    /**
     * Both stubs are created once and reused, only their target holder changes.
     */
    public ConfirmClickListener mConfirmClickListener;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public final boolean onChangeSubmitButton(ViewSelectChangeButtonBinding submitButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                // Local field 1, so bit 1 << 1 = 0x2.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInputNew(ViewInputBinding inputNew, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                // Local field 2, so bit 1 << 2 = 0x4.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInputConfirm(ViewInputBinding inputConfirm, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                // Local field 0, so bit 1 << 0 = 0x1.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangePasswordDialog holder = mHolder;
        ConfirmClickListener holderOnSubmit = null;
        // Mask 0x60 joins the holder and layout bits. setHolder alone gives 0x60 & 0x20 = 0x20, so
        // listeners are rebuilt and the 0x40 block is skipped. A change in an include sets only a
        // bit from 0x1 to 0x10, which passes neither mask; the include still rebinds through
        // executeBindingsOn below.
        long holderDirty = 0x60L & dirtyFlags;
        BackClickListener holderOnClickBack;
        // With no holder the back listener is set to null here and the submit listener keeps its
        // null start, so both controls get null handlers.
        if (holderDirty != 0L && holder != null) {
            BackClickListener backClickListener = this.mBackClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.mBackClickListener = backClickListener;
            }
            holderOnClickBack = backClickListener.setValue(holder);
            ConfirmClickListener confirmClickListener = this.mConfirmClickListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                this.mConfirmClickListener = confirmClickListener;
            }
            holderOnSubmit = confirmClickListener.setValue(holder);
        } else {
            holderOnClickBack = null;
        }
        // Only invalidateAll sets 0x40, so these sizes, margins and titles are applied once per
        // full invalidation.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewUtil.setLayoutConstraintBegin(this.guidelineStart, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.inputOld.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.inputOld.getRoot(), UiConfig.getDp(25));
            ViewUtil.setLayoutHeight(this.inputNew.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.inputNew.getRoot(), UiConfig.getDp(25));
            ViewUtil.setLayoutHeight(this.inputConfirm.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.inputConfirm.getRoot(), UiConfig.getDp(20));
            ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.submitButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginStart(this.submitButton.getRoot(), UiConfig.getDp(13));
            ViewUtil.setMarginEnd(this.submitButton.getRoot(), UiConfig.getDp(13));
            this.submitButton.setTheShowText(getRoot().getResources().getString(R.string.gh_confirm_change_password));
            ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.topNavigation.getRoot(), UiConfig.getDp(50));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_change_gh_password));
        }
        if (holderDirty != 0L) {
            // Submit taps reach the holder's onSubmit and navigation back taps its onClickBack.
            this.submitButton.setTheOnClick(holderOnSubmit);
            this.topNavigation.setTheOnClick(holderOnClickBack);
        }
        // Each include runs after this binding pushed its values in, so the new texts and handlers
        // appear in this pass.
        ViewDataBinding.executeBindingsOn(topNavigation);
        ViewDataBinding.executeBindingsOn(inputConfirm);
        ViewDataBinding.executeBindingsOn(inputOld);
        ViewDataBinding.executeBindingsOn(inputNew);
        ViewDataBinding.executeBindingsOn(submitButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the five includes has unapplied work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (inputConfirm.hasPendingBindings()) {
            return true;
        }
        if (inputOld.hasPendingBindings()) {
            return true;
        }
        if (inputNew.hasPendingBindings()) {
            return true;
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of adding to them; 0x40 also passes mask 0x60, so
            // listeners are rebound too.
            mDirtyFlags = 0x40L;
        }
        // Each include is reset too, so its own values are rebound.
        topNavigation.invalidateAll();
        inputConfirm.invalidateAll();
        inputOld.invalidateAll();
        inputNew.invalidateAll();
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the include field order, and ids outside that range return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInputConfirm((ViewInputBinding) object, fieldId);
            case 1 :
                return onChangeSubmitButton((ViewSelectChangeButtonBinding) object, fieldId);
            case 2 :
                return onChangeInputNew((ViewInputBinding) object, fieldId);
            case 3 :
                return onChangeTopNavigation((ViewGhTopNavigationBinding) object, fieldId);
            case 4 :
                return onChangeInputOld((ViewInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHolder(@Nullable ChangePasswordDialog Holder) {
        // Only the flag update is synchronized; the holder is stored before it.
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the holderId change before scheduling the rebind.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all five includes so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        inputConfirm.setLifecycleOwner(lifecycleOwner);
        inputOld.setLifecycleOwner(lifecycleOwner);
        inputNew.setLifecycleOwner(lifecycleOwner);
        submitButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only holderId is accepted; a wrong value type fails the cast, and other ids return
        // false.
        if (BR.holderId == variableId) {
            setHolder((ChangePasswordDialog) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeTopNavigation(ViewGhTopNavigationBinding topNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                // Local field 3, so bit 1 << 3 = 0x8.
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInputOld(ViewInputBinding inputOld, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                // Local field 4, so bit 1 << 4 = 0x10.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: inputOld is slot 5, inputNew slot 6 and inputConfirm slot 4; the container
        // is slot 0 and the guidelines slots 1 and 2.
        super(bindingComponent, root, 5
            , (Guideline) bindings[1]
            , (ViewInputBinding) bindings[5]
            , (ViewInputBinding) bindings[6]
            , (ViewInputBinding) bindings[4]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewSelectChangeButtonBinding) bindings[7]
            , (ViewGhTopNavigationBinding) bindings[3]
            );
        this.guidelineStart.setTag(null);
        // Ties each include to this binding so it is bound as part of this binding's passes.
        setContainedBinding(this.inputOld);
        setContainedBinding(this.inputNew);
        setContainedBinding(this.inputConfirm);
        this.guidelineEnd.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.submitButton);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        // Schedules the first full pass with bit 0x40.
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class BackClickListener implements View.OnClickListener {
        public ChangePasswordDialog value;

        public BackClickListener setValue(ChangePasswordDialog value) {
            this.value = value;
            // A null holder yields null, so no listener is installed instead of one whose target
            // is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tap and the tapped view to the holder's onClickBack.
            this.value.onClickBack(arg0);
        }
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        public ChangePasswordDialog value;

        public ConfirmClickListener setValue(ChangePasswordDialog value) {
            this.value = value;
            // Same null rule as the back stub.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tap and the tapped view to the holder's onSubmit.
            this.value.onSubmit(arg0);
        }
    }

    // dirty flag: 0x1-0x10 included bindings, 0x20 holder, 0x40 static layout values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
