/*
 * One row of five stars that tracks how many are picked and reports the count through the bean's
 * callback; it can also serve as a MultiType list item.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.score;

import com.selvalia.twsdk.R;
import android.view.View;

import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentQaScoreItemBinding;
import com.selvalia.twsdk.network.DataCallBack;

import me.drakeet.multitype.MultiTypeAdapter;

public class ScoreStarViewHolder
        extends BaseBindMultiTypeViewHolder<ScoreStarViewHolder.Bean, FragmentQaScoreItemBinding> {
    public View[] stars;
    //选中的星星数量
    public int beforeCount = -1;


    static public void inject(MultiTypeAdapter multiTypeAdapter) {
        BaseMultiTypeViewHolder.inject(multiTypeAdapter, R.layout.fragment_qa_score_item, ScoreStarViewHolder.class);

    }

    /**
     * Creates a holder for an already inflated binding outside any list and returns it through the
     * binding's getter.
     */
    static public ScoreStarViewHolder bindHolder(FragmentQaScoreItemBinding binding) {
        binding.setHolder(new ScoreStarViewHolder(binding.getRoot()));
        return binding.getHolder();
    }

    public ScoreStarViewHolder(View itemView) {
        super(itemView);
        // Array order matters: star i is selected when i is less than the chosen count.
        stars = new View[]{
                binding.star1Image,
                binding.star2Image,
                binding.star3Image,
                binding.star4Image,
                binding.star5Image,
        };
    }

    /**
     * number is the 1-based star position. With beforeCount 3, tapping star 3 gives 2, selects
     * stars 0 and 1, and reports 2. Because beforeCount starts at -1, the first tap never
     * decrements.
     */
    public void onClickStar(int number) {
        //再次点击同一颗星时少选一颗
        if (number == beforeCount) {
            number--;
        }
        //设置状态
        for (int i = 0; i < stars.length; i++) {
            stars[i].setSelected(i < number);
        }
        beforeCount = number;

        // The bound bean needs a non-null countCallBack before any star is tapped.
        bindData.countCallBack.onSuccess(number);
    }

    public static class Bean {
        /*
        选中个数返回
         */
        public DataCallBack<Integer> countCallBack;
        public CharSequence title;

        public Bean setCountCallBack(DataCallBack<Integer> countCallBack) {
            this.countCallBack = countCallBack;
            return this;
        }

        public Bean setTitleID(CharSequence title) {
            this.title = title;
            return this;
        }
    }
}
