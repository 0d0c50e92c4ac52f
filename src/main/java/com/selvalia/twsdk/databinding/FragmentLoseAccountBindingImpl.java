/*
 * Binds the lose-account screen to a LoseAccountHolder. The constructor maps the inflated view
 * tree and six included sub-bindings. executeBindings applies fixed sizes, margins and strings
 * after a full invalidate, and points the back and get-back buttons at the holder. All state sits
 * in one mDirtyFlags bitmask guarded by synchronized(this): setHolder and the child-change
 * callbacks set bits, and executeBindings takes a snapshot, clears the field and acts on the bits
 * it found. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to all six included bindings, so they stay in step with this parent.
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

import ui.account.LoseAccountHolder;

public class FragmentLoseAccountBindingImpl extends FragmentLoseAccountBinding {

    /**
     * Layout metadata shared by every instance; it is built once in the static block and read by
     * mapBindings in the two-argument constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0 is the root, which owns the includes placed in slots 4, 5, 8
        // and 9. Slot 3, cast to LinearLayout in the constructor, owns the includes in slots 6 and
        // 7. mapBindings fills slots by these indices and the constructor reads them back by the
        // same numbers, so both places must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_gh_top_navigation", "view_tip", "view_input", "view_select_change_button"},
            new int[] {4, 5, 8, 9},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation, com.selvalia.twsdk.R.layout.view_tip, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_select_change_button});
        sIncludes.setIncludes(3,
            new String[] {"view_input", "view_input"},
            new int[] {6, 7},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input});
        // No view is looked up by id; every reference comes from the tagged slots declared above.
        sViewsWithIds = null;
    }
    /**
     * Cached listener instances; executeBindings creates each one at most once and on later passes
     * only points it at the current holder.
     */
    @Nullable
    public BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    public GetBackClickListener mHolderOnGetBackClickAndroidViewViewOnClickListener;

    public FragmentLoseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the three-argument
        // constructor casts into typed references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentLoseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, which matches the onFieldChange ids 0 to 5;
        // each cast relies on the slot layout set in the static block.
        super(bindingComponent, root, 6
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[9]
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[4]
            );
        // Each include is registered as a contained binding of this parent, and each plain view
        // has the tag that mapBindings used to find it cleared.
        this.setContainedBinding(this.inputAccount);
        this.startGuideline.setTag(null);
        this.setContainedBinding(this.inputPassword);
        this.setContainedBinding(this.inputCode);
        this.buttonContainer.setTag(null);
        this.endGuideline.setTag(null);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.changeButton);
        this.setContainedBinding(this.tipView);
        this.setContainedBinding(this.navigationBar);
        // Tag the root, then invalidateAll, which sets mDirtyFlags to exactly 0x80. The first
        // executeBindings therefore applies the one-time layout values, and because 0x80 is inside
        // the 0xc0 mask it also wires the click listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending child or holder bits are replaced by 0x80
                // alone, and nothing is lost because a 0x80 pass enters every conditional block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        navigationBar.invalidateAll();
        tipView.invalidateAll();
        inputPassword.invalidateAll();
        inputCode.invalidateAll();
        inputAccount.invalidateAll();
        changeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include in turn; the first one with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (tipView.hasPendingBindings()) {
            return true;
        }
        if (inputPassword.hasPendingBindings()) {
            return true;
        }
        if (inputCode.hasPendingBindings()) {
            return true;
        }
        if (inputAccount.hasPendingBindings()) {
            return true;
        }
        if (changeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which a child was registered (0 to 5). Each handler
        // reacts only when fieldId equals BR.fieldId and returns whether it marked anything dirty;
        // any other local id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onInputFirstChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 1 :
                return onTipChanged((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 2 :
                return onInputSecondChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onSelectChangeButtonChanged((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 4 :
                return onInputThirdChanged((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 5 :
                return onTopNavigationChanged((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onInputFirstChanged(com.selvalia.twsdk.databinding.ViewInputBinding InputFirst, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                // Bits 0x1 to 0x20 each record a change on one local field; they keep
                // hasPendingBindings true until executeBindings resets mDirtyFlags to 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputSecondChanged(com.selvalia.twsdk.databinding.ViewInputBinding InputSecond, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopNavigationChanged(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first so this binding takes the owner itself, then hands the same owner to
        // each of the six includes.
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
        tipView.setLifecycleOwner(lifecycleOwner);
        inputPassword.setLifecycleOwner(lifecycleOwner);
        inputCode.setLifecycleOwner(lifecycleOwner);
        inputAccount.setLifecycleOwner(lifecycleOwner);
        changeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.holderId is accepted. Any other id leaves state untouched and returns false, so
        // the caller learns the variable is not part of this layout. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.holderId == variableId) {
            setHolder((LoseAccountHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable LoseAccountHolder Holder) {
        // The field is written before the flag, so a later executeBindings that reads mHolder
        // after taking the flags sees this holder. Bit 0x40 lies inside the 0xc0 mask but not
        // inside 0x80, so a holder change rewires the listeners without redoing sizes or strings.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under the lock. Bits set by another thread while this pass
        // runs land in the cleared field and lead to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one holder even if setHolder runs at
        // the same time.
        LoseAccountHolder holder = mHolder;
        BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        GetBackClickListener holderOnGetBackClickAndroidViewViewOnClickListener = null;

        // 0xc0 is the holder bit 0x40 plus the invalidate bit 0x80. Example: after only setHolder,
        // dirtyFlags is 0x40; 0x40 & 0xc0 is non-zero, so the listeners are rebuilt, while 0x40 &
        // 0x80 is zero, so the layout block is skipped. With a null holder both locals stay null.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (holder != null) {
                // read holder::onClickBack
                if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
                    mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                }
                // For a non-null holder, setValue stores it and returns the same cached listener.
                holderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);
            }
            if (holder != null) {
                // read holder::onGetBackClick
                if (mHolderOnGetBackClickAndroidViewViewOnClickListener == null) {
                    mHolderOnGetBackClickAndroidViewViewOnClickListener = new GetBackClickListener();
                }
                holderOnGetBackClickAndroidViewViewOnClickListener = mHolderOnGetBackClickAndroidViewViewOnClickListener.setValue(holder);
            }
        }
        // Runs only after invalidateAll, which includes the first pass from the constructor. It
        // applies heights, margins and guideline offsets taken from UiConfig.getDp, plus the
        // button, tip and title strings from resources.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtil.setLayoutHeight(this.inputAccount.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.inputAccount.getRoot(), UiConfig.getDp(19));
            ViewUtil.setLayoutConstraintBegin(this.startGuideline, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.inputCode.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginStart(this.inputCode.getRoot(), UiConfig.getDp(5));
            ViewUtil.setMarginTop(this.buttonContainer, UiConfig.getDp(19));
            ViewUtil.setLayoutConstraintGuideEnd(this.endGuideline, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.changeButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginStart(this.changeButton.getRoot(), UiConfig.getDp(13));
            ViewUtil.setMarginEnd(this.changeButton.getRoot(), UiConfig.getDp(13));
            ViewUtil.setMarginBottom(this.changeButton.getRoot(), UiConfig.getDp(20));

            // This only sets a variable on the included binding; the include's own views are
            // updated by the executeBindingsOn calls at the end.
            this.changeButton.setTheShowText(getRoot().getResources().getString(R.string.gh_get_back_account));

            ViewUtil.setMarginTop(this.tipView.getRoot(), UiConfig.getDp(8));

            this.tipView.setTipText(getRoot().getResources().getString(R.string.gh_lose_account_tip));

            ViewUtil.setMarginHorizontal(this.navigationBar.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.navigationBar.getRoot(), UiConfig.getDp(50));

            this.navigationBar.setTheShowBack(true);

            this.navigationBar.setTheShowText(getRoot().getResources().getString(R.string.gh_lose_account));
        }
        // Uses the same mask as the listener block, so the locals computed there are applied in
        // this pass. When the holder is null, both setters receive null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.changeButton.setTheOnClick(holderOnGetBackClickAndroidViewViewOnClickListener);

            this.navigationBar.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Children run last, so the variables assigned to them above are bound in this same pass.
        executeBindingsOn(this.navigationBar);
        executeBindingsOn(this.tipView);
        executeBindingsOn(this.inputPassword);
        executeBindingsOn(this.inputCode);
        executeBindingsOn(this.inputAccount);
        executeBindingsOn(this.changeButton);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The holder that onClick forwards to, together with the clicked view, through
         * onClickBack. setValue returns null for a null holder, so no listener is handed out for
         * it.
         */
        public LoseAccountHolder value;
        public BackClickListener setValue(LoseAccountHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListener, but it forwards clicks to onGetBackClick; it is wired to
     * changeButton through setTheOnClick.
     */
    public static class GetBackClickListener implements android.view.View.OnClickListener{
        public LoseAccountHolder value;
        public GetBackClickListener setValue(LoseAccountHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetBackClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
