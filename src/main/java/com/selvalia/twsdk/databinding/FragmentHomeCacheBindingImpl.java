/*
 * Binds the cached-login home layout to a CacheLoginFragment.ClickHandler. The layout has no
 * included layouts and no observed fields. Fourteen tagged views are mapped into fields, fixed
 * sizes are applied after invalidation, and five click targets are pointed at handler methods
 * through cached listener objects. mDirtyFlags, guarded by synchronized(this), links the setters
 * to executeBindings: invalidateAll sets 0x4 and setClick sets 0x2. Each pass takes and clears the
 * bits, rebuilding listeners for either bit and redoing layout values only for 0x4. Both the login
 * button and the title image lead to onClickBeforeLogin.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.home.CacheLoginFragment;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentHomeCacheBindingImpl extends FragmentHomeCacheBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no includes, and all fourteen slots come from
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public OnClickListenerImpl mClickOnClickBeforeLoginAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mClickOnClickUserAgreementAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickOnClickNoticeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mClickOnClickCleanAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mClickOnClickCSAndroidViewViewOnClickListener;

    /**
     * mapBindings fills fourteen slots: 0 for the root and 1 to 13 for the tagged views.
     */
    public FragmentHomeCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked, which is why onFieldChange returns
        // false. The slot order is 1 cardBackground, 2 loginTitleImage, 3 loginTitleText, 4
        // loginButton, 5 cacheTitleText, 6 gameList, 7 clearAllCaches, 8 userAgreementButton, 9
        // noticeButton, 10 gameCsButton, 11 divider1, 12 divider3, 13 cacheLine.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared once each view is held in a field; then the root is tagged and a first
        // full pass is scheduled.
        this.cardBackground.setTag(null);
        this.cacheTitleText.setTag(null);
        this.clearAllCaches.setTag(null);
        this.cacheLine.setTag(null);
        this.divider1.setTag(null);
        this.divider3.setTag(null);
        this.loginButton.setTag(null);
        this.gameList.setTag(null);
        this.gameCsButton.setTag(null);
        this.noticeButton.setTag(null);
        this.homeLayout.setTag(null);
        this.userAgreementButton.setTag(null);
        this.loginTitleText.setTag(null);
        this.loginTitleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, which executeBindings reads as both redoing layout and
     * rebuilding listeners, since 0x4 lies inside the 0x6 mask; there are no children to
     * invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since there are no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles holderId and clickId and returns false for any other id; a value of the wrong type
     * fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.home.CacheLoginFragment) variable);
        }
        else if (BR.clickId == variableId) {
            setClick((com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.home.CacheLoginFragment Holder) {
        this.mHolder = Holder;
    }
    /**
     * Bit 0x2 makes the next pass rebuild and reattach the five listeners while leaving sizes
     * alone; observers of clickId are notified before the pass is scheduled.
     */
    @Override
    public void setClick(@Nullable com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickId);
        super.requestRebind();
    }

    /**
     * With no local fields there is nothing to react to, so every change is reported as not taken.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setClick that arrives during the pass sets
     * bits that a later pass will see.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // field initiate
        final CacheLoginFragment.ClickHandler click = mClick;
        OnClickListenerImpl clickOnClickBeforeLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickOnClickUserAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickOnClickNoticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickOnClickCleanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickOnClickCSAndroidViewViewOnClickListener = null;

        // Listeners are built only when the handler is non-null; with a null handler all five
        // locals stay null. For example, setClick(null) gives flags 0x2: this block is skipped,
        // and the 0x6 block below attaches null to every click target.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
                // read click::onClickBeforeLogin
            mClickOnClickBeforeLoginAndroidViewViewOnClickListener = (mClickOnClickBeforeLoginAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickOnClickBeforeLoginAndroidViewViewOnClickListener;
                clickOnClickBeforeLoginAndroidViewViewOnClickListener = mClickOnClickBeforeLoginAndroidViewViewOnClickListener.setValue(click);
                // read click::onClickUserAgreement
            mClickOnClickUserAgreementAndroidViewViewOnClickListener = (mClickOnClickUserAgreementAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mClickOnClickUserAgreementAndroidViewViewOnClickListener;
                clickOnClickUserAgreementAndroidViewViewOnClickListener = mClickOnClickUserAgreementAndroidViewViewOnClickListener.setValue(click);
                // read click::onClickNotice
            mClickOnClickNoticeAndroidViewViewOnClickListener = (mClickOnClickNoticeAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mClickOnClickNoticeAndroidViewViewOnClickListener;
                clickOnClickNoticeAndroidViewViewOnClickListener = mClickOnClickNoticeAndroidViewViewOnClickListener.setValue(click);
                // read click::onClickClean
            mClickOnClickCleanAndroidViewViewOnClickListener = (mClickOnClickCleanAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mClickOnClickCleanAndroidViewViewOnClickListener;
                clickOnClickCleanAndroidViewViewOnClickListener = mClickOnClickCleanAndroidViewViewOnClickListener.setValue(click);
                // read click::onClickCS
            mClickOnClickCSAndroidViewViewOnClickListener = (mClickOnClickCSAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl4() : mClickOnClickCSAndroidViewViewOnClickListener;
                clickOnClickCSAndroidViewViewOnClickListener = mClickOnClickCSAndroidViewViewOnClickListener.setValue(click);
        }
        // Runs only when 0x4 is set; each value goes through UiConfig.getDp before ViewUtil
        // applies it, and cacheLine, divider1 and divider3 all get a width of 1 and a height of
        // 10.
        if ((dirtyFlags & 0x4L) != 0) {
            // fixed sizes, applied once after invalidateAll()
            ViewUtil.setLayoutWidth(this.cardBackground, UiConfig.getDp(326));
            ViewUtil.setLayoutHeight(this.cardBackground, UiConfig.getDp(355));
            ViewUtil.setMarginTop(this.cacheTitleText, UiConfig.getDp(19));
            ViewUtil.setLayoutWidth(this.clearAllCaches, UiConfig.getDp(70));
            ViewUtil.setLayoutWidth(this.cacheLine, UiConfig.getDp(1));
            ViewUtil.setLayoutHeight(this.cacheLine, UiConfig.getDp(10));
            ViewUtil.setLayoutWidth(this.divider1, UiConfig.getDp(1));
            ViewUtil.setLayoutHeight(this.divider1, UiConfig.getDp(10));
            ViewUtil.setLayoutWidth(this.divider3, UiConfig.getDp(1));
            ViewUtil.setLayoutHeight(this.divider3, UiConfig.getDp(10));
            ViewUtil.setLayoutWidth(this.loginButton, UiConfig.getDp(288));
            ViewUtil.setLayoutHeight(this.loginButton, UiConfig.getDp(38));
            ViewUtil.setMarginTop(this.loginButton, UiConfig.getDp(12));
            ViewUtil.setLayoutHeight(this.gameList, UiConfig.getDp(40));
            ViewUtil.setLayoutWidth(this.gameCsButton, UiConfig.getDp(70));
            ViewUtil.setLayoutWidth(this.noticeButton, UiConfig.getDp(70));
            ViewUtil.setLayoutWidth(this.userAgreementButton, UiConfig.getDp(70));
            ViewUtil.setLayoutHeight(this.userAgreementButton, UiConfig.getDp(36));
            ViewUtil.setMarginTop(this.loginTitleText, UiConfig.getDp(5));
            ViewUtil.setLayoutWidth(this.loginTitleImage, UiConfig.getDp(125));
            ViewUtil.setLayoutHeight(this.loginTitleImage, UiConfig.getDp(125));
            ViewUtil.setMarginTop(this.loginTitleImage, UiConfig.getDp(18));
        }
        // Uses the same 0x6 mask as the listener block; the before-login listener is attached
        // twice, to loginButton and to loginTitleImage.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clearAllCaches.setOnClickListener(clickOnClickCleanAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(clickOnClickBeforeLoginAndroidViewViewOnClickListener);
            this.gameCsButton.setOnClickListener(clickOnClickCSAndroidViewViewOnClickListener);
            this.noticeButton.setOnClickListener(clickOnClickNoticeAndroidViewViewOnClickListener);
            this.userAgreementButton.setOnClickListener(clickOnClickUserAgreementAndroidViewViewOnClickListener);
            this.loginTitleImage.setOnClickListener(clickOnClickBeforeLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickBeforeLogin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickUserAgreement(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickNotice(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickClean(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.selvalia.twsdk.business.home.CacheLoginFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickCS(arg0);
        }
    }
    // dirty flag: 0x2L click, 0x4L fixed values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
