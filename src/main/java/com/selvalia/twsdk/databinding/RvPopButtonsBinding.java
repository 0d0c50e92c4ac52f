/*
 * Declares the binding type for the rv_pop_buttons layout. It exposes the icon and tip ImageViews,
 * the title TextView and the FrameLayout container, plus a PopButtonItemHolder variable. Static
 * inflate and bind overloads hand R.layout.rv_pop_buttons to ViewDataBinding, with the default
 * component unless one is supplied. The subclass implements setHolder and reads the holder's data
 * to fill the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.PopButtonItemHolder;

public abstract class RvPopButtonsBinding extends ViewDataBinding {
  /**
   * Holder whose bound data supplies the icon, title, click action and tip visibility. A null
   * holder leaves those views at their defaults on the next rebind.
   */
  @Bindable
  public PopButtonItemHolder mHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tip;

  /**
   * Views are supplied in icon, container, title, tip order. The subclass maps them from other
   * binding indices, so this order must match its call.
   */
  public RvPopButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout container, TextView title, ImageView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.tip = tip;
  }

  public abstract void setHolder(@Nullable PopButtonItemHolder holder);

  @Nullable
  public PopButtonItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static RvPopButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvPopButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPopButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvPopButtonsBinding>inflateInternal(inflater, R.layout.rv_pop_buttons, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RvPopButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvPopButtonsBinding>inflateInternal(inflater, R.layout.rv_pop_buttons, null, false, component);
  }

  public static RvPopButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvPopButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvPopButtonsBinding)bind(component, view, R.layout.rv_pop_buttons);
  }
}
