/*
 * Declares the typed view fields and the BindGhAccountDialog holder for the fragment_bind_gh
 * layout, and provides the static entry points that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_bind_gh, and the non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent(). The concrete subclass receives the mapped
 * views through the constructor and implements setHolder, which writes mHolder and drives the
 * rebind.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bind.gh.BindGhAccountDialog;

import com.selvalia.twsdk.R;

public abstract class FragmentBindGhBinding extends ViewDataBinding {
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding selectChangeButton;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewInputBinding firstInput;
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewInputBinding secondInput;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding topNavigation;
    /**
     * Written by the subclass's setHolder and read back through getHolder; null until a holder is
     * set.
     */
    @Bindable
    public BindGhAccountDialog mHolder;

    /**
     * Only stores the already-mapped views; _localFieldCount tells the base class how many child
     * bindings it will observe.
     */
    public FragmentBindGhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding selectChangeButton
        , android.widget.ImageView icon
        , android.widget.TextView textView
        , com.selvalia.twsdk.databinding.ViewInputBinding firstInput
        , com.selvalia.twsdk.databinding.ViewInputBinding secondInput
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView subtitle
        , com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding topNavigation
    ) {
        // The base constructor must run before the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectChangeButton = selectChangeButton;
        this.icon = icon;
        this.textView = textView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.topNavigation = topNavigation;
    }
    public abstract void setHolder(@Nullable BindGhAccountDialog Holder);
    @Nullable
    public BindGhAccountDialog getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentBindGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindGhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBindGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_bind_gh into root, attaching only when attachToRoot is true,
        // and returns the typed binding.
        return ViewDataBinding.<FragmentBindGhBinding>inflateInternal(inflater, R.layout.fragment_bind_gh, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBindGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return ViewDataBinding.<FragmentBindGhBinding>inflateInternal(inflater, R.layout.fragment_bind_gh, null, false, bindingComponent);
    }
    public static FragmentBindGhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBindGhBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against R.layout.fragment_bind_gh and casts the result to
        // this type.
        return (FragmentBindGhBinding)bind(bindingComponent, view, R.layout.fragment_bind_gh);
    }
}
