/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * fragment_float_user_center_bottom layout, and leaves setHolder to a subclass. The constructor
 * only stores the views and nested bindings it receives. Every inflate and bind method passes this
 * layout id to the data-binding library, which returns the concrete binding.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterBottomViewHolder;

public abstract class FragmentFloatUserCenterBottomBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView emailButton;
    @NonNull
    public final CustomTextView phoneButton;
    @NonNull
    public final FragmentFloatUserCenterBottomEmailBinding emailLayout;
    @NonNull
    public final FragmentFloatUserCenterBottomPhoneBinding phoneLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public UserCenterBottomViewHolder mHolder;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The other
     * arguments are stored exactly as given, so callers must pass them in this parameter order.
     */
    public FragmentFloatUserCenterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView emailButton, CustomTextView phoneButton, FragmentFloatUserCenterBottomEmailBinding emailLayout, FragmentFloatUserCenterBottomPhoneBinding phoneLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
        this.emailLayout = emailLayout;

        this.phoneLayout = phoneLayout;

        this.rootLayout = rootLayout;

    }

    /**
     * Uses the default DataBindingComponent and no parent, so the result is inflated detached.
     */
    @NonNull
    public static FragmentFloatUserCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; the default component is
     * used.
     */
    @NonNull
    public static FragmentFloatUserCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component; every inflate overload ends here or in the
     * detached variant below.
     */
    @Deprecated
    @NonNull
    public static FragmentFloatUserCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_user_center_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFloatUserCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_user_center_bottom, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentFloatUserCenterBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatUserCenterBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFloatUserCenterBottomBinding)bind(bindingComponent, view, R.layout.fragment_float_user_center_bottom);
    }

    /**
     * Returns the last holder set, or null before any setHolder call.
     */
    @Nullable
    public UserCenterBottomViewHolder getHolder() {
        return mHolder;
    }

    public abstract void setHolder(@Nullable UserCenterBottomViewHolder holder);

}
