/*
 * Declares the binding for a single event item layout: its one text view and an
 * EventSelectItemHolder. Static factories inflate or bind
 * R.layout.fragment_float_questionnaire_event_item. setHolder is abstract, so the concrete
 * subclass stores the holder and schedules a rebind; getHolder reads back the field that subclass
 * sets.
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
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.questionnaire.event.EventSelectItemHolder;

public abstract class FragmentFloatQuestionnaireEventItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleView;

  @Bindable
  public EventSelectItemHolder holder;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and titleView is stored as given.
   */
  public FragmentFloatQuestionnaireEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setHolder(@Nullable EventSelectItemHolder Holder);

  @Nullable
  public EventSelectItemHolder getHolder() {
    return holder;
  }

  @NonNull
  public static FragmentFloatQuestionnaireEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatQuestionnaireEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatQuestionnaireEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here or in the parentless overload below, and both use the item
    // layout id.
    return ViewDataBinding.<FragmentFloatQuestionnaireEventItemBinding>inflateInternal(inflater, R.layout.fragment_float_questionnaire_event_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloatQuestionnaireEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated root is returned unattached.
    return ViewDataBinding.<FragmentFloatQuestionnaireEventItemBinding>inflateInternal(inflater, R.layout.fragment_float_questionnaire_event_item, null, false, component);
  }

  public static FragmentFloatQuestionnaireEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatQuestionnaireEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the item layout.
    return (FragmentFloatQuestionnaireEventItemBinding)bind(component, view, R.layout.fragment_float_questionnaire_event_item);
  }
}
