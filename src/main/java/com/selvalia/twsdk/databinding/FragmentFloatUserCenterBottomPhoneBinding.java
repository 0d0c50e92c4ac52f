/*
 * Exposes typed references to the views of the fragment_float_user_center_bottom_phone layout,
 * plus a bindable BindPhoneViewHolder. These are three ViewInputBinding fields (hintInput,
 * phoneInput, codeInput), two ViewSelectChangeButtonBinding buttons, a tip TextView, a container,
 * a root frame and two guidelines. The static inflate and bind methods pass the phone layout id to
 * ViewDataBinding, which builds the concrete binding. A subclass supplies setHolder and the
 * binding logic behind it.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.usercenter.BindPhoneViewHolder;

public abstract class FragmentFloatUserCenterBottomPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ViewInputBinding hintInput;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewInputBinding phoneInput;

  @NonNull
  public final ViewInputBinding codeInput;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewSelectChangeButtonBinding sendCodeButton;

  @NonNull
  public final ViewSelectChangeButtonBinding verifyButton;

  /**
   * Holds the holder last stored through setHolder. getHolder returns it as is, and it is null
   * before any holder is set.
   */
  @Bindable
  public BindPhoneViewHolder mHolder;

  /**
   * Only assigns references; arguments are positional. Swapping same-typed ones such as phoneInput
   * and codeInput, or startGuide and endGuide, would compile but wire the wrong views.
   */
  public FragmentFloatUserCenterBottomPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewInputBinding hintInput, TextView tipText, Guideline startGuide,
      ConstraintLayout container, ViewInputBinding phoneInput, ViewInputBinding codeInput,
      Guideline endGuide, FrameLayout rootFrame, ViewSelectChangeButtonBinding sendCodeButton,
      ViewSelectChangeButtonBinding verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintInput = hintInput;
    this.tipText = tipText;
    this.startGuide = startGuide;
    this.container = container;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.endGuide = endGuide;
    this.rootFrame = rootFrame;
    this.sendCodeButton = sendCodeButton;
    this.verifyButton = verifyButton;
  }

  /**
   * Implementations receive null when the holder is cleared, as the annotation allows.
   */
  public abstract void setHolder(@Nullable BindPhoneViewHolder holder);

  @Nullable
  public BindPhoneViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Inflates a detached tree with the default DataBindingComponent by delegating to the
   * two-argument overload.
   */
  @NonNull
  public static FragmentFloatUserCenterBottomPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; with attachToRoot true the tree is added to root.
   */
  @NonNull
  public static FragmentFloatUserCenterBottomPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the inflate overloads, handing the phone layout id to inflateInternal
   * along with root and attachToRoot unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentFloatUserCenterBottomPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatUserCenterBottomPhoneBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_bottom_phone, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false, so the caller
   * attaches the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFloatUserCenterBottomPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatUserCenterBottomPhoneBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_bottom_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from the phone layout, using the default component.
   */
  public static FragmentFloatUserCenterBottomPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind receives the phone layout id, and its result is cast to this type.
   */
  @Deprecated
  public static FragmentFloatUserCenterBottomPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFloatUserCenterBottomPhoneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_float_user_center_bottom_phone);
  }
}
