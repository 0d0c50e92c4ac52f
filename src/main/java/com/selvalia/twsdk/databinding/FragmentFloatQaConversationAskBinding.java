/*
 * Connects the question-row layout fragment_float_qa_conversation_ask to its label, icon and time
 * views and to a QaAskViewHolder variable. Each inflate or bind overload without a component
 * argument uses DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one,
 * which passes the layout id to ViewDataBinding. A subclass implements setHolder and the work of
 * moving holder data into the views.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaAskViewHolder;
import com.selvalia.twsdk.R;

public abstract class FragmentFloatQaConversationAskBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass's setHolder also flags the binding dirty. A direct assignment to this field does
   * not, so no rebind is scheduled.
   */
  @Bindable
  public QaAskViewHolder mHolder;

  public FragmentFloatQaConversationAskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, ImageView icon, TextView timeText) {
    // The implementation passes 0 as _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.icon = icon;
    this.timeText = timeText;
  }

  public abstract void setHolder(@Nullable QaAskViewHolder holder);

  @Nullable
  public QaAskViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentFloatQaConversationAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that inflates with a null parent and attachToRoot false, so the caller
    // must add the view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatQaConversationAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatQaConversationAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every binding made here is built for fragment_float_qa_conversation_ask only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_qa_conversation_ask, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatQaConversationAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_float_qa_conversation_ask, null, false,
      bindingComponent);
  }

  /**
   * Expects a view that was inflated from this layout, since its layout id is what
   * ViewDataBinding.bind receives.
   */
  public static FragmentFloatQaConversationAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatQaConversationAskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFloatQaConversationAskBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_float_qa_conversation_ask);
  }
}
