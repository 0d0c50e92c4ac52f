/*
 * Abstract data binding for the fragment_qa_conversation layout. It holds the back and submit
 * buttons, content and container layouts, the divider, the header text and the message list. It
 * also holds three nested bindings: a change-selection button, a tip view and a top navigation
 * bar. The bindable QaConversationFragment is kept in a field named holder, not mHolder as in the
 * permission bindings. The static inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.fragment_qa_conversation and fill in the default component when none is given.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.view.CustomTextView;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment;

public abstract class FragmentQaConversationBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView messageList;
    /**
     * This is a binding object, not a view. Its own views are reached through its fields.
     */
    @NonNull
    public final ViewSelectChangeButtonBinding selectChangeButton;
    @NonNull
    public final CustomTextView submitButton;

    @NonNull
    public final ViewTipBinding tipView;

    @NonNull
    public final ViewGhTopNavigationBinding topNavigation;

    @Bindable
    public QaConversationFragment holder;

    /**
     * The parameter order differs from the field order. A subclass must pass each view and nested
     * binding in exactly this order, because adjacent parameters of the same type would be swapped
     * without a compile error. For example, backButton and submitButton are both CustomTextView.
     */
    public FragmentQaConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, 
            View divider, TextView headerText, 
            CustomTextView backButton, ConstraintLayout containerLayout, 
            RecyclerView messageList, ViewSelectChangeButtonBinding selectChangeButton, 
            CustomTextView submitButton, ViewTipBinding tipView, 
            ViewGhTopNavigationBinding topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.headerText = headerText;
        this.messageList = messageList;
        this.selectChangeButton = selectChangeButton;
        this.submitButton = submitButton;
        this.tipView = tipView;
        this.topNavigation = topNavigation;
    }

    /**
     * Implementations decide which views react to the fragment. This class only stores what they
     * set.
     */
    public abstract void setHolder(@Nullable QaConversationFragment holder);

    @Nullable
    public QaConversationFragment getHolder() {
        // Returns the stored fragment only. No pending bindings are run.
        return holder;
    }

    @NonNull
    public static FragmentQaConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQaConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQaConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<FragmentQaConversationBinding>inflateInternal(inflater, 
                R.layout.fragment_qa_conversation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentQaConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root in
        // a hierarchy.
        return ViewDataBinding.<FragmentQaConversationBinding>inflateInternal(inflater, 
                R.layout.fragment_qa_conversation, null, false, component);
    }

    public static FragmentQaConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQaConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from R.layout.fragment_qa_conversation.
        return (FragmentQaConversationBinding)bind(component, view, R.layout.fragment_qa_conversation);
    }
}
