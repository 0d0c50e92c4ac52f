/*
 * Declares the typed binding for the view_top_navigation_24 layout, exposing a back icon image, a
 * CustomTextView and a title TextView, plus three bindable values: a click listener, a flag for
 * showing the back icon and a display text. The abstract setters belong to a concrete subclass
 * that records changes and schedules a rebind; the getters only read the stored fields. Every
 * inflate and bind overload ends in inflateInternal or the inherited bind with
 * R.layout.view_top_navigation_24, with the default component when none is given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.R;

public abstract class ViewTopNavigation24Binding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public View.OnClickListener mTheOnClick;
    @Bindable
    public boolean mTheShowBack;
    @Bindable
    public CharSequence mTheShowText;

    public ViewTopNavigation24Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, CustomTextView titleView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.titleText = titleText;
    }

    public abstract void setTheOnClick(@Nullable View.OnClickListener theOnClick);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mTheOnClick;
    }

    public abstract void setTheShowBack(boolean theShowBack);

    public boolean getShowBack() {
        return mTheShowBack;
    }

    public abstract void setTheShowText(@Nullable CharSequence theShowText);

    @Nullable
    public CharSequence getShowText() {
        return mTheShowText;
    }

    @NonNull
    public static ViewTopNavigation24Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTopNavigation24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTopNavigation24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // One of two overloads that call inflateInternal; the three-argument form adds the default
        // component and comes here.
        return (ViewTopNavigation24Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_top_navigation_24, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewTopNavigation24Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewTopNavigation24Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_top_navigation_24, null, false, component);
    }

    public static ViewTopNavigation24Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTopNavigation24Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from view_top_navigation_24.
        return (ViewTopNavigation24Binding)bind(component, view, R.layout.view_top_navigation_24);
    }
}
