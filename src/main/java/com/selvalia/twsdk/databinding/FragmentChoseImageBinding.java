/*
 * Abstract binding for the image-choosing layout. It holds the overlay, the title, cancel, confirm
 * and empty-state text views, a RecyclerView, the root ConstraintLayout, a guideline and a
 * bindable ChooseImgFragment holder. Static inflate and bind methods create an instance for
 * R.layout.fragment_chose_image or attach one to it, and a subclass implements setHolder.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment;
import com.selvalia.twsdk.R;

public abstract class FragmentChoseImageBinding extends ViewDataBinding {
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final Guideline guideline;
    @Bindable
    public ChooseImgFragment mHolder;

    public FragmentChoseImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay
        , TextView titleView
        , TextView cancelView
        , RecyclerView recyclerView
        , TextView emptyView
        , ConstraintLayout rootLayout
        , TextView confirmView
        , Guideline guideline
        ) {
        // Stores the views a subclass found in the inflated layout; _localFieldCount is how many
        // child bindings the base may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.confirmView = confirmView;
        this.guideline = guideline;
    }
    /**
     * Implementations store the holder and schedule a rebind.
     */
    public abstract void setHolder(@Nullable ChooseImgFragment Holder);
    @Nullable
    public ChooseImgFragment getHolder() {
        return mHolder;
    }
    @NonNull
    public static FragmentChoseImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChoseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller must add the returned root to a
        // view tree.
        return (FragmentChoseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_image, null, false, component);
    }
    @NonNull
    public static FragmentChoseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. Otherwise root, if given, only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChoseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChoseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_image, root, attachToRoot, component);
    }
    public static FragmentChoseImageBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_chose_image layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChoseImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for that layout is a FragmentChoseImageBinding.
        return (FragmentChoseImageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_chose_image);
    }
}
