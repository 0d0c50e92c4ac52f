/*
 * Declares the view references and holder variable for the fragment_gh_login layout, plus the
 * static factories that create a binding for it; a subclass fills the fields and does the binding.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.fragment_gh_login.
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

import app.holder.GhLoginDialogFragment;

public abstract class FragmentGhLoginBinding extends ViewDataBinding {
  
  
  @NonNull
  public final CustomTextView titleView;
  
  @NonNull
  public final ImageView logoImage;
  
  @NonNull
  public final View dividerLeft;
  
  @NonNull
  public final View dividerRight;
  
  /**
   * Included layouts are held as their own bindings, not views; their root views are reached
   * through getRoot().
   */
  @NonNull
  public final ViewInputBinding emailInput;
  
  @NonNull
  public final ViewInputBinding passwordInput;
  
  @NonNull
  public final ViewSelectChangeButtonBinding selectChangeButton;
  
  @NonNull
  public final TextView loginButton;
  
  @NonNull
  public final TextView registerButton;
  
  @NonNull
  public final TextView guestButton;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final TextView agreementText;
  
  @NonNull
  public final ViewTopNavigation24Binding topNavigation;
  
  @Bindable
  public GhLoginDialogFragment mHolder;
  
  /**
   * Each reference is stored unchanged. The subclass constructor decides which mapped slot feeds
   * each parameter, and _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentGhLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleView, ImageView logoImage, View dividerLeft, View dividerRight,
      ViewInputBinding emailInput, ViewInputBinding passwordInput,
      ViewSelectChangeButtonBinding selectChangeButton, TextView loginButton,
      TextView registerButton, TextView guestButton, ConstraintLayout rootLayout,
      TextView agreementText, ViewTopNavigation24Binding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.logoImage = logoImage;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.selectChangeButton = selectChangeButton;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.guestButton = guestButton;
    this.rootLayout = rootLayout;
    this.agreementText = agreementText;
    this.topNavigation = topNavigation;
  }
  
  /**
   * The subclass stores the holder and schedules a rebind; the holder's click handlers become view
   * listeners only on the next pass.
   */
  public abstract void setHolder(@Nullable GhLoginDialogFragment holder);
  
  @Nullable
  public GhLoginDialogFragment getHolder() {
    return mHolder;
  }
  
  @NonNull
  public static FragmentGhLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentGhLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is returned unattached and gets no layout params from a
    // parent.
    return (FragmentGhLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gh_login, null, false, component);
  }
  
  @NonNull
  public static FragmentGhLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentGhLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent supplies layout params but the view is not
    // added to it.
    return (FragmentGhLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gh_login, parent, attachToParent, component);
  }
  
  public static FragmentGhLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentGhLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from fragment_gh_login.
    return (FragmentGhLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gh_login);
  }
}
