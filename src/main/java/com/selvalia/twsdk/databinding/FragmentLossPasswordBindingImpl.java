/*
 * Binds the forgot-password layout to a ForgotPasswordDialog holder, building on the abstract
 * FragmentLossPasswordBinding. The constructor maps an eleven-slot view tree. executeBindings
 * applies fixed sizes, margins and strings after a full invalidate, and wires the back and
 * reset-password clicks whenever the holder changes or everything is invalidated. One mDirtyFlags
 * bitmask, guarded by synchronized(this), carries state between calls: 0x1 to 0x40 record child
 * changes, 0x80 a new holder and 0x100 a full invalidate. Invalidate, pending checks, lifecycle
 * owner and execution are passed on to all seven included bindings.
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

import ui.password.ForgotPasswordDialog;

public class FragmentLossPasswordBindingImpl extends FragmentLossPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, owns the includes in slots 4, 5, 8, 9 and 10. Slot 3, which the base
        // receives as containerLayout, owns the includes in slots 6 and 7. Traced through the
        // constructor, inputFirst (8), inputSecond (5), tipView (9), selectChangeButton (10) and
        // topNavigation (4) sit directly under the root, while inputThird (6) and inputFourth (7)
        // sit inside containerLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_gh_top_navigation", "view_input", "view_input", "view_tip", "view_select_change_button"},
            new int[] {4, 5, 8, 9, 10},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_tip, com.selvalia.twsdk.R.layout.view_select_change_button});
        sIncludes.setIncludes(3,
            new String[] {"view_input", "view_input"},
            new int[] {6, 7},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input});
        // No id lookups; every reference comes from the tagged slots above.
        sViewsWithIds = null;
    }
    /**
     * Cached across passes; executeBindings creates each listener once and then only updates its
     * holder.
     */
    @Nullable
    public BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    public ResetPasswordClickListener mHolderOnResetPasswordClickAndroidViewViewOnClickListener;

    public FragmentLossPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the slot count declared in the static block; the resulting array goes to the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLossPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields cover the onFieldChange ids 0 to 6. Arguments follow the base
        // constructor's parameter order, not slot order: inputFirst takes slot 8 and inputSecond
        // takes slot 5.
        super(bindingComponent, root, 7
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[10]
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[9]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[4]
            );
        // Includes are attached to this parent as contained bindings, and plain views have their
        // binding tags cleared.
        this.setContainedBinding(this.inputFirst);
        this.setContainedBinding(this.inputSecond);
        this.guidelineStart.setTag(null);
        this.setContainedBinding(this.inputThird);
        this.setContainedBinding(this.inputFourth);
        this.containerLayout.setTag(null);
        this.guidelineEnd.setTag(null);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.selectChangeButton);
        this.setContainedBinding(this.tipView);
        this.setContainedBinding(this.topNavigation);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x100, a value inside both the 0x100 and 0x180 masks, so the first
        // executeBindings applies the layout values and the listeners alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; nothing is lost because a 0x100 pass enters every
                // conditional block in executeBindings.
                mDirtyFlags = 0x100L;
        }
        topNavigation.invalidateAll();
        inputSecond.invalidateAll();
        inputThird.invalidateAll();
        inputFourth.invalidateAll();
        inputFirst.invalidateAll();
        tipView.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, then each of the seven includes; the first one with pending work returns
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (inputSecond.hasPendingBindings()) {
            return true;
        }
        if (inputThird.hasPendingBindings()) {
            return true;
        }
        if (inputFourth.hasPendingBindings()) {
            return true;
        }
        if (inputFirst.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 map, in order, to handlers that set 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
        // Each handler reacts only to BR.fieldId, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onInputFirstChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return onTipChanged((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 2 :
                return onInputThirdChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onSelectChangeButtonChanged((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 4 :
                return onInputFourthChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 5 :
                return onInputFifthChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 6 :
                return onTopNavigationChanged((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onInputFirstChanged(com.selvalia.twsdk.databinding.ViewInputBinding InputFirst, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                // A child bit only keeps hasPendingBindings true until executeBindings resets
                // mDirtyFlags to 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(com.selvalia.twsdk.databinding.ViewTipBinding Tip, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputThirdChanged(com.selvalia.twsdk.databinding.ViewInputBinding InputThird, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputFourthChanged(com.selvalia.twsdk.databinding.ViewInputBinding InputFourth, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputFifthChanged(com.selvalia.twsdk.databinding.ViewInputBinding InputFifth, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChangeButtonChanged(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChangeButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopNavigationChanged(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super first, then the same owner goes to each include so they all follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        inputSecond.setLifecycleOwner(lifecycleOwner);
        inputThird.setLifecycleOwner(lifecycleOwner);
        inputFourth.setLifecycleOwner(lifecycleOwner);
        inputFirst.setLifecycleOwner(lifecycleOwner);
        tipView.setLifecycleOwner(lifecycleOwner);
        selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.holderId and returns false for any other id. A value that is not a
        // ForgotPasswordDialog fails at the cast.
        if (BR.holderId == variableId) {
            setHolder((ForgotPasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable ForgotPasswordDialog Holder) {
        // Bit 0x80 is inside the 0x180 mask but not inside 0x100, so a new holder rewires the two
        // click listeners while sizes and strings are left alone.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically; changes arriving during the pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read gives the whole pass a consistent holder.
        ForgotPasswordDialog holder = mHolder;
        BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        ResetPasswordClickListener holderOnResetPasswordClickAndroidViewViewOnClickListener = null;

        // 0x180 is 0x80 plus 0x100. Example: after setHolder(null), dirtyFlags is 0x80, so this
        // block is entered, but the null holder leaves both locals null and both setters below
        // receive null.
        if ((dirtyFlags & 0x180L) != 0) {
            if (holder != null) {
                // read holder::onClickBack
                if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
                    mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                }
                holderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);
            }
            if (holder != null) {
                // read holder::onResetPasswordClick
                if (mHolderOnResetPasswordClickAndroidViewViewOnClickListener == null) {
                    mHolderOnResetPasswordClickAndroidViewViewOnClickListener = new ResetPasswordClickListener();
                }
                holderOnResetPasswordClickAndroidViewViewOnClickListener = mHolderOnResetPasswordClickAndroidViewViewOnClickListener.setValue(holder);
            }
        }
        // Entered only on a full invalidate. UiConfig.getDp supplies every size and offset, and
        // the button, tip and title strings are read from resources.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewUtil.setLayoutHeight(this.inputFirst.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.inputFirst.getRoot(), UiConfig.getDp(19));
            ViewUtil.setLayoutHeight(this.inputSecond.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.inputSecond.getRoot(), UiConfig.getDp(20));
            ViewUtil.setLayoutConstraintBegin(this.guidelineStart, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.inputFourth.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginStart(this.inputFourth.getRoot(), UiConfig.getDp(5));
            ViewUtil.setMarginTop(this.containerLayout, UiConfig.getDp(19));
            ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginHorizontal(this.selectChangeButton.getRoot(), UiConfig.getDp(13));

            // The include picks up this text when executeBindingsOn runs it at the end of this
            // method.
            this.selectChangeButton.setTheShowText(getRoot().getResources().getString(R.string.gh_reset_password));

            ViewUtil.setMarginTop(this.tipView.getRoot(), UiConfig.getDp(8));

            this.tipView.setTipText(getRoot().getResources().getString(R.string.gh_lose_password_tip));

            ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.topNavigation.getRoot(), UiConfig.getDp(50));

            this.topNavigation.setTheShowBack(true);

            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_lose_password));
        }
        // Applies the listeners computed under the same mask, reset-password to selectChangeButton
        // and back to topNavigation.
        if ((dirtyFlags & 0x180L) != 0) {
            this.selectChangeButton.setTheOnClick(holderOnResetPasswordClickAndroidViewViewOnClickListener);

            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Includes run after their variables were assigned above, so this pass shows the new
        // values.
        executeBindingsOn(this.topNavigation);
        executeBindingsOn(this.inputSecond);
        executeBindingsOn(this.inputThird);
        executeBindingsOn(this.inputFourth);
        executeBindingsOn(this.inputFirst);
        executeBindingsOn(this.tipView);
        executeBindingsOn(this.selectChangeButton);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The dialog that receives onClickBack with the clicked view. setValue returns null when
         * given a null dialog, so no listener reaches a button in that case.
         */
        public ForgotPasswordDialog value;
        public BackClickListener setValue(ForgotPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards clicks to the dialog's onResetPasswordClick and is attached to selectChangeButton
     * in executeBindings.
     */
    public static class ResetPasswordClickListener implements android.view.View.OnClickListener{
        public ForgotPasswordDialog value;
        public ResetPasswordClickListener setValue(ForgotPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetPasswordClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
