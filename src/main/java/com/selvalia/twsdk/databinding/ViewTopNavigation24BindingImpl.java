/*
 * Concrete binding for the top navigation bar: it sets the back icon's click listener and
 * visibility, the bar's height and the title text. Each setter stores its value, sets one bit in
 * mDirtyFlags (0x1 listener, 0x2 show-back, 0x4 text), notifies observers and requests a rebind.
 * executeBindings snapshots and clears those bits and runs each view update only when its mask
 * hits; bit 0x8 from invalidateAll is in every mask, so the constructor's call binds everything on
 * the first pass.
 */
package com.selvalia.twsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

public class ViewTopNavigation24BindingImpl extends ViewTopNavigation24Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // bg2 has no binding tag, so mapBindings finds it by id and places it in slot 3, which
        // becomes titleView.
        sViewsWithIds.put(R.id.bg2, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    // listeners
    public ClickHandler mTheOnClickSetThe;

    public ViewTopNavigation24BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the title text, 2 the back icon, 3 the view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewTopNavigation24BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.backIcon.setTag(null);
        // The root is kept only in this subclass, since the abstract class declares no field for
        // it.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        else if (BR.theShowBack == variableId) {
            // The Boolean is unboxed for the setter, so passing null for theShowBack throws a
            // NullPointerException.
            setTheShowBack((Boolean) variable);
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
    public void setTheShowBack(boolean TheShowBack) {
        this.mTheShowBack = TheShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theShowBack);
        super.requestRebind();
    }
    @Override
    public void setTheShowText(@Nullable CharSequence TheShowText) {
        this.mTheShowText = TheShowText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called mid-pass is rebound next
            // time rather than dropped.
            mDirtyFlags = 0;
        }
        View.OnClickListener theOnClick = mTheOnClick;
        boolean theShowBack = mTheShowBack;
        int backIconVISIBLEGONE = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerTheOnClickSetThe = null;
        CharSequence theShowText = mTheShowText;

        // Mask 0x9 is the listener bit or a full invalidate; a null listener clears the icon's
        // listener, otherwise the one cached ClickHandler is pointed at the new listener.
        if ((dirtyFlags & 0x9L) != 0) {
                // read theOnClick == null ? null : theOnClick::onClick
                androidViewViewOnClickListenerTheOnClickSetThe = theOnClick == null ? null : (mTheOnClickSetThe == null ? (mTheOnClickSetThe = new ClickHandler()) : mTheOnClickSetThe).setListener(theOnClick);
        }
        // Mask 0xa is the show-back bit or a full invalidate; true maps to VISIBLE and false to
        // GONE, so a hidden icon takes no layout space.
        if ((dirtyFlags & 0xaL) != 0) {
                if (theShowBack) {
                    // Records in the local copy which branch was read, matching flags 5 and 4 in
                    // the mapping.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // read theShowBack ? View.VISIBLE : View.GONE
                backIconVISIBLEGONE = (theShowBack) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.backIcon.setOnClickListener(androidViewViewOnClickListenerTheOnClickSetThe);
        }
        // Example: after setTheShowBack(false) alone, dirtyFlags is 0x2, so only this visibility
        // step runs and the icon becomes GONE; listener, height and title stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            this.backIcon.setVisibility(backIconVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                ViewUtil.setLayoutHeight(this.constraintLayout, UiConfig.getDp(40));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtil.setTextView(this.titleText, theShowText);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returning null for a null listener lets the result go straight to setOnClickListener;
         * otherwise the same instance is reused.
         */
        public ClickHandler setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener most recently set; executeBindings installs this handler
            // only after giving it a non-null one.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theOnClick
        flag 1 (0x2L): theShowBack
        flag 2 (0x4L): theShowText
        flag 3 (0x8L): null
        flag 4 (0x10L): theShowBack false
        flag 5 (0x20L): theShowBack true
    flag mapping end*/
}
