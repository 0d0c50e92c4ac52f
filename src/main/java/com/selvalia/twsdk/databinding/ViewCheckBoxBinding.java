/*
 * Declares the abstract binding for the view_check_box layout: an icon, four text labels and a
 * bindable click listener exposed through setTheOnClick and getOnClick. The root LinearLayout has
 * no field here; the concrete subclass keeps it itself. Static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_check_box. They use
 * DataBindingUtil's default component when none is passed.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;

public abstract class ViewCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView labelOne;

  @NonNull
  public final android.widget.TextView labelTwo;

  @NonNull
  public final android.widget.TextView labelThree;

  @NonNull
  public final android.widget.TextView labelFour;

  /**
   * The subclass installs this listener on the root layout through a reused delegate, not on the
   * icon or the labels.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClick;

  /**
   * Views arrive in field order. The subclass takes them from slots 1 to 5 of its bindings array
   * and keeps slot 0 for the root.
   */
  public ViewCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon, android.widget.TextView labelOne,
      android.widget.TextView labelTwo, android.widget.TextView labelThree,
      android.widget.TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * The concrete implementation stores the listener, sets dirty bit 0x1 and schedules a rebind.
   * Assigning mOnClick directly does neither.
   */
  public abstract void setTheOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCheckBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_check_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCheckBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_check_box, null, false, component);
  }

  public static ViewCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCheckBoxBinding)ViewDataBinding.bind(component, view, R.layout.view_check_box);
  }
}
