/*
 * Gives typed access to the views of the ask_screen_shot_fragment layout and carries one bindable
 * variable, the AskScreenShotFragment holder that receives click callbacks. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding and cast it to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. A subclass
 * implements setHolder and wires the holder into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.home.AskScreenShotFragment;

public abstract class AskScreenShotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView contentView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomTextView button1;

  @NonNull
  public final CustomTextView button2;

  @NonNull
  public final ImageView screenshotImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Read by getHolder and by the subclass. Set it through setHolder, because a direct write to
   * this field does not schedule a rebind.
   */
  @Bindable
  public AskScreenShotFragment mHolder;

  /**
   * Each view argument is stored in the field of the same name. Subclasses pass their array slots
   * in this exact parameter order, so changing the order would mismatch views and fields.
   */
  public AskScreenShotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView contentView, LinearLayout buttonBar, TextView titleText,
      CustomTextView button1, CustomTextView button2, ImageView screenshotImage,
      ImageView closeIcon, ConstraintLayout container, TextView descText, TextView subtitleText,
      TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.buttonBar = buttonBar;
    this.titleText = titleText;
    this.button1 = button1;
    this.button2 = button2;
    this.screenshotImage = screenshotImage;
    this.closeIcon = closeIcon;
    this.container = container;
    this.descText = descText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Implementations store the holder and schedule a rebind. Null is accepted and results in no
   * click handlers.
   */
  public abstract void setHolder(@Nullable AskScreenShotFragment holder);

  @Nullable
  public AskScreenShotFragment getHolder() {
    return mHolder;
  }

  @NonNull
  public static AskScreenShotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskScreenShotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskScreenShotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while the binding generated for R.layout.ask_screen_shot_fragment is
    // this class or a subclass of it.
    return (AskScreenShotFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_screen_shot_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AskScreenShotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (AskScreenShotFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_screen_shot_fragment, null, false, component);
  }

  public static AskScreenShotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskScreenShotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (AskScreenShotFragmentBinding)bind(component, view, R.layout.ask_screen_shot_fragment);
  }
}
