/*
 * Abstract binding for the verify-code screen layout. It holds typed references to the screen's
 * views and nested bindings and exposes the VerifyCodeDialog holder. Its static inflate and bind
 * factories all route to ViewDataBinding with the fragment_verify_code layout. The concrete
 * subclass implements setHolder and all rebinding, so callers get an instance from inflate or bind
 * and then set the holder to wire the click handlers.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.base.view.ElasticityLinearLayout;

import app.bindings.password.VerifyCodeDialog;

public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final ViewInputBinding input;
    @NonNull
    public final ElasticityLinearLayout container;
    @NonNull
    public final FragmentVerifyCodeTypeBinding typeFirst;
    @NonNull
    public final ViewSelectChangeButtonBinding nextButton;
    @NonNull
    public final FragmentVerifyCodeTypeBinding typeSecond;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ViewSelectChangeButtonBinding sendButton;
    @NonNull
    public final ViewGhTopNavigationBinding navigation;
    @NonNull
    public final TextView tipText;
    /**
     * Only stores the references the subclass resolved from the inflated tree; _localFieldCount
     * tells the base class how many observed child objects it tracks, which the subclass sets to
     * six for its nested bindings.
     */
    public FragmentVerifyCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewInputBinding input, ElasticityLinearLayout container,
            FragmentVerifyCodeTypeBinding typeFirst, ViewSelectChangeButtonBinding nextButton,
            FragmentVerifyCodeTypeBinding typeSecond, LinearLayout formLayout,
            ViewSelectChangeButtonBinding sendButton, ViewGhTopNavigationBinding navigation,
            TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.container = container;
        this.typeFirst = typeFirst;
        this.nextButton = nextButton;
        this.typeSecond = typeSecond;
        this.formLayout = formLayout;
        this.sendButton = sendButton;
        this.navigation = navigation;
        this.tipText = tipText;
    }

    @Nullable
    public VerifyCodeDialog getHolder() {
        // Returns whatever setHolder last stored, or null before any holder has been set.
        return mHolder;
    }

    /**
     * Implementations must store the holder and schedule a rebind so the send, next and back click
     * listeners follow the new dialog.
     */
    public abstract void setHolder(@Nullable VerifyCodeDialog holder);

    /**
     * Marked bindable so a change can be announced to observers under the holder property id.
     */
    @Bindable
    public VerifyCodeDialog mHolder;

    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate path ends here with fragment_verify_code; when attachToRoot is true the
        // inflated tree is added to root.
        return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_verify_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable java.lang.Object component) {
        // Inflates with no parent, so the result is not attached anywhere and the caller must add
        // it to a container.
        return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_verify_code, null, false, component);
    }
    public static FragmentVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerifyCodeBinding bind(@NonNull View view,
            @Nullable java.lang.Object component) {
        // Binds a view that already exists; the cast only holds if the view was inflated from
        // fragment_verify_code.
        return (FragmentVerifyCodeBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_verify_code);
    }
}
