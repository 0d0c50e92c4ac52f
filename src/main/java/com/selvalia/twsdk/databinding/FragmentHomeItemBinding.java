/*
 * Declares the view fields and the holder slot of the home list item layout, and leaves setHolder
 * to the concrete binding that applies holder data to the views. Every inflate and bind overload
 * leads to layout fragment_home_item. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.home.ChooseItemHolder;

public abstract class FragmentHomeItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView bg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView badge;

  /**
   * The current ChooseItemHolder, written by setHolder in the concrete binding and returned by
   * getHolder.
   */
  @Bindable
  public ChooseItemHolder mHolder;

  /**
   * The local field count tells the base class how many observable fields this binding tracks; the
   * views arrive already resolved and are only stored.
   */
  public FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomTextView bg, TextView title, TextView subtitle, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.bg = bg;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
  }

  public abstract void setHolder(@Nullable ChooseItemHolder holder);

  @Nullable
  public ChooseItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_item and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return androidx.databinding.ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated views are not attached anywhere.
    return androidx.databinding.ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, null, false, component);
  }

  public static FragmentHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view comes from
    // fragment_home_item.
    return (FragmentHomeItemBinding)bind(component, view, R.layout.fragment_home_item);
  }
}
