/*
 * Declares the view fields of the star-rating item layout (a title, five star images and the row
 * that holds them) together with the bindable ScoreStarViewHolder; the concrete subclass supplies
 * setHolder. The static inflate and bind methods create or attach a binding for
 * fragment_qa_score_item. The overloads that take no component fall back to DataBindingUtil's
 * default component.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.floatbutton.customerservice.score.ScoreStarViewHolder;

/**
 * 评级星星的布局
 */
public abstract class FragmentQaScoreItemBinding extends ViewDataBinding {
     @NonNull
    public final TextView title;
    @NonNull
    public final ImageView star1Image;
    @NonNull
    public final ImageView star2Image;
    @NonNull
    public final ImageView star3Image;
    @NonNull
    public final ImageView star4Image;
    @NonNull
    public final ImageView star5Image;
    @NonNull/* 星星列表 */
    public final LinearLayout starContainer;
    /**
     * Set through setHolder; getHolder returns it unchanged and gives null until a holder has been
     * set.
     */
    @Bindable
    public ScoreStarViewHolder mHolder;

    /**
     * The views arrive already located in the inflated layout; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public FragmentQaScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView star1Image, ImageView star2Image, ImageView star3Image, ImageView star4Image, ImageView star5Image, LinearLayout starContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.star1Image = star1Image;
        this.star2Image = star2Image;
        this.star3Image = star3Image;
        this.star4Image = star4Image;
        this.star5Image = star5Image;
        this.starContainer = starContainer;
    }

    /**
     * The implementation stores the holder, marks the binding dirty and requests a rebind.
     */
    public abstract void setHolder(@Nullable ScoreStarViewHolder Holder);

    @Nullable
    public ScoreStarViewHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static FragmentQaScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQaScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQaScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentQaScoreItemBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_qa_score_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentQaScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentQaScoreItemBinding>inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_qa_score_item, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_qa_score_item layout; the result is cast
     * to this type.
     */
    public static FragmentQaScoreItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQaScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQaScoreItemBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_qa_score_item);
    }
}
