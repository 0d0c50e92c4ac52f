/*
 * Binds a RecommendEventActivity to the recommended-events layout and its included top navigation
 * bar. Setting the holder or invalidating sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, wraps the activity's click handlers in three
 * cached listener objects, applies fixed dp sizes on a full invalidate, and finally runs the
 * navigation bar's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach the included binding, so parent and child stay in step.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

public class FragmentRecommendEventBindingImpl extends FragmentRecommendEventBinding  {

    /**
     * Include table for mapBindings: the root view in slot 0 holds view_gh_top_navigation, whose
     * binding lands in slot 8.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout has to be located by resource id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: eight views passed to the base constructor (slots 0 to 7) plus the included
        // binding in slot 8. The three arrays below are parallel, one entry per include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {8},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        sViewsWithIds = null;
    }
    // variables
    public RightClickListener mActivityOnClickRightAndroidViewViewOnClickListener;
    /**
     * Created on the first rebind with a non-null activity and reused afterwards; null until then.
     */
    public LeftClickListener mActivityOnClickLeftAndroidViewViewOnClickListener;
    /**
     * Wraps the activity's onClickBack and is handed to the navigation bar through setTheOnClick.
     * Like the other two cached listeners, it is retargeted by setValue rather than replaced.
     */
    public BackClickListener mActivityOnClickBackAndroidViewViewOnClickListener;

    public FragmentRecommendEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the second
        // constructor casts from; a slot holding the wrong type fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: topNavigation is field 0, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[8]
            );
        // Tags are cleared once the views are mapped, leaving each view with a null tag.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.titleText.setTag(null);
        this.eventPager.setTag(null);
        this.eventList.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the navigation binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.topNavigation);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no listeners are installed and no dp sizes
        // are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending holder or child bit is dropped. 0x4 alone still
                // passes the 0x6 test in executeBindings, so the listeners are rebuilt anyway.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it reapplies its own bindings in the same pass.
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
        // A child with pending work also counts, so a caller waiting for a settled view sees the
        // navigation bar's state as well.
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder id is accepted; any other id returns false and changes nothing, and a
        // holder of the wrong type fails at the cast.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity Holder) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new activity.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of the holder property react before the rebind runs.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data under the same owner.
        topNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is topNavigation; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        // Only a BR.fieldId change marks bit 0x1; any other property change of the navigation bar
        // returns false and marks nothing.
        if (fieldId == BR.fieldId) {
            synchronized (this) {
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
            // Bits are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity activity = mHolder;
        // These stay null when the activity is null, so the 0x6 block below then clears all three
        // click handlers.
        android.view.View.OnClickListener activityOnClickRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickLeftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;

        // 0x6 covers a new holder (0x2) or a full invalidate (0x4). Example: setHolder(null) sets
        // 0x2, activity is null, the listeners stay null, and both images and the navigation bar
        // lose their click handlers.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each handler keeps one listener instance that setValue only retargets, so
                // rebinding the same or a new activity allocates nothing after the first time.
                if (activity != null) {
                    // read activity::onClickRight
                    activityOnClickRightAndroidViewViewOnClickListener = ((mActivityOnClickRightAndroidViewViewOnClickListener == null) ? (mActivityOnClickRightAndroidViewViewOnClickListener = new RightClickListener()) : mActivityOnClickRightAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::onClickLeft
                    activityOnClickLeftAndroidViewViewOnClickListener = ((mActivityOnClickLeftAndroidViewViewOnClickListener == null) ? (mActivityOnClickLeftAndroidViewViewOnClickListener = new LeftClickListener()) : mActivityOnClickLeftAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = ((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // Sizes, padding, margins and guideline offsets depend on nothing from the activity, so
        // they run only on a full invalidate, which the constructor triggers once. Each value
        // comes from UiConfig.getDp rather than raw pixels.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read UiConfig.getDp(17)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imageLeft, com.selvalia.twsdk.business.UiConfig.getDp(17));
                    // read UiConfig.getDp(17)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imageLeft, com.selvalia.twsdk.business.UiConfig.getDp(17));
                    // read UiConfig.getDp(17)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.imageRight, com.selvalia.twsdk.business.UiConfig.getDp(17));
                    // read UiConfig.getDp(17)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imageRight, com.selvalia.twsdk.business.UiConfig.getDp(17));
                    // read UiConfig.getDp(10)
                    com.selvalia.twsdk.util.ViewUtil.setPadding(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(10));
                    // read UiConfig.getDp(5)
                    com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.eventPager, com.selvalia.twsdk.business.UiConfig.getDp(5));
                    // read UiConfig.getDp(26)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.eventPager, com.selvalia.twsdk.business.UiConfig.getDp(26));
                    // read UiConfig.getDp(5)
                    com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.eventPager, com.selvalia.twsdk.business.UiConfig.getDp(5));
                    // read UiConfig.getDp(60)
                    com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.eventPager, com.selvalia.twsdk.business.UiConfig.getDp(60));
                    // read UiConfig.getDp(10)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.eventList, com.selvalia.twsdk.business.UiConfig.getDp(10));
                    // read UiConfig.getDp(22)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.guidelineStart, com.selvalia.twsdk.business.UiConfig.getDp(22));
                    // read UiConfig.getDp(22)
                    com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, com.selvalia.twsdk.business.UiConfig.getDp(22));
                    // read UiConfig.getDp(50)
                    com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
            // The back element is turned on and the title is read from a string resource; both are
            // fixed for this screen and set only on a full invalidate.
            this.topNavigation.setTheShowBack(true);
        // read getRoot().getResources()
        this.topNavigation.setTheShowText(getRoot().getResources().getString(com.selvalia.twsdk.R.string.gh_recommendation_activities));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing a null listener here removes any earlier one.
            this.imageLeft.setOnClickListener(activityOnClickLeftAndroidViewViewOnClickListener);
            this.imageRight.setOnClickListener(activityOnClickRightAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(activityOnClickBackAndroidViewViewOnClickListener);
        }
        // Runs last, so the navigation bar binds with the listener and title just given to it in
        // this same pass.
        executeBindingsOn(topNavigation);
    }
    // Listener Stub Implementations
    public static class RightClickListener implements android.view.View.OnClickListener{
        /**
         * Target of onClick; replaced on each rebind with a non-null activity.
         */
        public com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener instead of one
         * whose click would call through a null target.
         */
        public RightClickListener setValue(com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRight(arg0); 
        }
    }
    /**
     * Same pattern as RightClickListener, forwarding clicks on the left image to onClickLeft.
     */
    public static class LeftClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity value;
        public LeftClickListener setValue(com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLeft(arg0); 
        }
    }
    /**
     * Forwards the navigation bar's click to onClickBack; installed through setTheOnClick rather
     * than setOnClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity value;
        public BackClickListener setValue(com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
