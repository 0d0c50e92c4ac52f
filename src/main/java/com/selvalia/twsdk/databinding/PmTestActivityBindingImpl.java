/*
 * Wires the pm_test_activity buttons to a PmTestActivity and sizes five of its views. setHolder
 * stores the activity and sets bit 0x1, and invalidateAll sets 0x2. In executeBindings either bit
 * rebuilds the click listeners, while only 0x2 applies the 60 dp heights. Four static listener
 * classes each hold the activity and forward one button's click to one of its methods. One
 * instance of each is created lazily and then reused, and setValue gives it each new activity;
 * with no activity bound, every button's listener is set to null.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class PmTestActivityBindingImpl extends PmTestActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and keyTest have ids but no binding expressions, so they are found by id
        // into slots 7 and 8.
        sViewsWithIds.put(com.selvalia.twsdk.R.id.div, 7);
        sViewsWithIds.put(com.selvalia.twsdk.R.id.keyTest, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.LauncherClickListener launcherListener;
    /**
     * The stub fields start null and are created on the first pass that has an activity.
     * readDataListener holds a RandomClickListener and removeDataListener a RestoreClickListener.
     */
    public com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.RandomClickListener readDataListener;
    public com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.RestoreClickListener removeDataListener;
    public com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.SetClickListener datainjectListener;

    public PmTestActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root ConstraintLayout, 1 to 6 are the tagged views, and 7 and 8 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PmTestActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // div and keyTest get no setTag(null) because they were found by id, not by tag.
        this.captionText.setTag(null);
        this.datainject.setTag(null);
        this.key.setTag(null);
        this.launcher.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readData.setTag(null);
        this.removeData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is left. It also matches the 0x3 mask, so the first pass both applies
                // heights and sets the listeners, and the listeners are null if no activity has
                // been bound yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.holderId is accepted; any other id returns false.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.util.PmTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.util.PmTestActivity Holder) {
        this.activity = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holderId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.util.PmTestActivity holder = activity;
        com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.SetClickListener holderReadDataKotlinKotlinUndThreePhaseImplObjectNullAndHolderReaName1 = null;
        com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.LauncherClickListener holderDatainjectKotlinKotlinUndThreePhaseImplObjectNullAndHolderDatai = null;
        com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.RandomClickListener holderDatainjectKotlinKotlinUndThreePhaseImplObjectNullAndHolderRe = null;
        com.selvalia.twsdk.databinding.PmTestActivityBindingImpl.RestoreClickListener holderReadDataKotlinKotlinUndThreePhaseImplObjectNullAndHolderReaName = null;

        // Worked case: after construction the flags are 0x2 and the activity is still null, so the
        // inner block is skipped, the locals stay null and the buttons get null listeners. A later
        // setHolder(activity) gives 0x1, which rebuilds the stubs here but skips the height block.
        if ((dirtyFlags & 0x3L) != 0) {
                // data binding null check

            if (holder != null) {
                if (this.launcherListener == null) {
                    this.launcherListener = new LauncherClickListener();
                }
                // setValue returns the stub itself for a non-null activity; the returned value,
                // not the field, is what gets attached.
                holderDatainjectKotlinKotlinUndThreePhaseImplObjectNullAndHolderDatai = this.launcherListener.setValue(holder);
                if (this.readDataListener == null) {
                    this.readDataListener = new RandomClickListener();
                }
                holderDatainjectKotlinKotlinUndThreePhaseImplObjectNullAndHolderRe = this.readDataListener.setValue(holder);
                if (this.removeDataListener == null) {
                    this.removeDataListener = new RestoreClickListener();
                }
                holderReadDataKotlinKotlinUndThreePhaseImplObjectNullAndHolderReaName = this.removeDataListener.setValue(holder);
                if (this.datainjectListener == null) {
                    this.datainjectListener = new SetClickListener();
                }
                holderReadDataKotlinKotlinUndThreePhaseImplObjectNullAndHolderReaName1 = this.datainjectListener.setValue(holder);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Heights go through ViewUtil with UiConfig.getDp(60) and are applied only on a
                // 0x2 pass, so setHolder alone never resizes anything.
                ViewUtil.setLayoutHeight(this.captionText, UiConfig.getDp(60));
                ViewUtil.setLayoutHeight(this.datainject, UiConfig.getDp(60));
                ViewUtil.setLayoutHeight(this.key, UiConfig.getDp(60));
                ViewUtil.setLayoutHeight(this.launcher, UiConfig.getDp(60));
                ViewUtil.setLayoutHeight(this.removeData, UiConfig.getDp(60));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // datainject calls onclickSet, launcher calls onclickLauncher, readData calls
                // onclickRandom and removeData calls onclickRestore. Passing null removes any
                // listener that a previous activity left.
                this.datainject.setOnClickListener(holderReadDataKotlinKotlinUndThreePhaseImplObjectNullAndHolderReaName1);
                this.launcher.setOnClickListener(holderDatainjectKotlinKotlinUndThreePhaseImplObjectNullAndHolderDatai);
                this.readData.setOnClickListener(holderDatainjectKotlinKotlinUndThreePhaseImplObjectNullAndHolderRe);
                this.removeData.setOnClickListener(holderReadDataKotlinKotlinUndThreePhaseImplObjectNullAndHolderReaName);
        }
    }
    // Listener Stub Implementations
    public static class LauncherClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity from the last pass; because the stub is shared across passes, it
         * follows each new activity.
         */
        public com.selvalia.twsdk.util.PmTestActivity value;
        public LauncherClickListener setValue(com.selvalia.twsdk.util.PmTestActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller can attach the result directly and the
            // listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue returns the stub for attaching only when
            // value is non-null.
            this.value.onclickLauncher(arg0);
        }
    }
    /**
     * Forwards readData clicks to onclickRandom; setValue follows the same null rule as
     * LauncherClickListener.
     */
    public static class RandomClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.util.PmTestActivity value;
        public RandomClickListener setValue(com.selvalia.twsdk.util.PmTestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickRandom(arg0);
        }
    }
    /**
     * Forwards removeData clicks to onclickRestore, with the same setValue rule.
     */
    public static class RestoreClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.util.PmTestActivity value;
        public RestoreClickListener setValue(com.selvalia.twsdk.util.PmTestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickRestore(arg0);
        }
    }
    /**
     * Forwards datainject clicks to onclickSet, with the same setValue rule.
     */
    public static class SetClickListener implements android.view.View.OnClickListener{
        public com.selvalia.twsdk.util.PmTestActivity value;
        public SetClickListener setValue(com.selvalia.twsdk.util.PmTestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickSet(arg0);
        }
    }
    // dirty flag: 0x1 holder changed, 0x2 layout values pending
    public long mDirtyFlags = -1L;
}
