/*
 * Row in the payment records table. inject registers its layout with a multi-type adapter, and
 * Data carries one title and content pair plus a flag that marks the final row of a payment block.
 * After super.bind, bind sets the root's bottom margin from that flag.
 */
package com.selvalia.twsdk.business.floatbutton.recordsstored;

import android.view.View;
import android.view.ViewGroup;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentFloatRecordsStoreTableItemBinding;
import com.selvalia.twsdk.R;

import me.drakeet.multitype.MultiTypeAdapter;

public class TableItemViewHolder extends BaseBindMultiTypeViewHolder<TableItemViewHolder.Data, FragmentFloatRecordsStoreTableItemBinding> {
    public TableItemViewHolder(View itemView) {
        super(itemView);
    }

    public static void inject(MultiTypeAdapter adapter) {
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_records_store_table_item, TableItemViewHolder.class);
    }

    @Override
    public void bind(Data data) {
        super.bind(data);
        // Only margin-capable layout params can carry the spacing; any other params are left as
        // they are.
        if (binding.getRoot().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
            // The margin is reset to zero for rows that are not last, because a recycled holder
            // may still carry the 10dp from an earlier last row.
            layoutParams.setMargins(0, 0, 0, bindData.isLast ? UiConfig.getDp(10) : 0);
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public void clearViewState() {

    }

    public static class Data {
        public CharSequence content;
        public CharSequence title;
        public boolean isLast = false;

        public Data setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Data setLast(boolean last) {
            isLast = last;
            return this;
        }

        public Data setTitle(CharSequence title) {
            this.title = title;
            return this;
        }
    }
}
