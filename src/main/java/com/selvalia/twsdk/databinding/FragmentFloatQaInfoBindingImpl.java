/*
 * Binds the QA info layout: a root LinearLayout with an included top navigation bar and a content
 * LinearLayout that holds eleven included input rows, along with a scroll view, a custom text view
 * and two text views. The constructor collects eighteen views through mapBindings, attaches each
 * included binding as a child, and ends with invalidateAll so the first pass does all the work.
 * Pending work is tracked as bits in mDirtyFlags, guarded by synchronized(this). setHolder, child
 * field changes and invalidateAll set bits. executeBindings takes and clears them, applies
 * dp-based sizes and margins on a full invalidation, points two click listeners at the
 * QaInfoDialog holder, and then flushes every child binding.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import qa.QaInfoDialog;

public class FragmentFloatQaInfoBindingImpl extends FragmentFloatQaInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, one per bound view index 0 to 17; the constructor passes the same count
        // to mapBindings, so the two numbers must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root view (index 0) includes the top navigation layout, and its binding lands in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {6},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        // The LinearLayout at index 1 includes eleven view_input rows, whose bindings land in
        // slots 7 to 17 in the order listed; the three arrays must keep the same length.
        sIncludes.setIncludes(1, 
            new String[] {"view_input", "view_input", "view_input", "view_input", "view_input", "view_input", "view_input", "view_input", "view_input", "view_input", "view_input"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input,
                com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input});
        // No view is found by id alone; every bound view is reached through its layout tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The scroll view from slot 3 is given a fixed height and padding in executeBindings.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView3;
    // cached click listeners
    public FragmentFloatQaInfoBindingImpl.HolderClickListener mHolderClickListenerOnCloseClickAndroidViewViewOnClickListener;
    /**
     * Both listener instances are cached across passes and only re-pointed at the current holder,
     * so repeated setHolder calls do not allocate new listeners.
     */
    public FragmentFloatQaInfoBindingImpl.BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;

    public FragmentFloatQaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-slot array using sIncludes; the
        // other constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 3 are kept here as mboundView0 and mboundView3, and the other sixteen slots go
     * to the superclass.
     */
    public FragmentFloatQaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 12 covers the eleven input rows plus the top navigation and
        // matches cases 0 to 11 in onFieldChange. The slots are passed positionally, so their
        // order must follow the superclass constructor's parameters.
        super(bindingComponent, root, 12
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[13]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[15]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[10]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[14]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[11]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[9]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[17]
            );
        // setContainedBinding makes each included binding a child of this one, and setTag(null)
        // clears the tag each view carried so mapBindings could find it.
        setContainedBinding(this.inputSlot1);
        this.customText.setTag(null);
        setContainedBinding(this.inputSlot2);
        setContainedBinding(this.inputSlot3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.inputSlot4);
        setContainedBinding(this.inputSlot5);
        setContainedBinding(this.inputSlot6);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.inputSlot7);
        this.contentLayout.setTag(null);
        setContainedBinding(this.inputSlot8);
        setContainedBinding(this.inputSlot9);
        setContainedBinding(this.topNavigation);
        setContainedBinding(this.inputSlot10);
        setContainedBinding(this.inputSlot11);
        // setRootTag tags the root with this binding so it can be looked up from the view.
        // invalidateAll comes last so that the first executeBindings applies every size, margin
        // and listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them, so earlier bits are replaced by 0x2000.
        // That bit falls in both masks that executeBindings tests, so one full pass still covers
        // the dropped bits.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Each included binding is invalidated too, so its own pass, run through
        // executeBindingsOn, redoes all of its work.
        topNavigation.invalidateAll();
        inputSlot4.invalidateAll();
        inputSlot10.invalidateAll();
        inputSlot9.invalidateAll();
        inputSlot3.invalidateAll();
        inputSlot8.invalidateAll();
        inputSlot7.invalidateAll();
        inputSlot1.invalidateAll();
        inputSlot5.invalidateAll();
        inputSlot2.invalidateAll();
        inputSlot6.invalidateAll();
        inputSlot11.invalidateAll();
        // Schedules the rebind rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the writers use, then asks each child in turn;
        // the first child with pending work short-circuits to true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (inputSlot4.hasPendingBindings()) {
            return true;
        }
        if (inputSlot10.hasPendingBindings()) {
            return true;
        }
        if (inputSlot9.hasPendingBindings()) {
            return true;
        }
        if (inputSlot3.hasPendingBindings()) {
            return true;
        }
        if (inputSlot8.hasPendingBindings()) {
            return true;
        }
        if (inputSlot7.hasPendingBindings()) {
            return true;
        }
        if (inputSlot1.hasPendingBindings()) {
            return true;
        }
        if (inputSlot5.hasPendingBindings()) {
            return true;
        }
        if (inputSlot2.hasPendingBindings()) {
            return true;
        }
        if (inputSlot6.hasPendingBindings()) {
            return true;
        }
        if (inputSlot11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.holderId is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows it was not
        // handled.
        if (BR.holderId == variableId) {
            setHolder((QaInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable QaInfoDialog Holder) {
        this.holder = Holder;
        synchronized(this) {
            // Bit 0x1000 marks a holder change. executeBindings rebuilds the click listeners for
            // it but does not reapply layout sizes, which need 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged tells property observers that holderId changed, and requestRebind
        // schedules the pass that reads this.holder.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 10 are the input rows and 11 is the top navigation. The bit set
        // is always 1 shifted by the case number, whatever the helper's name: case 2 sets 0x4 and
        // case 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return setInputDirtyBit0((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return setInputDirtyBit1((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return setInputDirtyBit4((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return setInputDirtyBit3((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 4 :
                return setInputDirtyBit4Alt((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 5 :
                return setInputDirtyBit5((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 6 :
                return setInputDirtyBit6((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 7 :
                return setInputDirtyBit7((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 8 :
                return setInputDirtyBit8((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 9 :
                return setInputDirtyBit9((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 10 :
                return setInputDirtyBit10((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 11 :
                return setTopNavigationDirtyBit((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        // An unknown local field id reports no change.
        return false;
    }
    public final boolean setTopNavigationDirtyBit(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        // Only a change to BR.fieldId counts; any other property id returns false and leaves the
        // flags untouched.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each input helper follows the same pattern as setTopNavigationDirtyBit and differs only in
     * the bit it sets. A set bit keeps hasPendingBindings true until executeBindings clears it.
     */
    public final boolean setInputDirtyBit0(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit1(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit3(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit4(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit4Alt(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit5(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit6(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit7(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit8(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit9(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean setInputDirtyBit10(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the base class and then to every included binding, so observers in
        // the children follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        inputSlot4.setLifecycleOwner(lifecycleOwner);
        inputSlot10.setLifecycleOwner(lifecycleOwner);
        inputSlot9.setLifecycleOwner(lifecycleOwner);
        inputSlot3.setLifecycleOwner(lifecycleOwner);
        inputSlot8.setLifecycleOwner(lifecycleOwner);
        inputSlot7.setLifecycleOwner(lifecycleOwner);
        inputSlot1.setLifecycleOwner(lifecycleOwner);
        inputSlot5.setLifecycleOwner(lifecycleOwner);
        inputSlot2.setLifecycleOwner(lifecycleOwner);
        inputSlot6.setLifecycleOwner(lifecycleOwner);
        inputSlot11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated sets fresh bits and is picked up by the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with a single holder value.
        QaInfoDialog holder = this.holder;
        com.selvalia.twsdk.databinding.FragmentFloatQaInfoBindingImpl.HolderClickListener HolderClickListenerOnCloseClickAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.databinding.FragmentFloatQaInfoBindingImpl.BackClickListener HolderOnClickBackAndroidViewViewOnClickListener = null;

        // listeners are only rebuilt when the holder or everything changed
        if ((dirtyFlags & 0x3000L) != 0 && holder != null) {
            // Listeners are created only on first use. With a null holder this block is skipped
            // and both locals stay null, so the 0x3000 block below assigns null listeners.
            if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
                mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
            }
            // setValue returns the listener itself for a non-null holder. For example, after
            // setHolder(dialog) the flags are 0x1000, 0x1000 & 0x3000 is nonzero, and both
            // listeners end up pointing at dialog.
            HolderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);
            if (mHolderClickListenerOnCloseClickAndroidViewViewOnClickListener == null) {
                mHolderClickListenerOnCloseClickAndroidViewViewOnClickListener = new HolderClickListener();
            }
            HolderClickListenerOnCloseClickAndroidViewViewOnClickListener = mHolderClickListenerOnCloseClickAndroidViewViewOnClickListener.setValue(holder);
        }
        // Only a full invalidation (0x2000) reapplies the fixed layout metrics, each passed
        // through UiConfig.getDp. For example, each input row gets height getDp(50) and top margin
        // getDp(20), except inputSlot4, whose top margin is getDp(33).
        if ((dirtyFlags & 0x2000L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot1.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot1.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.customText, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.customText, com.selvalia.twsdk.business.UiConfig.getDp(13));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.customText, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.customText, com.selvalia.twsdk.business.UiConfig.getDp(36));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot2.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot2.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot3.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot3.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            // The scroll view gets a fixed height of getDp(173) and a uniform padding of getDp(7).
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.mboundView3, com.selvalia.twsdk.business.UiConfig.getDp(173));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.mboundView3, com.selvalia.twsdk.business.UiConfig.getDp(7));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot4.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot4.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(33));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot5.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot5.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot6.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot6.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.subtitleText, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot7.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot7.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot8.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot8.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot9.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot9.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(22));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            // The top navigation always shows its back control and a title from the gh_qa_content
            // string. These are set only on full invalidation because they do not depend on the
            // holder.
            topNavigation.setTheShowBack(true);
            topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_qa_content));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot10.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot10.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSlot11.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSlot11.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
        }
        // Runs on a holder change or a full invalidation and assigns whatever the locals hold,
        // null included; setOnClickListener(null) leaves customText with no click handling.
        if ((dirtyFlags & 0x3000L) != 0) {
            // A click on customText calls holder.onCloseClick, while the top navigation's click
            // reaches holder.onClickBack.
            this.customText.setOnClickListener(HolderClickListenerOnCloseClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(HolderOnClickBackAndroidViewViewOnClickListener);
        }
        // Flushes each included binding in the same pass, so the child views update together with
        // the parent.
        executeBindingsOn(topNavigation);
        executeBindingsOn(inputSlot4);
        executeBindingsOn(inputSlot10);
        executeBindingsOn(inputSlot9);
        executeBindingsOn(inputSlot3);
        executeBindingsOn(inputSlot8);
        executeBindingsOn(inputSlot7);
        executeBindingsOn(inputSlot1);
        executeBindingsOn(inputSlot5);
        executeBindingsOn(inputSlot2);
        executeBindingsOn(inputSlot6);
        executeBindingsOn(inputSlot11);
    }
    // Listener Stub Implementations
    public static class HolderClickListener implements android.view.View.OnClickListener{
        public QaInfoDialog value;
        /**
         * Stores the dialog and returns null for a null dialog, so executeBindings would install
         * no listener rather than one whose onClick dereferences null.
         */
        public HolderClickListener setValue(QaInfoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog's onCloseClick. executeBindings calls
            // setValue only with a non-null holder, so value is set whenever this instance is
            // installed.
            this.value.onCloseClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public QaInfoDialog value;
        /**
         * Same contract as HolderClickListener.setValue: returns null for a null dialog, otherwise
         * this listener.
         */
        public BackClickListener setValue(QaInfoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Sends the top navigation's click to the dialog's onClickBack.
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag: bits 0x1-0x800 are the included layouts, 0x1000 the holder, 0x2000 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
