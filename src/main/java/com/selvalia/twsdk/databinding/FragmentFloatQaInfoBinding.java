/*
 * Declares the binding type for an information layout with a title, a subtitle, a custom text
 * view, a content container, a top navigation bar and eleven input slots, plus a bindable holder.
 * The input slots and the navigation bar are typed as bindings of their own layouts rather than as
 * plain views. The constructor only stores the references it receives. The static inflate and bind
 * overloads fill in the default DataBindingComponent when none is given and delegate to
 * ViewDataBinding with this layout's id.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;

import qa.QaInfoDialog;

public abstract class FragmentFloatQaInfoBinding extends ViewDataBinding {

    @Bindable
    public QaInfoDialog holder;

    @NonNull
    public final ViewInputBinding inputSlot1;

    @NonNull
    public final CustomTextView customText;

    @NonNull
    public final ViewInputBinding inputSlot2;

    @NonNull
    public final ViewInputBinding inputSlot3;

    @NonNull
    public final ViewInputBinding inputSlot4;

    @NonNull
    public final ViewInputBinding inputSlot5;

    @NonNull
    public final ViewInputBinding inputSlot6;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewInputBinding inputSlot7;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewInputBinding inputSlot8;

    @NonNull
    public final ViewInputBinding inputSlot9;

    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;

    @NonNull
    public final ViewInputBinding inputSlot10;

    @NonNull
    public final ViewInputBinding inputSlot11;

    /**
     * The parameters arrive in a fixed positional order, and a subclass must pass the matching
     * view or binding for each one. Many share the type ViewInputBinding, so swapping two slots
     * would still compile.
     */
    public FragmentFloatQaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewInputBinding inputSlot1
        , CustomTextView customText
        , ViewInputBinding inputSlot2
        , ViewInputBinding inputSlot3
        , ViewInputBinding inputSlot4
        , ViewInputBinding inputSlot5
        , ViewInputBinding inputSlot6
        , TextView titleText
        , TextView subtitleText
        , ViewInputBinding inputSlot7
        , LinearLayout contentLayout
        , ViewInputBinding inputSlot8
        , ViewInputBinding inputSlot9
        , ViewGhTopNavigationBinding topNavigation
        , ViewInputBinding inputSlot10
        , ViewInputBinding inputSlot11
    ) {
        // Only passes the binding component, root and local field count on to ViewDataBinding.
        // Every field below is final and assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputSlot1 = inputSlot1;
        this.customText = customText;
        this.inputSlot2 = inputSlot2;
        this.inputSlot3 = inputSlot3;
        this.inputSlot4 = inputSlot4;
        this.inputSlot5 = inputSlot5;
        this.inputSlot6 = inputSlot6;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputSlot7 = inputSlot7;
        this.contentLayout = contentLayout;
        this.inputSlot8 = inputSlot8;
        this.inputSlot9 = inputSlot9;
        this.topNavigation = topNavigation;
        this.inputSlot10 = inputSlot10;
        this.inputSlot11 = inputSlot11;
    }

    /**
     * What storing a holder triggers is left to the concrete subclass.
     */
    public abstract void setHolder(@Nullable QaInfoDialog holder);

    @Nullable
    public QaInfoDialog getHolder() {
        return holder;
    }

    @NonNull
    public static FragmentFloatQaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFloatQaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass an explicit component. The non-deprecated overloads reach this
     * method or its sibling by supplying DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentFloatQaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFloatQaInfoBinding>inflateInternal(inflater, R.layout.fragment_float_qa_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFloatQaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFloatQaInfoBinding>inflateInternal(inflater, R.layout.fragment_float_qa_info, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated. The result is cast to this type, which relies
     * on the view coming from the fragment_float_qa_info layout.
     */
    public static FragmentFloatQaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatQaInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFloatQaInfoBinding)bind(component, view, R.layout.fragment_float_qa_info);
    }
}
