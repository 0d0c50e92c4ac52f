/*
 * Recycler row holder that shows two five-star ratings. The constructor gathers the ten star views
 * into two lists in order, and `bind` marks each one selected from the bean's counts.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.conversation;

import com.selvalia.twsdk.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationScoreBinding;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class QaScoreViewHolder
        extends BaseBindMultiTypeViewHolder<QaScoreViewHolder.Bean , FragmentFloatQaConversationScoreBinding> {

    /**
     * Each list holds exactly five views from the constructor, matching the five-step loop in
     * `bind`.
     */
    public ArrayList<View> oneList   =new ArrayList<>();
    public ArrayList<View> twoList   =new ArrayList<>();

    public QaScoreViewHolder(@NonNull View itemView) {
        super(itemView);
        oneList.add(binding.star1);
        oneList.add(binding.star2);
        oneList.add(binding.star3);
        oneList.add(binding.star4);
        oneList.add(binding.star5);


        twoList.add(binding.star6);
        twoList.add(binding.star7);
        twoList.add(binding.star8);
        twoList.add(binding.star9);
        twoList.add(binding.star10);
    }

    public static void inject(MultiTypeAdapter adapter){
        BaseMultiTypeViewHolder.inject(adapter, R.layout.fragment_float_qa_conversation_score, QaScoreViewHolder.class);
    }
    @Override
    public void bind(Bean bean) {
        super.bind(bean);
        for(int i=0;i<5;i++){
            oneList.get(i).setSelected(i<bean.one);
            twoList.get(i).setSelected(i<bean.two);
        }
    }

    /**
     * Two star counts, one for each row: `one` drives `star1` to `star5`, and `two` drives `star6`
     * to `star10`.
     */
    public static class Bean{
        public int one;
        public int two;

        public Bean(int one, int two) {
            this.one = one;
            this.two = two;
        }
    }
}
