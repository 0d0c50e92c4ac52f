/*
 * Shows one questionnaire option as a list row: inject registers this holder and its row layout
 * with a multi-type adapter, and bind copies the option's selected flag onto the title view, so
 * each notifyDataSetChanged after a tap repaints the selection.
 */
package com.selvalia.twsdk.business.floatbutton.questionnaire.event;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQuestionnaireEventItemBinding;

import me.drakeet.multitype.MultiTypeAdapter;

public class EventSelectItemHolder extends BaseBindMultiTypeViewHolder<QuestionnaireEvent.Question.QuestionOption, FragmentFloatQuestionnaireEventItemBinding> {
    @Override
    public void bind(QuestionnaireEvent.Question.QuestionOption questionOption) {
        super.bind(questionOption);
        // This runs on every bind because recycled rows would otherwise keep the selected state of
        // the option they showed before.
        binding.titleView.setSelected(questionOption.selected);
    }

    public EventSelectItemHolder(View itemView) {
        super(itemView);
    }

    public static void inject(MultiTypeAdapter headerAndFooterAdapter) {
        BaseMultiTypeViewHolder.inject(headerAndFooterAdapter, R.layout.fragment_float_questionnaire_event_item, EventSelectItemHolder.class);
    }
}
