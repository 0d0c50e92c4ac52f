/*
 * Dot in the page index strip. The activity keeps one Data per real page, and bind copies its
 * select flag onto the dot's selected state, so changing the highlight means updating Data and
 * then refreshing the adapter.
 */
package com.selvalia.twsdk.business.floatbutton.recommend;

import android.view.View;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.RvIndexBinding;
import com.selvalia.twsdk.R;

import me.drakeet.multitype.MultiTypeAdapter;

public class IndexViewHolder extends BaseBindMultiTypeViewHolder<IndexViewHolder.Data, RvIndexBinding> {

    public IndexViewHolder(View itemView) {
        super(itemView);
    }

    public static void inject(MultiTypeAdapter adapter) {
        BaseMultiTypeViewHolder.inject(adapter, R.layout.rv_index, IndexViewHolder.class);
    }

    public static Data makeItem() {
        return new Data();
    }

    @Override
    public void bind(Data data) {
        super.bind(data);
        binding.indexDot.setSelected(data.select);
    }

    @Override
    public void clearViewState() {

    }

    public static class Data {
        public boolean select = false;

        /**
         * Returns this so the flag can be set in a chain while creating or updating items.
         */
        public Data setSelect(boolean select) {
            this.select = select;
            return this;
        }
    }

}
