/*
 * Typed handle on the views of the level pop window and on its single layout variable, holder.
 * Each view field is fixed in the constructor from the views the implementation found in the
 * inflated layout, and is never reassigned. The layout's expressions read holder, and setHolder,
 * left to the implementation, is how a PopWindowHolder reaches them.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.base.view.CustomTextView;

import popwindow.PopWindowHolder;

/**
 * Binding for the level_pop_window layout. The parameters follow the order in which
 * LevelPopWindowBindingImpl passes its slots.
 */
public abstract class LevelPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView confirmButton;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView guestDes;

  /**
   * level1 to level6 each pair with their levelNValue view; both sets are assigned one to one in
   * the constructor.
   */
  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level1Value;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level2Value;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level3Value;

  @NonNull
  public final TextView level4;

  @NonNull
  public final TextView level4Value;

  @NonNull
  public final TextView level5;

  @NonNull
  public final TextView level5Value;

  @NonNull
  public final TextView level6;

  @NonNull
  public final TextView level6Value;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView otherDes;

  /**
   * A view with the id root inside the layout. The binding's top view is the _root passed to
   * super, which getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout the1;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Bindable lets the layout's expressions be told when holder changes. holder may be null, as
   * setHolder accepts.
   */
  @Bindable
  public PopWindowHolder holder;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; _localFieldCount is the
   * number of observable fields the layout watches. The NonNull fields rely on the implementation
   * passing a view for every id.
   */
  public LevelPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView confirmButton, View verticalDivider,
      View horizontalDivider, TextView infoText, TextView guestDes, TextView level1,
      TextView level1Value, TextView level2, TextView level2Value, TextView level3,
      TextView level3Value, TextView level4, TextView level4Value, TextView level5,
      TextView level5Value, TextView level6, TextView level6Value, TextView tipText,
      TextView otherDes, ConstraintLayout root, LinearLayout the1, LinearLayout levelContainer,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.verticalDivider = verticalDivider;
    this.horizontalDivider = horizontalDivider;
    this.infoText = infoText;
    this.guestDes = guestDes;
    this.level1 = level1;
    this.level1Value = level1Value;
    this.level2 = level2;
    this.level2Value = level2Value;
    this.level3 = level3;
    this.level3Value = level3Value;
    this.level4 = level4;
    this.level4Value = level4Value;
    this.level5 = level5;
    this.level5Value = level5Value;
    this.level6 = level6;
    this.level6Value = level6Value;
    this.tipText = tipText;
    this.otherDes = otherDes;
    this.root = root;
    this.the1 = the1;
    this.levelContainer = levelContainer;
    this.messageText = messageText;
  }

  public abstract void setHolder(@Nullable PopWindowHolder holder);
}
