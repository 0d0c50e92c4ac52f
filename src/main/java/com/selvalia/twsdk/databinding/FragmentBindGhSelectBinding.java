/*
 * Declares the typed view fields and the BindGhSelectDialog holder for the fragment_bind_gh_select
 * layout, and supplies the static inflate and bind entry points. The non-deprecated overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate, so every path ends in inflateInternal or
 * bind with R.layout.fragment_bind_gh_select. A concrete subclass supplies the mapped views
 * through the constructor and implements setHolder to store the holder and trigger rebinding.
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

import app.bind.gh.BindGhSelectDialog;

import com.selvalia.twsdk.R;

public abstract class FragmentBindGhSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.selvalia.twsdk.base.view.CustomTextView primaryText;
    @NonNull
    public final com.selvalia.twsdk.base.view.CustomTextView secondaryText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding topNavigation;
    /**
     * Set through the subclass's setHolder and returned by getHolder; it stays null until a holder
     * is assigned.
     */
    @Bindable
    public BindGhSelectDialog mHolder;

    /**
     * Only stores the mapped views after the base constructor records how many child bindings are
     * observed.
     */
    public FragmentBindGhSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvalia.twsdk.base.view.CustomTextView primaryText
        , com.selvalia.twsdk.base.view.CustomTextView secondaryText
        , android.widget.TextView hintText
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding topNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.topNavigation = topNavigation;
    }
    public abstract void setHolder(@Nullable BindGhSelectDialog Holder);
    @Nullable
    public BindGhSelectDialog getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentBindGhSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both public inflate paths share the
        // four-argument implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindGhSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBindGhSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_bind_gh_select into root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentBindGhSelectBinding>inflateInternal(inflater, R.layout.fragment_bind_gh_select, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBindGhSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller must add the root view itself.
        return ViewDataBinding.<FragmentBindGhSelectBinding>inflateInternal(inflater, R.layout.fragment_bind_gh_select, null, false, bindingComponent);
    }
    public static FragmentBindGhSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBindGhSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view to R.layout.fragment_bind_gh_select and casts the generic result
        // to this binding type.
        return (FragmentBindGhSelectBinding)bind(bindingComponent, view, R.layout.fragment_bind_gh_select);
    }
}
