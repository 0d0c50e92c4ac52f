/*
 * Concrete binding that writes the tip text into tipTextView and sets that view's start margin.
 * setTipText stores the text, sets bit 0x1, notifies observers and requests a rebind;
 * executeBindings consumes the flags and applies only the affected updates. invalidateAll sets bit
 * 0x2, which both masks include, so the constructor's call makes the first pass apply margin and
 * text together.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

public class ViewTipBindingImpl extends ViewTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 2; slots 0 and 1 come from tagged views.
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    public ViewTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags used for lookup; the checkbox was found by id and needs none.
        this.layout.setTag(null);
        this.tipTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.tipText == variableId) {
            setTipText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipText(@Nullable CharSequence TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipText);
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
            // Snapshot and clear under the lock so setters running meanwhile feed the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence tipText = mTipText;

        if ((dirtyFlags & 0x2L) != 0) {
                ViewUtil.setMarginStart(this.tipTextView, UiConfig.getDp(5));
        }
        // Example: after setTipText alone, dirtyFlags is 0x1, so the margin step is skipped and
        // only this text update runs; after invalidateAll it is 0x2 and both run.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtil.setTextView(this.tipTextView, tipText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipText
        flag 1 (0x2L): null
    flag mapping end*/
}
