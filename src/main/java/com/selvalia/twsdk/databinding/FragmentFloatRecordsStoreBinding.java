/*
 * Declares the typed view references and the bindable RecordsStoredActivity holder for the
 * records-store screen layout. It gives static entry points that either inflate that layout or
 * attach to an already inflated view. Every inflate overload ends in inflateInternal with the same
 * layout id, and every bind overload ends in ViewDataBinding.bind. Subclasses supply setHolder,
 * and that is where changes to the holder are turned into a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity;

/**
 * The three ViewInputBinding fields and the tip and navigation fields are bindings of included
 * layouts, not plain views, so callers reach their views through getRoot().
 */
public abstract class FragmentFloatRecordsStoreBinding extends ViewDataBinding {
    @NonNull
    public final ViewInputBinding inputFirst;
    @NonNull
    public final ViewInputBinding inputSecond;
    @NonNull
    public final ViewTipBinding tipView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recordsList;
    @NonNull
    public final ViewGhTopNavigationBinding navigationBar;
    @NonNull
    public final ViewInputBinding inputThird;
    /**
     * Holds the object that supplies the back-click handler; the subclass's setHolder writes it
     * and marks it dirty. Assigning it directly skips that step.
     */
    @Bindable
    public RecordsStoredActivity holder;

    public FragmentFloatRecordsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewInputBinding inputFirst, ViewInputBinding inputSecond, ViewTipBinding tipView
        , TextView titleText, LinearLayout contentLayout, RecyclerView recordsList
        , ViewGhTopNavigationBinding navigationBar, ViewInputBinding inputThird
        ) {
        // The local field count passed here tells the base class how many observable slots, such
        // as the included bindings, it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.tipView = tipView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.recordsList = recordsList;
        this.navigationBar = navigationBar;
        this.inputThird = inputThird;
    }
    /**
     * An implementation must store the holder and request a rebind, or the screen keeps showing
     * the previous holder's state.
     */
    public abstract void setHolder(@Nullable RecordsStoredActivity Holder);

    @Nullable
    public RecordsStoredActivity getHolder() {
        return holder;
    }

    @NonNull
    public static FragmentFloatRecordsStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil and inflates without a parent
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFloatRecordsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root also supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFloatRecordsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_records_store, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFloatRecordsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root has no layout parameters from a
        // container until it is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_records_store, null, false, component);
    }

    public static FragmentFloatRecordsStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatRecordsStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_float_records_store layout; the result is cast
        // to this type.
        return (FragmentFloatRecordsStoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_float_records_store);
    }
}
