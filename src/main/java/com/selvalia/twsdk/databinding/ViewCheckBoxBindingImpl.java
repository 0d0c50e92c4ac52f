/*
 * Binds view_check_box by sizing the icon, spacing the labels and the root layout, and wiring
 * three click paths. The bound onClick reaches the root LinearLayout through a reused
 * CheckBoxClickDelegate. labelTwo and labelFour get fixed listeners that call SdkLauncher's
 * showUserAgreementFromView and showPrivacyPolicyFromView with the clicked view. setTheOnClick
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes both bits under the lock,
 * applies the sizes and fixed label listeners only on 0x2, and rebuilds the root listener on
 * either bit.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import app.sdk.SdkLauncher;

public class ViewCheckBoxBindingImpl extends ViewCheckBoxBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public CheckBoxClickDelegate mTheOnClickAndroidViewViewOnClickListener;
  /**
   * Created on the first pass that carries bit 0x2 and reused afterwards. It holds no state, since
   * FirstLabelClick only forwards the clicked view to SdkLauncher.
   */
  public FirstLabelClick mLabelTwoAppSdkLauncherShowUserAgreementFromViewAndroidViewViewOnClickListener;
  /**
   * Follows the same pattern as the field above, for labelFour and
   * SdkLauncher.showPrivacyPolicyFromView.
   */
  public SecondLabelClick mLabelFourAppSdkLauncherShowPrivacyPolicyFromViewAndroidViewViewOnClickListener;

  // it is used to mark dirty flags.
  public long mDirtyFlags = -1L;

  public ViewCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root LinearLayout, kept here as mboundView0 because the base binding declares no
   * field for it. Slots 1 to 5 go to icon and the four labels.
   */
  public ViewCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
      );
      this.icon.setTag(null);
      this.labelOne.setTag(null);
      // Assigned only after super returns, because Java allows no field of this class to be set
      // before the super constructor call.
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.labelTwo.setTag(null);
      this.labelThree.setTag(null);
      this.labelFour.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClick == variableId) {
      setTheOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    android.view.View.OnClickListener theOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null onClick leaves the local null, so the later 0x3 block clears the root's click
            // listener.
            if (onClick != null) {
                // read TheOnClick::onClick
                theOnClickAndroidViewViewOnClickListener = (((mTheOnClickAndroidViewViewOnClickListener == null) ? (mTheOnClickAndroidViewViewOnClickListener = new CheckBoxClickDelegate()) : mTheOnClickAndroidViewViewOnClickListener).wrap(onClick));
            }
    }
    // Example: after setTheOnClick alone the flags are 0x1. Since 0x1 & 0x2 is 0, the sizes and
    // label listeners are not reapplied, while 0x1 & 0x3 still updates the root listener.
    if ((dirtyFlags & 0x2L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(0xe));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(0xe));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.labelOne, com.selvalia.twsdk.business.UiConfig.getDp(0x5));
            com.selvalia.twsdk.util.ViewUtil.setPaddingVertical(this.mboundView0, com.selvalia.twsdk.business.UiConfig.getDp(0xa));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.labelTwo, com.selvalia.twsdk.business.UiConfig.getDp(0x5));
            // The null check keeps one FirstLabelClick per binding across repeated invalidateAll
            // passes.
            if ((mLabelTwoAppSdkLauncherShowUserAgreementFromViewAndroidViewViewOnClickListener) == (null)) {
                mLabelTwoAppSdkLauncherShowUserAgreementFromViewAndroidViewViewOnClickListener = new FirstLabelClick();
            }
            this.labelTwo.setOnClickListener(mLabelTwoAppSdkLauncherShowUserAgreementFromViewAndroidViewViewOnClickListener);

            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.labelThree, com.selvalia.twsdk.business.UiConfig.getDp(0x5));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.labelFour, com.selvalia.twsdk.business.UiConfig.getDp(0x5));
            if ((mLabelFourAppSdkLauncherShowPrivacyPolicyFromViewAndroidViewViewOnClickListener) == (null)) {
                mLabelFourAppSdkLauncherShowPrivacyPolicyFromViewAndroidViewViewOnClickListener = new SecondLabelClick();
            }
            this.labelFour.setOnClickListener(mLabelFourAppSdkLauncherShowPrivacyPolicyFromViewAndroidViewViewOnClickListener);
    }
    // Runs on either bit, so the first pass, which carries only 0x2, still installs the root
    // listener.
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(theOnClickAndroidViewViewOnClickListener);
    }
  }
    public static class CheckBoxClickDelegate implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public CheckBoxClickDelegate wrap(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class FirstLabelClick implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked label to SdkLauncher and uses no state from this binding, so a
            // single instance can serve every pass.
            SdkLauncher.showUserAgreementFromView(arg0); 
        }
    }
    public static class SecondLabelClick implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            SdkLauncher.showPrivacyPolicyFromView(arg0); 
        }
    }
  /* flag mapping
      flag 0 (0x1L): TheOnClick
      flag 1 (0x2L): null
    flag mapping end*/
}
