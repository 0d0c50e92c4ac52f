/*
 * Binds the records-store screen: a root layout that holds a navigation bar include and a content
 * layout with three input includes, a tip include, a title and a record list. Setting the holder
 * marks bit 0x20, and invalidateAll marks 0x40. executeBindings then sets fixed dp sizes, the two
 * resource strings and a back-click listener that forwards to the holder. Finally it makes each
 * included binding run its own pending bindings. Dirty state lives in mDirtyFlags under the
 * instance lock, and the included bindings track their own.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatRecordsStoreBindingImpl extends FragmentFloatRecordsStoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: the root is slot 0, the content layout slot 1, the list slot 2 and
        // the title slot 3, with includes taking slots 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {4},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        // Slot 1 (the content layout) hosts three view_input includes at slots 5, 6 and 7 and one
        // view_tip at slot 8, so these ids must match the field mapping in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_input", "view_input", "view_input", "view_tip"},
            new int[] {5, 6, 7, 8},
            new int[] {com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_tip});
        sViewsWithIds = null;
    }

    /**
     * Created on the first pass that has a non-null holder, then reused with each new holder
     * instead of being allocated again.
     */
    public BackClickListener mHolderOnClickBackListener;

    // bits 0-4 (0x1-0x10): included bindings changed, bit 5 (0x20): holder changed, bit 6 (0x40): full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentFloatRecordsStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentFloatRecordsStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves local field ids 0 to 4 for the included bindings handled in
        // onFieldChange. inputFirst is taken from slot 6 and inputSecond from slot 5, so the slot
        // order differs from the field order.
        super(bindingComponent, root, 5
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            );
        // Registering each include makes it a child of this binding, so field changes and rebinds
        // can flow between them.
        setContainedBinding(this.inputFirst);
        setContainedBinding(this.inputSecond);
        setContainedBinding(this.tipView);
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.recordsList.setTag(null);
        setContainedBinding(this.navigationBar);
        setContainedBinding(this.inputThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, the full-rebind bit. It overwrites any pending holder or include
                // bits, since a full pass redoes all of their work.
                mDirtyFlags = 64;
        }
        // Each include is invalidated too, so all of them redraw on the next pass along with this
        // screen.
        navigationBar.invalidateAll();
        inputSecond.invalidateAll();
        inputFirst.invalidateAll();
        inputThird.invalidateAll();
        tipView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state is checked here first and then in each include in turn; the first include
        // with pending work returns true.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (inputSecond.hasPendingBindings()) {
            return true;
        }
        if (inputFirst.hasPendingBindings()) {
            return true;
        }
        if (inputThird.hasPendingBindings()) {
            return true;
        }
        if (tipView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity Holder) {
        this.holder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so its lifecycle-aware bindings follow the screen.
        navigationBar.setLifecycleOwner(lifecycleOwner);
        inputSecond.setLifecycleOwner(lifecycleOwner);
        inputFirst.setLifecycleOwner(lifecycleOwner);
        inputThird.setLifecycleOwner(lifecycleOwner);
        tipView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order 0 to 4: tip, first, second and third input, then
        // the navigation bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTipView((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 1 :
                return onChangeInputFirst((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onChangeInputSecond((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onChangeInputThird((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 4 :
                return onChangeNavigationBar((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTipView(ViewTipBinding TipView, int fieldId) {
        // Only a change to the field id counts. Returning true marks the change as handled, and
        // the base class then schedules a rebind.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputFirst(ViewInputBinding InputFirst, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputSecond(ViewInputBinding InputSecond, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputThird(ViewInputBinding InputThird, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNavigationBar(ViewGhTopNavigationBinding NavigationBar, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity holder = this.holder;
        java.lang.String holderGetResourcesGetStringGhRecordsStoreTip = null;
        java.lang.String holderGetResourcesGetStringGhRecordsStore = null;
        android.content.res.Resources holderGetResources = null;
        BackClickListener holderClickListener = null;

        // Mask 0x60 covers a new holder or a full rebind. With a null holder, holderClickListener
        // stays null and the navigation bar receives a null listener.
        if ((dirtyFlags & 0x60L) != 0) {
            if (holder != null) {
                // the listener instance is cached and rebound to the current holder
                if (this.mHolderOnClickBackListener == null) {
                    this.mHolderOnClickBackListener = new BackClickListener();
                }
                holderClickListener = this.mHolderOnClickBackListener.setValue(holder);
            }
        }
        // The title and tip strings are read from the root view's resources only on a full rebind,
        // because they do not depend on the holder.
        if ((dirtyFlags & 0x40L) != 0) {

                holderGetResources = getRoot().getResources();

                holderGetResourcesGetStringGhRecordsStoreTip = holderGetResources.getString(com.selvalia.twsdk.R.string.gh_records_store_tip);
                holderGetResourcesGetStringGhRecordsStore = holderGetResources.getString(com.selvalia.twsdk.R.string.gh_records_store);
        }
        // For example, after setHolder alone the flags are 0x20, and 0x20 & 0x40 is 0, so none of
        // these sizes or texts are applied again; only the listener below is updated.
        if ((dirtyFlags & 0x40L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputFirst.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(45));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputFirst.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(15));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputSecond.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(45));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputSecond.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(35));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.tipView.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(20));
            this.tipView.setTipText(holderGetResourcesGetStringGhRecordsStoreTip);
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(96));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(9));
            com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.recordsList, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.navigationBar.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(22));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.navigationBar.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            // The back button is always shown, and the title comes from the gh_records_store
            // string.
            this.navigationBar.setTheShowBack(true);
            this.navigationBar.setTheShowText(holderGetResourcesGetStringGhRecordsStore);
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.inputThird.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(45));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.inputThird.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(15));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.navigationBar.setTheOnClick(holderClickListener);
        }
        // Runs the pending bindings of each include after its properties were set above, so they
        // see the new values in the same pass.
        executeBindingsOn(navigationBar);
        executeBindingsOn(inputSecond);
        executeBindingsOn(inputFirst);
        executeBindingsOn(inputThird);
        executeBindingsOn(tipView);
    }

    /**
     * Forwards clicks to the holder's onClickBack, so one listener instance can follow whichever
     * holder is current.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity value;
        public BackClickListener setValue(com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener instead of one
            // with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This would throw if value were null; the setValue contract keeps a null holder from
            // being installed as a listener.
            this.value.onClickBack(arg0); 
        }
    }
}
