/*
 * Base binding for the QA score layout. It keeps final references to the guides, container, title,
 * submit button, two score-item includes and the top navigation include, all assigned once by the
 * constructor. It also holds the bindable mHolder, which a subclass updates through setHolder. The
 * static inflate and bind factories all resolve to R.layout.fragment_qa_score and fall back to the
 * default binding component when none is passed.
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

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment;

public abstract class FragmentQaScoreBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentQaScoreItemBinding firstItem;

  @NonNull
  public final FragmentQaScoreItemBinding secondItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomTextView submitButton;

  /**
   * Null until setHolder runs in the subclass; getHolder returns it as is.
   */
  @Bindable
  public QaScoreDialogFragment mHolder;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  /**
   * Both score items share the FragmentQaScoreItemBinding type, so firstItem and secondItem are
   * told apart only by argument order.
   */
  public FragmentQaScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuide, Guideline endGuide, ConstraintLayout container,
      FragmentQaScoreItemBinding firstItem, FragmentQaScoreItemBinding secondItem, TextView title,
      CustomTextView submitButton, ViewGhTopNavigationBinding topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.container = container;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.title = title;
    this.submitButton = submitButton;
    this.topNavigation = topNavigation;
  }

  public abstract void setHolder(@Nullable QaScoreDialogFragment holder);

  @Nullable
  public QaScoreDialogFragment getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentQaScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if any, only
    // supplies layout params.
    return ViewDataBinding.<FragmentQaScoreBinding>inflateInternal(inflater, R.layout.fragment_qa_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQaScoreBinding>inflateInternal(inflater, R.layout.fragment_qa_score, null, false, component);
  }

  /**
   * For a view already inflated from fragment_qa_score; the deprecated overload casts the result
   * to this type.
   */
  public static FragmentQaScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQaScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQaScoreBinding)bind(component, view, R.layout.fragment_qa_score);
  }
}
