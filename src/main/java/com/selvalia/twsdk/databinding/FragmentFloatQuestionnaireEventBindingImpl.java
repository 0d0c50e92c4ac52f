/*
 * Binds the questionnaire event layout to a QuestionnaireEventDialog holder. It maps the inflated
 * tree into a fifteen-slot array and registers the top navigation and the select/change button as
 * child bindings. A dirty-bit word, guarded by the object lock, records which parts need
 * rebinding. Each rebind pass wires the select/change button to the holder's onNextClick and the
 * top navigation to onClickBack, then applies fixed sizes and margins when the static bit is set.
 * Finally it runs both child bindings.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatQuestionnaireEventBindingImpl extends FragmentFloatQuestionnaireEventBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fifteen slots are: 0 for the outer LinearLayout, 9 and 10 for the included bindings,
        // and 11 to 14 for the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {9},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        // The select/change button include sits inside slot 1, the ConstraintLayout that the
        // superclass exposes as rootLayout.
        sIncludes.setIncludes(1, 
            new String[] {"view_select_change_button"},
            new int[] {10},
            new int[] {com.selvalia.twsdk.R.layout.view_select_change_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.left_line, 11);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.right_line, 12);
        // current_root fills slot 13, which is passed to the superclass as contentContainer;
        // order_info fills slot 14, which becomes orderInfo.
        sViewsWithIds.put(com.selvalia.twsdk.R.id.current_root, 13);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.order_info, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout3;
    // holder listeners
    @Nullable
    public EditClickListener editClickListener;
    @Nullable
    public BackClickListener backClickListener;
    // ViewDataBinding
    // bits: 0x1 select button, 0x2 top navigation, 0x4 holder, 0x8 static layout values
    public long mDirtyFlags = -1L;

    public FragmentFloatQuestionnaireEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array from the include and id tables above, and the other
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentFloatQuestionnaireEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child fields, matching ids 0 and 1 in onFieldChange. The
        // guidelines and the other views found by id (slots 11 to 14) keep their tags below.
        super(bindingComponent, root, 2
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[3]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[9]
            );
        // Clearing the tag removes the lookup marker from each view that was found by tag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        this.answerEdit.setTag(null);
        this.sectionTitle.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setContainedBinding(this.selectChangeButton);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        // This sets the static bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set here, but because 0x8 falls inside the 0xc mask, the
                // next pass also wires the listeners.
                mDirtyFlags = 0x8L;
        }
        topNavigation.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (selectChangeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than holderId returns false. The value for holderId is cast without a
        // check.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog Holder) {
        // The field is written before bit 0x4 is set, so the scheduled rebind reads the new
        // holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topNavigation.setLifecycleOwner(lifecycleOwner);
        this.selectChangeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the select/change button and 1 is the top navigation; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectChangeButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectChangeButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChangeButton, int fieldId) {
        // Only a BR.fieldId change marks the child dirty.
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
        // The flags are read and cleared in one locked step, so changes made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog holder = mHolder;

        // Example: setHolder(null) after binding gives flags 0x4. 0x4 & 0xc is nonzero, but the
        // holder is null, so both setters receive null and the handlers are cleared; the static
        // block (0x8) is skipped.
        long holderDirty = dirtyFlags & 0xcL;
        EditClickListener holderNextClickAndroidViewViewOnClickListener = null;
        BackClickListener holderBackClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (holder != null) {
                // read holder::onNextClick
                if (editClickListener == null) {
                    editClickListener = new EditClickListener();
                }
                // In this class, the field named editClickListener forwards clicks to onNextClick.
                holderNextClickAndroidViewViewOnClickListener = editClickListener.attach(holder);
                // read holder::onClickBack
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                }
                holderBackClickAndroidViewViewOnClickListener = backClickListener.attach(holder);
            }
        }
        if ((holderDirty) != 0) {
            this.selectChangeButton.setTheOnClick(holderNextClickAndroidViewViewOnClickListener);
            // In this layout only the top navigation receives the back handler.
            this.topNavigation.setTheOnClick(holderBackClickAndroidViewViewOnClickListener);
        }
        // These values do not depend on the holder and run only when bit 0x8 is set, which
        // invalidateAll provides.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtil.setLayoutHeight(this.titleView, UiConfig.getDp(10));
            ViewUtil.setLayoutHeight(this.subtitleView, UiConfig.getDp(10));
            ViewUtil.setLayoutHeight(this.divider, UiConfig.getDp(10));
            ViewUtil.setMarginTop(this.answerEdit, UiConfig.getDp(29));
            ViewUtil.setMarginBottom(this.answerEdit, UiConfig.getDp(36));
            ViewUtil.setPadding(this.answerEdit, UiConfig.getDp(5));
            ViewUtil.setMarginTop(this.sectionTitle, UiConfig.getDp(35));
            ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.selectChangeButton.getRoot(), UiConfig.getDp(475));
            ViewUtil.setMarginTop(this.statusText, UiConfig.getDp(18));
            ViewUtil.setMarginTop(this.recyclerView, UiConfig.getDp(30));
            // Only back-control visibility is set on the navigation here; no title text is given.
            this.topNavigation.setTheShowBack(false);
        }
        // The children run their pending bindings after this binding has updated their click
        // handlers.
        executeBindingsOn(topNavigation);
        executeBindingsOn(selectChangeButton);
    }
    // Listener Stub Implementations
        public static class EditClickListener implements android.view.View.OnClickListener{
            public com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog value;
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onNextClick(arg0); 
            }
            public EditClickListener attach(com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog value) {
                this.value = value;
                // A null holder yields a null listener, so no handler is installed at all.
                return value == null ? null : this;
            }
        }
        /**
         * This listener forwards a click to the holder's onClickBack, in the same way as
         * EditClickListener.
         */
        public static class BackClickListener implements android.view.View.OnClickListener{
            public com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog value;
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickBack(arg0); 
            }
            public BackClickListener attach(com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
}
