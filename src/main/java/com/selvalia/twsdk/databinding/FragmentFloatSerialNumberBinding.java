/*
 * Declares the typed view handle for R.layout.fragment_float_serial_number: a ViewDataBinding
 * subclass with final references to five views or included bindings and one bindable
 * SerialNumberActivity. The static inflate and bind factories pass that layout id and a binding
 * component to ViewDataBinding and cast the result to this type. setHolder is abstract, so the
 * concrete subclass decides how and when the holder reaches the views.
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
import com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity;

public abstract class FragmentFloatSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView serialList;

  @NonNull
  public final ViewTipBinding tip;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  /**
   * getHolder reads this field. Assigning it directly skips the dirty-flag marking and rebind that
   * setHolder performs in the concrete subclass, so the back click listener would keep pointing at
   * the previous holder.
   */
  @Bindable
  public SerialNumberActivity holder;

  /**
   * _localFieldCount goes straight to ViewDataBinding. FragmentFloatSerialNumberBindingImpl passes
   * 2, one observed slot each for tip and topNavigation. The views are assigned by parameter name,
   * so callers must follow this parameter order, not the field order.
   */
  public FragmentFloatSerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTipBinding tip, TextView title, LinearLayout contentLayout, RecyclerView serialList,
      ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.title = title;
    this.contentLayout = contentLayout;
    this.serialList = serialList;
    this.topNavigation = topNavigation;
  }

  /**
   * Null is accepted. The concrete subclass then hands topNavigation a null click listener instead
   * of one that calls back into the activity.
   */
  public abstract void setHolder(@Nullable SerialNumberActivity holder);

  @Nullable
  public SerialNumberActivity getHolder() {
    return holder;
  }

  /**
   * Inflates with no parent, so the root comes back detached and uses the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentFloatSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, it supplies layout params for the inflated root. attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentFloatSerialNumberBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatSerialNumberBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFloatSerialNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_serial_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatSerialNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFloatSerialNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_serial_number, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFloatSerialNumberBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatSerialNumberBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here, passing the layout id so the returned binding matches
    // R.layout.fragment_float_serial_number.
    return (FragmentFloatSerialNumberBinding)bind(component, view, R.layout.fragment_float_serial_number);
  }
}
