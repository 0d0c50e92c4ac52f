/*
 * Declares the binding type for the layout that shows a time-out text, holding that TextView and a
 * bindable holder. The static inflate and bind overloads all resolve the default
 * DataBindingComponent when none is given, then delegate to ViewDataBinding with this layout's
 * resource id.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaTimeOutViewHolder;

public abstract class FragmentFloatQaConversationTimeOutBinding extends ViewDataBinding {

    @Bindable
    public QaTimeOutViewHolder holder;

    @NonNull
    public final TextView timeOutText;

    /**
     * Keeps the view that the concrete subclass extracts from the inflated tree. _localFieldCount
     * is passed through to ViewDataBinding unchanged.
     */
    public FragmentFloatQaConversationTimeOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeOutText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeOutText = timeOutText;
    }

    /**
     * Each concrete subclass decides what storing a holder triggers.
     */
    public abstract void setHolder(@Nullable QaTimeOutViewHolder holder);

    @Nullable
    public QaTimeOutViewHolder getHolder() {
        return holder;
    }

    @NonNull
    public static FragmentFloatQaConversationTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFloatQaConversationTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFloatQaConversationTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends here, so the layout id used for inflation is fixed in this
        // call.
        return ViewDataBinding.<FragmentFloatQaConversationTimeOutBinding>inflateInternal(inflater, R.layout.fragment_float_qa_conversation_time_out, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFloatQaConversationTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFloatQaConversationTimeOutBinding>inflateInternal(inflater, R.layout.fragment_float_qa_conversation_time_out, null, false, component);
    }

    /**
     * Builds a binding over a view that has already been inflated, using the default component.
     */
    public static FragmentFloatQaConversationTimeOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatQaConversationTimeOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding for this same layout id.
        return (FragmentFloatQaConversationTimeOutBinding)bind(component, view, R.layout.fragment_float_qa_conversation_time_out);
    }
}
