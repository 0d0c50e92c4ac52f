/*
 * Base binding for the QA list layout. It holds the views and included bindings found in that
 * layout as final fields, set once by the constructor, plus the bindable holder that subclasses
 * update through setHolder. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_qa_list, using the default binding component when none is given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;

import qa.QaListDialog;

public abstract class FragmentQaListBinding extends ViewDataBinding {
  @NonNull
  public final ViewTipBinding tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final CustomTextView historyButton;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  /**
   * Set only by the subclass's setHolder, which also schedules a rebind; getHolder reads it back,
   * and it is null until then.
   */
  @Bindable
  public QaListDialog holder;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  /**
   * _localFieldCount is the number of observed fields the subclass reports. Every view argument is
   * expected to be non-null, as the field annotations declare.
   */
  public FragmentQaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTipBinding tip, TextView title, CustomTextView actionText, Guideline startGuide,
      CustomTextView historyButton, Guideline endGuide, ConstraintLayout container, RecyclerView list,
      ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.title = title;
    this.actionText = actionText;
    this.startGuide = startGuide;
    this.historyButton = historyButton;
    this.endGuide = endGuide;
    this.container = container;
    this.list = list;
    this.topNavigation = topNavigation;
  }

  public abstract void setHolder(@Nullable QaListDialog holder);

  @Nullable
  public QaListDialog getHolder() {
    return holder;
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root right away; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentQaListBinding>inflateInternal(inflater, R.layout.fragment_qa_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQaListBinding>inflateInternal(inflater, R.layout.fragment_qa_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the deprecated overload assumes
   * the view came from fragment_qa_list.
   */
  public static FragmentQaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQaListBinding)bind(component, view, R.layout.fragment_qa_list);
  }
}
