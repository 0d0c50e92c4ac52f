/*
 * Declares the binding for the fragment_home_first layout. It holds twelve final references, set
 * once by the constructor: eleven are views and one, agreementCheckBox, is an included
 * ViewCheckBoxBinding. It also holds two bindable variables, a FirstLoginFragment.Click and a
 * FirstLoginFragment, whose setters are abstract. Static inflate and bind helpers resolve
 * R.layout.fragment_home_first through ViewDataBinding, and the overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.home.FirstLoginFragment;

public abstract class FragmentHomeFirstBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * This is the binding of an included layout, not a view; its own root view is reached through
   * getRoot().
   */
  @NonNull
  public final ViewCheckBoxBinding agreementCheckBox;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CustomTextView guestCreateButton;

  @NonNull
  public final TextView userAgreementButton;

  @NonNull
  public final TextView noticeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView csButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CustomTextView backgroundView;

  /**
   * Written only through the abstract setClick; getClick returns whatever was stored, which is
   * null before any set.
   */
  @Bindable
  public FirstLoginFragment.Click mClick;

  @Bindable
  public FirstLoginFragment mHolder;

  /**
   * Stores each reference as given; _localFieldCount goes to ViewDataBinding and sets how many
   * observable slots a subclass may register.
   */
  public FragmentHomeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView footerText, LinearLayout agreementLayout, ViewCheckBoxBinding agreementCheckBox,
      View divider1, View divider2, CustomTextView guestCreateButton,
      TextView userAgreementButton, TextView noticeButton, ConstraintLayout rootLayout, TextView csButton,
      RecyclerView itemList, CustomTextView backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.agreementLayout = agreementLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guestCreateButton = guestCreateButton;
    this.userAgreementButton = userAgreementButton;
    this.noticeButton = noticeButton;
    this.rootLayout = rootLayout;
    this.csButton = csButton;
    this.itemList = itemList;
    this.backgroundView = backgroundView;
  }

  public abstract void setClick(@Nullable FirstLoginFragment.Click click);

  @Nullable
  public FirstLoginFragment.Click getClick() {
    return mClick;
  }

  public abstract void setHolder(@Nullable FirstLoginFragment holder);

  @Nullable
  public FirstLoginFragment getHolder() {
    return mHolder;
  }

  /**
   * Inflates with no parent and attachToRoot false, going through the overload that takes a
   * component.
   */
  @NonNull
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is passed straight to inflateInternal; overloads without it supply
    // the default component.
    return ViewDataBinding.<FragmentHomeFirstBinding>inflateInternal(inflater, R.layout.fragment_home_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFirstBinding>inflateInternal(inflater, R.layout.fragment_home_first, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_home_first; the binding returned by
   * ViewDataBinding.bind is cast to this type.
   */
  public static FragmentHomeFirstBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeFirstBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_first);
  }
}
