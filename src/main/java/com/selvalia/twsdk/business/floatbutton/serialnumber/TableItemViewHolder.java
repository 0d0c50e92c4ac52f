/*
 * Renders one label/value row of the serial table and handles the copy and reveal taps on it. The
 * activity builds each row as a Data object, and bind sets its bottom margin and decides whether
 * its button stays. onClickShow stores a flag in OrderItemPrefs keyed by the row's content text.
 * Later binds of the same content read that flag, so the reveal state outlasts the view.
 */
package com.selvalia.twsdk.business.floatbutton.serialnumber;

import android.view.View;
import android.view.ViewGroup;

import order.cache.OrderItemPrefs;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentFloatSerialNumberTableItemBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.SystemUtils;
import com.selvalia.twsdk.util.ViewUtil;

import me.drakeet.multitype.MultiTypeAdapter;

public class TableItemViewHolder extends BaseBindMultiTypeViewHolder<TableItemViewHolder.Data, FragmentFloatSerialNumberTableItemBinding> {

    /**
     * Mutable row model whose setters return this, so each row is built in one chained expression;
     * all three flags default to false.
     */
    public static class Data {
        public CharSequence title, content;
        public boolean hasButton = false, isLast = false, isNumber = false;

        public Data setContent (CharSequence desc) {
            content = desc;
            return this;
        }

        public Data setHasButton (boolean have) {
            hasButton = have;
            return this;
        }

        public Data setLast (boolean last) {
            isLast = last;
            return this;
        }

        public Data setNumber (boolean number) {
            isNumber = number;
            return this;
        }

        public Data setTitle (CharSequence content) {
            title = content;
            return this;
        }
    }

    public TableItemViewHolder (View itemView) {
        super(itemView);
    }

    /**
     * Must be called on an adapter before any Data item in it is bound.
     */
    public static void inject (MultiTypeAdapter adapter) {
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_serial_number_table_item, TableItemViewHolder.class);
    }

    @Override
    public void clearViewState () {}

    /**
     * Does nothing for rows not flagged as numbers. The toast appears only when copyString returns
     * true, and content must be non-null here because toString is called on it.
     */
    public void onClickCopy (View v) {
        if (!bindData.isNumber)
            return;
        if (SystemUtils.copyString(v.getContext(), "", bindData.content.toString())) {
            CommonUtils.showToast(v.getContext(), v.getContext().getString(R.string.gh_copy_over));
        }
    }

    public void onClickShow (View v) {
        // Clears hasButton on the Data itself, so a rebind of this row shows no button even before
        // the stored flag is read.
        bindData.hasButton = false;
        ViewUtil.setVisibleSwitch(true, binding.copyLayout, binding.showView);
        // The flag is keyed by the content text, so two rows with the same serial share one reveal
        // state.
        OrderItemPrefs.getInstance().setFlag(bindData.content.toString());
        onClickCopy(v);
    }

    @Override
    public void bind (Data object) {
        super.bind(object);
        if (binding.getRoot().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams());
            // Applied only when the parent gives margin-capable layout params. The margin is reset
            // to 0 for rows that are not last, because holders are reused for other rows.
            params.setMargins(0, 0, 0, bindData.isLast ? UiConfig.getDp(10) : 0);
            binding.getRoot().setLayoutParams(params);
        }
        // A number that was already revealed no longer needs its reveal button
        if (this.bindData.hasButton) {
            // Once hasButton becomes false it is never set back to true here, so a revealed row
            // keeps no button across later binds.
            bindData.hasButton = !OrderItemPrefs.getInstance().getFlag(bindData.content.toString());
        }
    }
}
