/*
 * Holds the single FrameLayout container of the empty_fragment_activity layout. The inflate and
 * bind methods pass that layout id to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the only thing a
 * binding offers is access to the container.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;

public abstract class EmptyFragmentActivityBinding extends ViewDataBinding {
 /**
  * Set once in the constructor from the view the subclass maps, and never reassigned.
  */
 @NonNull
 public final FrameLayout container;

  public EmptyFragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
   , FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static EmptyFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<EmptyFragmentActivityBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.empty_fragment_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EmptyFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EmptyFragmentActivityBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.empty_fragment_activity, null, false, bindingComponent);
  }

  /**
   * The view must come from empty_fragment_activity, because the layout id is fixed in the
   * overload this calls.
   */
  public static EmptyFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyFragmentActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library building the binding class registered for that layout id.
    return (EmptyFragmentActivityBinding)bind(bindingComponent, view, R.layout.empty_fragment_activity);
  }
}
