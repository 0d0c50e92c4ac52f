/*
 * Declares the binding for the on_text_view layout, which exposes a single TextView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and each bind overload binds
 * an existing view of the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). OnTextViewBindingImpl supplies the TextView and the
 * binding logic.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnTextViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public OnTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static OnTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached anywhere and gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (OnTextViewBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.on_text_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static OnTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (OnTextViewBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.on_text_view, null, false, bindingComponent);
    }

    public static OnTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnTextViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (OnTextViewBinding)bind(bindingComponent, view, com.selvalia.twsdk.R.layout.on_text_view);
    }
}
