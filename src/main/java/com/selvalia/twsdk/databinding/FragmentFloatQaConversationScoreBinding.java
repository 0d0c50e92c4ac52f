/*
 * Connects the rating layout fragment_float_qa_conversation_score to its title, description, tip
 * and footer views, a star row of ten ImageViews and a QaScoreViewHolder variable. Each inflate or
 * bind overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one, which passes the layout id to ViewDataBinding. A
 * subclass implements setHolder; this class keeps the view references, and getHolder returns the
 * stored holder.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaScoreViewHolder;
import com.selvalia.twsdk.R;

public abstract class FragmentFloatQaConversationScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Parent row that holds star1 to star10.
   */
  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView descText;

  /**
   * The stars are numbered 1 to 10 in declaration order, and the constructor takes them in that
   * same order.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  @NonNull
  public final ImageView star7;

  @NonNull
  public final ImageView star8;

  @NonNull
  public final ImageView star9;

  @NonNull
  public final ImageView star10;

  /**
   * The tip text and footer are the last two views the constructor takes, after star10.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This field is named holder, and getHolder returns it.
   */
  @Bindable
  public QaScoreViewHolder holder;

  public FragmentFloatQaConversationScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout starLayout, TextView descText,
      ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
      ImageView star6, ImageView star7, ImageView star8, ImageView star9, ImageView star10,
      TextView tipText, LinearLayout footerLayout) {
    // Each view must be passed in the parameter order above. Swapping two views of the same type,
    // such as two stars, would compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.starLayout = starLayout;
    this.descText = descText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
    this.star7 = star7;
    this.star8 = star8;
    this.star9 = star9;
    this.star10 = star10;
    this.tipText = tipText;
    this.footerLayout = footerLayout;
  }

  public abstract void setHolder(@Nullable QaScoreViewHolder holder);

  @Nullable
  public QaScoreViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static FragmentFloatQaConversationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload with a null parent and attachToRoot false, so the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatQaConversationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatQaConversationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every binding made here is built for fragment_float_qa_conversation_score.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_qa_conversation_score, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatQaConversationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_qa_conversation_score, null, false,
      bindingComponent);
  }

  /**
   * The view must be inflated from this layout, because that layout id is what
   * ViewDataBinding.bind receives.
   */
  public static FragmentFloatQaConversationScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatQaConversationScoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFloatQaConversationScoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_float_qa_conversation_score);
  }
}
