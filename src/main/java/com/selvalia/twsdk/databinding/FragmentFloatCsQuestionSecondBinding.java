/*
 * Declares the views and include bindings of the second question screen as final fields, plus the
 * bindable holder, and offers static factories that inflate or bind
 * R.layout.fragment_float_cs_question_second. A concrete subclass fills the fields through the
 * constructor and implements setHolder. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.CsQuestionSecondDialog;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;

public abstract class FragmentFloatCsQuestionSecondBinding extends ViewDataBinding {
    @NonNull
    public final ViewTipBinding tipBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final View contentView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final View dotView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ViewSelectChangeButtonBinding sendButton;
    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;
    @Bindable
    public CsQuestionSecondDialog mHolder;
    /**
     * _localFieldCount is how many observable slots the subclass tracks. The remaining arguments
     * are stored as given and, being final, never reassigned.
     */
    public FragmentFloatCsQuestionSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewTipBinding tipBinding, LinearLayout contentLayout, CustomTextView actionText
        , View contentView, View spacerView, View dotView, EditText inputEdit
        , ViewSelectChangeButtonBinding sendButton, ViewGhTopNavigationBinding topNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipBinding = tipBinding;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.contentView = contentView;
        this.spacerView = spacerView;
        this.dotView = dotView;
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
        this.topNavigation = topNavigation;
    }
    public abstract void setHolder(@Nullable CsQuestionSecondDialog Holder);
    @Nullable
    public CsQuestionSecondDialog getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentFloatCsQuestionSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFloatCsQuestionSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFloatCsQuestionSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_cs_question_second, null, false, component);
    }
    @NonNull
    public static FragmentFloatCsQuestionSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFloatCsQuestionSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFloatCsQuestionSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_cs_question_second, root, attachToRoot, component);
    }
    /**
     * The cast assumes the view came from this layout, since ViewDataBinding.bind picks the
     * binding class by the layout id.
     */
    public static FragmentFloatCsQuestionSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFloatCsQuestionSecondBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFloatCsQuestionSecondBinding)ViewDataBinding.bind(component, view, R.layout.fragment_float_cs_question_second);
    }
}
