/*
 * Declares the views of the recommended-events layout: left and right images, a title, a ViewPager
 * and a RecyclerView, two guidelines, the root ConstraintLayout and an included top navigation
 * binding. It also holds a bindable RecommendEventActivity holder. The concrete subclass supplies
 * setHolder. The static inflate and bind methods create or attach a binding for
 * fragment_recommend_event, falling back to DataBindingUtil's default component when none is
 * given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity;

public abstract class FragmentRecommendEventBinding extends ViewDataBinding {
     @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager eventPager;
    @NonNull
    public final RecyclerView eventList;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The binding of an included layout rather than a view; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;
    /**
     * Set through setHolder and read back through getActivity; null until a holder is set.
     */
    @Bindable
    public RecommendEventActivity mHolder;

    /**
     * The views arrive already located in the inflated layout; _localFieldCount is passed on as
     * the base class's count of observed fields.
     */
    public FragmentRecommendEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, TextView titleText, ViewPager eventPager, RecyclerView eventList, Guideline guidelineStart, Guideline guidelineEnd, ConstraintLayout rootLayout, ViewGhTopNavigationBinding topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.eventPager = eventPager;
        this.eventList = eventList;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.topNavigation = topNavigation;
    }

    public abstract void setHolder(@Nullable RecommendEventActivity event);

    /**
     * Returns the holder stored by setHolder, or null before one has been set.
     */
    @Nullable
    public RecommendEventActivity getActivity() {
        return mHolder;
    }

    @NonNull
    public static FragmentRecommendEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecommendEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRecommendEventBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_recommend_event, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRecommendEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view takes no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentRecommendEventBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_recommend_event, null, false, component);
    }
    public static FragmentRecommendEventBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecommendEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_recommend_event layout; the result is
        // cast to this type.
        return (FragmentRecommendEventBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_recommend_event);
    }
}
