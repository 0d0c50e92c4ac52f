/*
 * Holds the views of the float_button_cover layout (a cover FrameLayout, a ball icon, the
 * ConstraintLayout showContainer, and badge and floating icons) together with the nested
 * FloatButtonCoverShowBinding for the included panel and a bindable FloatButtonHolder. The inflate
 * and bind methods pass the float_button_cover layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass implements setHolder
 * and keeps the nested binding in step with this one.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.floatbutton.FloatButtonHolder;
import com.selvalia.twsdk.R;

public abstract class FloatButtonCoverBinding extends ViewDataBinding {
 @NonNull
 public final FrameLayout coverContainer;
 @NonNull
 public final ImageView ballIcon;
 @NonNull
 public final ConstraintLayout showContainer;


  /**
   * This is a binding, not a view; its view is reached through showBinding.getRoot(), and its own
   * variables, such as theOnClick, are set through its setters.
   */
  @NonNull
  public final FloatButtonCoverShowBinding showBinding;

 @NonNull
 public final ImageView badgeIcon;
 @NonNull
 public final ImageView floatingIcon;

    /**
     * Written by the subclass's setHolder, which also marks the binding dirty; writing the field
     * directly would not rebind.
     */
    @Bindable
    public FloatButtonHolder mHolder;

  /**
   * The subclass passes the views by binding index in this fixed order, so reordering the
   * parameters would put the wrong view in each field.
   */
  public FloatButtonCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
   , FrameLayout coverContainer, ImageView ballIcon, ConstraintLayout showContainer
   ,  FloatButtonCoverShowBinding showBinding
   , ImageView badgeIcon, ImageView floatingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverContainer = coverContainer;
    this.ballIcon = ballIcon;
    this.showContainer = showContainer;
    this.showBinding = showBinding;
    this.badgeIcon = badgeIcon;
    this.floatingIcon = floatingIcon;
  }

    public abstract void setHolder(@Nullable FloatButtonHolder holder);

    @Nullable
    public FloatButtonHolder getHolder() {
        return mHolder;
    }

  @NonNull
  public static FloatButtonCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatButtonCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatButtonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FloatButtonCoverBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.float_button_cover, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FloatButtonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FloatButtonCoverBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.float_button_cover, null, false, bindingComponent);
  }

  /**
   * The view must be the root of float_button_cover, because the layout id is fixed in the
   * overload this calls.
   */
  public static FloatButtonCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatButtonCoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FloatButtonCoverBinding)bind(bindingComponent, view, R.layout.float_button_cover);
  }
}
