/*
 * Binds the gh account-binding layout (root, two guidelines, icon, two text views and four
 * included child bindings) to a BindGhAccountDialog holder. mapBindings fills ten slots using the
 * include table alone, since there is no extra id table. The constructors register the children
 * and call invalidateAll. executeBindings snapshots and clears mDirtyFlags under the lock. Bit
 * 0x20 applies dp margins, heights, guideline offsets and texts, and bits 0x10 or 0x20 attach
 * three holder-gated click listeners to the icon, top navigation and select-change button. Every
 * pass ends by running the children's bindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import app.bind.gh.BindGhAccountDialog;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentBindGhBindingImpl extends FragmentBindGhBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; include index 0 puts the top navigation, both inputs and the select-change
        // button under the root in slots 6–9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_gh_top_navigation", "view_input", "view_input", "view_select_change_button"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.view_gh_top_navigation,
                R.layout.view_input, R.layout.view_input,
                R.layout.view_select_change_button});
        // Null means mapBindings maps no views by id beyond the includes and the views listed in
        // the layout.
        sViewsWithIds = null;
    }
    // listeners
    public FragmentBindGhBindingImpl.SwitchSelectClickListener mHolderSwitchSelectAndroidViewViewOnClickListener;
    /**
     * Each listener is created once and reused, and only its holder reference changes between
     * passes.
     */
    public FragmentBindGhBindingImpl.BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    public FragmentBindGhBindingImpl.SelectClickListener mHolderOnSelectClickAndroidViewViewOnClickListener;
    // bits 0x1-0x8: included bindings changed, 0x10: holder changed, 0x20: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topNavigation.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
        this.selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock keeps flags that arrive during the pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindGhAccountDialog holder = mHolder;
        // Only the submit listener starts as null here; the else branch nulls the other two, so a
        // null holder leaves all three null.
        FragmentBindGhBindingImpl.SelectClickListener holderOnButtonClickOnClickAndroidViewViewOnClickListener3 = null;
        // 0x30 = holder bit 0x10 | full-rebind bit 0x20; after invalidateAll the mask gives 0x20,
        // so a full rebind also attaches the listeners.
        long holderDirtyFlags = 0x30L & dirtyFlags;
        FragmentBindGhBindingImpl.BackClickListener holderOnButtonClickOnClickAndroidViewViewOnClickListener2;
        FragmentBindGhBindingImpl.SwitchSelectClickListener holderOnButtonClickOnClickAndroidViewViewOnClickListener;
        if (holderDirtyFlags != 0L && holder != null) {
            if (mHolderSwitchSelectAndroidViewViewOnClickListener == null) {
                mHolderSwitchSelectAndroidViewViewOnClickListener = new FragmentBindGhBindingImpl.SwitchSelectClickListener();
            }
            holderOnButtonClickOnClickAndroidViewViewOnClickListener = mHolderSwitchSelectAndroidViewViewOnClickListener.setValue(holder);
            if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
                mHolderOnClickBackAndroidViewViewOnClickListener = new FragmentBindGhBindingImpl.BackClickListener();
            }
            holderOnButtonClickOnClickAndroidViewViewOnClickListener2 = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);
            if (mHolderOnSelectClickAndroidViewViewOnClickListener == null) {
                mHolderOnSelectClickAndroidViewViewOnClickListener = new FragmentBindGhBindingImpl.SelectClickListener();
            }
            holderOnButtonClickOnClickAndroidViewViewOnClickListener3 = mHolderOnSelectClickAndroidViewViewOnClickListener.setValue(holder);
        } else {
            holderOnButtonClickOnClickAndroidViewViewOnClickListener = null;
            holderOnButtonClickOnClickAndroidViewViewOnClickListener2 = null;
        }

        // Only a full rebind applies these fixed dp values and texts; setHolder alone sets 0x10
        // and does not enter here.
        if ((dirtyFlags & 0x20L) != 0L) {

            ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginStart(this.selectChangeButton.getRoot(), UiConfig.getDp(13));
            ViewUtil.setMarginEnd(this.selectChangeButton.getRoot(), UiConfig.getDp(13));
            ViewUtil.setMarginBottom(this.selectChangeButton.getRoot(), UiConfig.getDp(20));

            this.selectChangeButton.setTheShowText(this.getRoot().getResources().getString(R.string.gh_bind_account));

            ViewUtil.setMarginTop(this.icon, UiConfig.getDp(15));
            ViewUtil.setMarginTop(this.textView, UiConfig.getDp(20));

            ViewUtil.setLayoutHeight(this.firstInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.firstInput.getRoot(), UiConfig.getDp(3));

            ViewUtil.setLayoutHeight(this.secondInput.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.secondInput.getRoot(), UiConfig.getDp(20));
            // Both guidelines sit 22 dp in from their edges, one measured from the start and one
            // from the end.
            ViewUtil.setLayoutConstraintBegin(this.guidelineStart, UiConfig.getDp(22));
            ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, UiConfig.getDp(22));
            ViewUtil.setMarginStart(this.subtitle, UiConfig.getDp(5));
            ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.topNavigation.getRoot(), UiConfig.getDp(50));
            // Enables the top navigation's back control and sets its title to the gh_bind_gh
            // string.
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(this.getRoot().getResources().getString(R.string.gh_bind_gh));
        }
        // Select-change clicks go to onSubmitClick, icon clicks to ViewUtil.switchSelect and
        // top-navigation clicks to onClickBack; with no holder all three handlers are cleared.
        if (holderDirtyFlags != 0L) {
            this.selectChangeButton.setTheOnClick(holderOnButtonClickOnClickAndroidViewViewOnClickListener3);
            this.icon.setOnClickListener(holderOnButtonClickOnClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnButtonClickOnClickAndroidViewViewOnClickListener2);
        }
        // Children run after this binding has pushed texts and handlers into them, so those take
        // effect in the same pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(firstInput);
        executeBindingsOn(secondInput);
        executeBindingsOn(selectChangeButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (firstInput.hasPendingBindings()) {
            return true;
        }
        if (secondInput.hasPendingBindings()) {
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
        topNavigation.invalidateAll();
        firstInput.invalidateAll();
        secondInput.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    public FragmentBindGhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentBindGhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 start guideline, 2 end guideline, 3 text view, 4 icon, 5 subtitle,
        // 6 top navigation, 7 first input, 8 second input, 9 select-change button; 4 is the count
        // of observed children.
        super(bindingComponent, root, 4
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[6]
            );
        // Tags are cleared and children registered before invalidateAll so the first rebind sees a
        // fully linked tree.
        setContainedBinding(this.selectChangeButton);
        this.icon.setTag(null);
        this.textView.setTag(null);
        setContainedBinding(this.firstInput);
        setContainedBinding(this.secondInput);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holderId == variableId) {
                setHolder((BindGhAccountDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable BindGhAccountDialog Holder) {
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
                return onChangeFirstInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 2 :
                return onChangeSecondInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 3 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit and returns true only for BR.fieldId; other field changes return false and set
     * nothing.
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
    public final boolean onChangeFirstInput(com.selvalia.twsdk.databinding.ViewInputBinding FirstInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondInput(com.selvalia.twsdk.databinding.ViewInputBinding SecondInput, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The stored holder only decides whether setValue returns this listener or null; onClick
     * itself passes the clicked view to ViewUtil.switchSelect.
     */
    public static class SwitchSelectClickListener implements android.view.View.OnClickListener{
        public BindGhAccountDialog value;
        public SwitchSelectClickListener setValue(BindGhAccountDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ViewUtil.switchSelect(arg0);
        }
    }

    /**
     * Returns null for a null holder; clicks are forwarded to the holder's onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public BindGhAccountDialog value;
        public BackClickListener setValue(BindGhAccountDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }

    /**
     * Returns null for a null holder; clicks are forwarded to the holder's onSubmitClick.
     */
    public static class SelectClickListener implements android.view.View.OnClickListener{
        public BindGhAccountDialog value;
        public SelectClickListener setValue(BindGhAccountDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
}
