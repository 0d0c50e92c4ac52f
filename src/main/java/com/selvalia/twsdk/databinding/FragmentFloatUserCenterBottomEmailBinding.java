/*
 * Exposes typed references to the views of the fragment_float_user_center_bottom_email layout,
 * plus a bindable BindEmailViewHolder. Callers reach two ViewInputBinding fields, two
 * ViewSelectChangeButtonBinding buttons, a tip TextView, a container, a root frame and two
 * guidelines without lookups. The static inflate and bind methods pass the email layout id to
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
import com.selvalia.twsdk.business.floatbutton.usercenter.BindEmailViewHolder;

public abstract class FragmentFloatUserCenterBottomEmailBinding extends ViewDataBinding {
  @NonNull
  public final ViewInputBinding codeInput;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ViewInputBinding emailInput;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewSelectChangeButtonBinding sendCodeButton;

  @NonNull
  public final ViewSelectChangeButtonBinding verifyButton;

  /**
   * Holds the holder last stored through setHolder, for subclasses to read while binding.
   * getHolder returns it as is, and it is null until a holder is set.
   */
  @Bindable
  public BindEmailViewHolder mHolder;

  /**
   * Only assigns references; _localFieldCount tells ViewDataBinding how many observable sources
   * the subclass tracks. Arguments are positional, so swapping same-typed ones such as codeInput
   * and emailInput would compile but wire the wrong views.
   */
  public FragmentFloatUserCenterBottomEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewInputBinding codeInput, TextView tipText,
      ViewInputBinding emailInput, Guideline startGuide, ConstraintLayout container,
      Guideline endGuide, FrameLayout rootFrame, ViewSelectChangeButtonBinding sendCodeButton,
      ViewSelectChangeButtonBinding verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.tipText = tipText;
    this.emailInput = emailInput;
    this.startGuide = startGuide;
    this.container = container;
    this.endGuide = endGuide;
    this.rootFrame = rootFrame;
    this.sendCodeButton = sendCodeButton;
    this.verifyButton = verifyButton;
  }

  /**
   * Subclasses implement this; the annotation allows null, which clears the holder.
   */
  public abstract void setHolder(@Nullable BindEmailViewHolder holder);

  @Nullable
  public BindEmailViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Inflates a detached tree with the default DataBindingComponent by delegating to the
   * two-argument overload.
   */
  @NonNull
  public static FragmentFloatUserCenterBottomEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentFloatUserCenterBottomEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the inflate overloads, handing the email layout id to inflateInternal
   * along with root and attachToRoot unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentFloatUserCenterBottomEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatUserCenterBottomEmailBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_bottom_email, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the caller attaches
   * the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFloatUserCenterBottomEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatUserCenterBottomEmailBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_bottom_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from the email layout, using the default component.
   */
  public static FragmentFloatUserCenterBottomEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind receives the email layout id, and its result is cast to this type.
   */
  @Deprecated
  public static FragmentFloatUserCenterBottomEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFloatUserCenterBottomEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_float_user_center_bottom_email);
  }
}
