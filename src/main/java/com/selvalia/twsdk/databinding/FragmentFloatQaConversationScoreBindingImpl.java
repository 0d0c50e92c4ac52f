/*
 * Binds the layout that shows a row of ten star images, and sizes each star on the first binding
 * pass. The constructors find the views in the inflated tree and hand them to the base class, then
 * call invalidateAll so that executeBindings later applies 12dp square sizes and a 6dp start
 * margin to every star. The only state is mDirtyFlags, guarded by synchronized(this). Bit 0x2 is
 * the only bit read, and only invalidateAll sets it, so sizing is redone only after a full
 * invalidation. The holder can be stored, but no binding reads it.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class FragmentFloatQaConversationScoreBindingImpl extends FragmentFloatQaConversationScoreBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 15 so mapBindings can place views that it finds by id
     * rather than by binding tag. Slots 0 to 10 are filled from tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.score_over, 11);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.one_root, 12);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.one, 13);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.two_root, 14);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.two, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view into an array of 16 slots, one per index used below. The
     * count must cover the highest index (15), or the casts in the other constructor would read
     * past the array.
     */
    public FragmentFloatQaConversationScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type and passed in the order the base constructor declares,
     * so the slot numbers and types must match the layout. Passing 0 local fields means no
     * observable fields are tracked.
     */
    public FragmentFloatQaConversationScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 is the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the tagged views, so they no longer
        // carry binding markers once bound.
        this.rootLayout.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.star6.setTag(null);
        this.star7.setTag(null);
        this.star8.setTag(null);
        this.star9.setTag(null);
        this.star10.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass. This replaces the all-ones starting value of mDirtyFlags with
        // just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags outright rather than OR-ing them in is harmless here, because 0x2 is
        // the only bit that executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so it sees a
        // consistent value.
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
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaScoreViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaScoreViewHolder Holder) {
        this.holder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll arriving after the
        // copy sets the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll. For example, the constructor's call leaves the flags at 0x2,
        // so the first pass sizes all ten stars, and later passes skip this block until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star1,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star1,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star1,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star2,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star2,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star2,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star3,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star3,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star3,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star4,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star4,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star4,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star5,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star5,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star5,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star6,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star6,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star6,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star7,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star7,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star7,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star8,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star8,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star8,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star9,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star9,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star9,com.selvalia.twsdk.business.UiConfig.getDp(6));
                com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.star10,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.star10,com.selvalia.twsdk.business.UiConfig.getDp(12));
                com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.star10,com.selvalia.twsdk.business.UiConfig.getDp(6));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
