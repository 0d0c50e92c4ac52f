/*
 * Declares the binding type for R.layout.fragment_float_cs_upload_img_v. It holds five child
 * bindings of type FragmentCsSelectImgBinding as image slots, next to a bindable ShowImgHolderV.
 * The static inflate and bind factories that take no component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to their twins that take one. Those twins end
 * in ViewDataBinding.inflateInternal or the library bind call with this layout id. A subclass
 * supplies setHolder and all binding logic; this type only stores the references it is handed.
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
import com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderV;

public abstract class FragmentFloatCsUploadImgVBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCsSelectImgBinding imgSlot1;

  @NonNull
  public final FragmentCsSelectImgBinding imgSlot2;

  @NonNull
  public final FragmentCsSelectImgBinding imgSlot3;

  @NonNull
  public final FragmentCsSelectImgBinding imgSlot4;

  @NonNull
  public final FragmentCsSelectImgBinding imgSlot5;

  /**
   * Read back by getHolder; stays null until a setHolder implementation writes it.
   */
  @Bindable
  public ShowImgHolderV mHolder;

  /**
   * Keeps each slot binding exactly as passed; the caller decides which mapped child fills which
   * slot, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentFloatCsUploadImgVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCsSelectImgBinding imgSlot1, FragmentCsSelectImgBinding imgSlot2,
      FragmentCsSelectImgBinding imgSlot3, FragmentCsSelectImgBinding imgSlot4,
      FragmentCsSelectImgBinding imgSlot5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSlot1 = imgSlot1;
    this.imgSlot2 = imgSlot2;
    this.imgSlot3 = imgSlot3;
    this.imgSlot4 = imgSlot4;
    this.imgSlot5 = imgSlot5;
  }

  public abstract void setHolder(@Nullable ShowImgHolderV holder);

  @Nullable
  public ShowImgHolderV getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentFloatCsUploadImgVBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatCsUploadImgVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatCsUploadImgVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatCsUploadImgVBinding>inflateInternal(inflater, R.layout.fragment_float_cs_upload_img_v, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloatCsUploadImgVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatCsUploadImgVBinding>inflateInternal(inflater, R.layout.fragment_float_cs_upload_img_v, null, false, component);
  }

  public static FragmentFloatCsUploadImgVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatCsUploadImgVBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so a binding of another class for this layout id
    // would fail here with a ClassCastException.
    return (FragmentFloatCsUploadImgVBinding)bind(component, view, R.layout.fragment_float_cs_upload_img_v);
  }
}
