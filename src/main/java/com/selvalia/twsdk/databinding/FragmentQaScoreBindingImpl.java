/*
 * Binds the rating dialog's layout to a QaScoreDialogFragment holder and to three included
 * layouts: a top navigation bar and two star-rating items. Setting the holder or invalidating sets
 * bits in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits
 * under the lock and does only the work they select. A full invalidation applies sizes, margins
 * and the navigation bar's back arrow and text, while the holder bit or a full invalidation
 * rebuilds the submit and back click listeners. Each pass ends by running the pending bindings of
 * the three included layouts.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentQaScoreBindingImpl extends FragmentQaScoreBinding {

    /**
     * Eight binding slots in all; the three includes under the slot-0 container go to slots 5 to
     * 7, which the constructor casts to the navigation binding and the two item bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slots 6 and 7 both use fragment_qa_score_item, so firstItem and secondItem are two
        // separate instances of one binding type.
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation", "fragment_qa_score_item", "fragment_qa_score_item"},
            new int[] {5, 6, 7},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation, com.selvalia.twsdk.R.layout.fragment_qa_score_item, com.selvalia.twsdk.R.layout.fragment_qa_score_item});
        // Null because no view in this layout is located by id alone.
        sViewsWithIds = null;
    }

    /**
     * These listener objects are created the first time executeBindings needs them and kept here;
     * for each later holder, setValue points the same object at the new holder instead of making a
     * new one.
     */
    public OkClickListener mHolderOkClickAndroidViewViewOnClickListener;
    public BackClickListener mHolderClickBackAndroidViewViewOnClickListener;

    public FragmentQaScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots, which the next constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentQaScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, which onFieldChange maps to
        // firstItem, secondItem and topNavigation.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.startGuide.setTag(null);
        this.endGuide.setTag(null);
        this.container.setTag(null);
        // Registers each included binding with this one so that its field changes reach
        // onFieldChange.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        this.title.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x10 alone makes executeBindings run both the
                // sizing block and the click block (mask 0x18), so any earlier bits are not
                // needed.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own full-invalidation work runs again in the
        // same pass as the parent's.
        topNavigation.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or any of the three included bindings still has unapplied
            // changes; the checks stop at the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder id is accepted and any other id returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x8 on its own triggers only the click-listener block in executeBindings, not
            // the sizing block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings observe with the same lifecycle owner as this one.
        topNavigation.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the super constructor registered the observed
        // fields; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding) object, fieldId);
            case 2 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstItem(com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding FirstItem, int fieldId) {
        // Only a change with id BR.fieldId marks the binding dirty, and returning true lets the
        // base class schedule a rebind. Bits 0x1, 0x2 and 0x4 match no block in executeBindings;
        // they only keep hasPendingBindings true until the next pass.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondItem(com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding SecondItem, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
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
        // Because the flags are read and zeroed together under the lock, a change made during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment holder = mHolder;
        android.view.View.OnClickListener holderOkClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderClickBackAndroidViewViewOnClickListener = null;

        // 0x18 covers the holder bit (0x8) and full invalidation (0x10). Example: setHolder on a
        // new binding leaves 0x18, so both listeners are built. A later setHolder(null) leaves
        // 0x8, both locals stay null, and the listeners are cleared below.
        if ((dirtyFlags & 0x18L) != 0) {
            if (holder != null) {
                // read holder::onClickOk
                holderOkClickAndroidViewViewOnClickListener = (((mHolderOkClickAndroidViewViewOnClickListener == null) ? (mHolderOkClickAndroidViewViewOnClickListener = new OkClickListener()) : mHolderOkClickAndroidViewViewOnClickListener).setValue(holder));
                // read holder::onClickBack
                holderClickBackAndroidViewViewOnClickListener = (((mHolderClickBackAndroidViewViewOnClickListener == null) ? (mHolderClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mHolderClickBackAndroidViewViewOnClickListener).setValue(holder));
            }
        }
        // Runs only on full invalidation, applying fixed sizes taken from UiConfig.getDp and
        // setting the navigation text from the gh_score string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtil.setLayoutConstraintBegin(startGuide, UiConfig.getDp(22));
            ViewUtil.setLayoutConstraintGuideEnd(endGuide, UiConfig.getDp(22));
            ViewUtil.setLayoutWidth(firstItem.getRoot(), UiConfig.getDp(316));
            ViewUtil.setMarginTop(firstItem.getRoot(), UiConfig.getDp(25));
            ViewUtil.setLayoutWidth(secondItem.getRoot(), UiConfig.getDp(316));
            ViewUtil.setMarginTop(secondItem.getRoot(), UiConfig.getDp(10));
            ViewUtil.setMarginTop(title, UiConfig.getDp(35));
            ViewUtil.setMarginBottom(submitButton, UiConfig.getDp(48));
            ViewUtil.setMarginTop(topNavigation.getRoot(), UiConfig.getDp(50));
            topNavigation.setTheShowBack(true);
            topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_score));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            submitButton.setOnClickListener(holderOkClickAndroidViewViewOnClickListener);
            topNavigation.setTheOnClick(holderClickBackAndroidViewViewOnClickListener);
        }
        // The included bindings run their own pending work in the same pass, after the parent has
        // pushed its values to them.
        executeBindingsOn(topNavigation);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
    // Listener Stub Implementations
    public static class OkClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment value;
        /**
         * Returns null for a null holder so that the caller installs no listener; otherwise
         * returns itself, now aimed at the new holder, which onClick reads when the tap happens.
         */
        public OkClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the holder's onClickOk.
            value.onClickOk(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment value;
        public BackClickListener setValue(com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to onClickBack; the navigation bar receives this listener
            // through setTheOnClick.
            value.onClickBack(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): topNavigation
        flag 3 (0x8L): holder
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
