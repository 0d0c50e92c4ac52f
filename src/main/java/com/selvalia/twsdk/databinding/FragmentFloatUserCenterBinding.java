/*
 * Declares the typed view handle for R.layout.fragment_float_user_center: nineteen final
 * references to views and included bindings, plus a bindable UserCenterActivity kept in mHolder.
 * The static inflate and bind factories pass that layout id and a binding component to
 * ViewDataBinding and cast the result to this type. setHolder is abstract, so a concrete subclass
 * decides how the activity reaches the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterActivity;

public abstract class FragmentFloatUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView avatar;

  /**
   * One of six included-layout bindings held here, alongside bottomTip, middleTip, topTip,
   * switchButton and topNavigation. Each keeps its own state apart from this binding.
   */
  @NonNull
  public final FragmentFloatUserCenterBottomBinding bottomBar;

  @NonNull
  public final ViewTipBinding bottomTip;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final ViewTipBinding middleTip;

  @NonNull
  public final ViewSelectChangeButtonBinding switchButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ViewTipBinding topTip;

  /**
   * Unlike the other binding types in this package, the field is named mHolder. getHolder reads
   * it, and setting it goes through the abstract setHolder.
   */
  @Bindable
  public UserCenterActivity mHolder;

  /**
   * Each argument is assigned by name. Several parameters share a type: three ViewTipBinding,
   * three CustomTextView, three LinearLayout, and two each of ImageView, TextView and View.
   * Swapping two same-typed arguments still compiles but binds the wrong view, so a caller must
   * follow this parameter order exactly. It differs from the field declaration order.
   */
  public FragmentFloatUserCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSelectChangeButtonBinding switchButton, ViewTipBinding topTip,
      CustomTextView nameText, ViewTipBinding bottomTip, FragmentFloatUserCenterBottomBinding bottomBar,
      LinearLayout container, CustomTextView valueText, ViewTipBinding middleTip, View divider1,
      View divider2, TextView labelText, TextView subLabel, ImageView avatar, LinearLayout row1,
      LinearLayout row2, RecyclerView list, CustomTextView footerText,
      ViewGhTopNavigationBinding topNavigation, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.topTip = topTip;
    this.nameText = nameText;
    this.bottomTip = bottomTip;
    this.bottomBar = bottomBar;
    this.container = container;
    this.valueText = valueText;
    this.middleTip = middleTip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.labelText = labelText;
    this.subLabel = subLabel;
    this.avatar = avatar;
    this.row1 = row1;
    this.row2 = row2;
    this.list = list;
    this.footerText = footerText;
    this.topNavigation = topNavigation;
    this.icon = icon;
  }

  /**
   * Abstract here; the concrete subclass supplies how a new holder, which may be null, is stored
   * and applied.
   */
  public abstract void setHolder(@Nullable UserCenterActivity holder);

  @Nullable
  public UserCenterActivity getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentFloatUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached, using the default component from
    // DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatUserCenterBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root. attachToRoot decides whether
    // the root is also added to it.
    return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatUserCenterBinding inflateWithParentComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on R.layout.fragment_float_user_center producing a binding of this type. The
    // inflate overloads without a component end here or in inflateWithComponent.
    return (FragmentFloatUserCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_user_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatUserCenterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFloatUserCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_user_center, null, false, component);
  }

  public static FragmentFloatUserCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatUserCenterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here, passing the layout id so the returned binding matches
    // R.layout.fragment_float_user_center.
    return (FragmentFloatUserCenterBinding)bind(component, view, R.layout.fragment_float_user_center);
  }
}
