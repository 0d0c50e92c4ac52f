/*
 * Binds the level popup layout. mapBindings fills 25 view slots, the constructor hands them to the
 * parent binding and clears their tags, and invalidateAll queues a first pass of executeBindings.
 * That pass sets margins, heights and widths on the title, dividers, info, tip, message, level
 * values and level container through ViewUtil and UiConfig.getDp, and it attaches the confirm
 * button's listener. The bound holder is not read while binding; onItemClick reads it at click
 * time and dismisses it. mDirtyFlags is guarded by synchronizing on the binding and carries
 * pending work between setHolder, invalidateAll and executeBindings.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

import popwindow.PopWindowHolder;

import app.ui.click.IndexClickListener;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

/**
 * Binding for the level popup layout. It implements IndexClickCallback so that the confirm
 * button's click comes back through onItemClick.
 */
public class LevelPopWindowBindingImpl extends LevelPopWindowBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 15
        // to 24 of the bindings array; slots 0 to 14 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.root, 15);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.the1, 16);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.guest_des, 17);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.other_des, 18);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.level1, 19);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.level2, 20);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.level3, 21);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.level4, 22);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.level5, 23);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.level6, 24);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public LevelPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used by the
        // tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LevelPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the slot numbers must agree with the layout's tags and
        // with sViewsWithIds; a mismatch gives a ClassCastException or binds the wrong view. A
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Once a view's slot is filled, the tag mapBindings matched on is cleared, which frees the
        // view's tag.
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.verticalDivider.setTag(null);
        this.horizontalDivider.setTag(null);
        this.infoText.setTag(null);
        this.level1Value.setTag(null);
        this.level2Value.setTag(null);
        this.level3Value.setTag(null);
        this.level4Value.setTag(null);
        this.level5Value.setTag(null);
        this.level6Value.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        this.levelContainer.setTag(null);
        this.messageText.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        // Runs last so that every view field is assigned before the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x2 layout pass is left pending; this also
                // replaces the field's initial -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setHolder, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.holderId is accepted; any other id returns false so the caller can tell the
        // layout has no such variable.
        if (BR.holderId == variableId) {
            setHolder((PopWindowHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable PopWindowHolder Holder) {
        this.holder = Holder;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new holder changes no view; the holder only
            // becomes the window that onItemClick dismisses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setHolder or invalidateAll that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so these sizes are applied at construction and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewUtil.setMarginTop(this.titleText, UiConfig.getDp(65));
                ViewUtil.setLayoutHeight(this.confirmButton, UiConfig.getDp(40));
                ViewUtil.setMarginHorizontal(this.confirmButton, UiConfig.getDp(36));
                ViewUtil.setMarginBottom(this.confirmButton, UiConfig.getDp(48));
                // The click listener is attached in the same first pass as the sizing, not in the
                // constructor.
                this.confirmButton.setOnClickListener(clickListener);
                ViewUtil.setLayoutWidth(this.verticalDivider, UiConfig.getDp(1));
                ViewUtil.setMarginTop(this.verticalDivider, UiConfig.getDp(27));
                ViewUtil.setMarginBottom(this.verticalDivider, UiConfig.getDp(19));
                ViewUtil.setLayoutHeight(this.horizontalDivider, UiConfig.getDp(1));
                ViewUtil.setMarginHorizontal(this.horizontalDivider, UiConfig.getDp(60));
                ViewUtil.setMarginTop(this.horizontalDivider, UiConfig.getDp(42));
                ViewUtil.setMarginTop(this.infoText, UiConfig.getDp(36));
                ViewUtil.setMarginStart(this.level1Value, UiConfig.getDp(5));
                ViewUtil.setMarginStart(this.level2Value, UiConfig.getDp(5));
                ViewUtil.setMarginStart(this.level3Value, UiConfig.getDp(5));
                ViewUtil.setMarginStart(this.level4Value, UiConfig.getDp(5));
                ViewUtil.setMarginStart(this.level5Value, UiConfig.getDp(5));
                ViewUtil.setMarginStart(this.level6Value, UiConfig.getDp(5));
                ViewUtil.setMarginTop(this.tipText, UiConfig.getDp(12));
                ViewUtil.setMarginTop(this.levelContainer, UiConfig.getDp(42));
                ViewUtil.setMarginBottom(this.levelContainer, UiConfig.getDp(76));
                ViewUtil.setMarginTop(this.messageText, UiConfig.getDp(35));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // the confirm button closes the popup window
        PopupWindow holder = this.holder;
        // The field is copied into a local first, so the null check and dismiss see the same
        // holder. sourceId and the view are not consulted, so every callback closes the window.
        if (holder != null) {
            holder.dismiss();
        }
    }
    // dirty flag: 0x1 holder changed, 0x2 layout values pending
    public long mDirtyFlags = -1L;
}
