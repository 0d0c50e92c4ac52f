/*
 * Gives typed access to the views of the alert_pop_window layout and carries one bindable
 * variable, the AlertPopWindow holder whose data fills those views. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding and cast the result to this type.
 * The one-argument and three-argument inflate forms and bind(View) pass DataBindingUtil's default
 * component on to the other overloads. A subclass implements setHolder and decides when and how
 * the holder's values reach the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.view.CustomTextView;

public abstract class AlertPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView header;

  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final CustomTextView button1;

  @NonNull
  public final CustomTextView button2;

  @NonNull
  public final CustomTextView button3;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getHolder and by the subclass's bindings. Change it through setHolder so that a rebind
   * is scheduled, because a plain write to this field schedules nothing.
   */
  @Bindable
  public AlertPopWindow mHolder;

  /**
   * Each view argument goes into the field of the same name. The subclass passes array slots in
   * exactly this parameter order, so reordering the parameters would put views into the wrong
   * fields.
   */
  public AlertPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView header, Guideline bottomLine, CustomTextView button1, CustomTextView button2,
      CustomTextView button3, LinearLayout checkLayout, ImageView checkIcon, TextView checkText,
      ImageView icon, Guideline startGuide, TextView desc, Guideline endGuide,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.bottomLine = bottomLine;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.checkLayout = checkLayout;
    this.checkIcon = checkIcon;
    this.checkText = checkText;
    this.icon = icon;
    this.startGuide = startGuide;
    this.desc = desc;
    this.endGuide = endGuide;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the holder and schedule a rebind. Null is accepted, and it leaves the
   * views with their default, holder-less values.
   */
  public abstract void setHolder(@Nullable AlertPopWindow holder);

  @Nullable
  public AlertPopWindow getHolder() {
    return mHolder;
  }

  @NonNull
  public static AlertPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding the library generates for R.layout.alert_pop_window is
    // this class or a subclass of it.
    return (AlertPopWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_pop_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // to a container.
    return (AlertPopWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_pop_window, null, false, component);
  }

  public static AlertPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (AlertPopWindowBinding)bind(component, view, R.layout.alert_pop_window);
  }
}
