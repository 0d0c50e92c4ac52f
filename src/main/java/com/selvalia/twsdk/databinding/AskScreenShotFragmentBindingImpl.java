/*
 * Wires an AskScreenShotFragment into the ask_screen_shot_fragment views and scales their sizes.
 * setHolder stores the holder, sets dirty bit 0x1 and requests a rebind, and invalidateAll, called
 * from the constructor, sets bit 0x2. executeBindings clears the bits under a lock, applies sizes
 * and margins only for bit 0x2, and attaches the two button listeners when either bit is set.
 * button1 calls finishLogin on the holder, and button2 takes a guest-account screenshot through
 * ScreenShotHelper before calling finishLogin. No text, color or visibility is bound here.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.home.AskScreenShotFragment;

import app.sdk.ScreenShotHelper;

public class AskScreenShotFragmentBindingImpl extends AskScreenShotFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id-carrying views without binding expressions to slots in the mapBindings
     * array: R.id.root goes to slot 11, which becomes container, and R.id.des to slot 12, which
     * becomes titleText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.des, 12);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // variables
    public Button1ClickListener button1Listener;
    /**
     * Created lazily in executeBindings and reused afterwards, so each button keeps one listener
     * object whose holder is replaced on every rebind.
     */
    public Button2ClickListener button2Listener;
    /**
     * Bit 0x1 marks a holder change and bit 0x2 a full rebind that includes sizes. Access is
     * guarded by synchronized(this), and invalidateAll replaces the starting value -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    // Automatic OnClickListener class
    public static class Button1ClickListener implements android.view.View.OnClickListener{
        ;
        /**
         * Stored before the listener is attached. onClick calls finishLogin on it without a null
         * check.
         */
        public AskScreenShotFragment holder;
        /**
         * Returns null for a null holder, so the button is given a null listener instead of one
         * that would fail on click.
         */
        public Button1ClickListener withHolder(AskScreenShotFragment holder) {
            this.holder = holder;
            return holder == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            holder.finishLogin();
        }
    }
    // Automatic OnClickListener class
    public static class Button2ClickListener implements android.view.View.OnClickListener{
        ;
        public AskScreenShotFragment holder;
        /**
         * Same null-to-null contract as Button1ClickListener.withHolder.
         */
        public Button2ClickListener withHolder(AskScreenShotFragment holder) {
            this.holder = holder;
            return holder == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The screenshot runs before finishLogin. If it throws, finishLogin is not reached.
            ScreenShotHelper.screenShotGuestAccount();
            holder.finishLogin();
        }
    }

    /**
     * mapBindings fills 13 slots. Slot 0 is the root FrameLayout, slots 1 to 10 are the views with
     * binding tags, and slots 11 and 12 come from sViewsWithIds.
     */
    public AskScreenShotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AskScreenShotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked. The array slots are cast and
        // passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 10. The id-mapped
        // container and titleText are not touched.
        this.contentView.setTag(null);
        this.buttonBar.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.screenshotImage.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Records this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because the 0x3 mask in
                // executeBindings already covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder variable is recognised. Other ids return false so the caller knows the
        // value was ignored.
        if (BR.holderId == variableId) {
            setHolder((AskScreenShotFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable AskScreenShotFragment Holder) {
        // Written before the flag is set, so the rebind the flag triggers reads this holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them inside one lock means a setHolder call during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClick = null;
        android.view.View.OnClickListener holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClick = null;
        com.selvalia.twsdk.business.home.AskScreenShotFragment holder = mHolder;

        // Runs for either bit. For example, after construction the flags are 0x2, 0x2 & 0x3 is
        // nonzero, and a null holder leaves both listener locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the holder is null this is skipped, and both buttons then receive a null
                // listener, which clears any earlier handler.
                if (holder != null) {
                    // click listener for button2
                    com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl.Button2ClickListener holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickHolder = null;
                    com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl.Button2ClickListener holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener = button2Listener;
                    if (holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener == null) {
                        holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener = new com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl.Button2ClickListener();
                        button2Listener = holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener;
                    }
                    holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickHolder = holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener;
                        holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClick = holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickHolder.withHolder(holder);
                    // click listener for button1
                    com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl.Button1ClickListener holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickHolder = null;
                    com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl.Button1ClickListener holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener = button1Listener;
                    if (holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener == null) {
                        holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener = new com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl.Button1ClickListener();
                        button1Listener = holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener;
                    }
                    holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickHolder = holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickOldListener;
                        holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClick = holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClickHolder.withHolder(holder);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.contentView, com.selvalia.twsdk.business.UiConfig.getDp(326));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.contentView, com.selvalia.twsdk.business.UiConfig.getDp(355));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.buttonBar, com.selvalia.twsdk.business.UiConfig.getDp(38));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.screenshotImage, com.selvalia.twsdk.business.UiConfig.getDp(178));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.screenshotImage, com.selvalia.twsdk.business.UiConfig.getDp(26));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.screenshotImage, com.selvalia.twsdk.business.UiConfig.getDp(45));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.screenshotImage, com.selvalia.twsdk.business.UiConfig.getDp(26));
            // The close icon gets a size and margin here but no click listener.
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(25));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(25));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.closeIcon, com.selvalia.twsdk.business.UiConfig.getDp(12));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.descText, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setMarginEnd(this.descText, com.selvalia.twsdk.business.UiConfig.getDp(27));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.subtitleText, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.hintText, com.selvalia.twsdk.business.UiConfig.getDp(50));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.footerText, com.selvalia.twsdk.business.UiConfig.getDp(18));
        }
        // Both listeners are reattached whenever either bit is set, so swapping the holder takes
        // effect without reapplying the sizes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button1.setOnClickListener(holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClick);
            this.button2.setOnClickListener(holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseViewAskScreenShotOnClick);
        }
    }
}
