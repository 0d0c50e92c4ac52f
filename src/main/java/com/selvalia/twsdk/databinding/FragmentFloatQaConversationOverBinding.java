/*
 * Connects the end-of-conversation layout fragment_float_qa_conversation_over to its single
 * messageText view and a QaOverViewHolder variable. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the one that
 * takes a component, which passes the layout id to ViewDataBinding. A subclass implements
 * setHolder.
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

import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaOverViewHolder;
import com.selvalia.twsdk.R;

public abstract class FragmentFloatQaConversationOverBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Stored by the subclass's setHolder; nothing shown here reads it apart from getHolder.
   */
  @Bindable
  public QaOverViewHolder mHolder;

  public FragmentFloatQaConversationOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    // 0 is passed as _localFieldCount, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setHolder(@Nullable QaOverViewHolder holder);

  @Nullable
  public QaOverViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentFloatQaConversationOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that uses a null parent and attachToRoot false, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatQaConversationOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatQaConversationOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Fixes the layout to fragment_float_qa_conversation_over for every binding made here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_qa_conversation_over, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatQaConversationOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_qa_conversation_over, null, false,
      bindingComponent);
  }

  /**
   * The view must come from this layout, because that layout id is handed to ViewDataBinding.bind.
   */
  public static FragmentFloatQaConversationOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatQaConversationOverBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFloatQaConversationOverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_float_qa_conversation_over);
  }
}
