/*
 * Declares the typed view holder for the upload-image screen: final references to its plain views,
 * five nested layout bindings and one bindable UploadClickHandler. Callers get an instance only
 * through the static inflate and bind methods, and each of them passes
 * R.layout.fragment_float_cs_upload_img to ViewDataBinding. The concrete subclass supplies
 * setHolder and all rebinding work. The constructor stores what it is handed, so every reference
 * is fixed once it returns.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;

import callbacks.UploadClickHandler;

public abstract class FragmentFloatCsUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final ViewTipBinding viewTip;

  @NonNull
  public final CustomTextView imgShowBottom;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FragmentFloatCsUploadImgHBinding horizontalImages;

  @NonNull
  public final FragmentFloatCsUploadImgVBinding verticalImages;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewSelectChangeButtonBinding selectChangeButton;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  /**
   * Read through getHolder; in the shown subclass only setHolder writes it, and that also
   * schedules a rebind so the click listeners follow the new handler.
   */
  @Bindable
  public UploadClickHandler holder;

  /**
   * Receives views and nested bindings that have already been resolved. _localFieldCount tells the
   * superclass how many observed local fields to track; the subclass passes 5, one per nested
   * binding.
   */
  public FragmentFloatCsUploadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTipBinding viewTip, CustomTextView imgShowBottom, Barrier barrier,
      FragmentFloatCsUploadImgHBinding horizontalImages,
      FragmentFloatCsUploadImgVBinding verticalImages, Guideline startGuideline,
      Guideline endGuideline, ConstraintLayout rootLayout,
      ViewSelectChangeButtonBinding selectChangeButton, ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTip = viewTip;
    this.imgShowBottom = imgShowBottom;
    this.barrier = barrier;
    this.horizontalImages = horizontalImages;
    this.verticalImages = verticalImages;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.rootLayout = rootLayout;
    this.selectChangeButton = selectChangeButton;
    this.topNavigation = topNavigation;
  }

  @NonNull
  public static FragmentFloatCsUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the two-argument overload, inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatCsUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the parent for layout params and, when attachToRoot is true, is the container
    // the inflated tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatCsUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatCsUploadImgBinding>inflateInternal(inflater, R.layout.fragment_float_cs_upload_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatCsUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentFloatCsUploadImgBinding>inflateInternal(inflater, R.layout.fragment_float_cs_upload_img, null, false, component);
  }

  public static FragmentFloatCsUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatCsUploadImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_float_cs_upload_img layout; the layout
    // id is passed so the matching binding class is chosen.
    return (FragmentFloatCsUploadImgBinding)bind(component, view, R.layout.fragment_float_cs_upload_img);
  }

  @Nullable
  public UploadClickHandler getHolder() {
    return holder;
  }

  /**
   * The shown implementation stores the handler, sets dirty bit 0x20 and requests a rebind, so the
   * listeners are rebuilt on the next executeBindings.
   */
  public abstract void setHolder(@Nullable UploadClickHandler holder);
}
