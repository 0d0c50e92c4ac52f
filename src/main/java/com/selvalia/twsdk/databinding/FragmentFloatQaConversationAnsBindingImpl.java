/*
 * Keeps a bit set of pending changes and turns it into view updates when executeBindings runs.
 * invalidateAll and setHolder set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock. For bit 0x2 it applies fixed margins and sizes. For either bit it copies
 * the reply content and reply time from the holder's StaffReplyItem into the label and time views.
 * The constructor takes the four views found by mapBindings, clears their tags and calls
 * invalidateAll, so the first pass applies both the layout values and the text, even when the text
 * is null.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class FragmentFloatQaConversationAnsBindingImpl extends FragmentFloatQaConversationAnsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentFloatQaConversationAnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 the icon, 2
      // the label and 3 the time text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentFloatQaConversationAnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[3]
          );
    // Clears the tags mapBindings used to locate each view.
    this.label.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing, so a pending 0x1 bit is dropped. That loses nothing: 0x2
        // on its own still passes the 0x3 test, so the holder text is read again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the holder id is accepted. Any other id leaves the state unchanged and returns false,
    // and a null variable is passed on to setHolder as is.
    if (BR.holderId == variableId) {
      setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaAnsViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaAnsViewHolder Holder) {
    this.mHolder = Holder;
    synchronized(this) {
      // Example: after the first pass the flags are 0. Setting a holder makes them 0x1, so
      // executeBindings reads the text again (0x1 & 0x3 != 0) but skips the margin block (0x1 &
      // 0x2 == 0).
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
    // Copies and zeroes the flags in one locked step. A setHolder that arrives during the pass
    // then sets a new bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mHolder once into a local, so the whole pass uses one holder even if the field changes
    // meanwhile.
    com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder holder = mHolder;
    api.CustomerServiceApi.Conversation.StaffReplyItem holderBindData = null;
    api.CustomerServiceApi.Conversation.ConversationReply holderBindDataReply = null;
    java.lang.String holderBindDataReplyContent = null;
    java.lang.String holderBindDataReplyReplyTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Each read is null-guarded, so a missing holder, bindData or reply leaves both
                // strings null, and they are still written to the views below. bindData must be a
                // StaffReplyItem, or the cast throws ClassCastException.
                if (holder != null) {
                    // read holder.bindData
                    holderBindData = (api.CustomerServiceApi.Conversation.StaffReplyItem) holder.bindData;
                }
                if (holderBindData != null) {
                    // read ((CustomerServiceApi.Conversation.StaffReplyItem) holder.bindData).reply
                    holderBindDataReply = holderBindData.reply;
                }
                if (holderBindDataReply != null) {
                    // read (((CustomerServiceApi.Conversation.StaffReplyItem) holder.bindData).reply).content
                    holderBindDataReplyContent = holderBindDataReply.content;
                }
                if (holderBindDataReply != null) {
                    // read ((((CustomerServiceApi.Conversation.StaffReplyItem) holder.bindData).reply).getReplyTime())
                    holderBindDataReplyReplyTime = holderBindDataReply.getReplyTime();
                }
    }
    // The fixed sizes and margins run only when invalidateAll has set 0x2, never on a holder
    // change alone.
    if ((dirtyFlags & 0x2L) != 0) {

        com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.label, com.selvalia.twsdk.business.UiConfig.getDp(6));
        com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(38));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(38));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(17));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.timeText, com.selvalia.twsdk.business.UiConfig.getDp(2));
        com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.timeText, com.selvalia.twsdk.business.UiConfig.getDp(8));
    }
    // Uses the same 0x3 test as the read block above, so the text is written only on passes that
    // have just read it.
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
