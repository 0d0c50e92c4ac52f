/*
 * Concrete binding for the verify-code screen. Construction maps the nine views and includes into
 * an array, registers the six nested bindings, then invalidates everything so the first
 * executeBindings applies sizes and texts. State lives in the bitmask mDirtyFlags: bits 0x1 to
 * 0x20 mark field changes in nested bindings, 0x40 a new holder and 0x80 a full invalidation.
 * executeBindings reads and clears the mask under the lock, applies only the sections whose bits
 * are set, then runs each nested binding's pending work. Three reusable click listeners forward
 * clicks from the buttons and navigation bar to the holder.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;
import app.bindings.password.VerifyCodeDialog;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentVerifyCodeBindingImpl extends FragmentVerifyCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the mapped bindings array: 0 is the form root, 1 the container, 2 to 7 the
        // included layouts and 8 the tip text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Includes nested inside the container at slot 1: the two type rows go to 3 and 4, the
        // send button to 5, the input to 6 and the next button to 7.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_verify_code_type", "fragment_verify_code_type", "view_select_change_button", "view_input", "view_select_change_button"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.selvalia.twsdk.R.layout.fragment_verify_code_type, com.selvalia.twsdk.R.layout.fragment_verify_code_type, com.selvalia.twsdk.R.layout.view_select_change_button, com.selvalia.twsdk.R.layout.view_input, com.selvalia.twsdk.R.layout.view_select_change_button});
        // The navigation bar is included directly under the root at slot 0 and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation"},
            new int[] {2},
            new int[] {com.selvalia.twsdk.R.layout.view_gh_top_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // top_tip has an id but is not an include, so it is mapped separately into slot 8 and
        // becomes tipText.
        sViewsWithIds.put(com.selvalia.twsdk.R.id.top_tip, 8);
    }
    // listeners
    public SendCodeClickListener mHolderOnSendClickViewOnClickListener;
    /**
     * Each listener object is created once in executeBindings and then reused; later holders only
     * replace its target field.
     */
    public BackClickListener mHolderOnBackClickViewOnClickListener;
    public NextClickListener mHolderOnSubmitClickViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public FragmentVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using the include and id tables above and returns the
        // nine-slot array that the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six nested bindings whose changes onFieldChange
        // handles, slots 0 through 5.
        super(bindingComponent, root, 6
            , (com.selvalia.twsdk.databinding.ViewInputBinding) bindings[6]
            , (com.selvalia.twsdk.base.view.ElasticityLinearLayout) bindings[1]
            , (com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding) bindings[4]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[7]
            , (com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) bindings[5]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The container and form layout are located by their layout tags during mapping, and those
        // tags are cleared once the views are resolved.
        this.container.setTag(null);
        // Registering each include as a contained binding makes its rebind requests go through
        // this binding rather than being scheduled on their own.
        setContainedBinding(this.nextButton);
        setContainedBinding(this.typeSecond);
        this.formLayout.setTag(null);
        setContainedBinding(this.sendButton);
        setContainedBinding(this.typeFirst);
        setContainedBinding(this.input);
        setContainedBinding( this.navigation);
        // Tags the root with this binding so the static bind lookup can find it again from the
        // view.
        setRootTag(root);
        // Sets the 0x80 bit so the first pass applies the fixed dimensions, texts and any holder
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x80 alone triggers the static block
                // and, because it falls inside the 0xc0 mask, the listener block as well.
                mDirtyFlags = 0x80L;
        }
        // Nested bindings are invalidated too, so their own fixed layout is applied again on the
        // next pass.
        navigation.invalidateAll();
        typeSecond.invalidateAll();
        typeFirst.invalidateAll();
        sendButton.invalidateAll();
        input.invalidateAll();
        nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; pending work in any nested binding also
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        if (typeSecond.hasPendingBindings()) {
            return true;
        }
        if (typeFirst.hasPendingBindings()) {
            return true;
        }
        if (sendButton.hasPendingBindings()) {
            return true;
        }
        if (input.hasPendingBindings()) {
            return true;
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder variable id is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.holderId == variableId) {
            setHolder((VerifyCodeDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable VerifyCodeDialog Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x40 marks only the holder-dependent part, the click listeners, for the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the holder property about the change, then schedules executeBindings.
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so all nested bindings share this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
        typeSecond.setLifecycleOwner(lifecycleOwner);
        typeFirst.setLifecycleOwner(lifecycleOwner);
        sendButton.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
        nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch fixes each nested binding's slot: 0 next button, 1 first type row, 2 send
        // button, 3 input, 4 second type row, 5 navigation.
        switch (localFieldId) {
            case 0 :
                return onChangeNextButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 1 :
                return onChangeTypeFirst((com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding) object, fieldId);
            case 2 :
                return onChangeSendButton((com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding) object, fieldId);
            case 3 :
                return onChangeInput((com.selvalia.twsdk.databinding.ViewInputBinding) object, fieldId);
            case 4 :
                return onChangeTypeSecond((com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding) object, fieldId);
            case 5 :
                return onChangeNavigation((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        // Unknown slots report no change, so nothing is marked dirty.
        return false;
    }
    public final boolean onChangeNextButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding NextButton, int fieldId) {
        // Only a change to the property identified by BR.fieldId sets bit 0x1; other property
        // changes return false and are ignored. The handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeFirst(com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding TypeFirst, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSendButton(com.selvalia.twsdk.databinding.ViewSelectChangeButtonBinding SendButton, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInput(com.selvalia.twsdk.databinding.ViewInputBinding Input, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeSecond(com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding TypeSecond, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNavigation(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding Navigation, int fieldId) {
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyCodeDialog holder = mHolder;
        NextClickListener holderOnSubmitClick = null;
        SendCodeClickListener holderOnSendClick = null;
        BackClickListener holderOnBackClick = null;

        // 0xc0 is 0x40 | 0x80, so listeners are rebuilt after setHolder or after a full
        // invalidate. Right after construction the flags are 0x80, and 0x80 & 0xc0 = 0x80, which
        // is nonzero, so listeners are wired if a holder already exists.
        long dirtyFlags_0 = dirtyFlags & 0xc0L;
        if (dirtyFlags_0 != 0 && holder != null) {
            if (mHolderOnSendClickViewOnClickListener == null) {
                mHolderOnSendClickViewOnClickListener = new SendCodeClickListener();
            }
            // setValue returns the listener itself for a non-null holder, which is always the case
            // inside this block.
            holderOnSendClick = mHolderOnSendClickViewOnClickListener.setValue(holder);
            if (mHolderOnBackClickViewOnClickListener == null) {
                mHolderOnBackClickViewOnClickListener = new BackClickListener();
            }
            holderOnBackClick = mHolderOnBackClickViewOnClickListener.setValue(holder);
            if (mHolderOnSubmitClickViewOnClickListener == null) {
                mHolderOnSubmitClickViewOnClickListener = new NextClickListener();
            }
            holderOnSubmitClick = mHolderOnSubmitClickViewOnClickListener.setValue(holder);
        }
        // Fixed sizing runs only on full invalidation, and every size passes through
        // UiConfig.getDp; for example, both buttons get getDp(288) by getDp(40).
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtil.setLayoutHeight(this.input.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.input.getRoot(), UiConfig.getDp(30));
            ViewUtil.setPaddingTop(this.container, UiConfig.getDp(36));
            ViewUtil.setLayoutHeight(this.typeFirst.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.typeFirst.getRoot(), UiConfig.getDp(15));
            ViewUtil.setLayoutWidth(this.nextButton.getRoot(), UiConfig.getDp(288));
            ViewUtil.setLayoutHeight(this.nextButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.nextButton.getRoot(), UiConfig.getDp(30));
            // Button and title texts are resolved from string resources through the root view's
            // resources.
            this.nextButton.setTheShowText(getRoot().getResources().getString(R.string.gh_next));
            ViewUtil.setLayoutHeight(this.typeSecond.getRoot(), UiConfig.getDp(50));
            ViewUtil.setMarginTop(this.typeSecond.getRoot(), UiConfig.getDp(10));
            ViewUtil.setPaddingHorizontal(this.formLayout, UiConfig.getDp(22));
            ViewUtil.setPaddingVertical(this.formLayout, UiConfig.getDp(48));
            ViewUtil.setLayoutWidth(this.sendButton.getRoot(), UiConfig.getDp(288));
            ViewUtil.setLayoutHeight(this.sendButton.getRoot(), UiConfig.getDp(40));
            ViewUtil.setMarginTop(this.sendButton.getRoot(), UiConfig.getDp(14));
            this.sendButton.setTheShowText(getRoot().getResources().getString(R.string.gh_send_auth_code2));
            this.navigation.setTheShowBack(true);
            this.navigation.setTheShowText(getRoot().getResources().getString(R.string.gh_change_gh_password));
        }
        // If the holder is null while 0x40 or 0x80 is set, the three locals stay null, so earlier
        // click handlers are replaced with null.
        if (dirtyFlags_0 != 0) {
            this.nextButton.setTheOnClick(holderOnSubmitClick);
            this.sendButton.setTheOnClick(holderOnSendClick);
            this.navigation.setTheOnClick(holderOnBackClick);
        }
        // Nested bindings run last, after this pass has pushed their texts and listeners, so they
        // apply the new values in the same frame.
        executeBindingsOn(navigation);
        executeBindingsOn(typeSecond);
        executeBindingsOn(typeFirst);
        executeBindingsOn(sendButton);
        executeBindingsOn(input);
        executeBindingsOn(nextButton);
    }

    // Listener Stub Implementations
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        public VerifyCodeDialog value;
        /**
         * Returning null for a null holder lets the caller hand a null listener to the view.
         */
        public SendCodeClickListener setValue(VerifyCodeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through an instance handed out by executeBindings, which sets value
            // from a non-null holder first.
            this.value.onSendClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public VerifyCodeDialog value;
        public BackClickListener setValue(VerifyCodeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as the send listener; it forwards to the holder's back handler.
            this.value.onClickBack(arg0);
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        public VerifyCodeDialog value;
        public NextClickListener setValue(VerifyCodeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same contract; it forwards the next button's click to the holder's submit handler.
            this.value.onSubmitClick(arg0);
        }
    }
}
