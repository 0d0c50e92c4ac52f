/*
 * Abstract data binding for one row of the fragment_permission_item layout. It exposes the icon,
 * root layout, subtitle and title views, and binds them to a PermissionFragment.StepItem kept in
 * mHolder. The static inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.fragment_permission_item, and use the default component when none is given. The
 * subclass implements setHolder, which copies the item's step, text and icon into the views on the
 * next binding pass.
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

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.other.PermissionFragment;

public abstract class FragmentPermissionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CustomTextView titleText;

    @Bindable
    public PermissionFragment.StepItem mHolder;

    /**
     * The parameter order (title, subtitle, icon, root) differs from the field order. The subclass
     * fills the parameters from binding indices 1, 2, 3 and 0.
     */
    public FragmentPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleText, 
            TextView subtitleText, ImageView iconImage, 
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the item and schedule a rebind. Passing null clears the text and icon
     * on the next pass.
     */
    public abstract void setHolder(@Nullable PermissionFragment.StepItem holder);

    @Nullable
    public PermissionFragment.StepItem getHolder() {
        // Returns the last item passed to setHolder, even if its values are not yet on screen.
        return mHolder;
    }

    @NonNull
    public static FragmentPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the row gets the parent's layout parameters
        // without being added.
        return ViewDataBinding.<FragmentPermissionItemBinding>inflateInternal(inflater, 
                R.layout.fragment_permission_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row with no parent, so the row's layout parameters are left to the caller.
        return ViewDataBinding.<FragmentPermissionItemBinding>inflateInternal(inflater, 
                R.layout.fragment_permission_item, null, false, component);
    }

    public static FragmentPermissionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_permission_item.
        return (FragmentPermissionItemBinding)bind(component, view, R.layout.fragment_permission_item);
    }
}
