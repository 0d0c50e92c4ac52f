/*
 * Declares the typed view handle for one row of R.layout.fragment_float_serial_number_table_item:
 * five final view references plus a bindable TableItemViewHolder. The static factories pass that
 * layout id and a binding component to ViewDataBinding and cast the result. setHolder is abstract,
 * so the concrete subclass decides when the row is redrawn.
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

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder;

public abstract class FragmentFloatSerialNumberTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView showView;

  @NonNull
  public final TextView titleView;

  /**
   * The row's data source. getHolder returns it, but only setHolder marks it dirty for the next
   * binding pass, so assigning the field directly leaves the views unchanged.
   */
  @Bindable
  public TableItemViewHolder holder;

  /**
   * FragmentFloatSerialNumberTableItemBindingImpl passes 0 for _localFieldCount because the row
   * observes no objects. Views are assigned by parameter name, so arguments must follow this
   * parameter order, not the field order.
   */
  public FragmentFloatSerialNumberTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, LinearLayout copyLayout, View divider,
      CustomTextView showView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.copyLayout = copyLayout;
    this.divider = divider;
    this.showView = showView;
    this.titleView = titleView;
  }

  /**
   * Null is accepted. The concrete subclass then passes null titles and content, hides showView
   * and the image in slot 5, and shows copyLayout with no click listener.
   */
  public abstract void setHolder(@Nullable TableItemViewHolder holder);

  @Nullable
  public TableItemViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static FragmentFloatSerialNumberTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root comes back detached, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatSerialNumberTableItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the row root. attachToRoot decides whether the
    // row is also added to root.
    return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatSerialNumberTableItemBinding inflateWithParentComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentFloatSerialNumberTableItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_serial_number_table_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatSerialNumberTableItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFloatSerialNumberTableItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_serial_number_table_item, null, false, component);
  }

  /**
   * Wraps an already inflated row view instead of inflating a new one, for example when reusing a
   * row.
   */
  public static FragmentFloatSerialNumberTableItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatSerialNumberTableItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here with the row layout id, so the returned binding matches
    // R.layout.fragment_float_serial_number_table_item.
    return (FragmentFloatSerialNumberTableItemBinding)bind(component, view, R.layout.fragment_float_serial_number_table_item);
  }
}
