/*
 * Binds a float_button_cover view tree of six slots, including the nested float_button_cover_show
 * binding and one view found by id. A click on the cover container calls
 * FloatButtonHolder.onClickBall. A close listener that calls onClickX is handed to the nested
 * binding as its theOnClick. mDirtyFlags uses 0x1 for a nested-binding change, 0x2 for a holder
 * change and 0x4 for full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also act on showBinding, so the included panel stays in step.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.floatbutton.FloatButtonHolder;
import com.selvalia.twsdk.R;

public class FloatButtonCoverBindingImpl extends FloatButtonCoverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the six binding slots; the entry says that the view at slot 0
        // contains an include of float_button_cover_show whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"float_button_cover_show"}
            , new int[] {4}
            , new int[] {R.layout.float_button_cover_show});
        sViewsWithIds = new android.util.SparseIntArray();
        // imageview_ball_icon is found by its id rather than by a tag and is placed in slot 5,
        // which is why its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.imageview_ball_icon, 5);
    }
    /**
     * The listeners are created once on the first bind with a non-null holder, then reused with
     * withValue swapping the holder.
     */
    public FloatButtonCoverBindingImpl.CloseClickListener mHolderOnClickXAndroidViewViewOnClickListener;
    public FloatButtonCoverBindingImpl.BallClickListener mHolderOnClickBallAndroidViewViewOnClickListener;

    // Listener Stub Implementations
    public static class BallClickListener implements android.view.View.OnClickListener {
        public FloatButtonHolder value;
        public BallClickListener withValue(FloatButtonHolder value) {
            this.value = value;
            // A null holder gives a null listener, so the target view gets no click handler rather
            // than one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's onClickBall.
            this.value.onClickBall(arg0); 
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener {
        public FloatButtonHolder value;
        public CloseClickListener withValue(FloatButtonHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's onClickX.
            this.value.onClickX(arg0); 
        }
    }
    // End Listener Stub Implementations
    
    public FloatButtonCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 showContainer (the root ConstraintLayout), 1 floatingIcon, 2 coverContainer, 3
        // badgeIcon, 4 the included showBinding and 5 ballIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FloatButtonCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nested binding with local id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.FloatButtonCoverShowBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.coverContainer.setTag(null);
        this.showContainer.setTag(null);
        // Registers showBinding as a child of this binding, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.showBinding);
        this.badgeIcon.setTag(null);
        this.floatingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-invalidation bit; the mask 0x6 used for the listeners
                // includes it, so the listeners are still rewired.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its next pass is a full one as well.
        showBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested panel counts as pending for this binding.
        if (showBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((FloatButtonHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable FloatButtonHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // ORed in, so a full invalidation that is still pending is kept alongside the holder
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        showBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested showBinding registered through the constructor's
                // field count.
                return onShowBindingChange((FloatButtonCoverShowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onShowBindingChange(FloatButtonCoverShowBinding ShowBinding, int fieldId) {
        // Only a change reported with BR.fieldId sets flag 0x1 and counts as handled; any other
        // field id returns false.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        FloatButtonHolder holder = mHolder;
        android.view.View.OnClickListener holderOnClickXAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderOnClickBallAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a holder change and full invalidation. For example, after only setHolder
        // the flags are 0x2, so the listeners are rebuilt and the 0x4 dimension block is skipped;
        // with flags of 0x1 alone both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (holder != null) {
                // read holder::onClickX
                holderOnClickXAndroidViewViewOnClickListener = (((mHolderOnClickXAndroidViewViewOnClickListener == null) ? (mHolderOnClickXAndroidViewViewOnClickListener = new FloatButtonCoverBindingImpl.CloseClickListener()) : mHolderOnClickXAndroidViewViewOnClickListener).withValue(holder));
                // read holder::onClickBall
                holderOnClickBallAndroidViewViewOnClickListener = (((mHolderOnClickBallAndroidViewViewOnClickListener == null) ? (mHolderOnClickBallAndroidViewViewOnClickListener = new FloatButtonCoverBindingImpl.BallClickListener()) : mHolderOnClickBallAndroidViewViewOnClickListener).withValue(holder));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.coverContainer.setOnClickListener(holderOnClickBallAndroidViewViewOnClickListener);
            // The close listener becomes the nested binding's theOnClick variable; a null holder
            // passes null there as well.
            this.showBinding.setTheOnClick(holderOnClickXAndroidViewViewOnClickListener);
        }
        // The sizes are constants, applied only on full invalidation; for example, coverContainer
        // gets UiConfig.getDp(55) for both width and height and UiConfig.getDp(20) for its start
        // and top margins.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.coverContainer, UiConfig.getDp(55));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.coverContainer, UiConfig.getDp(55));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.coverContainer, UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.coverContainer, UiConfig.getDp(20));
            // Margins for the included panel go on its root view, because showBinding itself is
            // not a view.
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.showBinding.getRoot(), UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.showBinding.getRoot(), UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.badgeIcon, UiConfig.getDp(13));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.badgeIcon, UiConfig.getDp(13));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.badgeIcon, UiConfig.getDp(2));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.badgeIcon, UiConfig.getDp(2));
            com.selvalia.twsdk.util.ViewUtil.setPadding(this.badgeIcon, UiConfig.getDp(1));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.floatingIcon, UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.floatingIcon, UiConfig.getDp(70));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.floatingIcon, UiConfig.getDp(60));
        }
        // The nested binding runs its own pending work after this binding's, so the theOnClick set
        // above is applied in the same pass.
        executeBindingsOn(showBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBinding
        flag 1 (0x2L): holder
        flag 2 (0x4L): full invalidation
    flag mapping end*/
}
