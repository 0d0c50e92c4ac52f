/*
 * Declares the typed view handles and the single bindable MyWebViewActivity holder for the
 * activity_webview layout, along with static factories that inflate or bind that layout through
 * the Data Binding library. The concrete subclass passes the views to the constructor by position
 * and implements setHolder. Callers inflate or bind first, then set the holder, so that the next
 * binding pass can give the toolbar buttons their click listeners.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView rightButton;

  /**
   * The subclass's binding pass reads this to build the toolbar click listeners. Assign it through
   * setHolder, because writing the field directly raises no dirty bit and schedules no rebind.
   */
  @Bindable
  public MyWebViewActivity mHolder;

  /**
   * Views arrive by position, not by name, and this parameter order differs from the field order.
   * The subclass's casts of bindings[] entries must therefore follow this parameter list exactly.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftButton, ImageView rightButton, Guideline guidelineStart, Guideline guidelineEnd,
      ConstraintLayout toolbar, TextView titleText, Guideline guidelineTitle, WebView webView,
      ImageView closeButton) {
    // The subclass passes 0 here, so the binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.guidelineTitle = guidelineTitle;
    this.webView = webView;
    this.closeButton = closeButton;
  }

  /**
   * The subclass implements this to store the holder, raise its dirty bit and request a rebind.
   */
  public abstract void setHolder(@Nullable MyWebViewActivity holder);

  @Nullable
  public MyWebViewActivity getHolder() {
    return mHolder;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, and ends up inflating with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal( inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal( inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one, so the view must come from the
   * activity_webview layout.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's mapping for R.layout.activity_webview returning a binding
    // of this type.
    return (ActivityWebviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_webview);
  }
}
