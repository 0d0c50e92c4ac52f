/*
 * Holds the views of the choose_pop_window layout (two dividers, a left and a right button, a
 * RecyclerView and a bottom bar) together with a bindable ChoosePopWindow holder. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setHolder and connects the holder to the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.R;

public abstract class ChoosePopWindowBinding extends ViewDataBinding {
 @NonNull
 public final View topDivider;
 @NonNull
 public final View titleDivider;
 @NonNull
 public final TextView leftButton;
 @NonNull
 public final TextView rightButton;
 @NonNull
 public final RecyclerView list;
 @NonNull
 public final View bottomBar;

    /**
     * Only the subclass's setHolder also raises the dirty flag and requests a rebind, so assigning
     * this public field directly changes nothing on screen until some other rebind happens.
     */
    @Bindable
    public ChoosePopWindow mHolder;

  /**
   * The views are stored exactly as passed, so a subclass must hand them over in this parameter
   * order; _localFieldCount is the number of observed local fields and goes to ViewDataBinding
   * unchanged.
   */
  public ChoosePopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
   , View topDivider, View titleDivider, TextView leftButton, TextView rightButton
   , RecyclerView list, View bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.titleDivider = titleDivider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.list = list;
    this.bottomBar = bottomBar;
  }

    public abstract void setHolder(@Nullable ChoosePopWindow holder);

    @Nullable
    public ChoosePopWindow getHolder() {
        return mHolder;
    }

  @NonNull
  public static ChoosePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the returned view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoosePopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is always inflated from R.layout.choose_pop_window. Any view given to
    // bind must come from that same layout.
    return ViewDataBinding.<ChoosePopWindowBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.choose_pop_window, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChoosePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChoosePopWindowBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.choose_pop_window, null, false, bindingComponent);
  }

  /**
   * The view passed in must be the root of a choose_pop_window layout, because the layout id is
   * fixed inside the two-argument overload.
   */
  public static ChoosePopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePopWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast works because the library builds the binding class registered for
    // R.layout.choose_pop_window.
    return (ChoosePopWindowBinding)bind(bindingComponent, view, R.layout.choose_pop_window);
  }
}
