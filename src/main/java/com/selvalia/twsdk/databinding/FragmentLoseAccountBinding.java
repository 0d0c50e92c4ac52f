/*
 * Declares the views of the lose-account layout and holds a LoseAccountHolder for the concrete
 * binding to apply. The three input rows, the change button, the tip and the navigation bar are
 * included layouts, each exposed as its own binding. Alongside them sit two guidelines, a button
 * container and the root ConstraintLayout. The inflate and bind overloads all resolve to
 * fragment_lose_account, passing DataBindingUtil's default component when none is given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.selvalia.twsdk.R;

import ui.account.LoseAccountHolder;

public abstract class FragmentLoseAccountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Three ViewInputBinding fields share one type and differ only by field: inputAccount,
   * inputPassword and inputCode.
   */
  @NonNull
  public final ViewInputBinding inputAccount;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ViewInputBinding inputPassword;

  @NonNull
  public final ViewInputBinding inputCode;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewSelectChangeButtonBinding changeButton;

  @NonNull
  public final ViewTipBinding tipView;

  @NonNull
  public final ViewGhTopNavigationBinding navigationBar;

  /**
   * The current LoseAccountHolder, returned by getHolder; the abstract setHolder is where the
   * concrete binding records it.
   */
  @Bindable
  public LoseAccountHolder mHolder;

  /**
   * Every view and included binding arrives already resolved; the constructor only stores them and
   * passes the observed-field count to the base class.
   */
  public FragmentLoseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInputBinding inputAccount, Guideline startGuideline, ViewInputBinding inputPassword,
      ViewInputBinding inputCode, LinearLayout buttonContainer, Guideline endGuideline,
      ConstraintLayout rootLayout, ViewSelectChangeButtonBinding changeButton, ViewTipBinding tipView,
      ViewGhTopNavigationBinding navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAccount = inputAccount;
    this.startGuideline = startGuideline;
    this.inputPassword = inputPassword;
    this.inputCode = inputCode;
    this.buttonContainer = buttonContainer;
    this.endGuideline = endGuideline;
    this.rootLayout = rootLayout;
    this.changeButton = changeButton;
    this.tipView = tipView;
    this.navigationBar = navigationBar;
  }

  public abstract void setHolder(@Nullable LoseAccountHolder holder);

  @Nullable
  public LoseAccountHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentLoseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lose_account; root and attachToRoot behave as in LayoutInflater.inflate.
    return androidx.databinding.ViewDataBinding.<FragmentLoseAccountBinding>inflateInternal(inflater, R.layout.fragment_lose_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached.
    return androidx.databinding.ViewDataBinding.<FragmentLoseAccountBinding>inflateInternal(inflater, R.layout.fragment_lose_account, null, false, component);
  }

  public static FragmentLoseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lose_account.
    return (FragmentLoseAccountBinding)bind(component, view, R.layout.fragment_lose_account);
  }
}
