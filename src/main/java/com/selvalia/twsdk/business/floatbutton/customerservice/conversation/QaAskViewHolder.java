/*
 * Recycler row holder that binds a user reply item to the conversation ask layout. `inject`
 * registers it, and `makeOne` supplies sample items for `fillPlaceholders`.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.conversation;

import com.selvalia.twsdk.R;
import android.view.View;

import androidx.annotation.NonNull;

import api.CustomerServiceApi;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationAskBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class QaAskViewHolder
        extends BaseBindMultiTypeViewHolder<CustomerServiceApi.Conversation.UserReplyItem , FragmentFloatQaConversationAskBinding> {

    public QaAskViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    public static void inject(MultiTypeAdapter adapter){
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_qa_conversation_ask, QaAskViewHolder.class);
    }

    public static CustomerServiceApi.Conversation.UserReplyItem makeOne(){
        return new CustomerServiceApi.Conversation.UserReplyItem(((CustomerServiceApi.Conversation.ConversationReply) null).createTestReply());
    }
    /**
     * Requests a new layout after the base bind, so a recycled row measures itself again for the
     * new item's content.
     */
    @Override
    public void bind(CustomerServiceApi.Conversation.UserReplyItem item) {
        super.bind(item);
        binding.getRoot().requestLayout();
    }
}
