/*
 * Binds one pager page by copying the show text of its Data into the notice text view each time
 * bind runs.
 */
package com.selvalia.twsdk.business.account.agreement;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentAgreementItemBinding;
import com.selvalia.twsdk.util.CommonUtils;

import me.drakeet.multitype.MultiTypeAdapter;

public class AgreementItemViewHolder extends
        BaseBindMultiTypeViewHolder<AgreementItemViewHolder.Data, FragmentAgreementItemBinding> {

    public AgreementItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void clearViewState() {
    }

    @Override
    public void bind(Data d) {
        super.bind(d);
        // A null or empty show leaves the page blank; the text is read again whenever the page is
        // rebound.
        binding.noticeText.setText(d.show);
        CommonUtils.log();
    }

    /**
     * Registers this holder for the item layout, the same pairing the dialog sets up with its own
     * adapter.
     */
    public static void inject(MultiTypeAdapter registry) {
        BaseMultiTypeViewHolder.inject(registry, R.layout.fragment_agreement_item, AgreementItemViewHolder.class);
    }

    /**
     * A mutable holder, so the text can be replaced after the page has been added.
     */
    public static class Data {

        public String show;

        public Data(String show) {
            this.show = show;
        }

    }

}
