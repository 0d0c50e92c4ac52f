/*
 * Declares the abstract binding for the tip_pop_window layout, holding the inflated tipText view
 * and a bindable TipPopWindow holder. Its static inflate and bind methods create the concrete
 * binding through ViewDataBinding. Each overload without a component forwards to one that passes
 * DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.tip_pop_window.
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

import com.selvalia.twsdk.base.TipPopWindow;
import com.selvalia.twsdk.R;

public abstract class TipPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  /**
   * The subclass wires this holder's onClick to tipText. Set it through setHolder, because
   * assigning the field directly sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public TipPopWindow mHolder;

  public TipPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }

  public abstract void setHolder(@Nullable TipPopWindow holder);

  @Nullable
  public TipPopWindow getHolder() {
    return mHolder;
  }

  @NonNull
  public static TipPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes no parent, so the view is created detached
    // and attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TipPopWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tip_pop_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TipPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TipPopWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tip_pop_window, null, false, component);
  }

  public static TipPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TipPopWindowBinding)ViewDataBinding.bind(component, view, R.layout.tip_pop_window);
  }
}
