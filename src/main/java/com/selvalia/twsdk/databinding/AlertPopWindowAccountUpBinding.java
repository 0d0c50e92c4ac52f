/*
 * Declares the typed view handles and the single bindable AccountUpgradeDialog holder for the
 * alert_pop_window_account_up layout, with static factories that inflate or bind that layout
 * through the Data Binding library. The concrete subclass fills the views by position through the
 * constructor and implements setHolder. The holder then supplies hint text, the close listener and
 * the targets of the indexed button callbacks during binding passes and clicks. Callers get an
 * instance from inflate or bind and then set the holder.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.base.view.CustomTextView;

import agreement.AccountUpgradeDialog;

public abstract class AlertPopWindowAccountUpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftButtonContainer;

  @NonNull
  public final CustomTextView leftButtonText;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final CustomTextView rightButtonText;

  @NonNull
  public final LinearLayout rightButtonContainer;

  @NonNull
  public final TextView bodyTitle;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CustomTextView confirmButton;

  @NonNull
  public final CustomTextView primaryButtonText;

  @NonNull
  public final CustomTextView secondaryButtonText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The subclass reads this at bind time for the hint text and close listener, and at click time
   * for the indexed buttons. Assign it through setHolder so that a rebind is scheduled.
   */
  @Bindable
  public AccountUpgradeDialog mHolder;

  /**
   * Seventeen views arrive by position, in an order unlike the field order. The subclass must pass
   * its bindings[] casts in exactly this sequence, because swapping two views of the same type,
   * such as two CustomTextViews, would still compile but bind the wrong view.
   */
  public AlertPopWindowAccountUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cancelButton, LinearLayout contentLayout,
      LinearLayout leftButtonContainer, TextView messageTitle, CustomTextView leftButtonText,
      CustomTextView rightButtonText, ImageView iconImage, CustomTextView secondaryButtonText,
      CustomTextView primaryButtonText, LinearLayout rightButtonContainer, ScrollView scrollView,
      LinearLayout bodyLayout, TextView bodyTitle, LinearLayout footerLayout,
      CustomTextView confirmButton, CustomTextView titleText, ImageView closeButton) {
    // The subclass passes 0 here, so the binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.leftButtonContainer = leftButtonContainer;
    this.messageTitle = messageTitle;
    this.leftButtonText = leftButtonText;
    this.rightButtonText = rightButtonText;
    this.iconImage = iconImage;
    this.secondaryButtonText = secondaryButtonText;
    this.primaryButtonText = primaryButtonText;
    this.rightButtonContainer = rightButtonContainer;
    this.bodyTitle = bodyTitle;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
  }

  /**
   * The subclass implements this to store the holder, raise its dirty bit and request a rebind.
   */
  public abstract void setHolder(@Nullable AccountUpgradeDialog holder);

  @Nullable
  public AccountUpgradeDialog getHolder() {
    return mHolder;
  }

  @NonNull
  public static AlertPopWindowAccountUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null root and no attachment to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using root's layout params; with attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static AlertPopWindowAccountUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPopWindowAccountUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id alert_pop_window_account_up.
    return ViewDataBinding.<AlertPopWindowAccountUpBinding>inflateInternal( inflater, com.selvalia.twsdk.R.layout.alert_pop_window_account_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertPopWindowAccountUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertPopWindowAccountUpBinding>inflateInternal( inflater, com.selvalia.twsdk.R.layout.alert_pop_window_account_up, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from alert_pop_window_account_up; nothing new is
   * inflated.
   */
  public static AlertPopWindowAccountUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPopWindowAccountUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's mapping for this layout returning a binding of this type.
    return (AlertPopWindowAccountUpBinding)ViewDataBinding.bind(component, view, com.selvalia.twsdk.R.layout.alert_pop_window_account_up);
  }
}
