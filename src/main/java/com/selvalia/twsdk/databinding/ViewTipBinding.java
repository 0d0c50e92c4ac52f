/*
 * Declares the typed binding for the view_tip layout, exposing its checkbox image, containing
 * LinearLayout and tip TextView, plus one bindable tip text. setTipText is left to a concrete
 * subclass that marks the change and schedules a rebind; getTipText only returns the stored field.
 * The inflate and bind overloads all end in inflateInternal or the inherited bind with
 * R.layout.view_tip, using the default binding component when the caller supplies none.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;

public abstract class ViewTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tipTextView;
    @Bindable
    public CharSequence mTipText;

    public ViewTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkbox, LinearLayout layout, TextView tipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.layout = layout;
        this.tipTextView = tipTextView;
    }

    public abstract void setTipText(@Nullable CharSequence tipText);

    @Nullable
    public CharSequence getTipText() {
        return mTipText;
    }

    @NonNull
    public static ViewTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy: no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; root may still supply layout
        // parameters when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (ViewTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_tip, null, false, component);
    }

    public static ViewTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_tip.
        return (ViewTipBinding)bind(component, view, R.layout.view_tip);
    }
}
