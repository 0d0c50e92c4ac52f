/*
 * Binds the questionnaire screen layout to a QuestionnaireActivity holder. It maps the inflated
 * view tree into a twelve-slot array and registers two included layouts, the top navigation and
 * the select/change button, as child bindings. On each rebind it attaches click listeners that
 * forward to the holder and applies fixed sizes and texts. setHolder, invalidateAll and the
 * child-change callbacks set bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits in one step, pushes values to the views, and then runs the two child bindings.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

/**
 * The holder listeners are kept in fields and reused across rebinds, so a new holder only
 * retargets them and no new listener objects are allocated.
 */
public class FragmentFloatQuestionnaireBindingImpl extends FragmentFloatQuestionnaireBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots run from 0 to 11 and match the count passed to mapBindings: slot 0 is
        // the root, slots 7 and 8 receive the included bindings, and slots 9 to 11 hold the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The layout in slot 0 (rootLayout) hosts the top navigation include, whose binding is
        // stored in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {7},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        // Slot 4, passed to the superclass as contentLayout, hosts the select/change button
        // include, whose binding is stored in slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"view_select_change_button"},
            new int[] {8},
            new int[] {com.selvalia.twsdk.R.layout.view_select_change_button});
        // Views carrying these ids are located by id rather than by binding tag, and they fill
        // slots 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvalia.twsdk.R.id.scroll_root, 9);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.content, 10);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.prize_pic, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // holder listeners
    @Nullable
    public EditClickListener editClickListener;
    @Nullable
    public BackClickListener backClickListener;
    // ViewDataBinding
    // bits: 0x1 select button, 0x2 top navigation, 0x4 holder, 0x8 static layout values
    public long mDirtyFlags = -1L;

    public FragmentFloatQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array from the tags, includes and ids
        // declared above; the other constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentFloatQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, the two included bindings, whose changes
        // arrive in onFieldChange as ids 0 and 1. The slot order here must match the parameter
        // order of the superclass constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[7]
            );
        // Clearing the tag removes the marker mapBindings used to find each tagged view; the views
        // found by id in slots 9 to 11 are left as they are.
        this.contentLayout.setTag(null);
        // This registers the included binding as a child of this binding, so its changes reach
        // onFieldChange with local id 0.
        setContainedBinding(this.selectChangeButton);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setContainedBinding(this.topNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The word is replaced, not ORed, so only the static-layout bit is set. Because
                // 0x8 falls inside the 0xc mask in executeBindings, the listeners are still
                // reattached on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because their own values are applied only through
        // executeBindingsOn at the end of executeBindings.
        topNavigation.invalidateAll();
        selectChangeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the children are asked
            // only when nothing is pending here.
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
        // Any id other than holderId returns false, which tells the caller the variable is not
        // part of this layout. The value is cast without a check, so an object of another type
        // passed for holderId throws ClassCastException.
        boolean variableSet = true;
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity Holder) {
        // The field is written before the flag is set, so the rebind that reads mHolder sees the
        // new holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified first, and then a rebind is scheduled. Bit 0x4
        // lies inside the 0xc mask, so that rebind reattaches the listeners.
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
        // localFieldId is the index the child was registered under: 0 for the select/change button
        // and 1 for the top navigation. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectChangeButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeTopNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectChangeButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SelectChangeButton, int fieldId) {
        // Only a change reported as BR.fieldId marks the child dirty and returns true; any other
        // field id is ignored.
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
        // The flags are copied and cleared atomically, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity activity = mHolder;

        // Example: after setHolder alone the flags are 0x4. Then 0x4 & 0xc = 0x4 enables listener
        // wiring, while 0x4 & 0x8 = 0 skips the static block. After invalidateAll the flags are
        // 0x8, and both blocks run.
        long activityDirty = dirtyFlags & 0xcL;
        EditClickListener activityHolderEditAndroidViewViewOnClickListener = null;
        BackClickListener activityHolderBackAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null holder both locals stay null, so the setters below remove the click
            // handlers.
            if (activity != null) {
                // read holder::onClickEdit
                if (editClickListener == null) {
                    editClickListener = new EditClickListener();
                }
                // attach points the reused listener at the current holder and returns it.
                activityHolderEditAndroidViewViewOnClickListener = editClickListener.attach(activity);
                // read holder::onClickBack
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                }
                activityHolderBackAndroidViewViewOnClickListener = backClickListener.attach(activity);
            }
        }
        if ((activityDirty) != 0) {
            this.selectChangeButton.setTheOnClick(activityHolderEditAndroidViewViewOnClickListener);
            // The back listener is installed on both contentText and the top navigation, so a
            // click on either one reaches onClickBack.
            this.contentText.setOnClickListener(activityHolderBackAndroidViewViewOnClickListener);
            this.topNavigation.setTheOnClick(activityHolderBackAndroidViewViewOnClickListener);
        }
        // The sizes, paddings, margins and texts below do not depend on the holder and are applied
        // only when bit 0x8 is set. Holder changes or child changes alone do not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtil.setPaddingHorizontal(this.contentLayout, UiConfig.getDp(14));
            ViewUtil.setLayoutHeight(this.selectChangeButton.getRoot(), UiConfig.getDp(40));
            this.selectChangeButton.setTheShowText(getRoot().getResources().getString(R.string.gh_questionnaire_edit));
            ViewUtil.setLayoutHeight(this.dividerTop, UiConfig.getDp(1));
            ViewUtil.setLayoutWidth(this.dividerBottom, UiConfig.getDp(10));
            ViewUtil.setLayoutHeight(this.dividerBottom, UiConfig.getDp(10));
            ViewUtil.setPaddingHorizontal(this.rootLayout, UiConfig.getDp(22));
            ViewUtil.setPaddingTop(this.rootLayout, UiConfig.getDp(50));
            ViewUtil.setPaddingBottom(this.rootLayout, UiConfig.getDp(48));
            ViewUtil.setMarginTop(this.questionLayout, UiConfig.getDp(36));
            ViewUtil.setMarginTop(this.titleText, UiConfig.getDp(8));
            ViewUtil.setLayoutHeight(this.contentText, UiConfig.getDp(40));
            this.topNavigation.setTheShowBack(false);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_questionnaire_title));
        }
        // The children apply their own pending bindings only after this binding has pushed values
        // into them.
        executeBindingsOn(topNavigation);
        executeBindingsOn(selectChangeButton);
    }
    // Listener Stub Implementations
        public static class EditClickListener implements android.view.View.OnClickListener{
            public com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity value;
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickEdit(arg0); 
            }
            public EditClickListener attach(com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity value) {
                this.value = value;
                // Returning null for a null holder means the caller installs no listener at all,
                // rather than one that would call through a null reference.
                return value == null ? null : this;
            }
        }
        /**
         * This listener follows the same pattern as EditClickListener but forwards to onClickBack.
         */
        public static class BackClickListener implements android.view.View.OnClickListener{
            public com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity value;
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickBack(arg0); 
            }
            public BackClickListener attach(com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
}
