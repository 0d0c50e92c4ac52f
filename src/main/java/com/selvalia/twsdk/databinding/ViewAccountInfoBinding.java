/*
 * Declares the abstract binding for the view_account_info layout: five views, the ConstraintLayout
 * container and a bindable AccountInfoViewHolder. Its static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_account_info. The
 * short forms supply DataBindingUtil's default component. The concrete subclass fills the final
 * view fields once in its constructor and afterwards only adjusts their sizes, margins and
 * padding.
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

public abstract class ViewAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final android.widget.TextView idText;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Reached through setHolder and getHolder. No view in the concrete binding reads it.
   */
  @Bindable
  public com.selvalia.twsdk.business.view.rvitem.AccountInfoViewHolder mHolder;

  /**
   * Arguments follow the field order, not the layout order. The subclass passes slots 3, 2, 5, 4,
   * 1 and 0 of its bindings array here.
   */
  public ViewAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText, android.widget.TextView balanceText,
      android.widget.TextView idText, android.widget.TextView levelText, android.view.View divider,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.idText = idText;
    this.levelText = levelText;
    this.divider = divider;
    this.container = container;
  }

  public abstract void setHolder(@Nullable com.selvalia.twsdk.business.view.rvitem.AccountInfoViewHolder holder);

  @Nullable
  public com.selvalia.twsdk.business.view.rvitem.AccountInfoViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. As with
    // LayoutInflater.inflate, root also supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_account_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_account_info, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from view_account_info instead of inflating a
   * new one.
   */
  public static ViewAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAccountInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_account_info);
  }
}
