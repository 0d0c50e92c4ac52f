/*
 * Abstract data binding for the fragment_permission layout. It holds final references to that
 * layout's title, dividers, agree and close buttons, permission list and description text, plus
 * the bindable PermissionFragment kept in mHolder. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_permission. When
 * no component is passed, the overload supplies DataBindingUtil.getDefaultComponent(). The
 * subclass implements setHolder, which stores the fragment and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.other.PermissionFragment;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView agreeButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final RecyclerView permissionList;
    @NonNull
    public final View rightDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final CustomTextView titleView;

    @Bindable
    public PermissionFragment mHolder;

    /**
     * The view parameters come in a different order from the field declarations, and the subclass
     * passes them by binding index. A new layout view must be added here, to the field list and to
     * every subclass call, in matching positions.
     */
    public FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleView, View leftDivider, CustomTextView agreeButton, View rightDivider,
            ConstraintLayout rootLayout, RecyclerView permissionList, TextView descriptionText,
            ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.closeButton = closeButton;
        this.leftDivider = leftDivider;
        this.permissionList = permissionList;
        this.rightDivider = rightDivider;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.titleView = titleView;
    }

    /**
     * Implementations store the holder and request a rebind. Passing null leaves the click
     * listeners unset on the next binding pass.
     */
    public abstract void setHolder(@Nullable PermissionFragment holder);

    @Nullable
    public PermissionFragment getHolder() {
        // Returns the stored field only. No pending bindings are executed.
        return mHolder;
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent, so the result is not attached to any
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_permission and builds the binding in one step. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, 
                R.layout.fragment_permission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, 
                R.layout.fragment_permission, null, false, component);
    }

    public static FragmentPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from R.layout.fragment_permission, because
        // the layout id selects the binding class.
        return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
    }
}
