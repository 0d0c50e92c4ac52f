/*
 * Declares the binding for the fragment_home_cache layout: fourteen final view references filled
 * once by the constructor, plus two bindable variables, a CacheLoginFragment.ClickHandler and a
 * CacheLoginFragment, whose setters a subclass supplies. Static inflate and bind helpers all
 * resolve the layout through ViewDataBinding with R.layout.fragment_home_cache. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() on to the ones that do.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.home.CacheLoginFragment;

public abstract class FragmentHomeCacheBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cardBackground;

  @NonNull
  public final TextView cacheTitleText;

  @NonNull
  public final TextView clearAllCaches;

  @NonNull
  public final View cacheLine;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final TextView gameCsButton;

  @NonNull
  public final TextView noticeButton;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final TextView userAgreementButton;

  @NonNull
  public final TextView loginTitleText;

  @NonNull
  public final ImageView loginTitleImage;

  /**
   * Written only through the abstract setClick; getClick returns the field as stored, which is
   * null until it is set.
   */
  @Bindable
  public CacheLoginFragment.ClickHandler mClick;

  @Bindable
  public CacheLoginFragment mHolder;

  /**
   * Passes the local field count to ViewDataBinding and stores each view as given; the caller
   * decides which mapped view fills which parameter.
   */
  public FragmentHomeCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cardBackground, TextView cacheTitleText, TextView clearAllCaches, View cacheLine,
      View divider1, View divider3, CustomTextView loginButton, RecyclerView gameList, TextView gameCsButton,
      TextView noticeButton, ConstraintLayout homeLayout, TextView userAgreementButton, TextView loginTitleText,
      ImageView loginTitleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cacheTitleText = cacheTitleText;
    this.clearAllCaches = clearAllCaches;
    this.cacheLine = cacheLine;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.loginButton = loginButton;
    this.gameList = gameList;
    this.gameCsButton = gameCsButton;
    this.noticeButton = noticeButton;
    this.homeLayout = homeLayout;
    this.userAgreementButton = userAgreementButton;
    this.loginTitleText = loginTitleText;
    this.loginTitleImage = loginTitleImage;
  }

  public abstract void setClick(@Nullable CacheLoginFragment.ClickHandler click);

  @Nullable
  public CacheLoginFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setHolder(@Nullable CacheLoginFragment holder);

  @Nullable
  public CacheLoginFragment getHolder() {
    return mHolder;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view is not attached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentHomeCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; either way the binding for the
   * inflated layout is returned.
   */
  @NonNull
  public static FragmentHomeCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is passed straight to inflateInternal; the one-argument overloads
    // supply the default component.
    return ViewDataBinding.<FragmentHomeCacheBinding>inflateInternal(inflater, R.layout.fragment_home_cache, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCacheBinding>inflateInternal(inflater, R.layout.fragment_home_cache, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_home_cache; the result of ViewDataBinding.bind
   * is cast to this type.
   */
  public static FragmentHomeCacheBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCacheBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCacheBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_cache);
  }
}
