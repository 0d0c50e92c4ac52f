/*
 * Maps the inflated customer-service question form into fields and tracks pending work as bits in
 * mDirtyFlags. executeBindings then applies fixed sizes and texts and wires three click listeners
 * that forward to the CsQuestionDialog holder. invalidateAll raises the layout bit, setHolder
 * raises the holder bit, and onFieldChange raises one bit per included child. Each pass copies and
 * clears the flags under the instance lock before touching any view, so a bit raised mid-pass is
 * kept for a later pass. Listener objects are cached in fields and re-pointed at whichever holder
 * the current pass sees.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import callbacks.CsQuestionDialog;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

/**
 * Binds the customer-service question layout to a CsQuestionDialog holder. Its six included
 * layouts are child bindings. Each is invalidated, polled, given the lifecycle owner and executed
 * in the same order: topNavigation, detailInput, contactInput, descInput, viewTip, selectButton.
 */
public class FragmentFloatCsQuestionBindingImpl extends FragmentFloatCsQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings below. The root hosts the
        // navigation include in slot 5, and the view at slot 1 hosts five more includes in slots 6
        // to 10. The constructor casts these slots to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {5},
            new int[] {R.layout.view_gh_top_navigation});
        sIncludes.setIncludes(1, 
            new String[] {"view_input", "view_input", "view_input", "view_tip", "view_select_change_button"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.view_input, R.layout.view_input, R.layout.view_input,
                R.layout.view_tip, R.layout.view_select_change_button});
        // Null means no view is looked up by id alone, so every mapped view is reached through its
        // binding tag or as an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public FirstClickListener mHolderOnFirstClickAndroidViewViewOnClickListener;
    @Nullable
    public BackClickListener mHolderOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    public SecondClickListener mHolderOnSecondClickAndroidViewViewOnClickListener;

    public FragmentFloatCsQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 11 views and include
        // bindings, indexed as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFloatCsQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one per included binding, matching the
        // six cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (ViewTipBinding) bindings[9], (CustomTextView) bindings[4], (TextView) bindings[2], (EditText) bindings[3]
            , (ViewInputBinding) bindings[7], (ViewInputBinding) bindings[8], (ViewInputBinding) bindings[6], (LinearLayout) bindings[1]
            , (ViewSelectChangeButtonBinding) bindings[10], (ViewGhTopNavigationBinding) bindings[5]
            );
        // setContainedBinding registers an include as a child of this binding. The setTag(null)
        // calls remove the markers mapBindings used to locate each view.
        setContainedBinding(this.viewTip);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.questionInput.setTag(null);
        setContainedBinding(this.contactInput);
        setContainedBinding(this.descInput);
        setContainedBinding(this.detailInput);
        this.contentLayout.setTag(null);
        setContainedBinding(this.selectButton);
        setContainedBinding(this.topNavigation);
        // Lets the binding be found again from the root view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all six child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x80 is left. That bit gates the fixed
                // layout block, and because the mask 0xc0 includes it, the next pass also resolves
                // listeners, as null when no holder is set.
                mDirtyFlags = 0x80L;
        }
        topNavigation.invalidateAll();
        detailInput.invalidateAll();
        contactInput.invalidateAll();
        descInput.invalidateAll();
        viewTip.invalidateAll();
        selectButton.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are then asked in a fixed
            // order, and the first one that is dirty ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (detailInput.hasPendingBindings()) {
            return true;
        }
        if (contactInput.hasPendingBindings()) {
            return true;
        }
        if (descInput.hasPendingBindings()) {
            return true;
        }
        if (viewTip.hasPendingBindings()) {
            return true;
        }
        if (selectButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.holderId is the only variable this binding accepts. A null value passes straight
        // through to setHolder, which later clears the listeners.
        if (BR.holderId == variableId) {
            setHolder((CsQuestionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable CsQuestionDialog Holder) {
        // Stored before the bit is raised, so any pass that sees the bit reads this holder.
        // Example: setHolder(h) on a clean binding leaves flags at 0x40, which passes the 0xc0
        // test, so listeners are rebuilt, while the 0x80 layout block is skipped.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so observable data inside the includes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        detailInput.setLifecycleOwner(lifecycleOwner);
        contactInput.setLifecycleOwner(lifecycleOwner);
        descInput.setLifecycleOwner(lifecycleOwner);
        viewTip.setLifecycleOwner(lifecycleOwner);
        selectButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's index among the six local fields. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onTipChange((ViewTipBinding) object, fieldId);
            case 1 :
                return onInputBChange((ViewInputBinding) object, fieldId);
            case 2 :
                return onSelectChangeButtonChange((ViewSelectChangeButtonBinding) object, fieldId);
            case 3 :
                return onInputAChange((ViewInputBinding) object, fieldId);
            case 4 :
                return onInputCChange((ViewInputBinding) object, fieldId);
            case 5 :
                return onTopNavigationChange((ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTipChange(ViewTipBinding ViewTip, int fieldId) {
        // Only changes reported for BR.fieldId set a flag. Returning true tells the caller
        // the change was recorded, which also makes hasPendingBindings return true.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onTipChange, each child owning its own bit: inputB 0x2, selectChangeButton 0x4,
     * inputA 0x8, inputC 0x10 and topNavigation 0x20.
     */
    public final boolean onInputBChange(ViewInputBinding ViewInputB, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChangeButtonChange(ViewSelectChangeButtonBinding ViewSelectChangeButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputAChange(ViewInputBinding ViewInputA, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputCChange(ViewInputBinding ViewInputC, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopNavigationChange(ViewGhTopNavigationBinding ViewGhTopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // Reading and clearing in one locked step means a bit raised by another thread after
            // this point survives for the next pass, rather than being wiped unseen.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one holder even if setHolder runs
        // meanwhile.
        CsQuestionDialog holder = mHolder;
        FirstClickListener holderOnFirstClickAndroidViewViewOnClickListener = null;
        BackClickListener holderOnBackClickAndroidViewViewOnClickListener = null;
        SecondClickListener holderOnSecondClickAndroidViewViewOnClickListener = null;

        // 0xc0 means either a holder change (0x40) or a full invalidation (0x80). With a null
        // holder the three locals stay null, so the views below get their listeners cleared.
        if ((dirtyFlags & 0xc0L) != 0) {



                // Each setValue returns its cached listener when the holder is non-null and null
                // otherwise, so a listener is only handed out while bound to a holder.
                if (holder != null) {
                    // read holder::onAskClick
                    holderOnFirstClickAndroidViewViewOnClickListener = ((mHolderOnFirstClickAndroidViewViewOnClickListener == null) ? (mHolderOnFirstClickAndroidViewViewOnClickListener = new FirstClickListener()) : mHolderOnFirstClickAndroidViewViewOnClickListener).setValue(holder);
                    // read holder::onClickBack
                    holderOnBackClickAndroidViewViewOnClickListener = ((mHolderOnBackClickAndroidViewViewOnClickListener == null) ? (mHolderOnBackClickAndroidViewViewOnClickListener = new BackClickListener()) : mHolderOnBackClickAndroidViewViewOnClickListener).setValue(holder);
                    // read holder::onNextClick
                    holderOnSecondClickAndroidViewViewOnClickListener = ((mHolderOnSecondClickAndroidViewViewOnClickListener == null) ? (mHolderOnSecondClickAndroidViewViewOnClickListener = new SecondClickListener()) : mHolderOnSecondClickAndroidViewViewOnClickListener).setValue(holder);
                }
        }
        // Runs only after invalidateAll, so swapping the holder does not reapply these margins,
        // heights, paddings and texts. Every size passes through UiConfig.getDp, and strings come
        // from the root view's resources.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewUtil.setMarginTop(this.viewTip.getRoot(), UiConfig.getDp(14));
            this.viewTip.setTipText(getRoot().getResources().getString(R.string.gh_question_des_tip));
            ViewUtil.setLayoutHeight(this.titleView, UiConfig.getDp(40));
            ViewUtil.setMarginHorizontal(this.titleView, UiConfig.getDp(13));
            ViewUtil.setMarginTop(this.titleView, UiConfig.getDp(10));
            ViewUtil.setMarginBottom(this.titleView, UiConfig.getDp(28));
            ViewUtil.setMarginTop(this.hintText, UiConfig.getDp(20));
            ViewUtil.setLayoutHeight(this.questionInput, UiConfig.getDp(240));
            ViewUtil.setMarginTop(this.questionInput, UiConfig.getDp(7));
            ViewUtil.setPadding(this.questionInput, UiConfig.getDp(5));
            ViewUtil.setLayoutHeight(this.contactInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.contactInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setLayoutHeight(this.descInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.descInput.getRoot(), UiConfig.getDp(20));
            ViewUtil.setLayoutHeight(this.detailInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.detailInput.getRoot(), UiConfig.getDp(33));
            ViewUtil.setPaddingHorizontal(this.contentLayout, UiConfig.getDp(20));
            ViewUtil.setLayoutHeight(this.selectButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginHorizontal(this.selectButton.getRoot(), UiConfig.getDp(13));
            ViewUtil.setMarginTop(this.selectButton.getRoot(), UiConfig.getDp(35));
            this.selectButton.setTheShowText(getRoot().getResources().getString(R.string.gh_question_send));
            ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.topNavigation.getRoot(), UiConfig.getDp(50));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_contact_customer_service));
        }
        // Uses the same mask as the block that computed the locals, so the views always receive
        // exactly what that block produced.
        if ((dirtyFlags & 0xc0L) != 0) {

            // titleView triggers onNextClick, the send button onAskClick and the back control
            // onClickBack.
            this.titleView.setOnClickListener(holderOnSecondClickAndroidViewViewOnClickListener);
            this.selectButton.setTheOnClick(holderOnFirstClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnBackClickAndroidViewViewOnClickListener);
        }
        // Children run after their variables were set above, so tip text, button text and click
        // handlers take effect in this same pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(detailInput);
        executeBindingsOn(contactInput);
        executeBindingsOn(descInput);
        executeBindingsOn(viewTip);
        executeBindingsOn(selectButton);
    }
    /**
     * The three listener classes differ only in which holder method onClick calls. A listener
     * returned by setValue always holds a non-null value at that moment, because setValue returns
     * null for a null holder.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public CsQuestionDialog value;
        public FirstClickListener setValue(CsQuestionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAskClick(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public CsQuestionDialog value;
        public BackClickListener setValue(CsQuestionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public CsQuestionDialog value;
        public SecondClickListener setValue(CsQuestionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): inputB
        flag 2 (0x4L): selectChangeButton
        flag 3 (0x8L): inputA
        flag 4 (0x10L): inputC
        flag 5 (0x20L): topNavigation
        flag 6 (0x40L): holder
        flag 7 (0x80L): null
    flag mapping end*/
}
