/*
 * Concrete binding for fragment_permission. The constructor pulls eight views out of the inflated
 * tree, clears their tags and calls invalidateAll, so the first executeBindings applies
 * everything. mDirtyFlags uses two bits: invalidateAll sets 0x2, which means sizes and listeners,
 * and setHolder sets 0x1, which means listeners only. executeBindings takes a snapshot of the
 * flags and clears them under the object lock. It then sizes views with UiConfig.getDp through
 * ViewUtil and routes the agree and close buttons to the holder's openAppSettings and onClickBack.
 * Those calls go through listener objects that are created lazily and reused.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is reached through its binding index, with no extra id-only
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first binding pass that has a non-null holder, then reused for every later
     * holder, so rebinding allocates no new listener.
     */
    public BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;
    public ActionClickListener mHolderOpenAppSettingsAndroidViewViewOnClickListener;

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, filled from the layout's binding tags. The casts
        // in the next constructor depend on each index meaning the same view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. This matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapping used to locate these views, so the views are left without
        // binding tags.
        this.agreeButton.setTag(null);
        this.closeButton.setTag(null);
        this.leftDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.permissionList.setTag(null);
        this.rightDivider.setTag(null);
        this.descriptionText.setTag(null);
        // Ties this binding to the root view so a later bind(root) can find it.
        setRootTag(root);
        // The first pass must run with bit 0x2 so that sizes are applied even if no holder is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is replaced. No work is lost,
                // because 0x2 alone passes the 0x3 test that rewires listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder variable is recognized. Any other id returns false and leaves state
        // unchanged.
        if (BR.holder == variableId) {
            // A variable that is not a PermissionFragment throws ClassCastException here.
            setHolder((com.selvalia.twsdk.business.other.PermissionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.other.PermissionFragment Holder) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        // Schedules executeBindings rather than running it, so several setHolder calls before the
        // frame collapse into one pass.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setHolder that lands during this pass raises
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0f default is never used, because both reads and uses of this value sit under the
        // same 0x2 test.
        float holderVerticalX = 0.0f;
        ActionClickListener holderOpenAppSettingsAndroidViewViewOnClickListener1 = null;
        com.selvalia.twsdk.business.other.PermissionFragment holder = mHolder;
        BackClickListener holderOnClickBackAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // read UiConfig.VERTICAL.x
                holderVerticalX = UiConfig.VERTICAL.x;
        }
        // The mask 0x3 matches either bit. For example, after setHolder alone the flags are 0x1,
        // and 0x1 & 0x3 is not 0, so only the listener blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null holder both listener locals stay null, and the block below clears
                // the buttons' click handlers.
                if (holder != null) {
                    // read Holder.openAppSettings(android.view.View)
                    holderOpenAppSettingsAndroidViewViewOnClickListener1 = (((mHolderOpenAppSettingsAndroidViewViewOnClickListener == null) ? (mHolderOpenAppSettingsAndroidViewViewOnClickListener = new ActionClickListener()) : mHolderOpenAppSettingsAndroidViewViewOnClickListener).setFragment(holder));
                    // read Holder.onClickBack(android.view.View)
                    holderOnClickBackAndroidViewViewOnClickListener1 = (((mHolderOnClickBackAndroidViewViewOnClickListener == null) ? (mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mHolderOnClickBackAndroidViewViewOnClickListener).setFragment(holder));
                }
        }
        // Sizes depend only on UiConfig, not on the holder, so they are recomputed only on full
        // invalidation. A holder change alone, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Sets the title's width as a fraction of the constraint parent, taken from
            // UiConfig.VERTICAL.x.
            com.selvalia.twsdk.util.ViewUtil.layoutConstraintWidthPercent(this.titleView, holderVerticalX);
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.leftDivider, UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.leftDivider, UiConfig.getDp(30));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.agreeButton, UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.agreeButton, UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.agreeButton, UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.agreeButton, UiConfig.getDp(16));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.rightDivider, UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.rightDivider, UiConfig.getDp(30));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.permissionList, UiConfig.getDp(15));
            com.selvalia.twsdk.util.ViewUtil.setPaddingBottom(this.permissionList, UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.descriptionText, UiConfig.getDp(24));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.closeButton, UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.closeButton, UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.closeButton, UiConfig.getDp(9));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener may be null here, which removes any previous click handler from the
            // button.
            this.agreeButton.setOnClickListener(holderOpenAppSettingsAndroidViewViewOnClickListener1);
            this.closeButton.setOnClickListener(holderOnClickBackAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.other.PermissionFragment value;
        public ActionClickListener setFragment(com.selvalia.twsdk.business.other.PermissionFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller can pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openAppSettings(view); 
        }
    }
    /**
     * Same pattern as ActionClickListener, but a click is forwarded to
     * PermissionFragment.onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.business.other.PermissionFragment value;
        public BackClickListener setFragment(com.selvalia.twsdk.business.other.PermissionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    // dirty flags: 0x1 holder changed, 0x2 all bindings invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
