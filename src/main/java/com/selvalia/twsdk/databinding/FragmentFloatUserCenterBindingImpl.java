/*
 * Binds the floating user-center layout to a UserCenterActivity holder: it maps 20 view slots, six
 * of them nested bindings, sizes and spaces the views with UiConfig.getDp values, and routes
 * clicks to the holder's onClick methods. State lives in mDirtyFlags, changed only inside
 * synchronized(this): invalidateAll sets the layout bit 0x80, setHolder sets 0x40, and a nested
 * binding's BR._all change sets one of bits 0 to 5. executeBindings takes and clears those bits,
 * applies the fixed sizes and texts only when 0x80 is set, and rewires listeners when 0x80 or 0x40
 * is set. It then flushes every nested binding, which also receive invalidation and the lifecycle
 * owner from this class.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterActivity;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatUserCenterBindingImpl extends FragmentFloatUserCenterBinding  {

    /**
     * Describes the layouts included by this one: setIncludes takes a parent slot, the layout
     * names, the child slots and the layout ids, and mapBindings places each nested binding in its
     * child slot. For example, the top navigation include under slot 0 lands in slot 13.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count, indices 0 to 19; it must match the count passed to
        // mapBindings in the constructor and cover the highest index read, 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {13},
            new int[] {R.layout.view_gh_top_navigation});
        // Slot 1 carries four includes: three instances of view_tip in slots 15 to 17 and the
        // bottom section in slot 18. The order of the arrays fixes which slot each instance gets,
        // so the three tip layouts can only be told apart by slot number.
        sIncludes.setIncludes(1, 
            new String[] {"view_tip", "view_tip", "view_tip", "fragment_float_user_center_bottom"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.view_tip,
                R.layout.view_tip, R.layout.view_tip, R.layout.fragment_float_user_center_bottom});
        // The include inside slot 7 (container) fills slot 14, which becomes switchButton.
        sIncludes.setIncludes(7, 
            new String[] {"view_select_change_button"},
            new int[] {14},
            new int[] {R.layout.view_select_change_button});
        // A view with an id but no binding expression still needs a slot; rv_button gets slot 19,
        // which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_button, 19);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public BackClickListenerImpl mHolderOnClickBackAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, one per click target, start null and are created on the first
     * pass that has a holder, then kept for reuse.
     */
    public ChangePasswordClickListenerImpl mHolderOnClickChangePassWordAndroidViewViewOnClickListener;
    public AuthenticationClickListenerImpl mHolderOnClickAuthenticationAndroidViewViewOnClickListener;
    public BindClickListenerImpl mHolderOnClickBindAndroidViewViewOnClickListener;
    public LevelInfoClickListenerImpl mHolderOnClickLevelInfoAndroidViewViewOnClickListener;
    public ScreenshotClickListenerImpl mHolderOnClickScreenshotAndroidViewViewOnClickListener;

    /**
     * Maps the inflated root into a 20-element array of views and nested bindings, then delegates
     * to the array constructor.
     */
    public FragmentFloatUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the base class, with 6 as the number of observed local fields; these are
     * the six nested bindings that onFieldChange switches on, ids 0 to 5. Each cast must agree
     * with the slot layout in sIncludes and sViewsWithIds, or construction fails with
     * ClassCastException.
     */
    public FragmentFloatUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ViewSelectChangeButtonBinding) bindings[14]
            , (ViewTipBinding) bindings[17]
            , (CustomTextView) bindings[8]
            , (ViewTipBinding) bindings[16]
            , (FragmentFloatUserCenterBottomBinding) bindings[18]
            , (LinearLayout) bindings[7]
            , (CustomTextView) bindings[11]
            , (ViewTipBinding) bindings[15]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[19]
            , (CustomTextView) bindings[12]
            , (ViewGhTopNavigationBinding) bindings[13]
            , (ImageView) bindings[2]
            );
        // setContainedBinding registers each nested binding as a child of this one, while
        // setTag(null) clears the tags used during mapping on plain views. rootLayout is read from
        // slot 0 here because this class declares that field itself.
        setContainedBinding(this.switchButton);
        setContainedBinding(this.topTip);
        this.nameText.setTag(null);
        setContainedBinding(this.bottomTip);
        setContainedBinding(this.bottomBar);
        this.container.setTag(null);
        this.valueText.setTag(null);
        setContainedBinding(this.middleTip);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.labelText.setTag(null);
        this.subLabel.setTag(null);
        this.icon.setTag(null);
        this.row2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.row1.setTag(null);
        this.footerText.setTag(null);
        setContainedBinding(this.topNavigation);
        this.avatar.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which sizes the views and wires the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topNavigation.invalidateAll();
        switchButton.invalidateAll();
        middleTip.invalidateAll();
        bottomTip.invalidateAll();
        topTip.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (switchButton.hasPendingBindings()) {
            return true;
        }
        if (middleTip.hasPendingBindings()) {
            return true;
        }
        if (bottomTip.hasPendingBindings()) {
            return true;
        }
        if (topTip.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((UserCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable UserCenterActivity Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        switchButton.setLifecycleOwner(lifecycleOwner);
        middleTip.setLifecycleOwner(lifecycleOwner);
        bottomTip.setLifecycleOwner(lifecycleOwner);
        topTip.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchButton((ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeTopTip((ViewTipBinding) object, fieldId);
            case 2 :
                return onChangeTopNavigation((ViewGhTopNavigationBinding) object, fieldId);
            case 3 :
                return onChangeBottomTip((ViewTipBinding) object, fieldId);
            case 4 :
                return onChangeBottomBar((FragmentFloatUserCenterBottomBinding) object, fieldId);
            case 5 :
                return onChangeMiddleTip((ViewTipBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks switchButton dirty, with bit 0x1; other field ids are ignored.
     * executeBindings tests only 0x80 and 0xc0, so bits 0 to 5 only keep hasPendingBindings true
     * until the next pass clears them.
     */
    public final boolean onChangeSwitchButton(ViewSelectChangeButtonBinding SwitchButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSwitchButton, using bit 0x2 for topTip.
     */
    public final boolean onChangeTopTip(ViewTipBinding TopTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for topNavigation.
     */
    public final boolean onChangeTopNavigation(ViewGhTopNavigationBinding TopNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for bottomTip.
     */
    public final boolean onChangeBottomTip(ViewTipBinding BottomTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10 for bottomBar.
     */
    public final boolean onChangeBottomBar(FragmentFloatUserCenterBottomBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x20 for middleTip.
     */
    public final boolean onChangeMiddleTip(ViewTipBinding MiddleTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setHolder or invalidation that arrives
        // during this pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the holder once, so every listener built in this pass points at the same object.
        UserCenterActivity holder = mHolder;
        View.OnClickListener holderOnClickBackAndroidViewViewOnClickListener = null;
        View.OnClickListener holderOnClickChangePassWordAndroidViewViewOnClickListener = null;
        View.OnClickListener holderOnClickAuthenticationAndroidViewViewOnClickListener = null;
        View.OnClickListener holderOnClickBindAndroidViewViewOnClickListener = null;
        View.OnClickListener holderOnClickLevelInfoAndroidViewViewOnClickListener = null;
        View.OnClickListener holderOnClickScreenshotAndroidViewViewOnClickListener = null;

        // Mask 0xc0 covers the holder bit (0x40) and the full-invalidate bit (0x80). Example:
        // after setHolder alone the flags are 0x40, and 0x40 & 0xc0 = 0x40, so listeners are
        // rebuilt; the 0x80 sizing block below is skipped.
        if ((dirtyFlags & 0xc0L) != 0) {



                // Each listener is created on first use, kept in its field, and then pointed at
                // the current holder through setValue. With a null holder this block is skipped,
                // and all six locals stay null.
                if (holder != null) {
                    // read holder::onClickBack
                    holderOnClickBackAndroidViewViewOnClickListener = (((mHolderOnClickBackAndroidViewViewOnClickListener == null) ? (mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListenerImpl()) : mHolderOnClickBackAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::onClickChangePassWord
                    holderOnClickChangePassWordAndroidViewViewOnClickListener = (((mHolderOnClickChangePassWordAndroidViewViewOnClickListener == null) ? (mHolderOnClickChangePassWordAndroidViewViewOnClickListener = new ChangePasswordClickListenerImpl()) : mHolderOnClickChangePassWordAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::onClickAuthentication
                    holderOnClickAuthenticationAndroidViewViewOnClickListener = (((mHolderOnClickAuthenticationAndroidViewViewOnClickListener == null) ? (mHolderOnClickAuthenticationAndroidViewViewOnClickListener = new AuthenticationClickListenerImpl()) : mHolderOnClickAuthenticationAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::onClickBind
                    holderOnClickBindAndroidViewViewOnClickListener = (((mHolderOnClickBindAndroidViewViewOnClickListener == null) ? (mHolderOnClickBindAndroidViewViewOnClickListener = new BindClickListenerImpl()) : mHolderOnClickBindAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::onClickLevelInfo
                    holderOnClickLevelInfoAndroidViewViewOnClickListener = (((mHolderOnClickLevelInfoAndroidViewViewOnClickListener == null) ? (mHolderOnClickLevelInfoAndroidViewViewOnClickListener = new LevelInfoClickListenerImpl()) : mHolderOnClickLevelInfoAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::onClickScreenshot
                    holderOnClickScreenshotAndroidViewViewOnClickListener = (((mHolderOnClickScreenshotAndroidViewViewOnClickListener == null) ? (mHolderOnClickScreenshotAndroidViewViewOnClickListener = new ScreenshotClickListenerImpl()) : mHolderOnClickScreenshotAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Fixed sizes, margins, paddings and texts run only on a full invalidation. Each number is
        // in dp and is converted by UiConfig.getDp before ViewUtil applies it. The texts are read
        // from the root view's string resources.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtil.setLayoutHeight(this.switchButton.getRoot(), UiConfig.getDp(40));
            this.switchButton.setTheShowText(getRoot().getResources().getString(R.string.gh_authentication));
            ViewUtil.setMarginTop(this.topTip.getRoot(), UiConfig.getDp(2));
            ViewUtil.setLayoutHeight(this.nameText, UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.bottomTip.getRoot(), UiConfig.getDp(2));
            ViewUtil.setMarginTop(this.bottomBar.getRoot(), UiConfig.getDp(30));
            ViewUtil.setMarginTop(this.container, UiConfig.getDp(5));
            ViewUtil.setMarginBottom(this.container, UiConfig.getDp(12));
            ViewUtil.setLayoutHeight(this.valueText, UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.middleTip.getRoot(), UiConfig.getDp(2));
            this.middleTip.setTipText(getRoot().getResources().getString(R.string.gh_change_password_tip_des));
            ViewUtil.setLayoutWidth(this.divider1, UiConfig.getDp(10));
            ViewUtil.setLayoutHeight(this.divider1, UiConfig.getDp(1));
            ViewUtil.setLayoutWidth(this.divider2, UiConfig.getDp(10));
            ViewUtil.setLayoutHeight(this.divider2, UiConfig.getDp(1));
            ViewUtil.setMarginTop(this.labelText, UiConfig.getDp(12));
            ViewUtil.setMarginStart(this.subLabel, UiConfig.getDp(5));
            ViewUtil.setLayoutWidth(this.icon, UiConfig.getDp(11));
            ViewUtil.setLayoutHeight(this.icon, UiConfig.getDp(11));
            ViewUtil.setMarginTop(this.row2, UiConfig.getDp(5));
            ViewUtil.setMarginBottom(this.row2, UiConfig.getDp(12));
            ViewUtil.setPaddingHorizontal(this.row1, UiConfig.getDp(20));
            ViewUtil.setPaddingBottom(this.row1, UiConfig.getDp(48));
            ViewUtil.setLayoutHeight(this.footerText, UiConfig.getDp(40));
            ViewUtil.setMarginBottom(this.footerText, UiConfig.getDp(12));
            ViewUtil.setMarginHorizontal(this.topNavigation.getRoot(), UiConfig.getDp(22));
            ViewUtil.setMarginTop(this.topNavigation.getRoot(), UiConfig.getDp(50));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_user_center));
            ViewUtil.setLayoutWidth(this.avatar, UiConfig.getDp(115));
            ViewUtil.setLayoutHeight(this.avatar, UiConfig.getDp(115));
            ViewUtil.setMarginTop(this.avatar, UiConfig.getDp(40));
        }
        // Installs the listeners built above, or null when there is no holder. switchButton goes
        // to onClickAuthentication, nameText to onClickBind, valueText to onClickChangePassWord,
        // row2 to onClickLevelInfo, footerText to onClickScreenshot, and topNavigation to
        // onClickBack.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.switchButton.setTheOnClick(holderOnClickAuthenticationAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(holderOnClickBindAndroidViewViewOnClickListener);
            this.valueText.setOnClickListener(holderOnClickChangePassWordAndroidViewViewOnClickListener);
            this.row2.setOnClickListener(holderOnClickLevelInfoAndroidViewViewOnClickListener);
            this.footerText.setOnClickListener(holderOnClickScreenshotAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Nested bindings are flushed after this binding has set their variables above, so values
        // such as the navigation title and the tip text are applied in this same pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(switchButton);
        executeBindingsOn(middleTip);
        executeBindingsOn(bottomTip);
        executeBindingsOn(topTip);
        executeBindingsOn(bottomBar);
    }
    // Listener Stub Implementations
    public static class BackClickListenerImpl implements View.OnClickListener{
        public UserCenterActivity value;
        /**
         * Returns null for a null holder, so no listener gets installed; otherwise it returns
         * itself, holding the holder for onClick.
         */
        public BackClickListenerImpl setValue(UserCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Requires a non-null value. This holds for any instance installed by executeBindings,
            // because setValue returns null otherwise.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListenerImpl, forwarding clicks to onClickChangePassWord.
     */
    public static class ChangePasswordClickListenerImpl implements View.OnClickListener{
        public UserCenterActivity value;
        public ChangePasswordClickListenerImpl setValue(UserCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickChangePassWord(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListenerImpl, forwarding clicks to onClickAuthentication.
     */
    public static class AuthenticationClickListenerImpl implements View.OnClickListener{
        public UserCenterActivity value;
        public AuthenticationClickListenerImpl setValue(UserCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAuthentication(arg0); 
        }
    }
    /**
     * Forwards clicks on nameText to onClickBind.
     */
    public static class BindClickListenerImpl implements View.OnClickListener{
        public UserCenterActivity value;
        public BindClickListenerImpl setValue(UserCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBind(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListenerImpl, forwarding clicks to onClickLevelInfo.
     */
    public static class LevelInfoClickListenerImpl implements View.OnClickListener{
        public UserCenterActivity value;
        public LevelInfoClickListenerImpl setValue(UserCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickLevelInfo(arg0); 
        }
    }
    /**
     * Forwards clicks on footerText to onClickScreenshot.
     */
    public static class ScreenshotClickListenerImpl implements View.OnClickListener{
        public UserCenterActivity value;
        public ScreenshotClickListenerImpl setValue(UserCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickScreenshot(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchButton
        flag 1 (0x2L): topTip
        flag 2 (0x4L): topNavigation
        flag 3 (0x8L): bottomTip
        flag 4 (0x10L): bottomBar
        flag 5 (0x20L): middleTip
        flag 6 (0x40L): holder
        flag 7 (0x80L): null
    flag mapping end*/
}
