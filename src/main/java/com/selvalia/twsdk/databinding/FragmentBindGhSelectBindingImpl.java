/*
 * Binds a layout with two tappable text views, a hint, two guidelines and an included navigation
 * bar to a BindGhSelectDialog holder. Setters and the child-change callback only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * in one step and does only the work they select: fixed dp sizes and titles for bit 0x4, click
 * listeners for bit 0x2 or 0x4. At the end of every pass it runs the navigation binding. Three
 * reusable listener stubs forward taps to the holder.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import app.bind.gh.BindGhSelectDialog;

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

public class FragmentBindGhSelectBindingImpl extends FragmentBindGhSelectBinding  {

    /**
     * One include is declared: the layout root in slot 0 holds view_gh_top_navigation, whose
     * binding lands in slot 6 of the seven-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_gh_top_navigation"},
            new int[] {6},
            new int[] {R.layout.view_gh_top_navigation});
        // No views are looked up by id alone, so this table stays null.
        sViewsWithIds = null;
    }
    // listeners
    public NextClickListener mNextClickListener;
    /**
     * Each stub is created on the first bind with a holder and then kept, so later rebinds only
     * swap its target instead of allocating a new listener.
     */
    public BackClickListener mBackClickListener;
    public HelpClickListener mHelpClickListener;

    public FragmentBindGhSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven views of the inflated root through the include table, then hands the
        // array to the slot constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the same lock the setters use means a change that arrives
        // during this pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindGhSelectDialog holder = this.mHolder;
        HelpClickListener holderOnBindClick = null;
        // Mask 6 covers holder bit 0x2 and layout bit 0x4. After invalidateAll, 6 & 4 = 4, so
        // listeners are set on the first pass. After setHolder, 6 & 2 = 2 rebuilds the listeners,
        // while the 0x4 layout block below is skipped.
        long holderDirty = 6L & dirtyFlags;
        BackClickListener holderOnClickBack;
        NextClickListener holderOnSkipClick;
        // With a null holder all three listeners stay null, so the views get null click handlers
        // and taps do nothing.
        if (holderDirty != 0L && holder != null) {
            NextClickListener nextClickListener = this.mNextClickListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.mNextClickListener = nextClickListener;
            }
            holderOnSkipClick = nextClickListener.setValue(holder);
            BackClickListener backClickListener = this.mBackClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.mBackClickListener = backClickListener;
            }
            holderOnClickBack = backClickListener.setValue(holder);
            HelpClickListener helpClickListener = this.mHelpClickListener;
            if (helpClickListener == null) {
                helpClickListener = new HelpClickListener();
                this.mHelpClickListener = helpClickListener;
            }
            holderOnBindClick = helpClickListener.setValue(holder);
        } else {
            holderOnSkipClick = null;
            holderOnClickBack = null;
        }
        // Only invalidateAll sets bit 0x4, so holder changes never rerun these fixed sizes,
        // margins and titles.
        if ((dirtyFlags & 4L) != 0L) {
            ViewUtil.setLayoutHeight(this.primaryText, UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.primaryText, UiConfig.getDp(174));
            ViewUtil.setLayoutHeight(this.secondaryText, UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.secondaryText, UiConfig.getDp(10));
            ViewUtil.setMarginTop(this.hintText, UiConfig.getDp(20));
            ViewUtil.setLayoutConstraintBegin(this.guidelineStart, UiConfig.getDp(22));
            ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, UiConfig.getDp(22));
            ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.topNavigation.getRoot(), UiConfig.getDp(50));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_bind_gh));
        }
        // As wired here, primaryText reaches the holder's onBindClick, secondaryText its
        // onSkipClick, and the navigation bar's back control its onClickBack.
        if (holderDirty != 0L) {
            this.primaryText.setOnClickListener(holderOnBindClick);
            this.secondaryText.setOnClickListener(holderOnSkipClick);
            this.topNavigation.setTheOnClick(holderOnClickBack);
        }
        // The navigation binding applies its own pending work after the show-back flag, title and
        // click handler were pushed into it, so they show in this same pass.
        ViewDataBinding.executeBindingsOn(topNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits; 0x4 alone is enough because
            // it drives both the layout block and, through mask 6, the listener block.
            mDirtyFlags = 0x4L;
        }
        topNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation include, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopNavigation((ViewGhTopNavigationBinding) object, fieldId);
    }

    @Override
    public void setHolder(@Nullable BindGhSelectDialog holder) {
        // Only the flag update is synchronized; the holder itself is stored outside the lock.
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only holderId is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without touching state.
        if (BR.holderId == variableId) {
            setHolder((BindGhSelectDialog) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeTopNavigation(ViewGhTopNavigationBinding topNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                // executeBindings has no branch that tests bit 0x1; there it is only cleared.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public FragmentBindGhSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slots: 0 rootLayout, 1 and 2 guidelines, 3 hint, 4 primary, 5 secondary,
        // 6 navigation.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (TextView) bindings[3]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewGhTopNavigationBinding) bindings[6]
            );
        // Clears the binding marker tags on the mapped views.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.hintText.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        // Schedules the first full pass with bit 0x4.
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class NextClickListener implements View.OnClickListener {
        public BindGhSelectDialog value;

        /**
         * Returns null for a null holder so the caller installs no listener; otherwise it returns
         * this same stub with its target replaced.
         */
        public NextClickListener setValue(BindGhSelectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Needs a non-null value, which holds whenever the stub was installed through
            // setValue.
            this.value.onSkipClick(arg0);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        public BindGhSelectDialog value;

        public BackClickListener setValue(BindGhSelectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static class HelpClickListener implements View.OnClickListener {
        public BindGhSelectDialog value;

        public HelpClickListener setValue(BindGhSelectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBindClick(arg0);
        }
    }

    // dirty flag: 0x1 topNavigation, 0x2 holder, 0x4 static layout values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
