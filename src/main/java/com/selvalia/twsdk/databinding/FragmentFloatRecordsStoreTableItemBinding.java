/*
 * Declares the typed views for one records-store table row (a title text, a divider and a content
 * text) and the TableItemViewHolder bound to it. Static inflate and bind overloads all resolve to
 * the fragment_float_records_store_table_item layout through ViewDataBinding, using the default
 * component unless one is passed. Subclasses implement setHolder to store the holder and trigger a
 * rebind.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.recordsstored.TableItemViewHolder;

public abstract class FragmentFloatRecordsStoreTableItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    /**
     * The subclass reads this holder's bind data for the row's texts, so setting it directly
     * bypasses the dirty flag and shows nothing new.
     */
    @Bindable
    public TableItemViewHolder holder;

    public FragmentFloatRecordsStoreTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText, View divider, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.divider = divider;
        this.titleText = titleText;
    }
    /**
     * Implementations must mark the holder dirty and request a rebind so that the row texts follow
     * the new holder.
     */
    public abstract void setHolder(@Nullable TableItemViewHolder Holder);

    @Nullable
    public TableItemViewHolder getHolder() {
        return holder;
    }

    @NonNull
    public static FragmentFloatRecordsStoreTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFloatRecordsStoreTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; attachToRoot decides whether the row is added to it
        // at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFloatRecordsStoreTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_records_store_table_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFloatRecordsStoreTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_records_store_table_item, null, false, component);
    }

    public static FragmentFloatRecordsStoreTableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatRecordsStoreTableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the table item layout for the cast to succeed.
        return (FragmentFloatRecordsStoreTableItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_float_records_store_table_item);
    }
}
