/*
 * Declares the abstract binding for the view_button_r20_fff796 layout: one CustomTextView button
 * plus two bindable values, a click listener and the text to show. The setters, setTheOnClick and
 * setTheShowText, are abstract and implemented by the subclass, which schedules rebinds. The
 * getters are named getOnClick and getShowText. Static inflate and bind overloads reach
 * ViewDataBinding with R.layout.view_button_r20_fff796, filling in DataBindingUtil's default
 * component when none is given.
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

public abstract class ViewButtonR20Fff796Binding extends ViewDataBinding {
  @NonNull
  public final com.selvalia.twsdk.base.view.CustomTextView button;

  /**
   * Change this through setTheOnClick. Assigning the field alone sets no dirty bit, so the button
   * is not updated until some later pass happens to cover the listener.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClick;

  @Bindable
  public CharSequence mShowText;

  public ViewButtonR20Fff796Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selvalia.twsdk.base.view.CustomTextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setTheOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTheShowText(@Nullable CharSequence showText);

  @Nullable
  public CharSequence getShowText() {
    return mShowText;
  }

  @NonNull
  public static ViewButtonR20Fff796Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates the view detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewButtonR20Fff796Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewButtonR20Fff796Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewButtonR20Fff796Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_button_r20_fff796, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewButtonR20Fff796Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewButtonR20Fff796Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_button_r20_fff796, null, false, component);
  }

  public static ViewButtonR20Fff796Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewButtonR20Fff796Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewButtonR20Fff796Binding)ViewDataBinding.bind(component, view, R.layout.view_button_r20_fff796);
  }
}
