/*
 * Concrete binding for the web view screen. It places nine inflated views into the base class, and
 * on binding passes it applies toolbar and guideline sizes scaled through UiConfig.getDp and wires
 * the left, right and close buttons to the MyWebViewActivity holder. State lives in mDirtyFlags,
 * guarded by synchronized(this): invalidateAll and setHolder raise bits and request a rebind, and
 * executeBindings takes and clears them in one step, then works from that snapshot. Layout values
 * are applied only when the 0x2 bit is set, while the click listeners are reassigned when either
 * bit is set. Listener objects are cached in fields and reused, retargeted at the current holder
 * on each pass.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that are located by id rather than by binding tag, each keyed to the slot it fills
   * in the bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // titleText is found by the id R.id.title and lands in slot 8, which is why the constructor
    // never clears its tag.
    sViewsWithIds.put(R.id.title, 8);

  }

  /**
   * One cached listener per button, created on the first pass that has a holder and reused
   * afterwards. When the holder becomes null, each keeps pointing at the last non-null holder.
   */
  public ActivityWebviewBindingImpl.RightClickListener mOldHolder4OnClickRightAndroidViewViewOnClickListener;
  public ActivityWebviewBindingImpl.CloseClickListener mOldHolder2OnClickCloseAndroidViewViewOnClickListener;
  public ActivityWebviewBindingImpl.LeftClickListener mOldHolder3OnClickLeftAndroidViewViewOnClickListener;

  public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 9-slot array (indices 0 to 8) using binding tags and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.webkit.WebView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the binding tags left by the layout. The root then gets its tag from setRootTag,
    // which links it back to this binding.
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.guidelineStart.setTag(null);
    this.guidelineEnd.setTag(null);
    this.toolbar.setTag(null);
    this.guidelineTitle.setTag(null);
    this.webView.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    // Field initializers have already run once super returned, so this overwrites the all-ones
    // start value of mDirtyFlags with the layout bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any pending 0x1 bit is dropped. The 0x2 bit alone still
      // satisfies the 0x3 tests that reassign the listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the holder id is accepted; any other id returns false and changes nothing. A value for
    // holderId that is not a MyWebViewActivity throws ClassCastException at the cast.
    if (BR.holderId == variableId) {
      setHolder((com.selvalia.twsdk.business.MyWebViewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.selvalia.twsdk.business.MyWebViewActivity Holder) {
    // The field is written before the bit is raised, so the pass that the bit triggers reads the
    // new holder.
    this.mHolder = Holder;
    synchronized(this) {
      // OR keeps a pending layout bit: flags of 0x2 become 0x3, and the next pass runs all three
      // blocks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock. A setHolder that lands during the rest of this
    // pass raises a fresh bit and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        android.view.View.OnClickListener holderOnClickRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnClickLeftAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.business.MyWebViewActivity holder = mHolder;

        // Only invalidateAll raises 0x2, so these sizes are applied on the first pass and after
        // invalidation, not when only the holder changes.
        if ((dirtyFlags & 0x2L) != 0) {
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.closeButton, com.selvalia.twsdk.business.UiConfig.getDp(15));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.leftButton, com.selvalia.twsdk.business.UiConfig.getDp(15));
          com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.guidelineEnd, com.selvalia.twsdk.business.UiConfig.getDp(22));
          com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.guidelineStart, com.selvalia.twsdk.business.UiConfig.getDp(22));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.guidelineStart, com.selvalia.twsdk.business.UiConfig.getDp(1));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.guidelineEnd, com.selvalia.twsdk.business.UiConfig.getDp(1));
          com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.rightButton, com.selvalia.twsdk.business.UiConfig.getDp(3));
          com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.guidelineTitle, com.selvalia.twsdk.business.UiConfig.getDp(1));
          com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.guidelineTitle, com.selvalia.twsdk.business.UiConfig.getDp(40));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.rightButton, com.selvalia.twsdk.business.UiConfig.getDp(15));
          com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.webView, com.selvalia.twsdk.business.UiConfig.getDp(9));
        }
        // With a null holder this block is skipped and the three locals stay null, so the next
        // block removes the buttons' click listeners.
        if ((dirtyFlags & 0x3L) != 0 && holder != null) {
            // Reuses the cached RightClickListener or creates and caches one, then points it at
            // holder. setHolder4 returns the listener itself because holder is non-null here.
            holderOnClickRightAndroidViewViewOnClickListener = (((mOldHolder4OnClickRightAndroidViewViewOnClickListener == null) ? (mOldHolder4OnClickRightAndroidViewViewOnClickListener = new com.selvalia.twsdk.databinding.ActivityWebviewBindingImpl.RightClickListener()) : mOldHolder4OnClickRightAndroidViewViewOnClickListener).setHolder4(holder));
            holderOnClickCloseAndroidViewViewOnClickListener = (((mOldHolder2OnClickCloseAndroidViewViewOnClickListener == null) ? (mOldHolder2OnClickCloseAndroidViewViewOnClickListener = new com.selvalia.twsdk.databinding.ActivityWebviewBindingImpl.CloseClickListener()) : mOldHolder2OnClickCloseAndroidViewViewOnClickListener).setHolder2(holder));
            holderOnClickLeftAndroidViewViewOnClickListener = (((mOldHolder3OnClickLeftAndroidViewViewOnClickListener == null) ? (mOldHolder3OnClickLeftAndroidViewViewOnClickListener = new com.selvalia.twsdk.databinding.ActivityWebviewBindingImpl.LeftClickListener()) : mOldHolder3OnClickLeftAndroidViewViewOnClickListener).setHolder3(holder));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(holderOnClickLeftAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(holderOnClickRightAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(holderOnClickCloseAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class LeftClickListener implements android.view.View.OnClickListener{
    /**
     * setHolder3 sets this before the listener is attached; onClick forwards the clicked view to
     * onClickLeft on it.
     */
    public com.selvalia.twsdk.business.MyWebViewActivity value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickLeft(arg0);
    }

    /**
     * Returns null for a null value and this otherwise, so the result can go straight to
     * setOnClickListener.
     */
    public LeftClickListener setHolder3(com.selvalia.twsdk.business.MyWebViewActivity value) {
      this.value = value;
      if (this.value == null) {
        return null;
      }
      return this;
    }
  }
  /**
   * Works the same way as LeftClickListener, but forwards to onClickClose.
   */
  public static class CloseClickListener implements android.view.View.OnClickListener{
    public com.selvalia.twsdk.business.MyWebViewActivity value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickClose(arg0);
    }

    public CloseClickListener setHolder2(com.selvalia.twsdk.business.MyWebViewActivity value) {
      this.value = value;
      if (this.value == null) {
        return null;
      }
      return this;
    }
  }
  /**
   * Works the same way as LeftClickListener, but forwards to onClickRight.
   */
  public static class RightClickListener implements android.view.View.OnClickListener{
    public com.selvalia.twsdk.business.MyWebViewActivity value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickRight(arg0);
    }

    public RightClickListener setHolder4(com.selvalia.twsdk.business.MyWebViewActivity value) {
      this.value = value;
      if (this.value == null) {
        return null;
      }
      return this;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
