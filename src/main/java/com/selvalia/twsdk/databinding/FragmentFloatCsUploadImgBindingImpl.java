/*
 * Binds the upload-image screen: it resolves the root, two guidelines, a bottom text view and five
 * included layouts into a 10-slot array, then drives their state with a bit mask of dirty flags.
 * Setters and child-change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock and applies the work those bits select. Bit 0x40 (full
 * invalidate) applies fixed sizes, margins and texts. Bits 0x20 or 0x40 rewire three cached click
 * adapters that forward select, send and back clicks to the current UploadClickHandler. Each pass
 * ends by executing the five nested bindings.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentFloatCsUploadImgBindingImpl extends FragmentFloatCsUploadImgBinding{

    /**
     * Registers the five layouts included under the root (index 0) at binding slots 4 to 8, in the
     * order topNavigation, verticalImages, horizontalImages, viewTip, selectChangeButton. The 10
     * is the total number of binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"view_gh_top_navigation", "fragment_float_cs_upload_img_v", "fragment_float_cs_upload_img_h", "view_tip", "view_select_change_button"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {R.layout.view_gh_top_navigation, R.layout.fragment_float_cs_upload_img_v,
                        R.layout.fragment_float_cs_upload_img_h, R.layout.view_tip, R.layout.view_select_change_button});
        // Lets mapBindings find the view with id img_show_bottom and place it in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_show_bottom, 9);
    }
    /**
     * Listener adapters are created the first time a non-null holder is bound and are reused on
     * later passes, so a rebind does not allocate new listeners.
     */
    @Nullable
    public SelectClickListener mHolderSelectAndroidViewViewOnClickListener;
    @Nullable
    public SendClickListener mHolderSendAndroidViewViewOnClickListener;
    @Nullable
    public BackClickListener mHolderOnClickBackAndroidViewViewOnClickListener;

    public FragmentFloatCsUploadImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-entry array from sIncludes and
        // sViewsWithIds; the other constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFloatCsUploadImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per nested binding, matching cases 0 to
        // 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[7]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgHBinding) bindings[6]
            , (com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgVBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[8]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[4]
            );
        // These calls need the fields, so they must follow super(), which assigns them.
        this.imgShowBottom.setTag(null);
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.rootLayout.setTag(null);
        // Marks each nested binding as contained by this one; they are later driven from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.topNavigation);
        setContainedBinding(this.verticalImages);
        setContainedBinding(this.horizontalImages);
        setContainedBinding(this.viewTip);
        setContainedBinding(this.selectChangeButton);
        setRootTag(root);
        // Leaves the mask at 0x40, so the first executeBindings applies the fixed layout values
        // and also wires the listeners, since 0x40 is inside the 0x60 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, and that is enough. Both blocks in
                // executeBindings test masks that contain 0x40, so a pending 0x20 needs no
                // separate bit.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated first, and then a single rebind is requested for the whole
        // tree.
        topNavigation.invalidateAll();
        verticalImages.invalidateAll();
        horizontalImages.invalidateAll();
        viewTip.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each child in turn. The method
            // returns true at the first child that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (verticalImages.hasPendingBindings()) {
            return true;
        }
        if (horizontalImages.hasPendingBindings()) {
            return true;
        }
        if (viewTip.hasPendingBindings()) {
            return true;
        }
        if (selectChangeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the holder variable is accepted. Any other id returns false and stores nothing, and
        // a value of another type fails the cast with ClassCastException.
        if (BR.holderId == variableId) {
            setHolder((callbacks.UploadClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with a clean mask, setHolder(h) leaves 0x20. The next pass tests 0x20 & 0x60 as
     * non-zero, so the listeners are rewired. It tests 0x20 & 0x40 as zero, so the sizes and texts
     * are not reapplied.
     */
    public void setHolder(@Nullable callbacks.UploadClickHandler Holder) {
        this.holder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Super runs first, then every nested binding gets the same owner, so the whole tree
        // observes under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        verticalImages.setLifecycleOwner(lifecycleOwner);
        horizontalImages.setLifecycleOwner(lifecycleOwner);
        viewTip.setLifecycleOwner(lifecycleOwner);
        selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the nested binding: 0 horizontalImages, 1 verticalImages, 2
        // selectChangeButton, 3 viewTip, 4 topNavigation. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onHorizontalChanged((com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgHBinding) object, fieldId);
            case 1 :
                return onVerticalChanged((com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgVBinding) object, fieldId);
            case 2 :
                return onSelectButtonChanged((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 3 :
                return onTipChanged((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 4 :
                return onTopNavigationChanged((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onHorizontalChanged(com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgHBinding object, int fieldId) {
        // Only a change reported as BR.fieldId sets this binding's bit and returns true; any other
        // property id returns false and leaves the mask as it is.
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onVerticalChanged(com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgVBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSelectButtonChanged(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onTipChanged(com.selvalia.twsdk.databinding.ViewTipBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    public final boolean onTopNavigationChanged(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding object, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step keeps bits set while this pass runs
            // for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holder is read once into a local, so all three adapters in this pass bind the same
        // handler even if setHolder runs meanwhile.
        callbacks.UploadClickHandler holder = this.holder;
        android.view.View.OnClickListener holderSendAndroidViewViewOnClickListener = null;
        SelectClickListener holderSelectAndroidViewViewOnClickListener = null;
        BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;

        // 0x60 is the holder bit 0x20 plus the full-invalidate bit 0x40. If holder is null the
        // three locals stay null, and the later block removes the click listeners.
        if ((dirtyFlags & 0x60L) != 0) {



                if (holder != null) {
                    // Each cached adapter is created on first use, and its setValue then points it
                    // at the current holder and returns the adapter itself.
                    holderSelectAndroidViewViewOnClickListener = (((mHolderSelectAndroidViewViewOnClickListener == null) ? (mHolderSelectAndroidViewViewOnClickListener = new SelectClickListener()) : mHolderSelectAndroidViewViewOnClickListener).setValue(holder));
                    holderSendAndroidViewViewOnClickListener = (((mHolderSendAndroidViewViewOnClickListener == null) ? (mHolderSendAndroidViewViewOnClickListener = new SendClickListener()) : mHolderSendAndroidViewViewOnClickListener).setValue(holder));
                    holderOnClickBackAndroidViewViewOnClickListener = (((mHolderOnClickBackAndroidViewViewOnClickListener == null) ? (mHolderOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mHolderOnClickBackAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Runs only on full invalidation. It passes UiConfig.getDp results for margins, heights
        // and guideline offsets, sets the tip and button texts from string resources, and turns on
        // the back button in the top navigation.
        if ((dirtyFlags & 0x40L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.viewTip.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(10));
            this.viewTip.setTipText(getRoot().getResources().getString(R.string.gh_cs_sample_cs_select_img_style_tip));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.imgShowBottom,
                    com.selvalia.twsdk.business.UiConfig.getDp(40));
                com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.imgShowBottom,
                    com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.imgShowBottom,
                    com.selvalia.twsdk.business.UiConfig.getDp(48));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.horizontalImages.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(36));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.verticalImages.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(36));
                com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.startGuideline,
                    com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.endGuideline,
                    com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(40));
                com.selvalia.twsdk.util.ViewUtil.setMarginHorizontal(this.selectChangeButton.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(14));
                com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.selectChangeButton.getRoot(),
                    com.selvalia.twsdk.business.UiConfig.getDp(10));
            this.selectChangeButton.setTheShowText(getRoot().getResources().getString(R.string.gh_question_send));
            this.topNavigation.setTheShowBack(true);
        }
        // Runs under the same 0x60 test as the listener setup above, so each view gets either the
        // freshly bound adapter or null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.imgShowBottom.setOnClickListener(holderSelectAndroidViewViewOnClickListener);
            this.selectChangeButton.setTheOnClick(holderSendAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // Nested bindings are executed only after their variables and listeners have been set
        // above, so they see the values from this pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(verticalImages);
        executeBindingsOn(horizontalImages);
        executeBindingsOn(viewTip);
        executeBindingsOn(selectChangeButton);
    }
    // Listener Stub Implementations
    public static class SelectClickListener implements android.view.View.OnClickListener{
        public callbacks.UploadClickHandler value;
        /**
         * Returns the adapter only for a non-null handler. A null value yields a null listener, so
         * the view is cleared instead of wired to nothing.
         */
        public SelectClickListener setValue(callbacks.UploadClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whatever handler setValue last stored.
            this.value.onClickSelect(arg0); 
        }
    }
    public static class SendClickListener implements android.view.View.OnClickListener{
        public callbacks.UploadClickHandler value;
        public SendClickListener setValue(callbacks.UploadClickHandler value) {
            this.value = value;
            // Same rule as the other adapters: a null handler gives a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's send action; this adapter is attached to
            // selectChangeButton.
            this.value.onClickSend(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public callbacks.UploadClickHandler value;
        public BackClickListener setValue(callbacks.UploadClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's back action; this adapter is attached to topNavigation.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontalImages
        flag 1 (0x2L): verticalImages
        flag 2 (0x4L): selectChangeButton
        flag 3 (0x8L): viewTip
        flag 4 (0x10L): topNavigation
        flag 5 (0x20L): holder
        flag 6 (0x40L): null
    flag mapping end*/
}
