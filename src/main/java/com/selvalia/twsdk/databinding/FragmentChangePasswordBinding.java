/*
 * Abstract binding for the change-password layout. It holds the guidelines, three included input
 * bindings, the included submit button and navigation bindings, the container and a bindable
 * ChangePasswordDialog holder. Static inflate and bind methods create an instance for
 * R.layout.fragment_change_password or attach one to it. setHolder and the rebinding it triggers
 * are left to the subclass.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;

import app.bindings.password.ChangePasswordDialog;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ViewInputBinding inputOld;
    @NonNull
    public final ViewInputBinding inputNew;
    @NonNull
    public final ViewInputBinding inputConfirm;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewSelectChangeButtonBinding submitButton;
    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;
    @Bindable
    public ChangePasswordDialog mHolder;

    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineStart
        , ViewInputBinding inputOld
        , ViewInputBinding inputNew
        , ViewInputBinding inputConfirm
        , Guideline guidelineEnd
        , ConstraintLayout container
        , ViewSelectChangeButtonBinding submitButton
        , ViewGhTopNavigationBinding topNavigation
        ) {
        // _localFieldCount tells the base how many child bindings it can observe; the
        // change-password implementation passes five.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.inputOld = inputOld;
        this.inputNew = inputNew;
        this.inputConfirm = inputConfirm;
        this.guidelineEnd = guidelineEnd;
        this.container = container;
        this.submitButton = submitButton;
        this.topNavigation = topNavigation;
    }
    /**
     * Implementations store the holder and schedule a rebind; passing null leaves the screen
     * without click handlers.
     */
    public abstract void setHolder(@Nullable ChangePasswordDialog Holder);
    @Nullable
    public ChangePasswordDialog getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // view tree.
        return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. When root is given but not
        // attached, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated; it must be the root of the
        // fragment_change_password layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for that layout is a
        // FragmentChangePasswordBinding.
        return (FragmentChangePasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_change_password);
    }
}
