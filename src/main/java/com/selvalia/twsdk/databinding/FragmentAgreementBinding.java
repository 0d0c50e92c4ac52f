/*
 * Declares the abstract binding for the fragment_agreement layout. It holds final references to
 * the layout's views and to the included top navigation binding, plus the bindable
 * AgreementDialogFragment holder. The subclass resolves the views and implements setHolder. The
 * static inflate and bind methods create an instance through ViewDataBinding, picking the layout
 * by its resource id.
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

import com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment;

public abstract class FragmentAgreementBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final android.widget.TextView ruleText;

    @NonNull
    public final com.selvalia.twsdk.base.view.CustomTextView agreeButton;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.selvalia.twsdk.base.view.CustomTextView nextButton;

    /**
     * This is the binding of an included layout, not a view. The subclass sets its variables
     * during executeBindings.
     */
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding topNavigation;

    // bindings
    @Bindable
    public AgreementDialogFragment mHolder;

    /**
     * Receives views already resolved by the subclass. _localFieldCount tells the base class how
     * many observed fields to track.
     */
    public FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.TextView ruleText
        , com.selvalia.twsdk.base.view.CustomTextView agreeButton
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.selvalia.twsdk.base.view.CustomTextView nextButton
        , com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding topNavigation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.guidelineStart = guidelineStart;
        this.ruleText = ruleText;
        this.agreeButton = agreeButton;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.topNavigation = topNavigation;
    }

    /**
     * Implemented by the subclass, which also marks the holder dirty and requests a rebind.
     */
    public abstract void setHolder(@Nullable AgreementDialogFragment Holder);
    @Nullable
    public AgreementDialogFragment getHolder() {
        // Returns the last stored holder, or null until one is set.
        return mHolder;
    }

    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each inflate overload without a component delegates to the four-argument form, supplying
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return (FragmentAgreementBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_agreement, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAgreementBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_agreement, root, attachToRoot, component);
    }
    public static FragmentAgreementBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_agreement instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAgreementBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_agreement);
    }
}
