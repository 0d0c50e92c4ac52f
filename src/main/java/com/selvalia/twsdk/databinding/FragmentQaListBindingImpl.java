/*
 * Binds the QA list layout to a QaListDialog holder. It maps the inflated views and two included
 * layouts, applies fixed sizes, guide offsets and texts, and routes three click targets to the
 * holder. mDirtyFlags, guarded by synchronized(this), collects bits from setHolder, invalidateAll
 * and the included bindings' change callbacks. executeBindings takes and clears them at once and
 * updates only what those bits cover. Layout values are applied only on a full invalidate,
 * listeners also when the holder changes, and the two included bindings run their own pending work
 * at the end of each pass.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;

import com.selvalia.twsdk.R;

public class FragmentQaListBindingImpl extends FragmentQaListBinding  {

    /**
     * Slot 0, the root, contains the top navigation include in slot 7 and the tip include in slot
     * 8; the 9 slots match the array the constructor unpacks.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sTip_TopNavigation;
    static {
        ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(9);
        _includes.setIncludes(0, new String[] {"view_gh_top_navigation", "view_tip"},
            new int[] { 7, 8 }, new int[] { R.layout.view_gh_top_navigation, R.layout.view_tip });
        sTip_TopNavigation = _includes;
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    public BackClickListener backClickListener;
    /**
     * Null until the first pass that sees a non-null holder.
     */
    public RecordClickListener recordClickListener;
    public HistoryClickListener historyClickListener;

    public FragmentQaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array in the include table's index order, which the second
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sTip_TopNavigation, sViewsWithIds));
    }
    public FragmentQaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include: id 0 for tip and id 1 for
        // topNavigation in onFieldChange. Index order differs from parameter order; e.g. the tip
        // include comes from index 8 but is the first argument.
        super(bindingComponent, root, 2
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[7]
            );
        // Each include is registered as a child, and each plain view has the tag that mapBindings
        // used cleared.
        setContainedBinding(this.tip);
        this.title.setTag(null);
        this.actionText.setTag(null);
        this.startGuide.setTag(null);
        this.historyButton.setTag(null);
        this.endGuide.setTag(null);
        this.container.setTag(null);
        this.list.setTag(null);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        // Leaves only bit 0x8 set in place of the all-ones initializer, so the first pass applies
        // both the layout values and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x8 is in both masks executeBindings tests, so earlier
                // holder bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        topNavigation.invalidateAll();
        tip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either include still has work; own flags are checked under the
        // lock before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (tip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than holderId is rejected with false.
            if (BR.holderId == variableId) {
                setHolder((qa.QaListDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable qa.QaListDialog Holder) {
        // A null holder still sets bit 0x4, so the next pass clears all three click listeners.
        this.holder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes share the owner given here.
        topNavigation.setLifecycleOwner(owner);
        tip.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id assigned to each include; ids other than 0 and 1 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTip((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 1 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTip(com.selvalia.twsdk.databinding.ViewTipBinding Tip, int fieldId) {
        // Only BR.fieldId changes count. They set bit 0x1 here or 0x2 below, and these bits keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigation, int fieldId) {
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
        // Copying and zeroing under the lock keeps any bits set during the update for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qa.QaListDialog holder = this.holder;
        // These stay null without a holder; null values then remove the listeners below.
        BackClickListener holderBackClick = null;
        RecordClickListener holderUnansweredClick = null;
        HistoryClickListener holderAnsweredClick = null;

        // Mask 0xc is holder (0x4) plus invalidate-all (0x8). Example: the first pass has flags
        // 0x8, so 0x8 & 0xc = 0x8 builds the listeners if a holder is already set, and 0x8 & 0x8
        // also applies the layout values.
        if ((dirtyFlags & 0xcL) != 0 && holder != null) {
            // listener objects are created once and reused for every holder
            if (this.backClickListener == null) {
                this.backClickListener = new BackClickListener();
            }
            holderBackClick = this.backClickListener.setHolder(holder);
            if (this.recordClickListener == null) {
                this.recordClickListener = new RecordClickListener();
            }
            holderUnansweredClick = this.recordClickListener.setHolder(holder);
            if (this.historyClickListener == null) {
                this.historyClickListener = new HistoryClickListener();
            }
            holderAnsweredClick = this.historyClickListener.setHolder(holder);
        }

        // Applied only on a full invalidate; a later setHolder alone (0x4) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.tip.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(10));
                this.tip.setTipText(getRoot().getResources().getString(R.string.gh_qa_list_history_tip));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.title, com.selvalia.twsdk.business.UiConfig.getDp(96));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.title, com.selvalia.twsdk.business.UiConfig.getDp(9));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.actionText, com.selvalia.twsdk.business.UiConfig.getDp(40));
                // Both guides sit UiConfig.getDp(22) in from their edges, one measured from the
                // start and one from the end.
                com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.startGuide, com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.historyButton, com.selvalia.twsdk.business.UiConfig.getDp(40));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.historyButton, com.selvalia.twsdk.business.UiConfig.getDp(36));
                com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.endGuide, com.selvalia.twsdk.business.UiConfig.getDp(22));
                com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.list, com.selvalia.twsdk.business.UiConfig.getDp(60));
                com.selvalia.twsdk.util.ViewUtil.setPaddingHorizontal(this.list, com.selvalia.twsdk.business.UiConfig.getDp(16));
                com.selvalia.twsdk.util.ViewUtil.setPaddingTop(this.list, com.selvalia.twsdk.business.UiConfig.getDp(3));
                com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.topNavigation.getRoot(), com.selvalia.twsdk.business.UiConfig.getDp(50));
                this.topNavigation.setTheShowBack(true);
                this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_cs_record));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // actionText forwards to onUnansweredClick and historyButton to onAnsweredClick,
            // matching the adapters built above.
            this.actionText.setOnClickListener(holderUnansweredClick);
            this.historyButton.setOnClickListener(holderAnsweredClick);
            this.topNavigation.setTheOnClick(holderBackClick);
        }
        // Includes run last so the tip text, back arrow, title text and click handler set above
        // reach their views in this pass.
        executeBindingsOn(topNavigation);
        executeBindingsOn(tip);
    }

    // listener classes
    public static class BackClickListener implements android.view.View.OnClickListener {
        public qa.QaListDialog value;
        public BackClickListener setHolder(qa.QaListDialog object) {
            this.value = object;
            // A null holder yields a null listener, so no view is left with an adapter whose
            // onClick would dereference null.
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the holder set by the last rebind.
            this.value.onClickBack(arg0); 
        }
    }
    public static class RecordClickListener implements android.view.View.OnClickListener {
        public qa.QaListDialog value;
        public RecordClickListener setHolder(qa.QaListDialog object) {
            this.value = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Unlike the class name suggests, this forwards to onUnansweredClick on the holder.
            this.value.onUnansweredClick(arg0); 
        }
    }
    public static class HistoryClickListener implements android.view.View.OnClickListener {
        public qa.QaListDialog value;
        public HistoryClickListener setHolder(qa.QaListDialog object) {
            this.value = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnsweredClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): topNavigation
        flag 2 (0x4L): holder
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
