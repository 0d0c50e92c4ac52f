/*
 * Declares the binding type for the rv_item_ontext layout, with its one CustomTextView and a
 * OneTextHolder variable. Inflate and bind overloads delegate to ViewDataBinding using
 * R.layout.rv_item_ontext and the default component. The concrete subclass supplies setHolder,
 * which drives the click wiring.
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
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.view.rvitem.OneTextHolder;

public abstract class RvItemOntextBinding extends ViewDataBinding {
  /**
   * Holder whose onClick handles taps on the text. A null holder means no click handler is
   * attached after the next rebind.
   */
  @Bindable
  public OneTextHolder mHolder;

  @NonNull
  public final CustomTextView textView;

  /**
   * The subclass locates the text view in the inflated layout, and it stays fixed for the
   * binding's lifetime.
   */
  public RvItemOntextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setHolder(@Nullable OneTextHolder holder);

  @Nullable
  public OneTextHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static RvItemOntextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemOntextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemOntextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvItemOntextBinding>inflateInternal(inflater, R.layout.rv_item_ontext, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RvItemOntextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemOntextBinding>inflateInternal(inflater, R.layout.rv_item_ontext, null, false, component);
  }

  public static RvItemOntextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemOntextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemOntextBinding)bind(component, view, R.layout.rv_item_ontext);
  }
}
