/*
 * Binds the first-login home screen to a FirstLoginFragment holder and its Click handler, sizing
 * views through UiConfig.getDp and wiring click listeners. Setters and the included check-box
 * binding record pending work as bits in mDirtyFlags. executeBindings later takes and clears those
 * bits under the instance lock and reapplies only the groups they select. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included agreementCheckBox
 * binding. Listener objects are created once and reused, and each pass only points them at the
 * current target.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentHomeFirstBindingImpl extends FragmentHomeFirstBinding  {

    /**
     * Describes the include inside slot 3 (agreementLayout): layout view_check_box becomes the
     * child binding stored at index 11 of the 12-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is located only by its id, so no id-to-slot table is needed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_check_box"},
            new int[] {11},
            new int[] {com.selvalia.twsdk.R.layout.view_check_box});
        sViewsWithIds = null;
    }
    // listeners
    public com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.UserAgreementClickListener mClickOnClickUserAgreement;
    public com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.GuestCreateClickListener mClickOnClickGuestCreate;
    public com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.NoticeClickListener mClickOnClickNotice;
    public com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.HolderClickListener mHolderOnSwitchClick;
    public com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.CsClickListener mClickOnClickCS;
    // State variables
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): agreementCheckBox
        flag 1 (0x2L): holder
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    public FragmentHomeFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 12 slots using the include table, and the
        // resulting array feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentHomeFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included check-box binding,
        // which onFieldChange handles as case 0. Each cast picks a view by slot index; for
        // example, slot 11 is the included view_check_box binding.
        super(bindingComponent, root, 1
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selvalia.twsdk.databinding.ViewCheckBoxBinding) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings read, so the views carry
        // no binding tags after setup.
        this.backgroundView.setTag(null);
        this.agreementLayout.setTag(null);
        // Registers the included binding as a child so that its property changes reach
        // onFieldChange here.
        setContainedBinding(this.agreementCheckBox);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.guestCreateButton.setTag(null);
        this.csButton.setTag(null);
        this.noticeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.userAgreementButton.setTag(null);
        this.itemList.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Leaves only the layout bit set, so the first executeBindings applies all sizes; with no
        // holder or click set yet, every listener is bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, keeping only bit 0x8. The holder and click groups still run
        // because their masks, 0xa and 0xc, both include 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it reapplies its own state on the next
        // pass.
        agreementCheckBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty flags are read under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included check-box binding also counts as pending here.
        if (agreementCheckBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes the same lifecycle.
        agreementCheckBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so callers can tell the variable was not
        // taken. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.home.FirstLoginFragment) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.selvalia.twsdk.business.home.FirstLoginFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.home.FirstLoginFragment Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa but not 0xc or 0x8, so the next pass rebinds only the
            // check-box click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.selvalia.twsdk.business.home.FirstLoginFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so the next pass rebinds only the four button
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included check-box binding, is observed; every other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementCheckBox((com.selvalia.twsdk.databinding.ViewCheckBoxBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAgreementCheckBox(com.selvalia.twsdk.databinding.ViewCheckBoxBinding AgreementCheckBox, int fieldId) {
        // Only BR.fieldId counts: it sets flag 0x1 and returns true so a rebind is scheduled. Any
        // other property id is ignored.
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
        // Taking and clearing the flags in one locked step means a setter called during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // holder
        com.selvalia.twsdk.business.home.FirstLoginFragment holder = mHolder;
        // click
        com.selvalia.twsdk.business.home.FirstLoginFragment.Click click = mClick;
        // These stay null when their target is null, which leaves the matching views with no
        // listener.
        com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.HolderClickListener holderOnSwitchClick = null;
        com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.CsClickListener clickOnClickCS = null;
        com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.GuestCreateClickListener clickOnClickGuestCreate = null;
        com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.NoticeClickListener clickOnClickNotice = null;
        com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.UserAgreementClickListener clickOnClickUserAgreement = null;

        // Mask 0xa is the holder bit (0x2) or the initial layout bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            // A null holder leaves holderOnSwitchClick null, so the check box loses its click
            // handler.
            if (holder != null) {
                // read holder::onSwitchClick
                holderOnSwitchClick = (((mHolderOnSwitchClick == null) ? (mHolderOnSwitchClick = new com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.HolderClickListener()) : mHolderOnSwitchClick).setValue(holder));
            }
        }
        // Mask 0xc is the click bit (0x4) or the initial layout bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            // All four button listeners share the same Click target; each is reused from its field
            // and repointed through setListener.
            if (click != null) {
                // read click::onClickCS
                clickOnClickCS = (((mClickOnClickCS == null) ? (mClickOnClickCS = new com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.CsClickListener()) : mClickOnClickCS).setListener(click));
                // read click::onClickGuestCreate
                clickOnClickGuestCreate = (((mClickOnClickGuestCreate == null) ? (mClickOnClickGuestCreate = new com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.GuestCreateClickListener()) : mClickOnClickGuestCreate).setListener(click));
                // read click::onClickNotice
                clickOnClickNotice = (((mClickOnClickNotice == null) ? (mClickOnClickNotice = new com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.NoticeClickListener()) : mClickOnClickNotice).setListener(click));
                // read click::onClickUserAgreement
                clickOnClickUserAgreement = (((mClickOnClickUserAgreement == null) ? (mClickOnClickUserAgreement = new com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl.UserAgreementClickListener()) : mClickOnClickUserAgreement).setListener(click));
            }
        }
        // Runs only after invalidateAll, since no setter sets 0x8. Sizes are fixed numbers passed
        // through UiConfig.getDp; for example, backgroundView gets getDp(326) as its width and
        // getDp(355) as its height.
        if ((dirtyFlags & 0x8L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.backgroundView, com.selvalia.twsdk.business.UiConfig.getDp(326));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.backgroundView, com.selvalia.twsdk.business.UiConfig.getDp(355));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.agreementLayout, com.selvalia.twsdk.business.UiConfig.getDp(19));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.agreementLayout, com.selvalia.twsdk.business.UiConfig.getDp(19));
            com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.agreementLayout, com.selvalia.twsdk.business.UiConfig.getDp(30));
            com.selvalia.twsdk.util.ViewUtil.setPaddingBottom(this.agreementLayout, com.selvalia.twsdk.business.UiConfig.getDp(30));
            // The included layout is reached through its root view.
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.agreementCheckBox.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(8));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.divider1, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider1, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.divider2, com.selvalia.twsdk.business.UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.divider2, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.guestCreateButton, com.selvalia.twsdk.business.UiConfig.getDp(53));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.guestCreateButton, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.csButton, com.selvalia.twsdk.business.UiConfig.getDp(75));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.noticeButton, com.selvalia.twsdk.business.UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.userAgreementButton, com.selvalia.twsdk.business.UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.userAgreementButton, com.selvalia.twsdk.business.UiConfig.getDp(36));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.itemList, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.itemList, com.selvalia.twsdk.business.UiConfig.getDp(3));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.footerText, com.selvalia.twsdk.business.UiConfig.getDp(29));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passing null clears the check-box handler when no holder is set.
            this.agreementCheckBox.setTheOnClick(holderOnSwitchClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.csButton.setOnClickListener(clickOnClickCS);
            this.noticeButton.setOnClickListener(clickOnClickNotice);
            this.guestCreateButton.setOnClickListener(clickOnClickGuestCreate);
            this.userAgreementButton.setOnClickListener(clickOnClickUserAgreement);
        }
        // Runs the included binding's pending work after this binding's own work, on every pass.
        executeBindingsOn(agreementCheckBox);
    }
    // Listener Stub Implementations
    public static class HolderClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.FirstLoginFragment value;
        public HolderClickListener setValue(com.selvalia.twsdk.business.home.FirstLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchClick(arg0);
        }
    }
    /**
     * Same pattern for Click.onClickCS: setListener returns null for a null target.
     */
    public static class CsClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.FirstLoginFragment.Click value;
        public CsClickListener setListener(com.selvalia.twsdk.business.home.FirstLoginFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCS(arg0);
        }
    }
    /**
     * Same pattern for Click.onClickGuestCreate.
     */
    public static class GuestCreateClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.FirstLoginFragment.Click value;
        public GuestCreateClickListener setListener(com.selvalia.twsdk.business.home.FirstLoginFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGuestCreate(arg0);
        }
    }
    /**
     * Same pattern for Click.onClickNotice.
     */
    public static class NoticeClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.FirstLoginFragment.Click value;
        public NoticeClickListener setListener(com.selvalia.twsdk.business.home.FirstLoginFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNotice(arg0);
        }
    }
    /**
     * Same pattern for Click.onClickUserAgreement.
     */
    public static class UserAgreementClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.FirstLoginFragment.Click value;
        public UserAgreementClickListener setListener(com.selvalia.twsdk.business.home.FirstLoginFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUserAgreement(arg0);
        }
    }
}
