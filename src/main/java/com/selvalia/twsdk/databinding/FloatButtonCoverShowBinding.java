/*
 * Holds the views of the float_button_cover_show panel: titleView and cancelText as
 * CustomTextView, confirmText, contentLayout, buttonBar, four divider views, the ConstraintLayout
 * rootContent, a RecyclerView list, and the close and logo icons. It declares two bindable
 * variables, a ContentViewHolder holder and a View.OnClickListener theOnClick. Concrete subclasses
 * must implement both setters. FloatButtonCoverBindingImpl calls setTheOnClick with its close
 * listener on each holder or full rebind. The inflate and bind methods pass the
 * float_button_cover_show layout id to ViewDataBinding, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.ContentViewHolder;
import com.selvalia.twsdk.R;

public abstract class FloatButtonCoverShowBinding extends ViewDataBinding {
 @NonNull
 public final CustomTextView titleView;
 @NonNull
 public final FrameLayout contentLayout;
 @NonNull
 public final CustomTextView cancelText;
 @NonNull
 public final TextView confirmText;
 @NonNull
 public final View headerDivider;
 @NonNull
 public final LinearLayout buttonBar;
 @NonNull
 public final View middleDivider;
 @NonNull
 public final View footerDivider;
 @NonNull
 public final View sideDivider;
 @NonNull
 public final ConstraintLayout rootContent;
 @NonNull
 public final RecyclerView list;
 @NonNull
 public final ImageView closeIcon;
 @NonNull
 public final ImageView logoIcon;

    /**
     * Written through the subclass's setHolder and read back through getContentViewHolder; the
     * getter and the setter have different names.
     */
    @Bindable
    public ContentViewHolder mHolder;
    /**
     * When this panel is included in float_button_cover, the parent sets this to a listener that
     * calls FloatButtonHolder.onClickX, or to null when that holder is null.
     */
    @Bindable
    public View.OnClickListener mTheOnClick;

  /**
   * The subclass passes the views in this fixed order, one for each field in the same order.
   */
  public FloatButtonCoverShowBinding(Object _bindingComponent, View _root, int _localFieldCount
   , CustomTextView titleView, FrameLayout contentLayout, CustomTextView cancelText
   , TextView confirmText, View headerDivider, LinearLayout buttonBar
   , View middleDivider, View footerDivider, View sideDivider, ConstraintLayout rootContent
   , RecyclerView list, ImageView closeIcon, ImageView logoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.headerDivider = headerDivider;
    this.buttonBar = buttonBar;
    this.middleDivider = middleDivider;
    this.footerDivider = footerDivider;
    this.sideDivider = sideDivider;
    this.rootContent = rootContent;
    this.list = list;
    this.closeIcon = closeIcon;
    this.logoIcon = logoIcon;
  }

    /**
     * Implemented by the concrete subclass; getContentViewHolder returns the value it stores in
     * mHolder.
     */
    public abstract void setHolder(@Nullable ContentViewHolder holder);

    @Nullable
    public ContentViewHolder getContentViewHolder() {
        return mHolder;
    }
    /**
     * The parent cover binding calls this from executeBindings whenever its holder or
     * full-invalidation bits are set, each time passing the current close listener or null.
     */
    public abstract void setTheOnClick(@Nullable android.view.View.OnClickListener theOnClick);

    /**
     * Returns mTheOnClick, the value stored through setTheOnClick, even though this getter's name
     * differs from the setter's.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mTheOnClick;
    }

  @NonNull
  public static FloatButtonCoverShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null root and no attach, so the caller adds the returned view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatButtonCoverShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the panel is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatButtonCoverShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FloatButtonCoverShowBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.float_button_cover_show, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FloatButtonCoverShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FloatButtonCoverShowBinding>inflateInternal(inflater,
      com.selvalia.twsdk.R.layout.float_button_cover_show, null, false, bindingComponent);
  }

  /**
   * The view must be the root of float_button_cover_show, because the layout id is fixed in the
   * overload this calls.
   */
  public static FloatButtonCoverShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatButtonCoverShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the library building the binding class registered for
    // R.layout.float_button_cover_show.
    return (FloatButtonCoverShowBinding)bind(bindingComponent, view, R.layout.float_button_cover_show);
  }
}
