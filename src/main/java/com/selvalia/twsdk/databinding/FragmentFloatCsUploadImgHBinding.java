/*
 * Declares the typed holder for a row layout that includes five copies of the same image-slot
 * layout, each exposed as a final FragmentCsSelectImgBinding, plus one bindable ShowImgHolderH.
 * Instances come only from the static inflate or bind methods, each of which passes
 * R.layout.fragment_float_cs_upload_img_h to ViewDataBinding. The concrete subclass adds the root
 * view reference and implements setHolder.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderH;

public abstract class FragmentFloatCsUploadImgHBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCsSelectImgBinding selectImg1;

  @NonNull
  public final FragmentCsSelectImgBinding selectImg2;

  @NonNull
  public final FragmentCsSelectImgBinding selectImg3;

  @NonNull
  public final FragmentCsSelectImgBinding selectImg4;

  @NonNull
  public final FragmentCsSelectImgBinding selectImg5;

  /**
   * Read through getHolder; the shown subclass writes it in setHolder and reads it nowhere else.
   */
  @Bindable
  public ShowImgHolderH holder;

  /**
   * Receives the five slot bindings in order; _localFieldCount is the number of observed nested
   * bindings, and the subclass passes 5.
   */
  public FragmentFloatCsUploadImgHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentCsSelectImgBinding selectImg1,
      FragmentCsSelectImgBinding selectImg2, FragmentCsSelectImgBinding selectImg3,
      FragmentCsSelectImgBinding selectImg4, FragmentCsSelectImgBinding selectImg5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImg1 = selectImg1;
    this.selectImg2 = selectImg2;
    this.selectImg3 = selectImg3;
    this.selectImg4 = selectImg4;
    this.selectImg5 = selectImg5;
  }

  @NonNull
  public static FragmentFloatCsUploadImgHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatCsUploadImgHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the parent for layout params and, when attachToRoot is true, receives the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatCsUploadImgHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatCsUploadImgHBinding>inflateInternal(inflater, R.layout.fragment_float_cs_upload_img_h, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatCsUploadImgHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentFloatCsUploadImgHBinding>inflateInternal(inflater, R.layout.fragment_float_cs_upload_img_h, null, false, component);
  }

  public static FragmentFloatCsUploadImgHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatCsUploadImgHBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_float_cs_upload_img_h layout.
    return (FragmentFloatCsUploadImgHBinding)bind(component, view, R.layout.fragment_float_cs_upload_img_h);
  }

  @Nullable
  public ShowImgHolderH getHolder() {
    return holder;
  }

  /**
   * The shown implementation only stores the value and requests no rebind.
   */
  public abstract void setHolder(@Nullable ShowImgHolderH holder);
}
