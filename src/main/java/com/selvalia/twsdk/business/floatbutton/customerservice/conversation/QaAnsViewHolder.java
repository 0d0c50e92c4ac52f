/*
 * Recycler row holder that binds a staff reply item to the conversation answer layout. `inject`
 * registers it with an adapter, and `makeOne` builds a sample item from `createTestReply`, which
 * `fillPlaceholders` in the conversation fragment uses.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.conversation;

import com.selvalia.twsdk.R;
import android.view.View;

import androidx.annotation.NonNull;

import api.CustomerServiceApi;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationAnsBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class QaAnsViewHolder
        extends BaseBindMultiTypeViewHolder<CustomerServiceApi.Conversation.StaffReplyItem , FragmentFloatQaConversationAnsBinding> {


    public QaAnsViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    /**
     * The conversation fragment calls this in `initView`, before the adapter receives any items.
     */
    public static void inject(MultiTypeAdapter adapter){
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_qa_conversation_ans, QaAnsViewHolder.class);
    }

    public static CustomerServiceApi.Conversation.StaffReplyItem makeOne(){
        return new CustomerServiceApi.Conversation.StaffReplyItem(((CustomerServiceApi.Conversation.ConversationReply) null).createTestReply());
    }
}
