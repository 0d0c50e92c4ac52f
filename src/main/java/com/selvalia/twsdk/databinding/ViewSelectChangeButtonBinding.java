/*
 * Declares the typed binding for the view_select_change_button layout: a single CustomTextView
 * plus two bindable values, a click listener and a display text. The abstract setters are filled
 * in by a concrete subclass that records each change and schedules a rebind, while the getters
 * only read the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id and a binding
 * component, the default one when the caller gives none.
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

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.R;

public abstract class ViewSelectChangeButtonBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView textView;
    @Bindable
    public View.OnClickListener mTheOnClick;
    @Bindable
    public CharSequence mTheShowText;

    public ViewSelectChangeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setTheOnClick(@Nullable View.OnClickListener theOnClick);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mTheOnClick;
    }

    public abstract void setTheShowText(@Nullable CharSequence theShowText);

    @Nullable
    public CharSequence getShowText() {
        return mTheShowText;
    }

    @NonNull
    public static ViewSelectChangeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, through the component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSelectChangeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSelectChangeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (ViewSelectChangeButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_change_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewSelectChangeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewSelectChangeButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_change_button, null, false, component);
    }

    public static ViewSelectChangeButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectChangeButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties an already inflated view to this layout's binding; the cast relies on the view
        // having come from view_select_change_button.
        return (ViewSelectChangeButtonBinding)bind(component, view, R.layout.view_select_change_button);
    }
}
