/*
 * Declares the view fields and the holder property for the questionnaire event layout, plus static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_float_questionnaire_event, and both bind overloads pass the same layout id.
 * setHolder is abstract, so storing mHolder and scheduling a rebind belong to the concrete
 * subclass.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog;

public abstract class FragmentFloatQuestionnaireEventBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * The included layouts are exposed as their own binding objects rather than as plain views, so
   * callers reach the child views through them.
   */
  @NonNull
  public final ViewSelectChangeButtonBinding selectChangeButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  @Bindable
  public QuestionnaireEventDialog mHolder;

  /**
   * _localFieldCount is the number of child fields the subclass observes. The views are stored
   * exactly as passed, so the subclass must supply them in this parameter order.
   */
  public FragmentFloatQuestionnaireEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView titleView, CustomTextView subtitleView, View divider,
      LinearLayout contentContainer, EditText answerEdit, TextView sectionTitle,
      Guideline leftGuideline, ViewSelectChangeButtonBinding selectChangeButton,
      TextView statusText, TextView orderInfo, Guideline rightGuideline,
      ConstraintLayout rootLayout, RecyclerView recyclerView, ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.contentContainer = contentContainer;
    this.answerEdit = answerEdit;
    this.sectionTitle = sectionTitle;
    this.leftGuideline = leftGuideline;
    this.selectChangeButton = selectChangeButton;
    this.statusText = statusText;
    this.orderInfo = orderInfo;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.topNavigation = topNavigation;
  }

  public abstract void setHolder(@Nullable QuestionnaireEventDialog Holder);

  @Nullable
  public QuestionnaireEventDialog getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentFloatQuestionnaireEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatQuestionnaireEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatQuestionnaireEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFloatQuestionnaireEventBinding>inflateInternal(inflater, R.layout.fragment_float_questionnaire_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloatQuestionnaireEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentFloatQuestionnaireEventBinding>inflateInternal(inflater, R.layout.fragment_float_questionnaire_event, null, false, component);
  }

  public static FragmentFloatQuestionnaireEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatQuestionnaireEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (FragmentFloatQuestionnaireEventBinding)bind(component, view, R.layout.fragment_float_questionnaire_event);
  }
}
