/*
 * Abstract binding for the fragment_cs_qalist_item layout. It holds the divider, avatar image,
 * question and answer texts and item container, plus a bindable QaListViewHolder holder that
 * subclasses set. The static inflate and bind overloads go through ViewDataBinding using this
 * layout's id. The short forms supply DataBindingUtil's default component.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder;

public abstract class FragmentCsQalistItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Written by the subclass's setHolder and returned by getHolder; null until a holder is set.
   */
  @Bindable
  public QaListViewHolder mHolder;

  /**
   * Stores the views mapped from the layout; _localFieldCount goes to the parent for tracking
   * observed local fields.
   */
  public FragmentCsQalistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView avatarImage, TextView questionText,
      TextView answerText, ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.questionText = questionText;
    this.answerText = answerText;
    this.itemContainer = itemContainer;
  }

  public abstract void setHolder(@Nullable QaListViewHolder holder);

  @Nullable
  public QaListViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentCsQalistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The called overload passes a null root and false, so the item view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCsQalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCsQalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; the item
    // view is not added to it.
    return ViewDataBinding.<FragmentCsQalistItemBinding>inflateInternal(inflater, R.layout.fragment_cs_qalist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCsQalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCsQalistItemBinding>inflateInternal(inflater, R.layout.fragment_cs_qalist_item, null, false, component);
  }

  /**
   * Creates or returns the binding for a view already inflated from fragment_cs_qalist_item, using
   * the default component.
   */
  public static FragmentCsQalistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCsQalistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentCsQalistItemBinding>bind(component, view, R.layout.fragment_cs_qalist_item);
  }
}
