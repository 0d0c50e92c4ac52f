/*
 * Declares the binding type for the rv_index layout. It holds the one CustomTextView from that
 * layout and an IndexViewHolder variable. Its static factories either inflate the layout or attach
 * to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.rv_index, and the subclass supplies setHolder.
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
import com.selvalia.twsdk.business.floatbutton.recommend.IndexViewHolder;

public abstract class RvIndexBinding extends ViewDataBinding {
  /**
   * Last value passed to setHolder. It stays null until a holder is set, and getHolder returns it
   * unchanged.
   */
  @Bindable
  public IndexViewHolder mHolder;

  @NonNull
  public final CustomTextView indexDot;

  /**
   * Receives the view already found in the inflated layout. The field is final, so the view cannot
   * be swapped later.
   */
  public RvIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView indexDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexDot = indexDot;
  }

  public abstract void setHolder(@Nullable IndexViewHolder holder);

  @Nullable
  public IndexViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Inflates with no parent and no attachment. The root is created on its own, and the caller must
   * add it to a container.
   */
  @NonNull
  public static RvIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvIndexBinding>inflateInternal(inflater, R.layout.rv_index, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RvIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvIndexBinding>inflateInternal(inflater, R.layout.rv_index, null, false, component);
  }

  public static RvIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvIndexBinding)bind(component, view, R.layout.rv_index);
  }
}
