/*
 * Concrete binding for the serial-number screen: it pushes a SerialNumberActivity, fixed sizes and
 * fixed strings into the views. The constructor lets mapBindings fill five slots, including the
 * bindings of two included layouts, then calls invalidateAll to schedule the first pass. Setters
 * and child changes set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, applies the layout values only for the
 * initial bit, rewires the back listener when the holder bit or the initial bit is set, and then
 * runs both child bindings.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatSerialNumberBindingImpl extends FragmentFloatSerialNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five entries match the five binding slots. Slot 0 (contentLayout) contains the two
        // includes: view_gh_top_navigation fills slot 3 and view_tip fills slot 4. The constructor
        // casts those slots to ViewGhTopNavigationBinding and ViewTipBinding, so these indices and
        // the casts must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_gh_top_navigation", "view_tip"},
            new int[] {3, 4},
            new int[] {R.layout.view_gh_top_navigation, R.layout.view_tip});
        sViewsWithIds = null;
    }
    // listeners
    public FragmentFloatSerialNumberBindingImpl.BackClickListener backListener;

    public FragmentFloatSerialNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFloatSerialNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 contentLayout, 1 serialList, 2 title, 3 topNavigation, 4 tip. The 2
        // passed here is the count of observed local fields that onFieldChange handles: id 0 for
        // tip and id 1 for topNavigation.
        super(bindingComponent, root, 2
            , (com.selvalia.twsdk.databinding.ViewTipBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) bindings[3]
            );
        // Registers each included binding as contained by this one, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.tip);
        // Clears the tag each bound view carried from the layout, now that the view is held in a
        // field.
        this.title.setTag(null);
        this.contentLayout.setTag(null);
        this.serialList.setTag(null);
        setContainedBinding(this.topNavigation);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings applies the fixed dimensions, texts and back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the result is exactly 0x8. The 0x4 holder bit is
                // not needed because executeBindings tests 0xc. The children keep their own flags,
                // so they are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        topNavigation.invalidateAll();
        tip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or pending work in either included binding, counts as pending.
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
        // Only BR.holderId is handled; any other id returns false and leaves state untouched. A
        // variable of the wrong type throws ClassCastException at the cast.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity Holder) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new holder.
        this.holder = Holder;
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
        this.tip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the constructor's count of 2: 0 for tip and 1 for topNavigation. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTipChange((com.selvalia.twsdk.databinding.ViewTipBinding) object, fieldId);
            case 1 :
                return onTopNavigationChange((com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopNavigationChange(com.selvalia.twsdk.databinding.ViewGhTopNavigationBinding TopNavigationObj, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x2 and returns true. Any other field of the
        // child is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChange(com.selvalia.twsdk.databinding.ViewTipBinding TipObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity holder = this.holder;
        FragmentFloatSerialNumberBindingImpl.BackClickListener holderOnClickBackAndroidViewViewOnClickListener = null;

        // 0xc covers the holder bit 0x4 and the initial bit 0x8. Right after construction the
        // flags are 0x8, and 0x8 & 0xc is nonzero, so the listener is computed. If holder is null,
        // the listener stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (holder != null) {
                    // read holder::onClickBack
                    if (this.backListener == null) {
                        this.backListener = new FragmentFloatSerialNumberBindingImpl.BackClickListener();
                    }
                    // withActivity repoints the shared listener at the current holder and returns
                    // it. It returns null only when the holder is null, which this branch has
                    // already excluded.
                    holderOnClickBackAndroidViewViewOnClickListener = this.backListener.withActivity(holder);
                }
        }
        // Runs only after invalidateAll. A setHolder alone (0x4) leaves these margins, paddings,
        // texts and the show-back setting as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtil.setMarginTop(this.tip.getRoot(), UiConfig.getDp(20));
            this.tip.setTipText(getRoot().getResources().getString(R.string.gh_serial_tip));
            ViewUtil.setPadding(this.title, UiConfig.getDp(10));
            ViewUtil.setPaddingHorizontal(this.contentLayout, UiConfig.getDp(22));
            ViewUtil.setPaddingTop(this.contentLayout, UiConfig.getDp(50));
            ViewUtil.setPaddingBottom(this.contentLayout, UiConfig.getDp(48));
            ViewUtil.setPadding(this.serialList, UiConfig.getDp(10));
            this.topNavigation.setTheShowBack(true);
            this.topNavigation.setTheShowText(getRoot().getResources().getString(R.string.gh_serial_number));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the same mask as the listener computation above, so a null holder explicitly
            // clears topNavigation's click handler.
            this.topNavigation.setTheOnClick(holderOnClickBackAndroidViewViewOnClickListener);
        }
        // The children run after their variables are set, so they render this pass's values in the
        // same frame.
        executeBindingsOn(topNavigation);
        executeBindingsOn(tip);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that the next click goes to. onClick forwards the clicked view to its
         * onClickBack.
         */
        public com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity value;
        public BackClickListener withActivity(com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): topNavigation
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
    flag mapping end*/
}
