/*
 * Declares the binding for a user-center input item row: title and subtitle text views, an edit
 * text, an icon, a hint text and three plain views (divider, topLine, bottomLine), plus a bindable
 * InputItemViewHolder. Callers inflate or bind through the static overloads, which all target
 * fragment_float_user_center_input_item and fall back to the default component. The concrete
 * subclass then fills these fields and implements setHolder.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.usercenter.InputItemViewHolder;

public abstract class FragmentFloatUserCenterInputItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView hintView;

  @Bindable
  public InputItemViewHolder mHolder;

  /**
   * Stores the eight views exactly as the subclass passes them, so the argument order must match
   * the order of the fields.
   */
  public FragmentFloatUserCenterInputItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView titleView, CustomTextView subtitleView, View divider,
      EditText inputEditText, View topLine, View bottomLine, ImageView iconView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.inputEditText = inputEditText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.iconView = iconView;
    this.hintView = hintView;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null holder.
   */
  public abstract void setHolder(@Nullable InputItemViewHolder holder);

  @Nullable
  public InputItemViewHolder getHolder() {
    // Null until setHolder has stored a holder.
    return mHolder;
  }

  @NonNull
  public static FragmentFloatUserCenterInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatUserCenterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attachToParent decides whether the row is added to it
    // at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatUserCenterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id; the component argument may be null.
    return ViewDataBinding.<FragmentFloatUserCenterInputItemBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_input_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloatUserCenterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatUserCenterInputItemBinding>inflateInternal(inflater, R.layout.fragment_float_user_center_input_item, null, false, component);
  }

  public static FragmentFloatUserCenterInputItemBinding bind(@NonNull View view) {
    // Binds an existing row view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatUserCenterInputItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFloatUserCenterInputItemBinding)bind(component, view, R.layout.fragment_float_user_center_input_item);
  }
}
