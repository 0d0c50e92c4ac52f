/*
 * Concrete binding for the top navigation layout that pushes onClick, showBack and showText into
 * the back icon and the title. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views whose inputs changed. Bit 1 is onClick, 2 is showBack, 4 is showText and 8 is the full
 * refresh from invalidateAll, so masks 9, 10 and 12 each mean "this variable or everything". A
 * reusable ClickDelegate forwards back-icon clicks to the current listener.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.BR;

import com.selvalia.twsdk.util.ViewUtil;

public class ViewGhTopNavigationBindingImpl extends ViewGhTopNavigationBinding {

  // IncludedLayouts

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  // ViewIdMap

  @Nullable
  public static final SparseIntArray viewIdMap = null;

  // Dirty

  public long dirtyFlags = -1;

  // Views

  @NonNull
  public final ConstraintLayout rootLayout;

  // Delegate

  public ClickDelegate clickDelegate;

  public ViewGhTopNavigationBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // mapBindings fills a 3-slot array from tagged views: slot 0 the root, 1 the title, 2 the back
    // icon; with no id map every view is found by tag.
    this(_bindingComponent, _root, ViewGhTopNavigationBindingImpl.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIdMap));
  }

  public ViewGhTopNavigationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (ImageView) bindings[2], (TextView) bindings[1]);


    // The tags mapBindings matched on are cleared once the views are captured.
    backIcon.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    titleText.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view.
    setRootTag(_root);
    // Replaces the initial all-ones flags with 8, so the first executeBindings applies all three
    // variables.
    ViewGhTopNavigationBindingImpl.this.invalidateAll();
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
      // Assigning 8 drops any pending bits, which loses nothing because 8 alone passes every mask
      // in executeBindings.
      dirtyFlags = 8L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int _variableId, @Nullable Object _value) {
    // Returns false for ids this layout does not declare, so the caller learns the variable was
    // ignored.
    if (BR.onClick == _variableId) {
      this.setTheOnClick((View.OnClickListener) _value);
    } else if (BR.showBack == _variableId) {
      this.setTheShowBack((boolean) _value);
    } else if (BR.showText == _variableId) {
      this.setTheShowText((CharSequence) _value);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is never a change to react
    // to.
    return false;
  }

  // variable setters

  @Override
  public void setTheOnClick(@Nullable View.OnClickListener theOnClick) {
    this.onClick = theOnClick;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // Observers of BR.onClick are told first, then executeBindings is requested to push the
    // listener to the icon.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public void setTheShowBack(boolean theShowBack) {
    this.showBack = theShowBack;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.showBack);
    super.requestRebind();
  }

  @Override
  public void setTheShowText(@Nullable CharSequence theShowText) {
    this.showText = theShowText;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(BR.showText);
    super.requestRebind();
  }

  // data bindings

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshotting and clearing under the lock means a setter racing with this pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener onClick = this.onClick;
    boolean showBack = this.showBack;
    CharSequence showText = this.showText;

    int componentOnClickViewGone = 0;
    ClickDelegate componentOnClick = null;

    // Example: after only setTheShowText the flags are 4; 4&9 and 4&10 are 0, so only the title is
    // rewritten.
    if ((dirtyFlags & 9) != 0) {
      // With a null listener componentOnClick stays null and the icon's click listener is cleared
      // below.
      if (onClick != null) {
        if (clickDelegate == null) {
          clickDelegate = new ClickDelegate();
        }
        componentOnClick = clickDelegate.bind(onClick);
      }
    }
    if ((dirtyFlags & 10) != 0) {
      if ((dirtyFlags & 10) != 0) {
        dirtyFlags |= showBack ? 32 : 16;
      }
      // true gives VISIBLE, false gives GONE.
      componentOnClickViewGone = showBack ? View.VISIBLE : View.GONE;
    }

    // binding

    if ((dirtyFlags & 9) != 0) {
      this.backIcon.setOnClickListener(componentOnClick);
    }
    if ((dirtyFlags & 10) != 0) {
      this.backIcon.setVisibility(componentOnClickViewGone);
    }
    if ((dirtyFlags & 12) != 0) {
      ViewUtil.setTextView(this.titleText, showText);
    }
  }

  // Delegate

  public static class ClickDelegate implements View.OnClickListener {

    /**
     * Latest listener; the same delegate instance is handed to the icon on every rebind.
     */
    public View.OnClickListener listener;

    public ClickDelegate bind(View.OnClickListener listener) {
      this.listener = listener;
      // A null listener yields null so the caller clears the handler instead of installing an
      // empty forwarder.
      return (listener == null ? null : this);
    }

    @Override
    public void onClick(View view) {
      this.listener.onClick(view);
    }
  }
}
