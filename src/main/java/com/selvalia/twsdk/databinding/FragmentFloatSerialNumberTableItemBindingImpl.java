/*
 * Concrete binding for a serial-number table row: it copies a TableItemViewHolder's bindData into
 * the row's views. Two dirty bits drive it: 0x1 comes from setHolder, and 0x2 comes from
 * invalidateAll, which the constructor calls once. executeBindings takes and clears the bits under
 * the lock. Either bit makes it re-read title, content, hasButton and isNumber, set texts and
 * visibilities, and reattach the copy and show click listeners. Only bit 0x2 applies the fixed
 * sizes and margins. The row observes nothing, so later edits to the holder's data appear only
 * after another setHolder or invalidateAll.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentFloatSerialNumberTableItemBindingImpl extends FragmentFloatSerialNumberTableItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map, so all seven slots come from the views
        // mapBindings finds under the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView from slot 5. Its visibility follows bindData.isNumber, and it gets a fixed
     * width and height on the initial pass.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    // listeners
    public FragmentFloatSerialNumberTableItemBindingImpl.CopyClickListener copyListener;
    public FragmentFloatSerialNumberTableItemBindingImpl.ShowClickListener showListener;

    public FragmentFloatSerialNumberTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 titleView, 2 divider, 3 copyLayout, 4 contentView, 5 ImageView, 6
        // showView. The constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFloatSerialNumberTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.selvalia.twsdk.base.view.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.contentView.setTag(null);
        this.copyLayout.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.showView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2. executeBindings tests 0x3 for the data block, so the first
                // pass also binds whatever holder is present, even without bit 0x1.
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
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder Holder) {
        // Bit 0x1 re-runs only the data block. Sizes and margins stay as the initial pass set
        // them.
        this.holder = Holder;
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
        // The flags are copied and zeroed under the lock, so a setHolder arriving mid-pass sets
        // bit 0x1 again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder holder = this.holder;
        // These defaults stand when holder or bindData is null: null texts, no listeners,
        // hasButton and isNumber false.
        java.lang.CharSequence bindDataTitle = null;
        boolean bindDataHasButton = false;
        java.lang.CharSequence bindDataContent = null;
        FragmentFloatSerialNumberTableItemBindingImpl.CopyClickListener holderOnClickCopyAndroidViewViewOnClickListener = null;
        FragmentFloatSerialNumberTableItemBindingImpl.ShowClickListener holderOnClickShowAndroidViewViewOnClickListener = null;
        com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder.Data bindData = null;
        boolean bindDataIsNumber = false;
        int showViewVisibility = 0;
        int copyLayoutVisibility = 0;
        int numberIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (holder != null) {
                    // read holder::onClickCopy
                    if (this.copyListener == null) {
                        this.copyListener = new FragmentFloatSerialNumberTableItemBindingImpl.CopyClickListener();
                    }
                    // holder is non-null in this branch, so withHolder returns the shared listener
                    // now aimed at it.
                    holderOnClickCopyAndroidViewViewOnClickListener = this.copyListener.withHolder(holder);
                    // read holder.bindData
                    bindData = holder.bindData;
                    // read holder::onClickShow
                    if (this.showListener == null) {
                        this.showListener = new FragmentFloatSerialNumberTableItemBindingImpl.ShowClickListener();
                    }
                    holderOnClickShowAndroidViewViewOnClickListener = this.showListener.withHolder(holder);
                }

                // A null bindData keeps the defaults above, so the row shows copyLayout and hides
                // showView and the image.
                if (bindData != null) {
                    // read holder.bindData.hasButton
                    bindDataHasButton = bindData.hasButton;
                    // read holder.bindData.isNumber
                    bindDataIsNumber = bindData.isNumber;
                    // read holder.bindData.title
                    bindDataTitle = bindData.title;
                    // read holder.bindData.content
                    bindDataContent = bindData.content;
                }
                // conditional dirty bits; only bits 0x1 and 0x2 are read below
                if (bindDataHasButton) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= bindDataIsNumber ? 0x80L : 0x40L;
                }

                // 0 and 8 are View.VISIBLE and View.GONE. Example: hasButton true gives showView 0
                // and copyLayout 8, so exactly one of the two is visible. isNumber false gives the
                // image 8.
                showViewVisibility = bindDataHasButton ? 0 : 8;
                copyLayoutVisibility = bindDataHasButton ? 8 : 0;
                numberIconVisibility = bindDataIsNumber ? 0 : 8;
        }
        // Same mask as the computation block, so every value computed there is applied, including
        // nulls that clear stale listeners and text from a previous holder.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtil.setTextView(this.contentView, bindDataContent);
            this.copyLayout.setOnClickListener(holderOnClickCopyAndroidViewViewOnClickListener);
            this.copyLayout.setVisibility(copyLayoutVisibility);
            this.mboundView5.setVisibility(numberIconVisibility);
            this.showView.setOnClickListener(holderOnClickShowAndroidViewViewOnClickListener);
            this.showView.setVisibility(showViewVisibility);
            ViewUtil.setTextView(this.titleView, bindDataTitle);
        }
        // Runs only after invalidateAll. Each size is converted through UiConfig.getDp before
        // ViewUtil applies it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtil.setMarginHorizontal(this.copyLayout, UiConfig.getDp(8));
            ViewUtil.setMarginVertical(this.copyLayout, UiConfig.getDp(6));
            ViewUtil.setMarginStart(this.copyLayout, UiConfig.getDp(5));
            ViewUtil.setLayoutWidth(this.divider, UiConfig.getDp(1));
            ViewUtil.setLayoutWidth(this.mboundView5, UiConfig.getDp(15));
            ViewUtil.setLayoutHeight(this.mboundView5, UiConfig.getDp(15));
            ViewUtil.setLayoutWidth(this.showView, UiConfig.getDp(240));
            ViewUtil.setLayoutHeight(this.showView, UiConfig.getDp(29));
            ViewUtil.setMarginVertical(this.showView, UiConfig.getDp(5));
            ViewUtil.setLayoutWidth(this.titleView, UiConfig.getDp(38));
            ViewUtil.setMarginVertical(this.titleView, UiConfig.getDp(6));
            ViewUtil.setMarginStart(this.titleView, UiConfig.getDp(5));
        }
    }
    // Listener Stub Implementations
    public static class CopyClickListener implements android.view.View.OnClickListener{
        /**
         * The holder the next copy click goes to. onClick forwards the clicked view to its
         * onClickCopy.
         */
        public com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder value;
        public CopyClickListener withHolder(com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCopy(arg0); 
        }
    }
    public static class ShowClickListener implements android.view.View.OnClickListener{
        /**
         * The holder the next show click goes to. onClick forwards the clicked view to its
         * onClickShow.
         */
        public com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder value;
        public ShowClickListener withHolder(com.selvalia.twsdk.business.floatbutton.serialnumber.TableItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShow(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
