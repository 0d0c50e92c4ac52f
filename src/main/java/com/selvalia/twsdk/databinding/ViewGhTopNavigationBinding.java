/*
 * Declares the data-binding contract for the view_gh_top_navigation layout: references to a back
 * icon and a title, three bindable variables, and static factories that inflate or attach the
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using the default component when none is passed. The setters are abstract,
 * so writing a variable goes through the concrete binding, which marks it dirty and schedules a
 * rebind, while the getters only read the public fields.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;

public abstract class ViewGhTopNavigationBinding extends ViewDataBinding {

  // variables

  @Bindable
  public View.OnClickListener onClick;

  /**
   * Whether the back icon is shown; the implementation maps true to VISIBLE and false to GONE.
   */
  @Bindable
  public boolean showBack;

  /**
   * Text written into titleText; null is handed to ViewUtil.setTextView as is.
   */
  @Bindable
  public CharSequence showText;

  // views

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  // creator

  public ViewGhTopNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView backIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  // getters and setters

  public @Nullable View.OnClickListener getOnClick() {
    return onClick;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind, which is how the
   * getter above ends up seeing the new value.
   */
  public abstract void setTheOnClick(@Nullable View.OnClickListener theOnClick);

  public boolean isShowBack() {
    return showBack;
  }

  public abstract void setTheShowBack(boolean theShowBack);

  public @Nullable CharSequence getShowText() {
    return showText;
  }

  public abstract void setTheShowText(@Nullable CharSequence theShowText);

  // inflater

  @NonNull
  public static ViewGhTopNavigationBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflateWithComponent(_inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With _attachToParent false, the parent only supplies layout params and the inflated root is
   * returned detached.
   */
  @NonNull
  public static ViewGhTopNavigationBinding inflateWithParent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _parent,
      boolean _attachToParent) {
    return inflateWithParentComponent(_inflater, _parent, _attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGhTopNavigationBinding inflateWithParentComponent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _parent,
      boolean _attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates view_gh_top_navigation and returns the binding created for that
    // layout, which is why the cast holds.
    return (ViewGhTopNavigationBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_gh_top_navigation, _parent, _attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewGhTopNavigationBinding inflateWithComponent(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    return (ViewGhTopNavigationBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_gh_top_navigation, null, false, _bindingComponent);
  }

  // binder

  public static ViewGhTopNavigationBinding bind(@NonNull View _element) {
    // Use bind for a view already inflated from view_gh_top_navigation rather than inflating a new
    // one.
    return bindWithComponent(_element, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGhTopNavigationBinding bindWithComponent(@NonNull View _element,
      @Nullable Object _bindingComponent) {
    return (ViewGhTopNavigationBinding) ViewDataBinding.bind(_bindingComponent, _element, R.layout.view_gh_top_navigation);
  }
}
