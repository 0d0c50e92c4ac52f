/*
 * Gives a bound part of a screen the things it needs most: its root view, the context that root
 * was inflated with, and formatted strings from resources. Subclasses put their view setup in
 * init.
 */
package com.selvalia.twsdk.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

/**
 * Holder of an already bound layout part (not a list row). init runs at the end of the
 * constructor, once binding is set, so subclass fields with initializers are not set yet there.
 */
public abstract class BaseBindingViewHolder<B extends ViewDataBinding> {

    public final B binding;

    public BaseBindingViewHolder(B binding) {
        this.binding = binding;
        init();
    }

    public abstract void init();

    public View getRoot() {
        return binding.getRoot();
    }

    public Context getContext() {
        // The root view's context, so strings and resources resolve against the context the layout
        // was inflated with.
        return binding.getRoot().getContext();
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }
}
