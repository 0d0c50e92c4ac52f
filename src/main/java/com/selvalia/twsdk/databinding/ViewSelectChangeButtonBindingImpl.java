/*
 * Concrete binding that pushes the stored click listener and text onto the CustomTextView and sets
 * its height. Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers and
 * calls requestRebind; executeBindings later takes and clears those bits under the lock and
 * touches only the view properties whose bits are set. invalidateAll sets bit 0x4, which every
 * mask in executeBindings includes, so one pass applies height, listener and text together; the
 * constructor calls it so the first pass binds everything.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class ViewSelectChangeButtonBindingImpl extends ViewSelectChangeButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public ClickHandler mTheOnClickSetThe;

    public ViewSelectChangeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root's tagged views; with no ids and no
        // includes, slot 0 holds the CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewSelectChangeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[0]
            );
        // Clears the lookup tag now that the view is held in a field.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.theOnClick == variableId) {
            setTheOnClick((View.OnClickListener) variable);
        }
        else if (BR.theShowText == variableId) {
            setTheShowText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheOnClick(@Nullable View.OnClickListener TheOnClick) {
        this.mTheOnClick = TheOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theOnClick);
        super.requestRebind();
    }
    @Override
    public void setTheShowText(@Nullable CharSequence TheShowText) {
        this.mTheShowText = TheShowText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theShowText);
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
            // Copies then clears the flags inside the lock, so a setter running during this pass
            // marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener theOnClick = mTheOnClick;
        CharSequence theShowText = mTheShowText;
        android.view.View.OnClickListener androidViewViewOnClickListenerTheOnClickSetThe = null;
        // Mask 0x5 is the theOnClick bit or a full invalidate; a null listener yields null so the
        // view's listener is cleared, otherwise the one cached ClickHandler is reused with the new
        // target.
        if ((dirtyFlags & 0x5L) != 0) {
                // read theOnClick == null ? null : theOnClick::onClick
                androidViewViewOnClickListenerTheOnClickSetThe = theOnClick == null ? null : (mTheOnClickSetThe == null ? (mTheOnClickSetThe = new ClickHandler()) : mTheOnClickSetThe).setListener(theOnClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                ViewUtil.setLayoutHeight(this.textView, UiConfig.getDp(40));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.textView.setOnClickListener(androidViewViewOnClickListenerTheOnClickSetThe);
        }
        // Example: after only setTheShowText, dirtyFlags is 0x2, so masks 0x5 and 0x4 miss and
        // only this text update runs.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtil.setTextView(this.textView, theShowText);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so the caller can hand the
         * result straight to setOnClickListener.
         */
        public ClickHandler setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theOnClick
        flag 1 (0x2L): theShowText
        flag 2 (0x4L): null
    flag mapping end*/
}
