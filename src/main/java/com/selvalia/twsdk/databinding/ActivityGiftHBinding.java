/*
 * Declares the typed binding for the activity_gift_h layout. Its public final fields hold views
 * already found in the inflated tree, and two bindable fields hold a GiftHData and a
 * GiftPresenter. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_gift_h, and bind attaches to an already inflated tree of that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * ActivityGiftHBindingImpl implements setV and setHolder and turns the presenter into texts and
 * click handlers, so callers should go through those setters rather than write the fields.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.base.view.ElasticityLinearLayout;

import gift.GiftHData;
import gift.GiftPresenter;

public abstract class ActivityGiftHBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final ElasticityLinearLayout container;

  @NonNull
  public final ViewSelectChangeButtonBinding copyButton;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView backButton;

  /**
   * Written by setV and returned by getViewData.
   */
  @Bindable
  public GiftHData mViewData;

  /**
   * Written by setHolder and read during each binding pass to fill texts and click listeners.
   */
  @Bindable
  public GiftPresenter mHolder;

  /**
   * Receives views already resolved from the layout; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  public ActivityGiftHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView title, ImageView checkBox, TextView subtitle, TextView orderNo,
      ElasticityLinearLayout container, ViewSelectChangeButtonBinding copyButton,
      ImageView cover, ImageView giftImage, TextView priceText, ImageView logo, FrameLayout frame,
      TextView descText, TextView timeText, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.checkBox = checkBox;
    this.subtitle = subtitle;
    this.orderNo = orderNo;
    this.container = container;
    this.copyButton = copyButton;
    this.cover = cover;
    this.giftImage = giftImage;
    this.priceText = priceText;
    this.logo = logo;
    this.frame = frame;
    this.descText = descText;
    this.timeText = timeText;
    this.backButton = backButton;
  }

  public abstract void setV(@Nullable GiftHData viewData);

  @Nullable
  public GiftHData getViewData() {
    return mViewData;
  }

  public abstract void setHolder(@Nullable GiftPresenter holder);

  @Nullable
  public GiftPresenter getHolder() {
    return mHolder;
  }

  /**
   * Delegates to the two-argument form with the default component, so the tree is inflated with no
   * parent and left unattached.
   */
  @NonNull
  public static ActivityGiftHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; with attachToRoot true the tree is added to root, and a non-null
   * root also supplies layout params.
   */
  @NonNull
  public static ActivityGiftHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGiftHBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_h, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityGiftHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityGiftHBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_h, null, false, bindingComponent);
  }

  /**
   * Binds a tree already inflated from activity_gift_h, using the default component.
   */
  public static ActivityGiftHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftHBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Goes through the base bind with this layout id; the view is expected to be the root of an
    // inflated activity_gift_h tree.
    return (ActivityGiftHBinding)bind(bindingComponent, view, R.layout.activity_gift_h);
  }
}
