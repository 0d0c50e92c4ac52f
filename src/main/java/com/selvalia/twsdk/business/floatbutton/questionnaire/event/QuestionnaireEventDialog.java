/*
 * Shows one question of a questionnaire per dialog instance and collects its answer. initView
 * loads the questionnaire, fills the views from the current question and listens for a bus event
 * that closes the dialog. Option taps and text edits update the model and set the next button's
 * selected state, which onNextClick reads as the has-an-answer flag. Moving on advances the
 * current question, opens a new dialog and dismisses this one after a delay. On the last question,
 * the answers are submitted as JSON instead.
 */
package com.selvalia.twsdk.business.floatbutton.questionnaire.event;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQuestionnaireEventBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import app.sdk.SdkLauncher;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 活动问卷
 */
public class QuestionnaireEventDialog extends BaseBindingDialogFragment<FragmentFloatQuestionnaireEventBinding> {

    public static void show4(FragmentManager fm, QuestionnaireEvent questionnaire) {
        new QuestionnaireEventDialog().setData(questionnaire).show(fm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_questionnaire_event;
    }

    public QuestionnaireEvent questionnaire;

    @Override
    public void initView() {
        // Without a questionnaire the dialog closes before binding anything, since every later
        // step reads it.
        questionnaire = getData(QuestionnaireEvent.class);
        if (questionnaire == null) {
            dismiss();
            return;
        }
        binding.setHolder(this);

        setDisableBackPress();

        EventSelectItemHolder.inject(headerAndFooterAdapter);
        binding.recyclerView.setAdapter(headerAndFooterAdapter);
        // Taps on option rows go to onOptionClick, which picks single- or multiple-choice handling
        // from the current question.
        headerAndFooterAdapter.setClickCallBack(QuestionnaireEvent.Question.QuestionOption.class, this::onOptionClick);

        binding.topNavigation.titleText.setSingleLine();
        binding.topNavigation.titleText.setMaxEms(15);

        refreshContent();

        // onLeaveConfirmed posts this event, which dismisses the dialog.
        addSubscription(RxBus.$().register("QUESTIONNAIRE_OVER").subscribe(this::onQuestionnaireOver));
    }

    private void onQuestionnaireOver(Object o) throws Exception {
        dismiss();
    }

    public final void refreshContent() {
        binding.topNavigation.setTheShowText(questionnaire.title);

        boolean textAnswer = questionnaire.getCurrentQuestion().isTextAnswer();
        // Text questions show the edit box and choice questions show the option list.
        ViewUtil.setVisibleSwitch(textAnswer, binding.answerEdit, binding.recyclerView);
        if (questionnaire.getCurrentQuestion().isTextAnswer()) {
            // Text answers are capped at 300 characters, and each edit is passed to onTextChanged.
            binding.answerEdit.setFilters(new InputFilter[]{CommonUtils.getMaxInputFilter(300)});
            binding.answerEdit.addTextChangedListener(InputViewHolder.makeJustTextChange(this::onTextChanged));
        }

        // The button reads as send on the last question and as next otherwise, matching the branch
        // taken in onNextClick.
        binding.selectChangeButton.setTheShowText(getString(questionnaire.isLastQuestion() ? R.string.gh_send_question : R.string.gh_next_question));

        ViewUtil.setTextShow(binding.orderInfo, questionnaire.getCurrentQuestion().title);
        ViewUtil.setTextShow(binding.sectionTitle, getString(R.string.gh_questionnaire_event_count,
                questionnaire.getCurrentIndex(), questionnaire.questionCount()));
        ViewUtil.setTextShow(binding.statusText, questionnaire.getCurrentIndex() + ".");

        // Text questions may have no options, so the list is only filled when options exist; the
        // adapter is refreshed either way.
        if (questionnaire.getCurrentQuestion().options != null) {
            headerAndFooterAdapter.getItems().addAll(questionnaire.getCurrentQuestion().options);
        }
        headerAndFooterAdapter.notifyDataSetChanged();
    }

    public final void onOptionClick(QuestionnaireEvent.Question.QuestionOption questionOption) {
        QuestionnaireEvent.Question question = questionnaire.getCurrentQuestion();
        if (question.isSingleAnswer()) {
            selectSingleOption(questionOption);
        } else {
            toggleOption(questionOption);
        }
    }

    public final void toggleOption(QuestionnaireEvent.Question.QuestionOption questionOption) {
        // For multiple choice, the tapped option is flipped, and next stays enabled while at least
        // one option is selected. For example, unticking the only ticked option disables it.
        questionOption.selected = !questionOption.selected;
        int selectCount = 0;
        for (QuestionnaireEvent.Question.QuestionOption item : questionnaire.getCurrentQuestion().options) {
            if (item.selected) {
                selectCount++;
            }
        }
        binding.selectChangeButton.textView.setSelected(selectCount > 0);
        headerAndFooterAdapter.notifyDataSetChanged();
    }

    public final void onTextChanged(CharSequence charSequence) {
        questionnaire.getCurrentQuestion().answerText = charSequence.toString();
        // Clearing the box disables next, while any non-empty text, even spaces, enables it.
        binding.selectChangeButton.textView.setSelected(charSequence.toString().length() > 0);
    }

    public void onNextClick(View view) {
        // The button's selected state doubles as the answered flag. submitAnswer clears it, so
        // repeated taps do nothing until onSubmitSuccess sets it again.
        if (!binding.selectChangeButton.textView.isSelected()) {
            CommonUtils.log("先选择");
            return;
        }
        if (questionnaire.isLastQuestion()) {
            submitAnswer();
        } else {
            // The model advances before the new dialog is shown, so that dialog is built from the
            // next question.
            questionnaire.nextQuestion();
            show4(getSupportFragmentManager(), questionnaire);
            // This dialog stays open for 500 ms while the new one appears, then dismisses itself.
            addSubscription(Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(this::onDelayFinished));
        }

    }

    private void onDelayFinished(Long aLong) throws Exception {
        dismiss();
    }

    public final void submitAnswer() {
        CommonUtils.log(questionnaire.toJson());
        // Deselecting stops onNextClick from submitting again; onSubmitSuccess selects the button
        // again.
        binding.selectChangeButton.textView.setSelected(false);

        // The questionnaire's sourceId and the answer JSON go to the profile helper, along with
        // the exit tip, data error, network error, loading and success callbacks.
        getGhModel().getProfileHelper().getGuestOrders(questionnaire.sourceId, questionnaire.toJson()
                , this::showExitTipDialog
                , this::dataError, this::netWorkError, this::showLoadingDialog, this::onSubmitSuccess);

    }

    private void onSubmitSuccess() {
        binding.selectChangeButton.textView.setSelected(true);
        dismissLoadingDialog();
    }

    private void showExitTipDialog(Object  o) {
        AlertPopWindow.builder(getActivity())
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(R.string.gh_questionnaire_tip_title)
                .setDes(R.string.gh_questionnaire_tip_des)
                .setButtonText(R.string.gh_questionnaire_tip_button)
                .setOnClick1(this::onLeaveConfirmed).build()
                .show(getView());
    }

    private void onLeaveConfirmed(AlertPopWindow view) {
        view.dismiss();
        // The bus event closes the questionnaire dialog through the subscription made in initView,
        // and then the serial-number screen opens.
        RxBus.post("QUESTIONNAIRE_OVER");
        SdkLauncher.openSerialNumber(getActivity());
    }

    // 单选题选择逻辑
    public final void selectSingleOption(QuestionnaireEvent.Question.QuestionOption questionOption) {
        // Tapping the chosen option again keeps it selected, so once chosen, a single-choice
        // question cannot be left unanswered.
        if (questionOption.selected) {
            return;
        }

        // Clearing every option first keeps at most one selected.
        for (QuestionnaireEvent.Question.QuestionOption item : questionnaire.getCurrentQuestion().options) {
            item.selected = false;
        }
        questionOption.selected = true;

        binding.selectChangeButton.textView.setSelected(true);
        headerAndFooterAdapter.notifyDataSetChanged();
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.rootLayout;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // All margins are given in dp and converted through UiConfig.getDp.
        constraintLayoutH.setMargin(binding.recyclerView.getId(), ConstraintSet.TOP, UiConfig.getDp(29));
        constraintLayoutH.setMargin(binding.sectionTitle.getId(), ConstraintSet.TOP, UiConfig.getDp(25));
        constraintLayoutH.setMargin(binding.statusText.getId(), ConstraintSet.TOP, UiConfig.getDp(28));
        constraintLayoutH.setMargin(binding.answerEdit.getId(), ConstraintSet.BOTTOM, UiConfig.getDp(28));
        constraintLayoutH.setMargin(binding.selectChangeButton.getRoot().getId(), ConstraintSet.TOP, UiConfig.getDp(300));
    }

    @Override
    public void vhSwitch(boolean isVertical) {
        super.vhSwitch(isVertical);
        // Portrait lists options in one column, while landscape uses a two-column grid with 40 dp
        // side padding. GridLayoutManager extends LinearLayoutManager, so one variable holds
        // either.
        LinearLayoutManager layoutManager = isVertical ? new LinearLayoutManager(getContext()) :
                new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setPadding(UiConfig.getDp(isVertical ? 0 : 40), 0, UiConfig.getDp(isVertical ? 0 : 40), 0);
        UiConfig.setPadding(binding.getRoot(), isVertical);
        // This replaces the root padding just applied by UiConfig.setPadding with values for the
        // current orientation.
        binding.getRoot().setPadding(
                isVertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_navigation_start_margin,
                isVertical ? UiConfig.gh_vertical_top_margin : UiConfig.gh_horizontal_top_margin,
                isVertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_navigation_start_margin,
                isVertical ? UiConfig.gh_vertical_button_margin_bottom : UiConfig.gh_horizontal_pop_button_bottom_margin
        );

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
        // The divider weight is questionCount / currentIndex - 1. With 7 questions it is 6 on
        // question 1, 2.5 on question 2 and 0 on the last. The multiply by 1.0f avoids integer
        // division.
        layoutParams.weight = (questionnaire.questionCount() / (questionnaire.getCurrentIndex() * 1.0f) - 1);
        binding.divider.setLayoutParams(layoutParams);

    }
}
