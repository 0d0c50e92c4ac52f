/*
 * Concrete binding for the screenshot layout that, on a full refresh, sets fixed widths, heights,
 * margins and text sizes computed by UiConfig.getDp. Only invalidateAll sets a dirty bit (2), so
 * executeBindings does visible work only after a full refresh. The holder variable is stored by
 * setHolder, but no binding step reads it, and the background view is captured but never adjusted.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

import app.sdk.ScreenShotHelper;

public class ViewScreenShotBindingImpl extends ViewScreenShotBinding {

  // IncludedLayouts

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  // ViewIdMap

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // root and bg are matched by id into slots 7 and 8; the other slots come from binding tags.
    viewIdMap.put(R.id.root, 7);
    viewIdMap.put(R.id.bg, 8);
  }

  // Dirty

  public long dirtyFlags = -1;

  // Views

  @NonNull
  public final FrameLayout rootFrame;

  public ViewScreenShotBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 9 slots: 0 root FrameLayout, 1 play icon, 2 title, 3 subtitle, 4 screenshot, 5 name, 6 time,
    // 7 contentLayout, 8 background.
    this(_bindingComponent, _root, ViewScreenShotBindingImpl.mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdMap));
  }

  public ViewScreenShotBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (View) bindings[8], (ImageView) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);


    // Clears tags on the tag-matched views; background and contentLayout were matched by id and
    // are not touched.
    playIcon.setTag(null);
    screenshot.setTag(null);
    rootFrame = (FrameLayout) bindings[0];
    rootFrame.setTag(null);
    timeText.setTag(null);
    nameText.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    setRootTag(_root);
    // Sets flags to 2 so the first executeBindings applies every size.
    ViewScreenShotBindingImpl.this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int _variableId, @Nullable Object _value) {
    boolean lockVariableUiVariable = false;

    // Only BR.holderId is accepted; any other id returns false.
    if (BR.holderId == _variableId) {
      this.setHolder((ScreenShotHelper) _value);
      lockVariableUiVariable = true;
    }

    return lockVariableUiVariable;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHolder(@Nullable ScreenShotHelper holder) {
    // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
    // does not read holder.
    this.holder = holder;
  }

  // data bindings

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock so a concurrent invalidateAll marks the next pass
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // binding

    if ((dirtyFlags & 2) != 0) {
      // Example: once the first pass clears the flags, setHolder leaves them at 0, so none of
      // these calls repeat until invalidateAll runs again.
      ViewUtil.setLayoutWidth(this.playIcon, UiConfig.getDp(285));
      ViewUtil.setLayoutHeight(this.playIcon, UiConfig.getDp(195));
      ViewUtil.setMarginTop(this.playIcon, UiConfig.getDp(22));
      ViewUtil.setLayoutWidth(this.screenshot, UiConfig.getDp(25));
      ViewUtil.setLayoutHeight(this.screenshot, UiConfig.getDp(25));
      ViewUtil.setMarginStart(this.screenshot, UiConfig.getDp(27));
      ViewUtil.setMarginTop(this.screenshot, UiConfig.getDp(42));
      ViewUtil.setMarginTop(this.timeText, UiConfig.getDp(5));
      ViewUtil.setMarginEnd(this.timeText, UiConfig.getDp(27));
      // TextViewBindingAdapter.setTextSize applies the value as pixels, so the UiConfig.getDp
      // result is used unscaled.
      TextViewBindingAdapter.setTextSize(this.timeText, UiConfig.getDp(11));
      ViewUtil.setMarginStart(this.nameText, UiConfig.getDp(5));
      TextViewBindingAdapter.setTextSize(this.nameText, UiConfig.getDp(14));
      ViewUtil.setMarginStart(this.titleText, UiConfig.getDp(50));
      TextViewBindingAdapter.setTextSize(this.titleText, UiConfig.getDp(20));
      ViewUtil.setMarginTop(this.subtitleText, UiConfig.getDp(18));
      TextViewBindingAdapter.setTextSize(this.subtitleText, UiConfig.getDp(20));
    }
  }
}
