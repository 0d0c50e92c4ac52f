/*
 * Holds typed references to the registration screen's views and included bindings, plus the bound
 * GhRegisterDialog. The static inflate and bind methods pass the layout id
 * fragment_register_selvalia to the data binding library, which creates the concrete binding. The
 * constructor receives every view already located and stores it in final fields.
 * FragmentRegisterSelvaliaBindingImpl supplies setHolder.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.base.view.ElasticityLinearLayout;

import ui.register.GhRegisterDialog;

/**
 * Abstract holder of the views and included bindings of fragment_register_selvalia, with a
 * GhRegisterDialog bound as the holder.
 */
public abstract class FragmentRegisterSelvaliaBinding extends ViewDataBinding {
  @NonNull
  public final ViewCheckBoxBinding checkBox;

  @NonNull
  public final TextView titleText;

  /**
   * The four input rows share the ViewInputBinding type; only the bindings slot the subclass
   * passes in tells them apart (account 4, nickname 5, code 6, password 7).
   */
  @NonNull
  public final ViewInputBinding passwordInput;

  @NonNull
  public final ViewInputBinding accountInput;

  @NonNull
  public final ViewInputBinding nicknameInput;

  @NonNull
  public final ViewInputBinding codeInput;

  @NonNull
  public final ElasticityLinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final ViewSelectChangeButtonBinding selectChangeButton;

  @NonNull
  public final ViewTipBinding tip;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  /**
   * Null until a holder is set. setHolder in the subclass writes it and raises the holder property
   * change; getHolder returns it unchanged.
   */
  @Bindable
  public GhRegisterDialog mHolder;

  /**
   * _localFieldCount is the number of child bindings observed for changes; the subclass passes 8,
   * one per included binding.
   */
  public FragmentRegisterSelvaliaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCheckBoxBinding checkBox, TextView titleText,
      ViewInputBinding passwordInput, ViewInputBinding accountInput, ViewInputBinding nicknameInput,
      ViewInputBinding codeInput, ElasticityLinearLayout contentLayout, ScrollView scrollRoot,
      ViewSelectChangeButtonBinding selectChangeButton, ViewTipBinding tip,
      ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.accountInput = accountInput;
    this.nicknameInput = nicknameInput;
    this.codeInput = codeInput;
    this.contentLayout = contentLayout;
    this.scrollRoot = scrollRoot;
    this.selectChangeButton = selectChangeButton;
    this.tip = tip;
    this.topNavigation = topNavigation;
  }

  /**
   * The subclass stores the holder, marks it dirty and schedules a rebind, which rebuilds the
   * click listeners from it.
   */
  public abstract void setHolder(@Nullable GhRegisterDialog holder);

  @Nullable
  public GhRegisterDialog getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentRegisterSelvaliaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result has no parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterSelvaliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSelvaliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root or only
    // laid out against it.
    return ViewDataBinding.<FragmentRegisterSelvaliaBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_register_selvalia, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSelvaliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterSelvaliaBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_register_selvalia, null, false, component);
  }

  public static FragmentRegisterSelvaliaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSelvaliaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_register_selvalia layout.
    return (FragmentRegisterSelvaliaBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_register_selvalia);
  }
}
