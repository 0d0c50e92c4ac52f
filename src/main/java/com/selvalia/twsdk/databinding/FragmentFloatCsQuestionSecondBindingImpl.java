/*
 * Concrete binding for the second question screen. After mapping the view tree, it tracks pending
 * work as bits in mDirtyFlags and, in executeBindings, applies fixed sizes and texts and wires
 * three click listeners to the CsQuestionSecondDialog holder. It has three child bindings
 * (navigation, tip and send button) and forwards invalidation, pending checks, lifecycle owner and
 * execution to them in that order. Flags are copied and cleared under the instance lock before any
 * view is touched, and listener objects are cached and re-pointed at each new holder.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import callbacks.CsQuestionSecondDialog;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatCsQuestionSecondBindingImpl extends FragmentFloatCsQuestionSecondBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, as passed to mapBindings. The root hosts navigation (6) and tip (7), slot 3
        // hosts the send button (8), and slot 9 holds the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation", "view_tip"},
            new int[] {6, 7},
            new int[] {R.layout.view_gh_top_navigation, R.layout.view_tip});
        sIncludes.setIncludes(3, 
            new String[] {"view_select_change_button"},
            new int[] {8},
            new int[] {R.layout.view_select_change_button});
        // R.id.expand_0 lands in slot 9, which the constructor passes on as contentView. This is
        // why contentView is the one view field whose tag is not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_0, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public FirstClickListener mHolderOnFirstClickAndroidViewViewOnClickListener;
    @Nullable
    public BackClickListener mHolderOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    public SecondClickListener mHolderOnSecondClickAndroidViewViewOnClickListener;

    public FragmentFloatCsQuestionSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFloatCsQuestionSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, matching cases 0 to 2 in onFieldChange. Slot order
        // differs from field order; for example, inputEdit is slot 1 and tipBinding slot 7.
        super(bindingComponent, root, 3
            , (ViewTipBinding) bindings[7], (LinearLayout) bindings[3], (CustomTextView) bindings[5], (View) bindings[9]
            , (View) bindings[2], (View) bindings[4], (EditText) bindings[1], (ViewSelectChangeButtonBinding) bindings[8]
            , (ViewGhTopNavigationBinding) bindings[6]
            );
        setContainedBinding(this.tipBinding);
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        this.spacerView.setTag(null);
        this.dotView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputEdit.setTag(null);
        setContainedBinding(this.sendButton);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        // Runs last, because it touches the three child bindings registered just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is left. As part of mask 0x18 it also makes the next pass resolve
                // listeners, which stay null while no holder is set.
                mDirtyFlags = 0x10L;
        }
        topNavigation.invalidateAll();
        tipBinding.invalidateAll();
        sendButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The first dirty source found returns true: own flags first, then navigation, tip and
        // send button.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (tipBinding.hasPendingBindings()) {
            return true;
        }
        if (sendButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.holderId return false; a holder of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((CsQuestionSecondDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable CsQuestionSecondDialog Holder) {
        // Example: setHolder(h) on a clean binding leaves flags at 0x8, which passes the 0x18 test
        // but not the 0x10 test, so only listeners are rebuilt.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children share this owner, so observable data inside the includes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        tipBinding.setLifecycleOwner(lifecycleOwner);
        sendButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId outside 0 to 2 returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onTipChange((ViewTipBinding) object, fieldId);
            case 1 :
                return onSelectChangeButtonChange((ViewSelectChangeButtonBinding) object, fieldId);
            case 2 :
                return onTopNavigationChange((ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits here differ from the first screen's: tip 0x1, send button 0x2, topNavigation 0x4. Only
     * changes reported as BR.fieldId raise them.
     */
    public final boolean onTopNavigationChange(ViewGhTopNavigationBinding ViewGhTopNavigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChange(ViewTipBinding ViewTip, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChangeButtonChange(ViewSelectChangeButtonBinding ViewSelectChangeButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Clearing inside the same lock as the read keeps a bit raised afterwards for the next
            // pass.
            mDirtyFlags = 0;
        }
        // One read of the holder serves the whole pass, even if setHolder runs concurrently.
        CsQuestionSecondDialog holder = mHolder;
        FirstClickListener holderOnFirstClickAndroidViewViewOnClickListener = null;
        BackClickListener holderOnBackClickAndroidViewViewOnClickListener = null;
        SecondClickListener holderOnSecondClickAndroidViewViewOnClickListener = null;

        // 0x18 combines the holder bit (0x8) and the full-invalidation bit (0x10). With a null
        // holder the locals stay null and the views lose their listeners.
        if ((dirtyFlags & 0x18L) != 0) {



                if (holder != null) {
                    // read holder::onAskClick
                    holderOnFirstClickAndroidViewViewOnClickListener = ((mHolderOnFirstClickAndroidViewViewOnClickListener == null) ? (mHolderOnFirstClickAndroidViewViewOnClickListener = new FirstClickListener()) : mHolderOnFirstClickAndroidViewViewOnClickListener).setValue(holder);
                    // read holder::onClickBack
                    holderOnBackClickAndroidViewViewOnClickListener = ((mHolderOnBackClickAndroidViewViewOnClickListener == null) ? (mHolderOnBackClickAndroidViewViewOnClickListener = new BackClickListener()) : mHolderOnBackClickAndroidViewViewOnClickListener).setValue(holder);
                    // read holder::onNextClick
                    holderOnSecondClickAndroidViewViewOnClickListener = ((mHolderOnSecondClickAndroidViewViewOnClickListener == null) ? (mHolderOnSecondClickAndroidViewViewOnClickListener = new SecondClickListener()) : mHolderOnSecondClickAndroidViewViewOnClickListener).setValue(holder);
                }
        }
        // Applied only after invalidateAll, never on a holder change alone. Sizes go through
        // UiConfig.getDp, and the texts are read from the root view's resources.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewUtil.setMarginTop(this.tipBinding.getRoot(), UiConfig.getDp(14));
            this.tipBinding.setTipText(getRoot().getResources().getString(R.string.gh_question_des_tip));
            ViewUtil.setPaddingHorizontal(this.contentLayout, UiConfig.getDp(14));
            ViewUtil.setLayoutHeight(this.actionText, UiConfig.getDp(40));
            ViewUtil.setLayoutHeight(this.spacerView, UiConfig.getDp(132));
            ViewUtil.setLayoutWidth(this.dotView, UiConfig.getDp(10));
            ViewUtil.setLayoutHeight(this.dotView, UiConfig.getDp(10));
            ViewUtil.setPaddingHorizontal(this.mboundView0, UiConfig.getDp(22));
            ViewUtil.setPaddingTop(this.mboundView0, UiConfig.getDp(50));
            ViewUtil.setPaddingBottom(this.mboundView0, UiConfig.getDp(48));
            ViewUtil.setMarginTop(this.inputEdit, UiConfig.getDp(26));
            ViewUtil.setPadding(this.inputEdit, UiConfig.getDp(5));
            ViewUtil.setLayoutHeight(this.sendButton.getRoot(), UiConfig.getDp(40));
            this.sendButton.setTheShowText(getRoot().getResources().getString(R.string.gh_question_send));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.wg_cs_qa_conversation_second));
        }
        // Uses the same mask as the block above, so a null holder clears all three handlers
        // together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionText.setOnClickListener(holderOnSecondClickAndroidViewViewOnClickListener);
            this.sendButton.setTheOnClick(holderOnFirstClickAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(holderOnBackClickAndroidViewViewOnClickListener);
        }
        // Children run after their texts and handlers were set above, so those values show in this
        // same pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(tipBinding);
        executeBindingsOn(sendButton);
    }
    /**
     * The listener classes differ only in which holder method onClick calls. A listener returned
     * by setValue holds a non-null value at that moment.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public CsQuestionSecondDialog value;
        public FirstClickListener setValue(CsQuestionSecondDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAskClick(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public CsQuestionSecondDialog value;
        public BackClickListener setValue(CsQuestionSecondDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public CsQuestionSecondDialog value;
        public SecondClickListener setValue(CsQuestionSecondDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): selectChangeButton
        flag 2 (0x4L): topNavigation
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
