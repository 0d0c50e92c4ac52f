/*
 * Abstract binding for one verification-type row. It exposes the row's title, content, arrow,
 * divider and root views, plus a bindable TypeViewHolder that supplies their text and click
 * listener. The subclass implements setHolder, and the static inflate and bind factories route to
 * ViewDataBinding with fragment_verify_code_type. The verify-code screen includes two of these
 * rows.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.account.changepassword.TypeViewHolder;
import com.selvalia.twsdk.R;

public abstract class FragmentVerifyCodeTypeBinding extends ViewDataBinding {
    /**
     * Read by the subclass during rebinding; change it through setHolder, because assigning the
     * field directly schedules no rebind.
     */
    @Bindable
    public TypeViewHolder mHolder;

    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Only stores the views the subclass resolved from the inflated tree; no listeners or text are
     * set here.
     */
    public FragmentVerifyCodeTypeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView contentText, View divider, ImageView arrowIcon,
            ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Nullable
    public TypeViewHolder getHolder() {
        return mHolder;
    }

    /**
     * Implementations store the holder and schedule a rebind that copies its title, content and
     * listener into the row.
     */
    public abstract void setHolder(@Nullable TypeViewHolder holder);

    @NonNull
    public static FragmentVerifyCodeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerifyCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifyCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate path ends here with fragment_verify_code_type, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentVerifyCodeTypeBinding>inflateInternal(inflater, R.layout.fragment_verify_code_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVerifyCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable java.lang.Object component) {
        // Inflates with no parent, so the row is returned unattached.
        return ViewDataBinding.<FragmentVerifyCodeTypeBinding>inflateInternal(inflater, R.layout.fragment_verify_code_type, null, false, component);
    }

    public static FragmentVerifyCodeTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyCodeTypeBinding bind(@NonNull View view,
                                                     @Nullable java.lang.Object component) {
        // The cast only holds if the view was inflated from fragment_verify_code_type.
        return (FragmentVerifyCodeTypeBinding)bind(component, view, R.layout.fragment_verify_code_type);
    }
}
