/*
 * Declares the views of the fragment_cs_select_img layout and the ImageViewHolder.Bean bound to
 * them, with static helpers that inflate or bind that layout and return this binding type. The
 * subclass implements setHolder and the code that writes the bean into the views.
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

import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ImageViewHolder;

public abstract class FragmentCsSelectImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final View addButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView placeholder;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView deleteButton;
    @Bindable
    public ImageViewHolder.Bean mHolder;

    public FragmentCsSelectImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addIcon
        , View addButton
        , ImageView image
        , ImageView placeholder
        , ConstraintLayout root
        , ImageView deleteButton
        ) {
        // super records the root and the observable field count, and each view is then stored as
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.addButton = addButton;
        this.image = image;
        this.placeholder = placeholder;
        this.root = root;
        this.deleteButton = deleteButton;
    }

    /**
     * The subclass implementation stores the bean, marks it dirty and requests a rebind.
     */
    public abstract void setHolder(@Nullable ImageViewHolder.Bean Holder);
    @Nullable
    public ImageViewHolder.Bean getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentCsSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCsSelectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCsSelectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_cs_select_img, attaches it to root only if
        // attachToRoot is set, and returns the binding created for that layout, cast to this type.
        return (FragmentCsSelectImgBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_cs_select_img, 
            root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCsSelectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (FragmentCsSelectImgBinding) ViewDataBinding.inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_cs_select_img, 
            null, false, component);
    }
    public static FragmentCsSelectImgBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_cs_select_img, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCsSelectImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_cs_select_img for this cast to hold.
        return (FragmentCsSelectImgBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_cs_select_img);
    }
}
