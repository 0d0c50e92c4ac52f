/*
 * Declares the binding contract for the view_input layout: ten view references and one bindable
 * InputViewHolder variable named holder. The static inflate and bind overloads mirror one another
 * and all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.view_input,
 * using the default component unless one is passed. setHolder is abstract so the concrete binding
 * can record the change and schedule a rebind; getHolder only reads the field.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.R;

public abstract class ViewInputBinding extends ViewDataBinding {

  // variables

  @Bindable
  public InputViewHolder holder;

  // views

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView leadingIcon;

  /**
   * Plain View whose click the implementation routes to the holder's select handler.
   */
  @NonNull
  public final View selectArea;

  /**
   * Receives the tip click listener from the holder's bindData.
   */
  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView titleText;

  // creator

  public ViewInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView closeIcon,
      View divider,
      ImageView eyeIcon,
      EditText inputEdit,
      TextView starText,
      View selectArea,
      ImageView tipIcon,
      TextView hintText,
      TextView titleText,
      ImageView leadingIcon) {
    // The implementation passes views by position in this parameter order, which differs from the
    // field order; several parameters share ImageView, TextView or View types, so reordering them
    // would compile yet wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.eyeIcon = eyeIcon;
    this.inputEdit = inputEdit;
    this.starText = starText;
    this.selectArea = selectArea;
    this.tipIcon = tipIcon;
    this.hintText = hintText;
    this.titleText = titleText;
    this.leadingIcon = leadingIcon;
  }

  // getters and setters

  public abstract void setHolder(@Nullable InputViewHolder holder);

  /**
   * Returns whatever the last setHolder stored, possibly null.
   */
  public @Nullable InputViewHolder getHolder() {
    return holder;
  }

  // inflater

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflateWithComponent(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInputBinding inflateWithParent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _parent,
      boolean _attachToParent) {
    // With _attachToParent false, the parent only supplies layout params and the inflated root is
    // returned detached.
    return inflateWithParentComponent(_inflater, _parent, _attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputBinding inflateWithParentComponent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _parent,
      boolean _attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates view_input and returns the binding created for that layout, which
    // is why the cast holds.
    return (ViewInputBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_input, _parent, _attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewInputBinding inflateWithComponent(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    return (ViewInputBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_input, null, false, _bindingComponent);
  }

  // binder

  public static ViewInputBinding bind(@NonNull View _element) {
    // Use bind for a view already inflated from view_input rather than inflating a new one.
    return bindWithComponent(_element, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputBinding bindWithComponent(@NonNull View _element,
      @Nullable Object _bindingComponent) {
    return (ViewInputBinding) ViewDataBinding.bind(_bindingComponent, _element, R.layout.view_input);
  }
}
