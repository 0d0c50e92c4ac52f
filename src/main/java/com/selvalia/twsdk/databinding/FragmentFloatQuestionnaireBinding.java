/*
 * Declares the abstract binding for the fragment_float_questionnaire layout. It holds typed
 * references to the layout's views and its two included bindings, plus a bindable
 * QuestionnaireActivity holder whose setter a concrete subclass must supply. The component-free
 * inflate and bind overloads delegate to the ones that take DataBindingUtil.getDefaultComponent().
 * Those in turn call ViewDataBinding.inflateInternal or bind with this layout's resource id to
 * produce the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity;

/**
 * Every view field is final and set once in the constructor; the two included layouts are exposed
 * as their own binding types rather than as plain views.
 */
public abstract class FragmentFloatQuestionnaireBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout backButton;
    @NonNull
    public final ViewSelectChangeButtonBinding selectChangeButton;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout questionLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomTextView contentText;
    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;
    @NonNull
    public final NestedScrollView contentScroll;
    @Bindable
    public QuestionnaireActivity mHolder;

    /**
     * Subclasses pass the views positionally, so this parameter order, which puts contentScroll
     * before topNavigation unlike the field order, is the contract with them. _localFieldCount
     * tells the base class how many local fields to track.
     */
    public FragmentFloatQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LinearLayout backButton
        , ViewSelectChangeButtonBinding selectChangeButton
        , View dividerTop
        , View dividerBottom
        , ConstraintLayout questionLayout
        , ImageView closeImage
        , TextView titleText
        , CustomTextView contentText
        , NestedScrollView contentScroll
        , ViewGhTopNavigationBinding topNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.selectChangeButton = selectChangeButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.questionLayout = questionLayout;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.topNavigation = topNavigation;
        this.contentScroll = contentScroll;
    }
    public abstract void setHolder(@Nullable QuestionnaireActivity value);
    @Nullable
    public QuestionnaireActivity getActivity() {
        return mHolder;
    }

    @NonNull
    public static FragmentFloatQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFloatQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFloatQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed through unchanged; the non-deprecated overloads
        // supply DataBindingUtil.getDefaultComponent() for it.
        return ViewDataBinding.<FragmentFloatQuestionnaireBinding>inflateInternal(inflater,
                R.layout.fragment_float_questionnaire, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFloatQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFloatQuestionnaireBinding>inflateInternal(inflater,
                R.layout.fragment_float_questionnaire, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one.
     */
    public static FragmentFloatQuestionnaireBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFloatQuestionnaireBinding bind(@NonNull View v, @Nullable Object component) {
        // Looks up the binding for the view using this layout's id and casts it to this type.
        return (FragmentFloatQuestionnaireBinding)bind(component, v, R.layout.fragment_float_questionnaire);
    }
}
