/*
 * Declares the view references and holder variable for the fragment_guest_login layout, plus
 * static inflate and bind factories; a subclass fills the fields and binds them. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Those call the
 * ViewDataBinding helpers with R.layout.fragment_guest_login.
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
import com.selvalia.twsdk.base.view.CustomTextView;

import app.holder.GuestLoginDialogFragment;

public abstract class FragmentGuestLoginBinding extends ViewDataBinding {
  
  
  @NonNull
  public final CustomTextView titleView;
  
  @NonNull
  public final ImageView logoImage;
  
  /**
   * Both inputs are included layouts held as separate bindings of the same type; their views are
   * reached through getRoot().
   */
  @NonNull
  public final ViewInputBinding emailInput;
  
  @NonNull
  public final ViewInputBinding passwordInput;
  
  /**
   * loginButton is an included select-change binding, not a view, so it is laid out and wired
   * through that binding and its root.
   */
  @NonNull
  public final ViewSelectChangeButtonBinding loginButton;
  
  @NonNull
  public final ConstraintLayout guestContainer;
  
  @NonNull
  public final TextView guestLabel;
  
  @NonNull
  public final ViewTopNavigation24Binding topNavigation;
  
  @Bindable
  public GuestLoginDialogFragment mHolder;
  
  /**
   * Stores the references unchanged; which mapped slot feeds each parameter is decided by the
   * subclass constructor.
   */
  public FragmentGuestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleView, ImageView logoImage, ViewInputBinding emailInput,
      ViewInputBinding passwordInput, ViewSelectChangeButtonBinding loginButton,
      ConstraintLayout guestContainer, TextView guestLabel, ViewTopNavigation24Binding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.guestContainer = guestContainer;
    this.guestLabel = guestLabel;
    this.topNavigation = topNavigation;
  }
  
  /**
   * The subclass stores the holder and schedules a rebind rather than binding at once.
   */
  public abstract void setHolder(@Nullable GuestLoginDialogFragment holder);
  
  @Nullable
  public GuestLoginDialogFragment getHolder() {
    return mHolder;
  }
  
  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached, with no layout params from a parent.
    return (FragmentGuestLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_login, null, false, component);
  }
  
  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent supplies layout params but the view is not
    // added to it.
    return (FragmentGuestLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_login, parent, attachToParent, component);
  }
  
  public static FragmentGuestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentGuestLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guest_login.
    return (FragmentGuestLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_guest_login);
  }
}
