/*
 * Declares the binding for the rv_image layout, holding its ImageView and a bindable
 * ImageViewHolder. The holder is read with getHolder and written through the abstract setHolder.
 * RvImageBindingImpl implements setHolder by storing the holder and rebinding the image's click
 * listener to it. Every inflate overload reaches ViewDataBinding.inflateInternal with the rv_image
 * layout, the bind overloads bind an existing view of that layout, and the default component is
 * used when none is given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RvImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    public com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder holder;

    /**
     * The ImageView arrives already cast from the subclass's binding slot 1.
     */
    public RvImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @Nullable
    public com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder getHolder() {
        // Returns null until setHolder runs, and null again after setHolder(null).
        return holder;
    }

    public abstract void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder Holder);

    @NonNull
    public static RvImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false gives the root view layout params from the parent
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (RvImageBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.rv_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RvImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller places the returned root view.
        return (RvImageBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.rv_image, null, false, bindingComponent);
    }

    public static RvImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvImageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (RvImageBinding)bind(bindingComponent, view, com.selvalia.twsdk.R.layout.rv_image);
    }
}
