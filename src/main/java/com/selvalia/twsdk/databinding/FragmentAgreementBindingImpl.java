/*
 * Concrete binding for fragment_agreement. It wires an AgreementDialogFragment holder to three
 * clicks and sets fixed dp margins, heights and guideline offsets. The top navigation is an
 * included layout with its own binding, held as local field 0. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it, and its changes come back through
 * onFieldChange. setHolder marks bit 0x2 and requests a rebind. executeBindings takes and clears
 * the dirty bits under the lock, rebuilds the cached listeners and sets the child's variables. It
 * runs the child last so those values apply in the same pass.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentAgreementBindingImpl extends FragmentAgreementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Index 0 is the root, whose include puts the view_gh_top_navigation binding
        // at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {7},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        // No view is looked up by id. Every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // listeners
    public com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl.BackClickListener mOldHolderOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first non-null holder and reused afterwards. Only its
     * target changes on later rebinds.
     */
    public com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl.NextClickListener mOldHolderSelectFirstTabAndroidViewViewOnClickListener;
    public com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl.AgreeClickListener mOldHolderSelectSecondTabAndroidViewViewOnClickListener;

    public FragmentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included topNavigation binding, which is why onFieldChange handles
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[7]
            );
        this.viewPager.setTag(null);
        this.guidelineStart.setTag(null);
        this.ruleText.setTag(null);
        this.agreeButton.setTag(null);
        this.guidelineEnd.setTag(null);
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        // Makes topNavigation report its changes to this binding, so they arrive in onFieldChange.
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also drops any pending holder bit, since 0x4 is part of both masks tested later.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind here also redoes every binding in the
        // included layout.
        topNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only holderId is accepted. Any other id returns false and leaves the holder unchanged.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        topNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        // Only BR.fieldId sets bit 0x1 and reports true. Any other change id is ignored.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment Holder = mHolder;
        com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl.BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl.NextClickListener holderSelectFirstTabAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl.AgreeClickListener holderSelectSecondTabAndroidViewViewOnClickListener = null;

        // Example: setHolder(null) leaves dirtyFlags at 0x2, so this block runs but builds
        // nothing. The later 0x6 block then passes null for all three click targets, which clears
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (Holder != null) {
                        // read Holder::onClickBack
                        BackClickListener backListener = mOldHolderOnClickBackAndroidViewViewOnClickListener;
                        if (backListener == null) {
                            backListener = new BackClickListener();
                            mOldHolderOnClickBackAndroidViewViewOnClickListener = backListener;
                        }
                        holderOnClickBackAndroidViewViewOnClickListener = backListener.setValue(Holder);
                        // read Holder::selectFirstTab
                        NextClickListener nextListener = mOldHolderSelectFirstTabAndroidViewViewOnClickListener;
                        if (nextListener == null) {
                            nextListener = new NextClickListener();
                            mOldHolderSelectFirstTabAndroidViewViewOnClickListener = nextListener;
                        }
                        holderSelectFirstTabAndroidViewViewOnClickListener = nextListener.setValue(Holder);
                        // read Holder::selectSecondTab
                        AgreeClickListener agreeListener = mOldHolderSelectSecondTabAndroidViewViewOnClickListener;
                        if (agreeListener == null) {
                            agreeListener = new AgreeClickListener();
                            mOldHolderSelectSecondTabAndroidViewViewOnClickListener = agreeListener;
                        }
                        holderSelectSecondTabAndroidViewViewOnClickListener = agreeListener.setValue(Holder);
                    }
        }
        // Runs only on a full rebind. The child's back flag and its title, taken from the
        // gh_login_rule string, are set here once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.viewPager, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.guidelineStart, com.selvalia.twsdk.business.UiConfig.getDp(22));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.ruleText, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.agreeButton, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, com.selvalia.twsdk.business.UiConfig.getDp(22));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.nextButton, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.nextButton, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                this.topNavigation.setTheShowBack(true);
                this.topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_login_rule));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // agreeButton calls selectSecondTab, nextButton calls selectFirstTab, and the
            // navigation's click target calls onClickBack.
            this.agreeButton.setOnClickListener(holderSelectSecondTabAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(holderSelectFirstTabAndroidViewViewOnClickListener);
                this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Runs last so the values just given to the child are applied in this same pass, not on
        // its own later rebind.
        executeBindingsOn(topNavigation);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment value;
        public BackClickListener setValue(com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment value) {
            this.value = value;
            // Returns null for a null holder, which clears the view's handler instead of
            // installing a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment value;
        public NextClickListener setValue(com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to selectFirstTab on the holder.
            this.value.selectFirstTab(arg0); 
        }
    }
    public static class AgreeClickListener implements android.view.View.OnClickListener {
        public com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment value;
        public AgreeClickListener setValue(com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to selectSecondTab on the holder.
            this.value.selectSecondTab(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topNavigation
        flag 1 (0x2L): Holder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
