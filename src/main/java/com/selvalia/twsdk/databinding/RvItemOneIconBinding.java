/*
 * Declares the binding type for the rv_item_one_icon layout. It exposes the layout's icon
 * ImageView, text TextView and ConstraintLayout container, along with a JustIconViewHolder.Bean
 * variable. Static inflate and bind overloads route to ViewDataBinding with
 * R.layout.rv_item_one_icon, using the default component unless one is given. The subclass
 * implements setHolder to push the bean into the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.view.rvitem.JustIconViewHolder;

public abstract class RvItemOneIconBinding extends ViewDataBinding {
  /**
   * Current bean. It is set through setHolder and read back by getHolder and by the rebind pass.
   */
  @Bindable
  public JustIconViewHolder.Bean mHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The views arrive already located in the inflated layout and are kept final.
   */
  public RvItemOneIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
    this.container = container;
  }

  public abstract void setHolder(@Nullable JustIconViewHolder.Bean holder);

  @Nullable
  public JustIconViewHolder.Bean getHolder() {
    return mHolder;
  }

  @NonNull
  public static RvItemOneIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemOneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemOneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvItemOneIconBinding>inflateInternal(inflater, R.layout.rv_item_one_icon, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RvItemOneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemOneIconBinding>inflateInternal(inflater, R.layout.rv_item_one_icon, null, false, component);
  }

  public static RvItemOneIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemOneIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemOneIconBinding)bind(component, view, R.layout.rv_item_one_icon);
  }
}
