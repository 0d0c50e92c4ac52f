/*
 * Declares the binding type for R.layout.fragment_float_gift_exchange. It exposes the layout's
 * button, code input, hint and title texts, two guidelines and the root ConstraintLayout, plus
 * three included bindings: two ViewInputBinding rows and a ViewGhTopNavigationBinding. The
 * bindable holder is a GiftExchangeActivity, and a subclass implements its setter and all binding
 * logic. Factories without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads call inflateInternal or the library bind
 * with this layout id.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity;

public abstract class FragmentFloatGiftExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView changeButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * inputOne and inputTwo share the ViewInputBinding type, so which include fills each field is
   * settled by the constructor's caller, not by type.
   */
  @NonNull
  public final ViewInputBinding inputOne;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewInputBinding inputTwo;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  /**
   * Read by getHolder; null until a setHolder implementation stores one.
   */
  @Bindable
  public GiftExchangeActivity mHolder;

  /**
   * Stores every view and child binding exactly as passed; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public FragmentFloatGiftExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView changeButton, EditText codeInput,
      CustomTextView hintText, TextView titleLabel, Guideline guidelineStart, Guideline guidelineEnd,
      ViewInputBinding inputOne, ConstraintLayout rootLayout, ViewInputBinding inputTwo,
      ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.titleLabel = titleLabel;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.inputOne = inputOne;
    this.rootLayout = rootLayout;
    this.inputTwo = inputTwo;
    this.topNavigation = topNavigation;
  }

  public abstract void setHolder(@Nullable GiftExchangeActivity holder);

  @Nullable
  public GiftExchangeActivity getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentFloatGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatGiftExchangeBinding>inflateInternal(inflater, R.layout.fragment_float_gift_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloatGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatGiftExchangeBinding>inflateInternal(inflater, R.layout.fragment_float_gift_exchange, null, false, component);
  }

  public static FragmentFloatGiftExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatGiftExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so a binding of another class for this layout id
    // would fail here with a ClassCastException.
    return (FragmentFloatGiftExchangeBinding)bind(component, view, R.layout.fragment_float_gift_exchange);
  }
}
