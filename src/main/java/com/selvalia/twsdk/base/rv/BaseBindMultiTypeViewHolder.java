/*
 * Adds data binding to the multi-type row: the binding is taken from the row view in the
 * constructor, and each bind sets the layout's holder variable. onClickItem lets layout click
 * bindings send the row's item to a callback kept by a HeaderAndFooterAdapter.
 */
package com.selvalia.twsdk.base.rv;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;

/**
 * Multi-type row whose view is a data-binding layout; binding is bound to the row view.
 */
public class BaseBindMultiTypeViewHolder<D, B extends ViewDataBinding> extends BaseMultiTypeViewHolder<D> {

    public final B binding;

    public BaseBindMultiTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        // Runs once per row view; the same binding object is reused for every item the row later
        // shows.
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * The row's layout reads this holder, and through it the item, as its holder variable; a layout
     * whose holder variable is the item's type reads the item itself. The layout takes its values
     * once the holder's own bind is done.
     */
    @Override
    public void bind(D data) {
        super.bind(data);
        try {
            binding.setVariable(BR.holderId, this);
        } catch (ClassCastException itemTyped) {
            binding.setVariable(BR.holderId, data);
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Hands this row's item to the callback its HeaderAndFooterAdapter keeps under key; rows of
     * other adapters, or keys without a callback, do nothing.
     */
    public void onClickItem(String key) {
        // Null when the holder is not bound to any adapter, and then nothing happens.
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (adapter instanceof HeaderAndFooterAdapter) {
            ((HeaderAndFooterAdapter) adapter).onItemClick(key, bindData);
        }
    }
}
