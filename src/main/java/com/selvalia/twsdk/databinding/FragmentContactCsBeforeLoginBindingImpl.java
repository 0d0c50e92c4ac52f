/*
 * Concrete binding for the contact-customer-service layout, coordinating the host binding with ten
 * nested include bindings. The constructor maps 17 view slots, registers each nested binding as
 * contained and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all ten nested bindings. mDirtyFlags holds ten child bits (0x1
 * to 0x200) set by onFieldChange, the holder bit 0x400 set by setHolder, and the full-refresh bit
 * 0x800. executeBindings applies fixed dp sizes and texts on 0x800, wires the back and submit
 * listeners on 0x400 or 0x800, then runs the nested bindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.contact.ContactCsFragment;
import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentContactCsBeforeLoginBindingImpl extends FragmentContactCsBeforeLoginBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for all 17 slots. setIncludes records which layouts are included under slot i: slot 0
    // holds the top navigation at 6. Slot 1 holds the inputs and send button at 7 to 10 and 13 to
    // 15. Slot 2 holds the inputs at 11 and 12.
    sIncludes = new IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"view_gh_top_navigation"},
        new int[] {6},
        new int[] {R.layout.view_gh_top_navigation});
    sIncludes.setIncludes(1, 
        new String[] {"view_input", "view_input", "view_input", "view_input", "view_input", "view_input", "view_select_change_button"},
        new int[] {7, 8, 9, 10, 13, 14, 15},
        new int[] {R.layout.view_input, R.layout.view_input, R.layout.view_input, R.layout.view_input, R.layout.view_input, R.layout.view_input, R.layout.view_select_change_button});
    sIncludes.setIncludes(2, 
        new String[] {"view_input", "view_input"},
        new int[] {11, 12},
        new int[] {R.layout.view_input, R.layout.view_input});
    sViewsWithIds = new SparseIntArray();
    // problem_description has an id but no binding tag, so it takes the last slot, 16, which the
    // constructor reads as titleText.
    sViewsWithIds.put(R.id.problem_description, 16);
  }

  // views
  @NonNull
  public final LinearLayout contentLayout;

  @Nullable
  public FragmentContactCsBeforeLoginBindingImpl.BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;

  @Nullable
  public FragmentContactCsBeforeLoginBindingImpl.OkClickListener mHolderOnClickOkAndroidViewViewOnClickListener;

  public FragmentContactCsBeforeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots cover indices 0 to 16, matching the IncludedLayouts size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentContactCsBeforeLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 local fields match onFieldChange cases 0 to 9. Arguments follow the parent constructor's
    // order, not slot order: phoneInput is slot 13 while messageInput is slot 5.
    super(bindingComponent, root, 10
        , (android.widget.LinearLayout) bindings[1]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[13]
        , (android.widget.EditText) bindings[5]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[11]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[8]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[14]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[7]
        , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[15]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[9]
        , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[6]
        , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[10]
        );
    this.headerLayout.setTag(null);
    // Registers the nested binding as contained in this one, so it is treated as a child of this
    // binding rather than a standalone one.
    setContainedBinding(this.phoneInput);
    this.messageInput.setTag(null);
    // Slot 0 is the layout root; the parent declares no field for it, so only this subclass keeps
    // a reference, used for padding below.
    this.contentLayout = (android.widget.LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    setContainedBinding(this.emailInput);
    setContainedBinding(this.nameInput);
    this.nameRow.setTag(null);
    this.messageRow.setTag(null);
    this.titleLabel.setTag(null);
    setContainedBinding(this.submitInput);
    setContainedBinding(this.accountInput);
    setContainedBinding(this.orderInput);
    setContainedBinding(this.sendButton);
    setContainedBinding(this.extraInput);
    setContainedBinding(this.topNavigation);
    setContainedBinding(this.footerInput);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x800 and invalidates every nested binding, so the
    // first pass does a full refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x800 alone also passes the 0xc00 listener mask, so a full refresh rewires the listeners
        // as well as the dimensions.
        mDirtyFlags = 0x800L;
    }
    topNavigation.invalidateAll();
    orderInput.invalidateAll();
    submitInput.invalidateAll();
    extraInput.invalidateAll();
    footerInput.invalidateAll();
    emailInput.invalidateAll();
    nameInput.invalidateAll();
    phoneInput.invalidateAll();
    accountInput.invalidateAll();
    sendButton.invalidateAll();
    // Scheduled after all nested invalidations so one rebind pass covers the host and its
    // children.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own bits first, then each nested binding; the first pending one
        // returns true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topNavigation.hasPendingBindings()) {
        return true;
    }
    if (orderInput.hasPendingBindings()) {
        return true;
    }
    if (submitInput.hasPendingBindings()) {
        return true;
    }
    if (extraInput.hasPendingBindings()) {
        return true;
    }
    if (footerInput.hasPendingBindings()) {
        return true;
    }
    if (emailInput.hasPendingBindings()) {
        return true;
    }
    if (nameInput.hasPendingBindings()) {
        return true;
    }
    if (phoneInput.hasPendingBindings()) {
        return true;
    }
    if (accountInput.hasPendingBindings()) {
        return true;
    }
    if (sendButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the holder variable is recognised; any other id returns false.
    if (BR.holderId == variableId) {
      setHolder((ContactCsFragment) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable ContactCsFragment Holder) {
    this.mHolder = Holder;
    synchronized(this) {
      // Holder bit 0x400 sits above the ten child bits, so it never collides with onFieldChange
      // bits.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.holderId);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to every nested binding so they follow the same lifecycle as the host.
    super.setLifecycleOwner(lifecycleOwner);
    this.topNavigation.setLifecycleOwner(lifecycleOwner);
    this.orderInput.setLifecycleOwner(lifecycleOwner);
    this.submitInput.setLifecycleOwner(lifecycleOwner);
    this.extraInput.setLifecycleOwner(lifecycleOwner);
    this.footerInput.setLifecycleOwner(lifecycleOwner);
    this.emailInput.setLifecycleOwner(lifecycleOwner);
    this.nameInput.setLifecycleOwner(lifecycleOwner);
    this.phoneInput.setLifecycleOwner(lifecycleOwner);
    this.accountInput.setLifecycleOwner(lifecycleOwner);
    this.sendButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId n maps to bit 1 << n: case 5 calls onChangeSendButton, which sets 0x20. Unknown
    // ids fall through and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeUserNameInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 1 :
        return onChangeUserNameInput2((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 2 :
        return onChangeUserName((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 3 :
        return onChangeMainlandPhoneName((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 4 :
        return onChangeLoginAccountOversea((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 5 :
        return onChangeSendButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
      case 6 :
        return onChangeLoginAccountMainland((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 7 :
        return onChangeProblemType((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 8 :
        return onChangeQuestion((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
      case 9 :
        return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeUserNameInput(com.selvalia.twsdk.databinding.ViewInputBinding UserNameInput,
      int fieldId) {
    // Only a change whose id equals BR.fieldId sets the bit and returns true; any other property
    // id leaves the flags unchanged and returns false.
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeUserNameInput2(com.selvalia.twsdk.databinding.ViewInputBinding UserNameInput2,
      int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeUserName(com.selvalia.twsdk.databinding.ViewInputBinding UserName,
      int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeMainlandPhoneName(
      com.selvalia.twsdk.databinding.ViewInputBinding MainlandPhoneName, int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLoginAccountOversea(
      com.selvalia.twsdk.databinding.ViewInputBinding LoginAccountOversea, int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSendButton(
      com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SendButton, int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLoginAccountMainland(
      com.selvalia.twsdk.databinding.ViewInputBinding LoginAccountMainland, int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeProblemType(com.selvalia.twsdk.databinding.ViewInputBinding ProblemType,
      int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeQuestion(
      com.selvalia.twsdk.databinding.ViewInputBinding Question, int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTopNavigation(
      com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
    if (fieldId == BR.fieldId) {
      synchronized(this) {
        // 0x200 is the highest child bit, just below the holder bit 0x400.
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one lock means changes arriving during this pass set new bits for
    // the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // holder
    ContactCsFragment holder = mHolder;
    // holder != null
    boolean holderJavaLangObjectNull = false;
    // holder.onClickBack
    FragmentContactCsBeforeLoginBindingImpl.BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
    // holder.onSubmitClick
    FragmentContactCsBeforeLoginBindingImpl.OkClickListener holderOnSubmitClickAndroidViewViewOnClickListener = null;

    holderJavaLangObjectNull = (holder) != (null);
    // Mask 0xc00 is the holder bit 0x400 plus the full-refresh bit 0x800; with a null holder both
    // listener locals stay null.
    if ((dirtyFlags & 0xc00L) != 0 && holderJavaLangObjectNull) {


      if (mHolderOnClickBackAndroidViewViewOnClickListener == null) {
        mHolderOnClickBackAndroidViewViewOnClickListener = new FragmentContactCsBeforeLoginBindingImpl.BackClickListener();
      }
      // setValue returns the reused listener aimed at the current holder, or null for a null
      // holder.
      holderOnClickBackAndroidViewViewOnClickListener = mHolderOnClickBackAndroidViewViewOnClickListener.setValue(holder);

      if (mHolderOnClickOkAndroidViewViewOnClickListener == null) {
        mHolderOnClickOkAndroidViewViewOnClickListener = new FragmentContactCsBeforeLoginBindingImpl.OkClickListener();
      }
      // The reused OkClickListener forwards to the holder's onSubmitClick, so it becomes the
      // submit listener for the send button.
      holderOnSubmitClickAndroidViewViewOnClickListener = mHolderOnClickOkAndroidViewViewOnClickListener.setValue(holder);
    }

    // Runs only on full refresh; a holder change alone (0x400) skips all dimension and text setup.
    if ((dirtyFlags & 0x800L) != 0) {

        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.phoneInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.phoneInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(19));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.messageInput, com.selvalia.twsdk.business.UiConfig.getDp(192));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.messageInput, com.selvalia.twsdk.business.UiConfig.getDp(8));
        com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.messageInput, com.selvalia.twsdk.business.UiConfig.getDp(27));
        com.selvalia.twsdk.util.ViewUtil.setPadding(this.messageInput, com.selvalia.twsdk.business.UiConfig.getDp(9));
        com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(22));
        com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.contentLayout, com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.nameInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.nameInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(5));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.nameRow, com.selvalia.twsdk.business.UiConfig.getDp(19));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.messageRow, com.selvalia.twsdk.business.UiConfig.getDp(19));
        com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.titleLabel, com.selvalia.twsdk.business.UiConfig.getDp(5));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.submitInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.submitInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(19));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.accountInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.accountInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(19));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.orderInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.orderInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(33));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.sendButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(40));
        com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.sendButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(13));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.sendButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(27));
        com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.sendButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(13));
        com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.sendButton.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(40));
        // The button text is looked up from the root view's resources on each full refresh.
        this.sendButton.setTheShowText(getRoot().getResources().getString(R.string.gh_send));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.extraInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.extraInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(19));
        // Shows the back control together with the contact-customer-service title.
        this.topNavigation.setTheShowBack(true);
        this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_contact_customer_service));
        com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.footerInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
        com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.footerInput.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(19));
    }
    // Both listeners are passed even when null, which clears click handling after the holder is
    // set to null.
    if ((dirtyFlags & 0xc00L) != 0) {

        this.sendButton.setTheOnClick(holderOnSubmitClickAndroidViewViewOnClickListener);
        this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
    }
    // The nested bindings run after the host has pushed their variables, so values such as
    // setTheShowText take effect in this same pass.
    executeBindingsOn(topNavigation);
    executeBindingsOn(orderInput);
    executeBindingsOn(submitInput);
    executeBindingsOn(extraInput);
    executeBindingsOn(footerInput);
    executeBindingsOn(emailInput);
    executeBindingsOn(nameInput);
    executeBindingsOn(phoneInput);
    executeBindingsOn(accountInput);
    executeBindingsOn(sendButton);
  }
  // Listener Stub Implementations
  public static class OkClickListener implements android.view.View.OnClickListener{
    public ContactCsFragment value;

    public OkClickListener setValue(ContactCsFragment value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the holder's onSubmitClick.
      this.value.onSubmitClick(arg0);
    }
  }
  public static class BackClickListener implements android.view.View.OnClickListener{
    public ContactCsFragment value;

    public BackClickListener setValue(ContactCsFragment value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the holder's onClickBack.
      this.value.onClickBack(arg0);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 10 (0x400L): holder
      flag 11 (0x800L): null
  flag mapping end*/
}
