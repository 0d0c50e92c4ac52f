/*
 * Shows the first-question dialog for a FirstCsRequest that showDialog hands in. initView binds
 * the form rows, then fetchCategories fills the type picker through bindTypeField. Picking a type
 * stores it on the model and rebuilds the state picker from that category's types through
 * bindStateField. Picking a state stores it and can prefill the description box. Text listeners
 * copy typed text onto the model, onAskClick submits it behind a throttle check, and dismiss is
 * registered against both send-success event names.
 */
package callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;
import app.sdk.SdkLauncher;
import app.support.FirstCsRequest;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatCsQuestionBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.CustomerServiceApi;

import java.util.List;

/**
 * 弹窗 初次提问
 */
@SuppressWarnings({"unused"})
public class CsQuestionDialog extends BaseBindingDialogFragment<FragmentFloatCsQuestionBinding> {

    // The request goes into a field, not into fragment arguments, so it must be assigned before
    // show. A copy that the system rebuilds with the no-arg constructor has a null model and
    // closes itself in initView.
    public static void showDialog(FragmentManager fm, FirstCsRequest model) {
        var dialog = new CsQuestionDialog();
        dialog.model = model;
        dialog.show(fm);
    }

    public FirstCsRequest model;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_cs_question;
    }

    @Override
    public void initView() {
        if (model == null) {
            dismiss();
            return;
        }
        // 绑定
        binding.setHolder(this);
        model.bindView(binding.selectButton.textView);
        // 输入框

        bindTypeField(null);
        bindStateField(null);

        // The title row passes CommonUtils.getMaxInputFilter(25) as an input filter and reports
        // each text change to onTitleChanged.
        InputViewHolder.bindHolder(binding.descInput).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_title)
                .setHintText(R.string.gh_question_title_hint)
                .setMust(true)
                .setJustOnTextChanged(this::onTitleChanged)
                .addInputFilter(CommonUtils.getMaxInputFilter(25)));

        binding.hintText.setText(ViewUtil.addStart(getContext(), binding.hintText.getText()));


        binding.questionInput.addTextChangedListener(InputViewHolder.makeJustTextChange(this::onDescChanged));

        InputViewHolder.bindHolder(binding.detailInput).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_type)
                .setHintText(R.string.gh_question_type_hint)
                .setMust(true)
                .setEnableEdit(false));


        InputViewHolder.bindHolder(binding.contactInput).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_state)
                .setHintText(R.string.gh_question_state_hint)
                .setEnableEdit(false)
        );

        // On success the category response goes to bindTypeField, which rebinds detailInput with a
        // selectable list in place of the disabled row bound above. Failures go to dataError or
        // netWorkError, and the loading dialog is shown and hidden around the call.
        getGhModel().getAuthHelper().fetchCategories(this::bindTypeField, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);

        // Registers dismiss against both send-success event names through addSubscription.
        addSubscription(this::dismiss, new String[]{
                "CS_ASK_SEND_SUCCEED",
                "CS_SEND_SUCCEED"
        });
    }

    @Override
    public void vhSwitch(boolean vertical) {
        super.vhSwitch(vertical);
        // Vertical mode uses one start margin for both the content padding and the navigation bar.
        // Horizontal mode uses separate content and navigation margins.
        int startMargin = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_content_start_margin;
        binding.contentLayout.setPadding(startMargin, 0, startMargin, 0);


        int topMargin = vertical ? UiConfig.gh_vertical_top_margin : UiConfig.gh_horizontal_top_margin;
        int naviStartMargin = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_navigation_start_margin;
        LinearLayout.LayoutParams navigationParams = (LinearLayout.LayoutParams) binding.topNavigation.getRoot().getLayoutParams();
        navigationParams.setMargins(naviStartMargin, topMargin, naviStartMargin, 0);

        // Setting the mutated params back is what requests a new layout. Changing the params
        // object alone would leave the old margins on screen.
        binding.topNavigation.getRoot().setLayoutParams(navigationParams);
        binding.getRoot().invalidate();
    }

    @Override
    public void updateData() {

    }

    public final void bindTypeField(CustomerServiceApi.CategoryResponse data) {
        InputViewHolder.JustData m = InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_type)
                .setHintText(R.string.gh_question_type_hint)
                .setMust(true);
        // A null response leaves the row unselectable. Otherwise each category becomes a choice
        // routed to onTypeSelected.
        if (data == null) {
            m.setEnableEdit(false);
        } else {
            m.setSelectList(data.categories)
                    .setSelectOne(this::onTypeSelected);
        }
        InputViewHolder.bindHolder(binding.detailInput).bind(m);
    }

    public final void bindStateField(List<CustomerServiceApi.CategoryResponse.Category.CategoryType> list) {
        InputViewHolder.JustData m = InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_state)
                .setHintText(R.string.gh_question_state_hint);
        // A null list, as on first bind, disables the row. A category's types list makes each type
        // a choice routed to onStateSelected.
        if (list == null) {
            m.setEnableEdit(false);
        } else {
            m.setSelectList(list)
                    .setSelectOne(this::onStateSelected);
        }
        InputViewHolder.bindHolder(binding.contactInput).bind(m);
    }

    public void onNextClick(View view) {
        SdkLauncher.showQuestionnaire(getSupportFragmentManager(), model);
    }

    public void onAskClick(View view) {
        // Returns without submitting when CallTraceGuard.isThrottlePassed() is false, so a tap
        // reaches submit only when the guard lets it pass.
        if (!CallTraceGuard.isThrottlePassed()) return;
        model.submit(this);
    }

    private void onTypeSelected(ChoosePopWindow.JustOneText e) {
        // The comparison is by reference, so choosing the already-stored category returns early
        // and the state picker is not rebuilt. A different category replaces the state choices
        // with its own types.
        if (model.getProblem() == e) return;
        model.setProblem((CustomerServiceApi.CategoryResponse.Category) e);
        bindStateField(model.getProblem().types);
    }//从问题分类选择一个

    private void onTitleChanged(CharSequence text) {
        model.setQuestionDesc(text.toString());
    }//更新问题

    private void onStateSelected(ChoosePopWindow.JustOneText e) {
        if (model.getSubProblem() == e) return;
        var s = (CustomerServiceApi.CategoryResponse.Category.CategoryType) e;
        model.setSubProblem(s);
        // Setting questionInput's text fires its text watcher, so onDescChanged also stores the
        // prefilled text on the model. A type with empty content leaves the user's text as it was.
        if (!TextUtils.isEmpty(s.content)) {
            binding.questionInput.setText(s.content);
        }
    }

    private void onDescChanged(CharSequence text) {
        model.setContactPhone(text.toString());
    }
}
