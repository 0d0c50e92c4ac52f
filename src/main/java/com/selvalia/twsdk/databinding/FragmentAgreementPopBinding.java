/*
 * Declares the abstract binding for the fragment_agreement_pop layout. It holds a title and a
 * content text, a root constraint layout, and four included layouts kept as their own bindings,
 * plus a bindable AgreementPopDialog holder. A subclass resolves these and implements setHolder.
 * The static inflate and bind methods create the instance from the fragment_agreement_pop layout
 * id through ViewDataBinding.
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

import agreement2.AgreementPopDialog;

public abstract class FragmentAgreementPopBinding extends ViewDataBinding {

    @NonNull
    public final com.selvalia.twsdk.base.view.CustomTextView titleText;

    /**
     * A nested binding for an included layout, not a view. The same holds for selectChangeButton,
     * confirmButton and cancelButton.
     */
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewCheckBoxBinding checkBox;

    @NonNull
    public final com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding selectChangeButton;

    /**
     * confirmButton and cancelButton are two instances of the same binding class.
     */
    @NonNull
    public final com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding confirmButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding cancelButton;

    @NonNull
    public final com.selvalia.twsdk.base.view.CustomTextView contentText;

    // bindings
    @Bindable
    public AgreementPopDialog mHolder;

    /**
     * Takes views and nested bindings already resolved by a subclass. The base class tracks
     * _localFieldCount observed fields.
     */
    public FragmentAgreementPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvalia.twsdk.base.view.CustomTextView titleText
        , com.selvalia.twsdk.databinding.ViewCheckBoxBinding checkBox
        , com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding selectChangeButton
        , com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.selvalia.twsdk.databinding.ViewButtonR20Fff796Binding cancelButton
        , com.selvalia.twsdk.base.view.CustomTextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.selectChangeButton = selectChangeButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
    }

    /**
     * Implemented by a subclass. getHolder returns the last stored value, or null until one is
     * set.
     */
    public abstract void setHolder(@Nullable AgreementPopDialog Holder);
    @Nullable
    public AgreementPopDialog getHolder() {
        return mHolder;
    }

    @NonNull
    public static FragmentAgreementPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the four-argument inflate with
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgreementPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAgreementPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentAgreementPopBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_agreement_pop, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAgreementPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAgreementPopBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_agreement_pop, root, attachToRoot, component);
    }
    public static FragmentAgreementPopBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_agreement_pop instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAgreementPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAgreementPopBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_agreement_pop);
    }
}
