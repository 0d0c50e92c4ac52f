/*
 * Declares the binding contract for the view_screen_shot layout: eight view references and one
 * bindable ScreenShotHelper variable named holder. Inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.view_screen_shot, using the
 * default component unless one is given. setHolder is abstract, so the concrete binding decides
 * whether storing a holder triggers any view update; getHolder only reads the field.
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

import app.sdk.ScreenShotHelper;

public abstract class ViewScreenShotBinding extends ViewDataBinding {

  // variables

  @Bindable
  public ScreenShotHelper holder;

  // views

  @NonNull
  public final View background;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView screenshot;

  /**
   * Matched by id in the implementation rather than by binding tag.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  // creator

  public ViewScreenShotBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      View background,
      ImageView playIcon,
      ImageView screenshot,
      ConstraintLayout contentLayout,
      TextView timeText,
      TextView nameText,
      TextView titleText,
      TextView subtitleText) {
    // The implementation passes views by position; several parameters share TextView or ImageView
    // types, so swapping them would compile yet bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.playIcon = playIcon;
    this.screenshot = screenshot;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  // getters and setters

  public abstract void setHolder(@Nullable ScreenShotHelper theHolder);

  /**
   * Returns whatever the last setHolder stored, possibly null.
   */
  public @Nullable ScreenShotHelper getHolder() {
    return holder;
  }

  // inflater

  @NonNull
  public static ViewScreenShotBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflateWithComponent(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScreenShotBinding inflateWithParent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _parent,
      boolean _attachToParent) {
    // With _attachToParent false, the parent only supplies layout params and the inflated root is
    // returned detached.
    return inflateWithParentComponent(_inflater, _parent, _attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScreenShotBinding inflateWithParentComponent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _parent,
      boolean _attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates view_screen_shot and returns the binding created for that layout,
    // which is why the cast holds.
    return (ViewScreenShotBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_screen_shot, _parent, _attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewScreenShotBinding inflateWithComponent(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    return (ViewScreenShotBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_screen_shot, null, false, _bindingComponent);
  }

  // binder

  public static ViewScreenShotBinding bind(@NonNull View _element) {
    // Use bind for a view already inflated from view_screen_shot rather than inflating a new one.
    return bindWithComponent(_element, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenShotBinding bindWithComponent(@NonNull View _element,
      @Nullable Object _bindingComponent) {
    return (ViewScreenShotBinding) ViewDataBinding.bind(_bindingComponent, _element, R.layout.view_screen_shot);
  }
}
