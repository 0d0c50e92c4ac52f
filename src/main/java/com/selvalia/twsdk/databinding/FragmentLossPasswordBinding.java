/*
 * Abstract binding for R.layout.fragment_loss_password. It holds final references to the layout's
 * views and included bindings, plus a bindable ForgotPasswordDialog holder. Its static factories
 * inflate or bind through ViewDataBinding with that layout id and cast the result to this type.
 * FragmentLossPasswordBindingImpl supplies setHolder and the binding logic.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;

import ui.password.ForgotPasswordDialog;

public abstract class FragmentLossPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ViewInputBinding inputFirst;
    @NonNull
    public final ViewInputBinding inputSecond;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ViewInputBinding inputThird;
    @NonNull
    public final ViewInputBinding inputFourth;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewSelectChangeButtonBinding selectChangeButton;
    @NonNull
    public final ViewTipBinding tipView;
    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;
    /**
     * Written by the subclass's setHolder, which also marks it dirty and requests a rebind;
     * getHolder simply returns the current value.
     */
    @Bindable
    public ForgotPasswordDialog mHolder;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 7. Each argument is stored as given, and this constructor does not check for null.
     */
    public FragmentLossPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewInputBinding inputFirst
        , ViewInputBinding inputSecond
        , Guideline guidelineStart
        , ViewInputBinding inputThird
        , ViewInputBinding inputFourth
        , LinearLayout containerLayout
        , Guideline guidelineEnd
        , ConstraintLayout rootLayout
        , ViewSelectChangeButtonBinding selectChangeButton
        , ViewTipBinding tipView
        , ViewGhTopNavigationBinding topNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.guidelineStart = guidelineStart;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.containerLayout = containerLayout;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.selectChangeButton = selectChangeButton;
        this.tipView = tipView;
        this.topNavigation = topNavigation;
    }

    /**
     * The implementation stores the holder, sets its dirty bit and schedules a rebind, so calling
     * it repeatedly is harmless.
     */
    public abstract void setHolder(@Nullable ForgotPasswordDialog Holder);
    @Nullable
    public ForgotPasswordDialog getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentLossPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component. With no parent, the root is not attached to anything
        // and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLossPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLossPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loss_password, null, false, component);
    }
    @NonNull
    public static FragmentLossPasswordBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        return inflateWithParent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLossPasswordBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
        return (FragmentLossPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loss_password, parent, attachParent, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_loss_password instead of inflating a new
     * one.
     */
    public static FragmentLossPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLossPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLossPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_loss_password);
    }
}
