/*
 * Binds the agreement pop-up layout (a root constraint layout, a title text view and four included
 * child bindings) to an AgreementPopDialog holder. The static tables tell mapBindings where the
 * included layouts sit (slots 2–5) and which extra id fills slot 6. The constructors map the view
 * tree, register the children as contained bindings and call invalidateAll. Each executeBindings
 * pass reads and clears mDirtyFlags under the lock. Bit 0x20 applies fixed dp sizing, texts and
 * the two stateless link listeners, and bits 0x10 or 0x20 reattach the holder-backed listeners.
 * Every pass ends by running the four children's own bindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

import agreement2.AgreementPopDialog;

import app.sdk.SdkLauncher;

public class FragmentAgreementPopBindingImpl extends FragmentAgreementPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 7 here matches the 7-slot array mapBindings fills in the first constructor; include
        // index 0 places all four included layouts under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_button_r20_fff796", "view_button_r20_fff796", "view_check_box", "view_select_change_button"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_button_r20_fff796, R.layout.view_button_r20_fff796,
                R.layout.view_check_box, R.layout.view_select_change_button});
        // The view with id top_navigation lands in slot 6, which the second constructor passes on
        // as a CustomTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 6);
    }
    // listeners
    public FragmentAgreementPopBindingImpl.OkClickListener mHolderOnClickOkAndroidViewViewOnClickListener;
    public FragmentAgreementPopBindingImpl.AgreeClickListener mHolderToggleAgreementAndroidViewViewOnClickListener;
    public FragmentAgreementPopBindingImpl.PrivacyClickListener theOnClickOnClickListener;
    public FragmentAgreementPopBindingImpl.TermsClickListener theOnClickOnClickListener1;
    // bits 0x1-0x8: included bindings changed, 0x10: holder changed, 0x20: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cancelButton.setLifecycleOwner(lifecycleOwner);
        this.confirmButton.setLifecycleOwner(lifecycleOwner);
        this.checkBox.setLifecycleOwner(lifecycleOwner);
        this.selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock: flags raised while this pass runs stay set afterwards
        // and schedule another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AgreementPopDialog holder = mHolder;
        FragmentAgreementPopBindingImpl.OkClickListener holderOnButtonClickOnClickAndroidViewViewOnClickListener3 = null;
        // 0x30 covers the holder bit 0x10 and the full-rebind bit 0x20, so an invalidateAll also
        // reattaches holder listeners; after invalidateAll dirtyFlags is 0x20 and 0x30 & 0x20 =
        // 0x20, which is nonzero.
        long holderDirtyFlags = 0x30L & dirtyFlags;
        FragmentAgreementPopBindingImpl.AgreeClickListener holderOnButtonClickOnClickAndroidViewViewOnClickListener2;
        // With a null holder both locals stay null, and the block below then clears the click
        // handlers on the check box and select-change button.
        if (holderDirtyFlags != 0L && holder != null) {
            if (mHolderOnClickOkAndroidViewViewOnClickListener == null) {
                mHolderOnClickOkAndroidViewViewOnClickListener = new FragmentAgreementPopBindingImpl.OkClickListener();
            }
            holderOnButtonClickOnClickAndroidViewViewOnClickListener3 = mHolderOnClickOkAndroidViewViewOnClickListener.setValue(holder);
            if (mHolderToggleAgreementAndroidViewViewOnClickListener == null) {
                mHolderToggleAgreementAndroidViewViewOnClickListener = new FragmentAgreementPopBindingImpl.AgreeClickListener();
            }
            holderOnButtonClickOnClickAndroidViewViewOnClickListener2 = mHolderToggleAgreementAndroidViewViewOnClickListener.setValue(holder);
        } else {
            holderOnButtonClickOnClickAndroidViewViewOnClickListener2 = null;
        }

        // Only a full rebind redoes sizing and texts; a plain setHolder sets just 0x10 and skips
        // this block.
        if ((dirtyFlags & 0x20L) != 0L) {

            ViewUtil.setLayoutWidth(this.titleText, UiConfig.getDp(326));
            ViewUtil.setLayoutHeight(this.titleText, UiConfig.getDp(355));
            ViewUtil.setMarginStart(this.checkBox.getRoot(), UiConfig.getDp(24));
            ViewUtil.setMarginTop(this.checkBox.getRoot(), UiConfig.getDp(10));

            ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginBottom(this.selectChangeButton.getRoot(), UiConfig.getDp(28));

            this.selectChangeButton.setTheShowText(this.getRoot().getResources().getString(R.string.gh_confirm));

            ViewUtil.setLayoutHeight(this.confirmButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginStart(this.confirmButton.getRoot(), UiConfig.getDp(19));
            ViewUtil.setMarginTop(this.confirmButton.getRoot(), UiConfig.getDp(10));
            ViewUtil.setMarginEnd(this.confirmButton.getRoot(), UiConfig.getDp(19));

            // These two listeners hold no holder, so they are built once and attached only on full
            // rebinds.
            if (theOnClickOnClickListener == null) {
                theOnClickOnClickListener = new FragmentAgreementPopBindingImpl.PrivacyClickListener();
            }
            // The confirm button slot gets the privacy-policy action and, below, the gh_privacy
            // text.
            confirmButton.setTheOnClick(theOnClickOnClickListener);

            this.confirmButton.setTheShowText(this.getRoot().getResources().getString(R.string.gh_privacy));

            ViewUtil.setLayoutHeight(this.cancelButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginStart(this.cancelButton.getRoot(), UiConfig.getDp(19));
            ViewUtil.setMarginTop(this.cancelButton.getRoot(), UiConfig.getDp(68));
            ViewUtil.setMarginEnd(this.cancelButton.getRoot(), UiConfig.getDp(19));

            if (theOnClickOnClickListener1 == null) {
                theOnClickOnClickListener1 = new FragmentAgreementPopBindingImpl.TermsClickListener();
            }
            // The cancel button slot gets the terms action and the gh_terms_of_service text.
            cancelButton.setTheOnClick(theOnClickOnClickListener1);

            this.cancelButton.setTheShowText(this.getRoot().getResources().getString(R.string.gh_terms_of_service));
        }
        // Runs after the static block so the holder listeners are (re)applied on both holder
        // changes and full rebinds.
        if (holderDirtyFlags != 0L) {
            this.checkBox.setTheOnClick(holderOnButtonClickOnClickAndroidViewViewOnClickListener2);
            this.selectChangeButton.setTheOnClick(holderOnButtonClickOnClickAndroidViewViewOnClickListener3);
        }
        // Children run last so the texts and click handlers pushed into them above are applied in
        // this same pass.
        executeBindingsOn(cancelButton);
        executeBindingsOn(confirmButton);
        executeBindingsOn(checkBox);
        executeBindingsOn(selectChangeButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cancelButton.hasPendingBindings()) {
            return true;
        }
        if (confirmButton.hasPendingBindings()) {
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32;
        }
        cancelButton.invalidateAll();
        confirmButton.invalidateAll();
        checkBox.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    public FragmentAgreementPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAgreementPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count for the four child bindings that onFieldChange dispatches
        // as ids 0–3; slots map as 0 root, 1 title, 2 cancel, 3 confirm, 4 check box, 5
        // select-change, 6 top navigation.
        super(bindingComponent, root, 4
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (com.selvalia.twsdk.databinding.ViewCheckBoxBinding) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding) bindings[2]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            );
        // Clearing tags and registering the children must happen before invalidateAll, whose
        // rebind touches these views.
        this.titleText.setTag(null);
        setContainedBinding(this.checkBox);
        setContainedBinding(this.selectChangeButton);
        setContainedBinding(this.confirmButton);
        this.rootLayout.setTag(null);
        setContainedBinding(this.cancelButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holderId == variableId) {
                setHolder((AgreementPopDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable AgreementPopDialog Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectChange((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeTermsButton((com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding) object, fieldId);
            case 2 :
                return onChangeCheckBox((com.selvalia.twsdk.databinding.ViewCheckBoxBinding) object, fieldId);
            case 3 :
                return onChangePrivacyButton((com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its own dirty bit and returns true only when the change is for BR.fieldId; any other
     * field id is reported as unhandled.
     */
    public final boolean onChangeSelectChange(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChange, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTermsButton(com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding TermsButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckBox(com.selvalia.twsdk.databinding.ViewCheckBoxBinding CheckBox, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrivacyButton(com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding PrivacyButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * setValue returns null for a null holder, which is how executeBindings ends up clearing the
     * select-change button's handler; onClick forwards to the holder's onClickOk.
     */
    public static class OkClickListener implements android.view.View.OnClickListener{
        public AgreementPopDialog value;
        public OkClickListener setValue(AgreementPopDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOk(arg0); 
        }
    }

    /**
     * Same pattern for the check box: setValue yields this or null, and clicks go to the holder's
     * toggleAgreement.
     */
    public static class AgreeClickListener implements android.view.View.OnClickListener{
        public AgreementPopDialog value;
        public AgreeClickListener setValue(AgreementPopDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleAgreement(arg0); 
        }
    }
    /**
     * Stateless; passes the clicked view to SdkLauncher.showPrivacyPolicyFromView.
     */
    public static class PrivacyClickListener implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            SdkLauncher.showPrivacyPolicyFromView(arg0);
        }
    }
    /**
     * Stateless; passes the clicked view to SdkLauncher.showUserAgreementFromView.
     */
    public static class TermsClickListener implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            SdkLauncher.showUserAgreementFromView(arg0);
        }
    }
}
