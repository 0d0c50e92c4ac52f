/*
 * Declares the abstract binding for the fragment_agreement_item layout. It holds a scroll view, a
 * notice text and a bindable AgreementItemViewHolder. The subclass resolves the two views and
 * implements setHolder. The static inflate and bind methods build the instance from the
 * fragment_agreement_item layout id through ViewDataBinding.
 */
package com.selvalia.twsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.business.account.agreement.AgreementItemViewHolder;

public abstract class FragmentAgreementItemBinding extends ViewDataBinding {

    /**
     * The subclass finds this view by its id, not by a binding tag.
     */
    @NonNull
    public final android.widget.TextView noticeText;

    /**
     * The layout's root view, at binding index 0.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;

    // bindings
    @Bindable
    public AgreementItemViewHolder mHolder;

    public FragmentAgreementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noticeText
        , android.widget.ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.scrollView = scrollView;
    }

    /**
     * The subclass only stores the holder. Nothing in its executeBindings reads it.
     */
    public abstract void setHolder(@Nullable AgreementItemViewHolder Holder);
    @Nullable
    public AgreementItemViewHolder getHolder() {
        // Returns the last stored holder, or null until one is set.
        return mHolder;
    }

    @NonNull
    public static FragmentAgreementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAgreementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentAgreementItemBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_agreement_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAgreementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAgreementItemBinding) inflateInternal(inflater, com.selvalia.twsdk.R.layout.fragment_agreement_item, root, attachToRoot, component);
    }
    public static FragmentAgreementItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_agreement_item instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAgreementItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAgreementItemBinding)bind(component, view, com.selvalia.twsdk.R.layout.fragment_agreement_item);
    }
}
