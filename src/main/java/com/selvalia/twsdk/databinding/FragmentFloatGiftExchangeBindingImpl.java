/*
 * Binds the gift-exchange layout to a GiftExchangeActivity holder. The constructor maps ten views,
 * links three included bindings and calls invalidateAll, which sets bit 0x10. setHolder sets bit
 * 0x8, and child changes routed through onFieldChange set bits 0x1 to 0x4. executeBindings
 * snapshots and clears the flags under the object lock and applies fixed dp sizes, margins,
 * guideline offsets and navigation settings when 0x10 is set. When 0x8 or 0x10 is set, it hands
 * the holder to two cached click listeners and attaches them to the change button and the top
 * navigation. Each include then runs its own bindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatGiftExchangeBindingImpl extends FragmentFloatGiftExchangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten mapped views; indexes 6, 7 and 8 are the navigation include and the two view_input
        // includes, in that order, all declared inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation", "view_input", "view_input"},
            new int[] { 6, 7, 8},
            new int[] { com.selvalia.twsdk.R.layout.view_gh_top_navigation,
            com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input});
        sViewsWithIds = new SparseIntArray();
        // The view with id edit is mapped to index 9, which the constructor casts to the EditText
        // codeInput.
        sViewsWithIds.put(com.selvalia.twsdk.R.id.edit, 9);
    }
    // cached click listeners, reused across bindings
    public BackClickListener mHolderOnClickBackAndroidViewViewViewOnClickListener;
    /**
     * Each is created on first need in executeBindings and then reused; later passes only replace
     * the holder inside it.
     */
    public ChangeClickListener mHolderOnClickChangeAndroidViewViewViewOnClickListener;

    public FragmentFloatGiftExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFloatGiftExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by index: 0 root, 1 and 2 the guidelines, 3 title, 4 hint, 5 button, 6 navigation,
        // 9 code input. The first view_input include (7) becomes inputTwo and the second (8)
        // becomes inputOne.
        super(bindingComponent, root, 3
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views; codeInput, found by id, keeps
        // its tag.
        this.changeButton.setTag(null);
        this.hintText.setTag(null);
        this.titleLabel.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        // Makes this binding the containing binding of each include, so their rebind requests go
        // through this one.
        setContainedBinding(this.inputOne);
        this.rootLayout.setTag(null);
        setContainedBinding(this.inputTwo);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        // Last, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x10. The holder bit 0x8 stays clear
                // until setHolder runs, but the 0x18 mask in executeBindings still matches 0x10.
                mDirtyFlags = 0x10L;
        }
        topNavigation.invalidateAll();
        inputTwo.invalidateAll();
        inputOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any own bit is set; otherwise it asks the navigation and then the two inputs,
        // stopping at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (inputTwo.hasPendingBindings()) {
            return true;
        }
        if (inputOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the holder id is accepted; other ids return false. A non-null value that is not a
        // GiftExchangeActivity fails the cast.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebuild and reattach the click listeners without
            // reapplying the layout values guarded by 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's property listeners, then requestRebind schedules the pass that
        // reads mHolder.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first, then to each include.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        inputTwo.setLifecycleOwner(lifecycleOwner);
        inputOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object 객체, int fieldId) {
        // Local ids 0, 1 and 2 map to inputOne, inputTwo and topNavigation; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onInputOneChanged((com.selvalia.twsdk.databinding.ViewInputBinding) 객체, fieldId);
            case 1 :
                return onInputTwoChanged((com.selvalia.twsdk.databinding.ViewInputBinding) 객체, fieldId);
            case 2 :
                return onTopNavigationChanged((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) 객체, fieldId);
        }
        return false;
    }
    public final boolean onInputOneChanged(com.selvalia.twsdk.databinding.ViewInputBinding 객체, int fieldId) {
        // Only changes to BR.fieldId mark the child dirty. These bits are not tested in
        // executeBindings.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputTwoChanged(com.selvalia.twsdk.databinding.ViewInputBinding 객체, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopNavigationChanged(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding 객체, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked block, so a bit set during the pass waits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners and their attachment below use the same holder even if
        // setHolder runs during the pass.
        com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity holder = mHolder;
        ChangeClickListener HolderOnClickChangeAndroidViewViewViewOnClickListener = null;
        BackClickListener HolderOnClickBackAndroidViewViewViewOnClickListener = null;

        // 0x18 covers the holder bit and the invalidate bit. For example, after setHolder alone
        // dirty is 0x8: 0x8 & 0x18 is nonzero, so the listeners are rebuilt, while 0x8 & 0x10 is
        // zero, so the layout block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null holder both listener locals stay null, and the attachment block
                // below sets null listeners, removing the clicks.
                if (holder != null) {
                    // read holder::onClickBack(android.view.View)
                    HolderOnClickBackAndroidViewViewViewOnClickListener = (((mHolderOnClickBackAndroidViewViewViewOnClickListener == null) ? (mHolderOnClickBackAndroidViewViewViewOnClickListener = new BackClickListener()) : mHolderOnClickBackAndroidViewViewViewOnClickListener).setValue(holder));
                    // read holder::onClickChange(android.view.View)
                    HolderOnClickChangeAndroidViewViewViewOnClickListener = (((mHolderOnClickChangeAndroidViewViewViewOnClickListener == null) ? (mHolderOnClickChangeAndroidViewViewViewOnClickListener = new ChangeClickListener()) : mHolderOnClickChangeAndroidViewViewViewOnClickListener).setValue(holder));
                }
        }
        // Only after invalidateAll. Sizes, margins and guideline offsets come from UiConfig.getDp,
        // for example 40 for the button height and 22 for both guideline offsets.
        if ((dirtyFlags & 0x10L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.changeButton, com.selvalia.twsdk.business.UiConfig.getDp(40));
                com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.changeButton, com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.changeButton, com.selvalia.twsdk.business.UiConfig.getDp(48));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.hintText, com.selvalia.twsdk.business.UiConfig.getDp(38));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.hintText, com.selvalia.twsdk.business.UiConfig.getDp(40));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleLabel, com.selvalia.twsdk.business.UiConfig.getDp(35));
                com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.guidelineStart, com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputOne.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputOne.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputTwo.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputTwo.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
                com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                // The navigation gets its back flag and the gh_gift string, read from the root
                // view's resources.
                this.topNavigation.setTheShowBack(true);
                this.topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_gift));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
                // Uses the same mask as the listener block, so each holder change reattaches
                // listeners; the cached objects stay the same and only their holder changes.
                this.changeButton.setOnClickListener(HolderOnClickChangeAndroidViewViewViewOnClickListener);
                this.topNavigation.setTheOnClick(HolderOnClickBackAndroidViewViewViewOnClickListener);
        }
        // Includes bind last, after this pass has pushed its values into them.
        executeBindingsOn(topNavigation);
        executeBindingsOn(inputTwo);
        executeBindingsOn(inputOne);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Read by onClick with no null check; executeBindings calls setValue only with a non-null
         * holder.
         */
        public com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity value;
        public BackClickListener setValue(com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity value) {
            this.value = value;
            // Returns null for a null holder so the caller attaches no listener, though the field
            // is still overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    public static class ChangeClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity value;
        public ChangeClickListener setValue(com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity value) {
            this.value = value;
            // Same contract as BackClickListener.setValue: a null holder is stored and null is
            // returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickChange on the current holder.
            this.value.onClickChange(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputOne
        flag 1 (0x2L): inputTwo
        flag 2 (0x4L): topNavigation
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
