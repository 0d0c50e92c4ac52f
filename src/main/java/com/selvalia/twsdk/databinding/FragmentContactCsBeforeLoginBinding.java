/*
 * Abstract binding for the fragment_contact_cs_before_login layout. It keeps final references to
 * the layout's plain views and to the child bindings of its included layouts, plus a bindable
 * ContactCsFragment holder whose setter subclasses implement. The static inflate and bind methods
 * go through ViewDataBinding with this layout's resource id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.contact.ContactCsFragment;

import com.selvalia.twsdk.R;

public abstract class FragmentContactCsBeforeLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * ViewInputBinding fields are child bindings of included layouts, not views; their root view is
   * reached with getRoot().
   */
  @NonNull
  public final ViewInputBinding phoneInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ViewInputBinding emailInput;

  @NonNull
  public final ViewInputBinding nameInput;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout messageRow;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ViewInputBinding submitInput;

  @NonNull
  public final ViewInputBinding accountInput;

  @NonNull
  public final ViewInputBinding orderInput;

  /**
   * Child binding of the included send button layout; its text and click listener are pushed in by
   * the subclass.
   */
  @NonNull
  public final ViewSelectChangeButtonBinding sendButton;

  @NonNull
  public final ViewInputBinding extraInput;

  @NonNull
  public final ViewGhTopNavigationBinding topNavigation;

  @NonNull
  public final ViewInputBinding footerInput;

  /**
   * Written by the subclass's setHolder and read back by getHolder; null until a holder is set.
   */
  @Bindable
  public ContactCsFragment mHolder;

  /**
   * _localFieldCount tells the parent how many observed local fields to track; the subclass passes
   * 10, one for each observed child binding.
   */
  public FragmentContactCsBeforeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, ViewInputBinding phoneInput,
      EditText messageInput, ViewInputBinding emailInput, ViewInputBinding nameInput,
      LinearLayout nameRow, TextView titleText, LinearLayout messageRow, TextView titleLabel,
      ViewInputBinding submitInput, ViewInputBinding accountInput, ViewInputBinding orderInput,
      ViewSelectChangeButtonBinding sendButton, ViewInputBinding extraInput,
      ViewGhTopNavigationBinding topNavigation, ViewInputBinding footerInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.phoneInput = phoneInput;
    this.messageInput = messageInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.nameRow = nameRow;
    this.titleText = titleText;
    this.messageRow = messageRow;
    this.titleLabel = titleLabel;
    this.submitInput = submitInput;
    this.accountInput = accountInput;
    this.orderInput = orderInput;
    this.sendButton = sendButton;
    this.extraInput = extraInput;
    this.topNavigation = topNavigation;
    this.footerInput = footerInput;
  }

  /**
   * Implementations store the holder, mark it dirty and request a rebind so listeners are rewired.
   */
  public abstract void setHolder(@Nullable ContactCsFragment holder);

  @Nullable
  public ContactCsFragment getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentContactCsBeforeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The called overload passes a null root and false, so the inflated view is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactCsBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactCsBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentContactCsBeforeLoginBinding>inflateInternal(inflater, R.layout.fragment_contact_cs_before_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactCsBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactCsBeforeLoginBinding>inflateInternal(inflater, R.layout.fragment_contact_cs_before_login, null, false, component);
  }

  /**
   * For a view already inflated from this layout, creates or returns its binding using the default
   * component.
   */
  public static FragmentContactCsBeforeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactCsBeforeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from fragment_contact_cs_before_login, whose id is passed so
    // the right binding class is used.
    return ViewDataBinding.<FragmentContactCsBeforeLoginBinding>bind(component, view, R.layout.fragment_contact_cs_before_login);
  }
}
