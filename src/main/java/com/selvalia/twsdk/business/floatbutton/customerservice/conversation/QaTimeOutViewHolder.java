/*
 * Recycler row holder for the timeout footer item that `conversation.addTimeOut` adds or that
 * `fillPlaceholders` supplies, inflated from the timeout layout.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.conversation;

import com.selvalia.twsdk.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationTimeOutBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class QaTimeOutViewHolder
        extends BaseBindMultiTypeViewHolder<QaTimeOutViewHolder.Bean , FragmentFloatQaConversationTimeOutBinding> {

    public QaTimeOutViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static void inject(MultiTypeAdapter adapter){
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_qa_conversation_time_out, QaTimeOutViewHolder.class);
    }
    /**
     * An empty marker type; the adapter picks this holder by the item's class.
     */
    public static class Bean{

    }
}
