/*
 * Declares the binding for the pm_test_activity layout: fields for its caption, key input,
 * guideline and four buttons, plus the bindable activity variable. The variable is read with
 * getActivity but written through the abstract setHolder. PmTestActivityBindingImpl implements
 * setHolder by storing the value in activity and scheduling a rebind that wires the buttons to it.
 * The static inflate and bind overloads all reach ViewDataBinding with the pm_test_activity layout
 * and pass DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PmTestActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;
    @NonNull
    public final Button datainject;
    @NonNull
    public final Guideline div;
    @NonNull
    public final EditText key;
    @NonNull
    public final TextView keyTest;
    @NonNull
    public final Button launcher;
    @NonNull
    public final Button readData;
    @NonNull
    public final Button removeData;
    // variables
    @Bindable
    public com.selvalia.twsdk.util.PmTestActivity activity;

    /**
     * The views arrive already cast by the subclass, in the order it passes its binding slots.
     */
    public PmTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionText, Button datainject, Guideline div, EditText key, TextView keyTest, Button launcher,
        Button readData, Button removeData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.datainject = datainject;
        this.div = div;
        this.key = key;
        this.keyTest = keyTest;
        this.launcher = launcher;
        this.readData = readData;
        this.removeData = removeData;
    }

    @Nullable
    public com.selvalia.twsdk.util.PmTestActivity getActivity() {
        // Returns null until setHolder has been called with an activity.
        return activity;
    }

    /**
     * Implementations keep the value in activity, so callers pair getActivity with setHolder
     * despite the different names.
     */
    public abstract void setHolder(@Nullable com.selvalia.twsdk.util.PmTestActivity Holder);

    @NonNull
    public static PmTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PmTestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PmTestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (PmTestActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.pm_test_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PmTestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the root view itself.
        return (PmTestActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.pm_test_activity, null, false, bindingComponent);
    }

    public static PmTestActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PmTestActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (PmTestActivityBinding)bind(bindingComponent, view, com.selvalia.twsdk.R.layout.pm_test_activity);
    }
}
