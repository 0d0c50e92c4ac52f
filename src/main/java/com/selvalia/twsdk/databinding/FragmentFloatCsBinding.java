/*
 * Declares the views of the fragment_float_cs layout and the CSActivity bound to them, with static
 * helpers that inflate or bind that layout and return this binding type. Besides linear layouts,
 * text views, a divider and a scroll view, several fields are typed as other bindings:
 * ViewInputBinding, ViewSelectChangeButtonBinding and ViewGhTopNavigationBinding. Their inner
 * views are reached through those objects. The subclass implements setHolder, and getActivity
 * reads the stored CSActivity back.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity;

public abstract class FragmentFloatCsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    /**
     * Typed as a ViewInputBinding rather than a view; the email, phone, content, attachment and
     * submit fields share this type.
     */
    @NonNull
    public final ViewInputBinding nameInput;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewInputBinding emailInput;
    @NonNull
    public final ViewInputBinding phoneInput;
    @NonNull
    public final ViewInputBinding contentInput;
    @NonNull
    public final ViewInputBinding attachmentInput;
    @NonNull
    public final LinearLayout attachmentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Both change buttons share the ViewSelectChangeButtonBinding type.
     */
    @NonNull
    public final ViewSelectChangeButtonBinding firstChangeButton;
    @NonNull
    public final ViewSelectChangeButtonBinding secondChangeButton;
    @NonNull
    public final ViewInputBinding submitInput;
    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;
    /**
     * The CSActivity kept for binding; it is null until it is set, and it is exposed through
     * getActivity, since there is no getHolder here.
     */
    @Bindable
    public CSActivity mHolder;

    public FragmentFloatCsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LinearLayout titleLayout
        , LinearLayout bottomLayout
        , CustomTextView titleText
        , CustomTextView subtitleText
        , ViewInputBinding nameInput
        , View divider
        , ViewInputBinding emailInput
        , ViewInputBinding phoneInput
        , ViewInputBinding contentInput
        , ViewInputBinding attachmentInput
        , LinearLayout attachmentLayout
        , NestedScrollView scrollView
        , ViewSelectChangeButtonBinding firstChangeButton
        , ViewSelectChangeButtonBinding secondChangeButton
        , ViewInputBinding submitInput
        , ViewGhTopNavigationBinding topNavigation
        ) {
        // super records the root and the observable field count. Every view and nested binding is
        // then stored as passed, and mHolder starts null.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.divider = divider;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.contentInput = contentInput;
        this.attachmentInput = attachmentInput;
        this.attachmentLayout = attachmentLayout;
        this.scrollView = scrollView;
        this.firstChangeButton = firstChangeButton;
        this.secondChangeButton = secondChangeButton;
        this.submitInput = submitInput;
        this.topNavigation = topNavigation;
    }

    /**
     * Abstract; the subclass decides how the activity is stored and written into the views.
     */
    public abstract void setHolder(@Nullable CSActivity Activity);
    @Nullable
    public CSActivity getActivity() {
        return mHolder;
    }
    @NonNull
    public static FragmentFloatCsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFloatCsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot) {
        // Same as the four-argument overload, with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFloatCsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_float_cs, attaches it to root only if attachToRoot is
        // set, and returns the binding created for that layout, cast to this type.
        return (FragmentFloatCsBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_float_cs, 
            root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFloatCsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container.
        return (FragmentFloatCsBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_float_cs, 
            null, false, component);
    }
    public static FragmentFloatCsBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_float_cs, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFloatCsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_float_cs for this cast to hold.
        return (FragmentFloatCsBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_float_cs);
    }
}
