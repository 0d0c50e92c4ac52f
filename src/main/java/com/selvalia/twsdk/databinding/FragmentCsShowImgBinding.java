/*
 * Declares the views of the fragment_cs_show_img layout (an icon, its container and a close icon)
 * and the ChooseImgFragmentItemViewHolder bound to them. Static helpers inflate or bind that
 * layout and return this binding type. The subclass implements setHolder and writes the holder's
 * data into the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragmentItemViewHolder;

public abstract class FragmentCsShowImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView closeIcon;
    /**
     * The holder last passed to setHolder, null until then; getHolder returns it as is.
     */
    @Bindable
    public ChooseImgFragmentItemViewHolder mHolder;

    public FragmentCsShowImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , ImageView closeIcon
        ) {
        // super records the root and the observable field count, and the three views are then
        // stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.closeIcon = closeIcon;
    }

    /**
     * The subclass implementation stores the holder, marks it dirty and requests a rebind.
     */
    public abstract void setHolder(@Nullable ChooseImgFragmentItemViewHolder Holder);
    @Nullable
    public ChooseImgFragmentItemViewHolder getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentCsShowImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCsShowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot) {
        // Same as the four-argument overload, with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCsShowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_cs_show_img, attaches it to root only if attachToRoot
        // is set, and returns the binding created for that layout.
        return (FragmentCsShowImgBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_cs_show_img, 
            root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCsShowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container.
        return (FragmentCsShowImgBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_cs_show_img, 
            null, false, component);
    }
    public static FragmentCsShowImgBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_cs_show_img, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCsShowImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_cs_show_img for this cast to hold.
        return (FragmentCsShowImgBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_cs_show_img);
    }
}
