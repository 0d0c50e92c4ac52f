/*
 * Shows one conversation summary from the customer service list as a row, bound through a
 * data-binding view holder. A click passes this class's name to the inherited onClickItem.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentCsQalistItemBinding;

import api.CustomerServiceApi;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 玩家反馈列表中元素原型
 */
public class QaListViewHolder extends BaseBindMultiTypeViewHolder<CustomerServiceApi.ConversationList.ConversationSummary, FragmentCsQalistItemBinding> {

    public QaListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 注册至RV
     */
    public static void inject(MultiTypeAdapter adapter) {
        // Links the row layout and this holder class to the adapter, so rows of this item type are
        // built with them.
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_cs_qalist_item, QaListViewHolder.class);
    }

    public void onClick(View v) {
        onClickItem(QaListViewHolder.class.getName());
    }

}
