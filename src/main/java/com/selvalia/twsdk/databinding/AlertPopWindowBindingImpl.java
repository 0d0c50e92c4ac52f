/*
 * Pushes an AlertPopWindow's builder data into the popup's views and scales their sizes. setHolder
 * stores the holder, sets dirty bit 0x1 and requests a rebind, and invalidateAll, called from the
 * constructor, sets bit 0x2. executeBindings takes and clears these bits under a lock. It applies
 * the size and margin values only when 0x2 is set, and the texts, color, icon, visibility and
 * click listeners taken from the holder when either bit is set. The three nested listener classes
 * are created once, kept in fields and pointed at the current holder on each rebind, and they
 * forward clicks to onClick1, onClick2 or onClick3.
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
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.network.DataCallBack;

public class AlertPopWindowBindingImpl extends AlertPopWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id-carrying views that have no binding expression to their slots in the array
     * that mapBindings fills: R.id.root goes to slot 13 and R.id.bottom_line to slot 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 13);
        sViewsWithIds.put(R.id.bottom_line, 14);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout2;
    // variables
    public Button1ClickListener button1Listener;
    /**
     * The listener objects are created lazily in executeBindings and reused on later rebinds, so
     * each button keeps one listener instance whose holder is swapped.
     */
    public Button2ClickListener button2Listener;
    public Button3ClickListener button3Listener;
    /**
     * Bit 0x1 means the holder changed and bit 0x2 means a full rebind that includes sizes. The
     * field is guarded by synchronized(this), and invalidateAll replaces the starting value -1
     * with 0x2 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    // Automatic OnClickListener class
    public static class Button1ClickListener implements android.view.View.OnClickListener{
        ;
        /**
         * Stored by withHolder before the listener is attached. onClick dereferences it without a
         * null check, so the listener may only be attached after a non-null holder is stored.
         */
        public AlertPopWindow holder;
        /**
         * Returns null for a null holder, so the caller passes null to setOnClickListener and
         * clears the handler instead of attaching one that would dereference null.
         */
        public Button1ClickListener withHolder(AlertPopWindow holder) {
            this.holder = holder;
            return holder == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            holder.onClick1(arg0);
        }
    }
    // Automatic OnClickListener class
    public static class Button2ClickListener implements android.view.View.OnClickListener{
        ;
        public AlertPopWindow holder;
        /**
         * Same pattern as Button1ClickListener, but clicks are forwarded to onClick2.
         */
        public Button2ClickListener withHolder(AlertPopWindow holder) {
            this.holder = holder;
            return holder == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            holder.onClick2(arg0);
        }
    }
    // Automatic OnClickListener class
    public static class Button3ClickListener implements android.view.View.OnClickListener{
        ;
        public AlertPopWindow holder;
        /**
         * Same pattern as Button1ClickListener, but clicks are forwarded to onClick3.
         */
        public Button3ClickListener withHolder(AlertPopWindow holder) {
            this.holder = holder;
            return holder == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            holder.onClick3(arg0);
        }
    }

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array. Slot 0 is the root
     * FrameLayout, slots 1 to 12 are the views that carry binding tags, and slots 13 and 14 come
     * from sViewsWithIds.
     */
    public AlertPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AlertPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable fields are tracked. The casts follow the
        // base constructor's parameter order, which is how rootLayout receives slot 13 and
        // bottomLine slot 14.
        super(bindingComponent, root, 0
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[10]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[11]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags mapBindings used to find slots 0 to 12, which frees those tags
        // for other uses. The id-mapped views in slots 13 and 14 carry no such tag and are
        // skipped.
        this.header.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.checkLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.checkText.setTag(null);
        this.icon.setTag(null);
        this.startGuide.setTag(null);
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.desc.setTag(null);
        this.endGuide.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, and that bind is what applies the scaled sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 is dropped. The 0x3 mask in
                // executeBindings still reruns the holder block, because 0x2 falls inside that
                // mask.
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
        // Only the holder variable is recognised. Any other id returns false, which tells the
        // caller that this binding ignored the value.
        if (BR.holderId == variableId) {
            // A value that is not an AlertPopWindow throws ClassCastException here.
            setHolder((AlertPopWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable AlertPopWindow Holder) {
        // The field is written before the flag is set, so the executeBindings pass that the flag
        // triggers reads this holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field can change, so this method never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setHolder call that
        // arrives while bindings run therefore sets fresh bits for the next pass instead of having
        // them erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the holder or its builder is null: null texts and listeners,
        // and 0 for both color and icon. The null checks below then give View.GONE for button2,
        // button3 and the check row.
        java.lang.CharSequence holderButtonText2 = null;
        android.view.View.OnClickListener holderOnClickCheck = null;
        android.view.View.OnClickListener holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick = null;
        android.view.View.OnClickListener holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick = null;
        android.view.View.OnClickListener holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick = null;
        java.lang.CharSequence holderButtonText3 = null;
        int holderTextColor = 0;
        java.lang.CharSequence holderDes = null;
        java.lang.CharSequence holderTitle = null;
        com.selvalia.twsdk.base.AlertPopWindow.Builder holderMBuilder = null;
        DataCallBack<AlertPopWindow> holderOnClick2 = null;
        com.selvalia.twsdk.base.AlertPopWindow holder = mHolder;
        boolean holderOnClick3Null = false;
        java.lang.CharSequence holderCheckText = null;
        java.lang.CharSequence holderButtonText = null;
        boolean holderOnClick2Null = false;
        DataCallBack<AlertPopWindow> holderOnClick3 = null;
        int holderIcon = 0;

        int holderOnClick3NullViewVISIBLEViewGONE = 0;
        int holderOnClick2NullViewVISIBLEViewGONE = 0;
        boolean holderCheckTextNull = false;
        int holderCheckTextNullViewVISIBLEViewGONE = 0;

        // The values derived from the holder are computed when either bit is set. For example,
        // right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and this block runs
        // even though holder is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null holder all three listener locals stay null, so
                // setOnClickListener(null) further down removes any handler attached on an earlier
                // pass.
                if (holder != null) {
                    // read holder.mBuilder
                    holderMBuilder = holder.mBuilder;
                    // read (holder::onClick2)
                    com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button2ClickListener holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder = null;
                    com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button2ClickListener holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener = button2Listener;
                    if (holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener == null) {
                        holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener = new com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button2ClickListener();
                        button2Listener = holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener;
                    }
                    holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder = holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener;
                        holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick = holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder.withHolder(holder);
                    // read (holder::onClick3)
                    com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button3ClickListener holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder = null;
                    com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button3ClickListener holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener = button3Listener;
                    if (holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener == null) {
                        holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener = new com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button3ClickListener();
                        button3Listener = holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener;
                    }
                    holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder = holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener;
                        holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick = holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder.withHolder(holder);
                    // read (holder::onClick1)
                    com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button1ClickListener holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder = null;
                    com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button1ClickListener holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener = button1Listener;
                    if (holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener == null) {
                        holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener = new com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl.Button1ClickListener();
                        button1Listener = holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener;
                    }
                    holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder = holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickOldListener;
                        holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick = holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClickHolder.withHolder(holder);
                }


                // A holder whose mBuilder is null leaves every value read from the builder at its
                // default.
                if (holderMBuilder != null) {
                    // read holder.mBuilder.buttonText2
                    holderButtonText2 = holderMBuilder.buttonText2;
                    // read holder.mBuilder.onClick3
                    holderOnClick3 = holderMBuilder.onClick3;
                    // read holder.mBuilder.title
                    holderTitle = holderMBuilder.title;
                    // read holder.mBuilder.buttonText3
                    holderButtonText3 = holderMBuilder.buttonText3;
                    // read holder.mBuilder.onClickCheck
                    holderOnClickCheck = holderMBuilder.onClickCheck;
                    // read holder.mBuilder.icon
                    holderIcon = holderMBuilder.icon;
                    // read holder.mBuilder.onClick2
                    holderOnClick2 = holderMBuilder.onClick2;
                    // read holder.mBuilder.buttonText
                    holderButtonText = holderMBuilder.buttonText;
                    // read holder.mBuilder.checkText
                    holderCheckText = holderMBuilder.checkText;
                    // read holder.mBuilder.textColor
                    holderTextColor = holderMBuilder.textColor;
                    // read holder.mBuilder.des
                    holderDes = holderMBuilder.des;
                }


                // read holder.mBuilder.onClick3 == null
                holderOnClick3Null = (holderOnClick3) == (null);
            // The bit pairs 0x4/0x8 here, 0x40/0x80 and 0x10/0x20 below mark in the local copy
            // which side of each null check was taken. They are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(holderOnClick3Null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read holder.mBuilder.onClick3 == null ? View.GONE : View.VISIBLE
                holderOnClick3NullViewVISIBLEViewGONE = holderOnClick3Null ? android.view.View.GONE : android.view.View.VISIBLE;

                // read holder.mBuilder.onClick2 == null
                holderOnClick2Null = (holderOnClick2) == (null);
            // button2 is shown only when the builder has an onClick2 callback, and button3 in the
            // same way depends on onClick3. Neither depends on whether its button text is set.
            if((dirtyFlags & 0x3L) != 0) {
                if(holderOnClick2Null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read holder.mBuilder.onClick2 == null ? View.GONE : View.VISIBLE
                holderOnClick2NullViewVISIBLEViewGONE = holderOnClick2Null ? android.view.View.GONE : android.view.View.VISIBLE;

                // read holder.mBuilder.checkText == null
                holderCheckTextNull = (holderCheckText) == (null);
            // The check row is shown only for a non-null checkText. Any non-null value keeps the
            // row visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(holderCheckTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read holder.mBuilder.checkText == null ? View.GONE : View.VISIBLE
                holderCheckTextNullViewVISIBLEViewGONE = holderCheckTextNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This block runs only on a full rebind (bit 0x2), and each number passes through
            // UiConfig.getDp before it is used. For example, setHolder alone leaves the flags at
            // 0x1, 0x1 & 0x2 is 0, and the sizes are not applied again.
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.header, com.selvalia.twsdk.business.UiConfig.getDp(65));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.button1, com.selvalia.twsdk.business.UiConfig.getDp(288));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.button1, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.button1, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.button2, com.selvalia.twsdk.business.UiConfig.getDp(288));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.button2, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginBottom(this.button2, com.selvalia.twsdk.business.UiConfig.getDp(10));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.button3, com.selvalia.twsdk.business.UiConfig.getDp(288));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.button3, com.selvalia.twsdk.business.UiConfig.getDp(40));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.checkLayout, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutWidth(this.checkIcon, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setLayoutHeight(this.checkIcon, com.selvalia.twsdk.business.UiConfig.getDp(20));
            com.selvalia.twsdk.util.ViewUtil.setMarginStart(this.checkText, com.selvalia.twsdk.business.UiConfig.getDp(5));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.icon, com.selvalia.twsdk.business.UiConfig.getDp(38));
            // The start and end guidelines get the same value, 30, through UiConfig.getDp.
            com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintBegin(this.startGuide, com.selvalia.twsdk.business.UiConfig.getDp(30));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.desc, com.selvalia.twsdk.business.UiConfig.getDp(36));
            com.selvalia.twsdk.util.ViewUtil.setLayoutConstraintGuideEnd(this.endGuide, com.selvalia.twsdk.business.UiConfig.getDp(30));
            com.selvalia.twsdk.util.ViewUtil.setMarginTop(this.titleText, com.selvalia.twsdk.business.UiConfig.getDp(6));
        }
        // This runs whenever either bit is set, so a new holder updates texts, listeners and
        // visibility without rerunning the size block.
        if ((dirtyFlags & 0x3L) != 0) {

            // button1 gets a listener and text but no visibility binding, so it keeps whatever
            // visibility it already has.
            this.button1.setOnClickListener(holderButton1JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.button1, holderButtonText);
            this.button2.setOnClickListener(holderButton2JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.button2, holderButtonText2);
            this.button2.setVisibility(holderOnClick2NullViewVISIBLEViewGONE);
            this.button3.setOnClickListener(holderButton3JavaLangObjectAndroidViewViewComSelvaliaTwsdkBaseAlertPopWindowOnClick);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.button3, holderButtonText3);
            this.button3.setVisibility(holderOnClick3NullViewVISIBLEViewGONE);
            this.checkLayout.setVisibility(holderCheckTextNullViewVISIBLEViewGONE);
            // The check icon gets the builder's onClickCheck listener directly, with no wrapper
            // class, and a null value clears it.
            this.checkIcon.setOnClickListener(holderOnClickCheck);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.checkText, holderCheckText);
            // One textColor drives checkText, desc and titleText. It is 0 when there is no
            // builder.
            this.checkText.setTextColor(holderTextColor);
            com.selvalia.twsdk.util.ViewUtil.setImageViewResource(this.icon, holderIcon);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.desc, holderDes);
            this.desc.setTextColor(holderTextColor);
            com.selvalia.twsdk.util.ViewUtil.setTextView(this.titleText, holderTitle);
            this.titleText.setTextColor(holderTextColor);
        }
    }
}
