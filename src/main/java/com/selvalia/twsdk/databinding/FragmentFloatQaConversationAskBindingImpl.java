/*
 * Turns a bit set of pending changes into view updates. invalidateAll sets bit 0x2 for the fixed
 * layout values and setHolder ORs in bit 0x1; both request a rebind. executeBindings swaps the
 * bits out under the lock, applies fixed margins and sizes when 0x2 is set, and writes the reply
 * content and time from the holder's UserReplyItem into the label and time views when either bit
 * is set. The constructor ends with invalidateAll, so the first pass sets both the layout values
 * and the text.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatQaConversationAskBindingImpl extends FragmentFloatQaConversationAskBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 but holds 0x2 once the constructor has called invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentFloatQaConversationAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The four slots mapBindings returns are 0 for the root ConstraintLayout, 1 for the icon, 2
      // for the label and 3 for the time text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentFloatQaConversationAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[3]
          );
    // Clears the tags mapBindings relied on to find these views.
    this.label.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    // Attaches this binding to the root view, so binding that view again returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2. This still covers any pending holder change, because 0x2
        // matches the 0x3 mask used for the text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false and changes nothing for any id other than the holder id.
    if (BR.holderId == variableId) {
      setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaAskViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaAskViewHolder Holder) {
    this.mHolder = Holder;
    synchronized(this) {
      // Example: with the flags at 0, a new holder gives 0x1. The next pass refreshes the label
      // and time text (0x1 & 0x3 != 0) but leaves the margins alone (0x1 & 0x2 == 0).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock means a concurrent setHolder lands in
    // the next pass rather than being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A single read of mHolder keeps this pass on one holder.
    com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder holder = mHolder;
    api.CustomerServiceApi.Conversation.UserReplyItem holderBindData = null;
    api.CustomerServiceApi.Conversation.ConversationReply holderBindDataReply = null;
    java.lang.String holderBindDataReplyContent = null;
    java.lang.String holderBindDataReplyReplyTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Every read is guarded against null, so a missing holder, bindData or reply sends
                // null strings to the views. A bindData of any type other than UserReplyItem makes
                // the cast throw ClassCastException.
                if (holder != null) {
                    // read holder.bindData
                    holderBindData = (api.CustomerServiceApi.Conversation.UserReplyItem) holder.bindData;
                }
                if (holderBindData != null) {
                    // read ((CustomerServiceApi.Conversation.UserReplyItem) holder.bindData).reply
                    holderBindDataReply = holderBindData.reply;
                }
                if (holderBindDataReply != null) {
                    // read (((CustomerServiceApi.Conversation.UserReplyItem) holder.bindData).reply).content
                    holderBindDataReplyContent = holderBindDataReply.content;
                }
                if (holderBindDataReply != null) {
                    // read ((((CustomerServiceApi.Conversation.UserReplyItem) holder.bindData).reply).getReplyTime())
                    holderBindDataReplyReplyTime = holderBindDataReply.getReplyTime();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // In this row the label gets an end margin.
        com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.label, com.selvalia.twsdk.business.UiConfig.getDp(6));
        com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(38));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(38));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(17));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.timeText, com.selvalia.twsdk.business.UiConfig.getDp(2));
        com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.timeText, com.selvalia.twsdk.business.UiConfig.getDp(8));
    }
    // Writes whatever the block above read, null included, on every pass where 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {

        com.selvalia.twsdk.util.ViewUtil.setTextView(this.label, holderBindDataReplyContent);
        com.selvalia.twsdk.util.ViewUtil.setTextView(this.timeText, holderBindDataReplyReplyTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): holder
      flag 1 (0x2L): static layout values
    flag mapping end*/
}
