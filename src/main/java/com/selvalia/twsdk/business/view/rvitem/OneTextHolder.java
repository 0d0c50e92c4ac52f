/*
 * Single-text list row registered for rv_item_ontext; any object implementing Data can be bound,
 * supplying a title and an optional click listener. bind copies the title into textView and sets
 * the holder variable. onClick forwards taps to the Data's listener and ignores them before the
 * first bind or when no listener exists.
 */
package com.selvalia.twsdk.business.view.rvitem;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.RvItemOntextBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class OneTextHolder extends BaseBindMultiTypeViewHolder<OneTextHolder.Data, RvItemOntextBinding> {


    public OneTextHolder(View itemView) {
        super(itemView);

    }

    public static void inject(MultiTypeAdapter registry) {
        BaseMultiTypeViewHolder.inject(registry, R.layout.rv_item_ontext, OneTextHolder.class);
    }

    @Override
    public void clearViewState() {

    }

    @Override
    public void bind(Data data) {
        super.bind(data);
        binding.textView.setText(bindData.getTitle());
        binding.setHolder(this);
    }

    public void onClick(View view) {
        if (bindData == null) {
            return;
        }
        if (bindData.getOnClick() == null) {
            return;
        }
        bindData.getOnClick().onClick(view);
    }

    public interface Data {
        CharSequence getTitle();

        View.OnClickListener getOnClick();
    }

}
