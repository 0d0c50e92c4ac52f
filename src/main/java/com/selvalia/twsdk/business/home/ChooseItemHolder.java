/*
 * Provides a selectable list row for a MultiTypeAdapter, filled from a chainable Data object.
 * inject registers the row layout with this holder class. bind styles the row by Data.select:
 * selected rows get an orange background, white title and hidden icon and subtitle, while other
 * rows get the default look.
 */
package com.selvalia.twsdk.business.home;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentHomeItemBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseItemHolder extends BaseBindMultiTypeViewHolder<ChooseItemHolder.Data, FragmentHomeItemBinding> {

    /**
     * Call this before adding Data items, so the adapter has the fragment_home_item layout for
     * them.
     */
    public static void inject(MultiTypeAdapter adapter) {
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_home_item, ChooseItemHolder.class);
    }

    public ChooseItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each setter returns this, so one expression can build a row; select is false until set.
     */
    public static class Data {

        public int icon;
        public String content;
        public String contentMore;
        public int color;
        public View.OnClickListener onClickListener;
        public boolean select = false;

        public Data setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Data setContent(String content) {
            this.content = content;
            return this;
        }

        public Data setContentMore(String contentMore) {
            this.contentMore = contentMore;
            return this;
        }

        public Data setColor(int color) {
            this.color = color;
            return this;
        }

        public Data setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Data setSelect(boolean select) {
            this.select = select;
            return this;
        }
    }

    @Override
    public void bind(Data data) {
        CommonUtils.log("ChooseItemHolderbind", data);
        super.bind(data);

        // Both branches set the background, the title colour and the icon and subtitle visibility,
        // so a recycled view never keeps styling from an earlier row.
        if (bindData.select) {
            View v = binding.getRoot();
            binding.bg.setSolidColor(v.getResources().getColor(R.color.orange));
            binding.title.setTextColor(0xffffffff);
            // Selected rows show the title only.
            ViewUtil.setGone(binding.icon,binding.subtitle);

        } else {

            binding.bg.setSolidColor(0xffffffff);
            binding.title.setTextColor(0xff333333);
            ViewUtil.setVisible(binding.icon,binding.subtitle);
        }
    }
}
