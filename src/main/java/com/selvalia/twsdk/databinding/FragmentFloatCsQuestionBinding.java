/*
 * Defines the binding type for the fragment_float_cs_question layout. It keeps final references to
 * the views and nested bindings handed in by a concrete subclass, along with a bindable
 * CsQuestionDialog holder. The static inflate overloads inflate that layout, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each path casts its result to this type, so it relies on
 * the layout being bound by a subclass of this class.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.CsQuestionDialog;

import com.selvalia.twsdk.base.view.CustomTextView;

public abstract class FragmentFloatCsQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ViewTipBinding viewTip;

    @NonNull
    public final CustomTextView titleView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText questionInput;

    @NonNull
    public final ViewInputBinding contactInput;

    @NonNull
    public final ViewInputBinding descInput;

    @NonNull
    public final ViewInputBinding detailInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewSelectChangeButtonBinding selectButton;

    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;

    @Bindable
    public CsQuestionDialog mHolder;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The remaining
     * arguments are stored exactly as given, so their order must match the subclass's call.
     */
    public FragmentFloatCsQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewTipBinding viewTip, CustomTextView titleView, TextView hintText, EditText questionInput,
        ViewInputBinding contactInput, ViewInputBinding descInput, ViewInputBinding detailInput,
        LinearLayout contentLayout, ViewSelectChangeButtonBinding selectButton,
        ViewGhTopNavigationBinding topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTip = viewTip;
        this.titleView = titleView;
        this.hintText = hintText;
        this.questionInput = questionInput;
        this.contactInput = contactInput;
        this.descInput = descInput;
        this.detailInput = detailInput;
        this.contentLayout = contentLayout;
        this.selectButton = selectButton;
        this.topNavigation = topNavigation;
    }

    /**
     * Left to the subclass, which decides how a new holder leads to a rebind.
     */
    public abstract void setHolder(@Nullable CsQuestionDialog holder);

    @Nullable
    public CsQuestionDialog getHolder() {
        return mHolder;
    }

    /**
     * With no parent given, inflation uses a null root and attachToRoot false, so the returned
     * view is not attached anywhere.
     */
    @NonNull
    public static FragmentFloatCsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFloatCsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFloatCsQuestionBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_float_cs_question, null, false, component);
    }

    @NonNull
    public static FragmentFloatCsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFloatCsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFloatCsQuestionBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_float_cs_question, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_float_cs_question, using the default component.
     */
    public static FragmentFloatCsQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatCsQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFloatCsQuestionBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_float_cs_question);
    }
}
