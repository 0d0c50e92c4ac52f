/*
 * Binds one star-rating item to a ScoreStarViewHolder: the title of the holder's bindData goes to
 * the title text, and taps on the five stars reach the holder as star numbers 1 to 5. The
 * constructor makes five click listeners once, each carrying its star index, and all of them call
 * back into onItemClick, which reads the current holder at tap time. mDirtyFlags holds two bits: a
 * holder change refreshes only the title, while a full invalidation also applies star sizes,
 * margins and listeners. No observable fields are tracked, so only setHolder and invalidateAll
 * trigger work.
 */
package com.selvalia.twsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;
import app.ui.click.IndexClickListener;

import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.util.ViewUtil;

public class FragmentQaScoreItemBindingImpl extends FragmentQaScoreItemBinding implements IndexClickListener.IndexClickCallback {

    /**
     * There are no included layouts and no views located by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout from slot 0; it is held here because the base class has no field for
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener star4ClickListener;
    @Nullable
    public final android.view.View.OnClickListener star2ClickListener;
    @Nullable
    public final android.view.View.OnClickListener star5ClickListener;
    @Nullable
    public final android.view.View.OnClickListener star3ClickListener;
    @Nullable
    public final android.view.View.OnClickListener star1ClickListener;

    public FragmentQaScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 for the root, 1 for the title, 2 for starContainer and 3 to 7 for stars
        // one to five, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentQaScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.star1Image.setTag(null);
        this.star2Image.setTag(null);
        this.star3Image.setTag(null);
        this.star4Image.setTag(null);
        this.star5Image.setTag(null);
        this.starContainer.setTag(null);
        setRootTag(root);
        // each listener reports its star index to onItemClick
        star4ClickListener = new IndexClickListener(this, 4);
        star2ClickListener = new IndexClickListener(this, 2);
        star5ClickListener = new IndexClickListener(this, 5);
        star3ClickListener = new IndexClickListener(this, 3);
        star1ClickListener = new IndexClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-invalidation bit, so the first pass
        // applies sizes, listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x2 falls under both masks in executeBindings
                // (0x2 and 0x3), so it also covers a pending holder bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the holder id; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.holderId == variableId) {
            setHolder((com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 triggers only the title update; the star listeners stay as they were
            // attached at the last full invalidation.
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
            // The flags are taken and zeroed together under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder holder = mHolder;
        java.lang.CharSequence holderBeanTitleString = null;
        com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder.Bean holderBean = null;

        // Mask 0x3 covers the holder bit (0x1) and full invalidation (0x2). Example: setHolder
        // alone leaves 0x1, so holderBean is read and the title is set, while the 0x2 block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // read holder.bindData
                holderBean = (holder != null) ? holder.bindData : null;

                if (holderBean != null) {
                    // read holder.bindData.title
                    holderBeanTitleString = holderBean.title;
                }
        }
        // Runs only on full invalidation. Each star gets a getDp(22) by getDp(22) size, getDp(5)
        // side margins and its listener, and the title margins and the row's top and bottom
        // margins are set here too.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtil.setMarginHorizontal(this.title, UiConfig.getDp(15));
            ViewUtil.setMarginTop(this.title, UiConfig.getDp(7));
            ViewUtil.setLayoutWidth(this.star1Image, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.star1Image, UiConfig.getDp(22));
            ViewUtil.setMarginHorizontal(this.star1Image, UiConfig.getDp(5));
            this.star1Image.setOnClickListener(star1ClickListener);
            ViewUtil.setLayoutWidth(this.star2Image, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.star2Image, UiConfig.getDp(22));
            ViewUtil.setMarginHorizontal(this.star2Image, UiConfig.getDp(5));
            this.star2Image.setOnClickListener(star2ClickListener);
            ViewUtil.setLayoutWidth(this.star3Image, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.star3Image, UiConfig.getDp(22));
            ViewUtil.setMarginHorizontal(this.star3Image, UiConfig.getDp(5));
            this.star3Image.setOnClickListener(star3ClickListener);
            ViewUtil.setLayoutWidth(this.star4Image, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.star4Image, UiConfig.getDp(22));
            ViewUtil.setMarginHorizontal(this.star4Image, UiConfig.getDp(5));
            this.star4Image.setOnClickListener(star4ClickListener);
            ViewUtil.setLayoutWidth(this.star5Image, UiConfig.getDp(22));
            ViewUtil.setLayoutHeight(this.star5Image, UiConfig.getDp(22));
            ViewUtil.setMarginHorizontal(this.star5Image, UiConfig.getDp(5));
            this.star5Image.setOnClickListener(star5ClickListener);
            ViewUtil.setMarginTop(this.starContainer, UiConfig.getDp(15));
            ViewUtil.setMarginBottom(this.starContainer, UiConfig.getDp(17));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtil.setTextView(this.title, holderBeanTitleString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId is the index given to an IndexClickListener, 1 to 5, and any other value
            // does nothing. Each case reads mHolder at tap time, so a holder set after the
            // listeners were attached still receives the tap, and a tap with no holder is ignored.
            case 1: {
                // holder
                com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    // Passes this star's index, 1 here, to the holder; the other cases pass their
                    // own index in the same way.
                    holder.onClickStar(1);
                }
                break;
            }
            case 2: {
                // holder
                com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.onClickStar(2);
                }
                break;
            }
            case 3: {
                // holder
                com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.onClickStar(3);
                }
                break;
            }
            case 4: {
                // holder
                com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.onClickStar(4);
                }
                break;
            }
            case 5: {
                // holder
                com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    // The last star passes 5, the top of the range.
                    holder.onClickStar(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
