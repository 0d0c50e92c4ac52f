/*
 * Declares the binding for a user-center button item: a title view, a label and an icon, plus a
 * bindable ButtonViewHolder. The static inflate and bind overloads all resolve to the
 * fragment_float_user_center_button_item layout, falling back to the default component when none
 * is given. They return the concrete binding, whose setHolder drives the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.usercenter.ButtonViewHolder;

public abstract class FragmentFloatUserCenterButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @Bindable
  public ButtonViewHolder mHolder;

  /**
   * Views are supplied by the subclass constructor from its slot array; this class only stores
   * them in order.
   */
  public FragmentFloatUserCenterButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView titleView, TextView label, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.label = label;
    this.icon = icon;
  }

  /**
   * Implemented by the concrete binding, which stores the holder in mHolder, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setHolder(@Nullable ButtonViewHolder holder);

  @Nullable
  public ButtonViewHolder getHolder() {
    // Returns whatever setHolder last stored, which is null before the first call.
    return mHolder;
  }

  @NonNull
  public static FragmentFloatUserCenterButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatUserCenterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attachToParent decides whether the inflated root is
    // added to it at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatUserCenterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id; the component argument may be null.
    return ViewDataBinding.<FragmentFloatUserCenterButtonItemBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_button_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloatUserCenterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatUserCenterButtonItemBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_button_item, null, false, component);
  }

  public static FragmentFloatUserCenterButtonItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatUserCenterButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFloatUserCenterButtonItemBinding)bind(component, view, R.layout.fragment_float_user_center_button_item);
  }
}
