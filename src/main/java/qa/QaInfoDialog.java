/*
 * Shows a read-only detail view of one conversation. showDialog skips a null conversation and
 * stores it with setData; initView reads it back with getData before bindInputs fills each row.
 * Every row gets a title resource and a display value through setJustEditShow. The values come
 * from conversation fields, the app name or a formatted image count, and the conversation content
 * goes into the subtitle text. vhSwitch only adjusts padding and navigation margins for the
 * orientation, and onCloseClick dismisses.
 */
package qa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatQaInfoBinding;
import com.selvalia.twsdk.util.ViewUtil;

import api.CustomerServiceApi;

/**
 * 弹窗 展示问题详情
 */
@SuppressWarnings({"unused"})
public class QaInfoDialog extends BaseBindingDialogFragment<FragmentFloatQaInfoBinding> {

    public static void showDialog(FragmentManager fm, CustomerServiceApi.Conversation qaData) {
        // A null conversation never opens a dialog, since every row reads from it.
        if (qaData == null) {
            return;
        }
        new QaInfoDialog().setData(qaData).show(fm);
    }

    public CustomerServiceApi.Conversation qaData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_qa_info;
    }


    @Override
    public void initView() {
        qaData = getData(CustomerServiceApi.Conversation.class);
        // Checked again here because bindInputs dereferences qaData for every row. A missing value
        // closes the dialog instead of binding.
        if (qaData == null) {
            dismiss();
            return;
        }
        binding.setHolder(this);
        bindInputs();
    }

    @Override
    public void vhSwitch(boolean vertical) {
        super.vhSwitch(vertical);
        // Follows the same orientation rule as the question dialogs: one start margin in vertical
        // mode, separate content and navigation margins in horizontal mode.
        int startMargin = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_content_start_margin;
        binding.contentLayout.setPadding(startMargin, 0, startMargin, 0);


        int topMargin = vertical ? UiConfig.gh_vertical_top_margin : UiConfig.gh_horizontal_top_margin;
        int naviStartMargin = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_navigation_start_margin;
        LinearLayout.LayoutParams navigationParams = (LinearLayout.LayoutParams) binding.topNavigation.getRoot().getLayoutParams();
        navigationParams.setMargins(naviStartMargin, topMargin, naviStartMargin, 0);

        // Setting the params back is what applies the new margins, because mutating them alone
        // does not request a layout pass.
        binding.topNavigation.getRoot().setLayoutParams(navigationParams);
        binding.getRoot().invalidate();
    }

    public void onCloseClick(View view) {
        dismiss();
    }


    // Each call targets a distinct slot view by id, so the slot numbers and the order of these
    // calls do not decide where a row appears; the layout does.
    public final void bindInputs() {
        InputViewHolder.bindHolder(binding.inputSlot4).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_qa_info_order)
                .setJustEditShow(qaData.sid));

        InputViewHolder.bindHolder(binding.inputSlot10).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_type)
                .setJustEditShow(qaData.categoryTitle));

        InputViewHolder.bindHolder(binding.inputSlot9).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_state)
                .setJustEditShow(qaData.typeTitle));

        // The game name comes from ViewUtil.getAppName(), not from the conversation.
        InputViewHolder.bindHolder(binding.inputSlot3).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_game_name)
                .setJustEditShow(ViewUtil.getAppName()));

        InputViewHolder.bindHolder(binding.inputSlot8).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_server)
                .setJustEditShow(qaData.serverTitle));

        InputViewHolder.bindHolder(binding.inputSlot7).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_role_name)
                .setJustEditShow(qaData.roleName));


        InputViewHolder.bindHolder(binding.inputSlot1).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_qa_info_ask_date)
                .setJustEditShow(qaData.getCreatedDate()));


        InputViewHolder.bindHolder(binding.inputSlot5).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_phone)
                .setJustEditShow(qaData.getContactInfo()));

        InputViewHolder.bindHolder(binding.inputSlot2).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_email)
                .setJustEditShow(qaData.email));

        InputViewHolder.bindHolder(binding.inputSlot6).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_question_title)
                .setJustEditShow(qaData.title));

        // The image row shows a count, not the images. getPathCount() is inserted into the
        // gh_qa_info_upload_img_count format string.
        InputViewHolder.bindHolder(binding.inputSlot11).bind(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_qa_info_upload_img)
                .setJustEditShow(getString(R.string.gh_qa_info_upload_img_count, qaData.getPathCount())));

        binding.subtitleText.setText(qaData.content);
    }
}
