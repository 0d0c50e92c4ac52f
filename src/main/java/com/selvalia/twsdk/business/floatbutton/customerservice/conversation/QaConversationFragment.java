/*
 * Dialog that shows one customer service conversation, named by the summary passed to `show3`.
 * `initView` reads that summary back, registers the five row holders, attaches the adapter and
 * fetches the conversation by `sid`. `onConversationLoaded` then fills the message rows, the
 * footer rows and the status and satisfaction views. Bus events close the dialog after a send
 * succeeds and reload it after a rating. `fillPlaceholders` fills the list with fixed sample rows
 * instead.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.conversation;

import com.selvalia.twsdk.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import api.CustomerServiceApi;

import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment;
import com.selvalia.twsdk.databinding.FragmentQaConversationBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import qa.QaInfoDialog;
import qa.QaListDialog;

import callbacks.CsQuestionSecondDialog;

public class QaConversationFragment extends BaseBindingDialogFragment<FragmentQaConversationBinding> {

    /**
     * Set through `setData` in `show3` and read back in `initView`. Its `sid` keys the fetch, the
     * header text and the score dialog.
     */
    public CustomerServiceApi.ConversationList.ConversationSummary qaOrder;
    /**
     * Null until a fetch returns; `onScoreClick` checks it before use.
     */
    public CustomerServiceApi.Conversation    conversation;
    public static void show3(FragmentManager fm, CustomerServiceApi.ConversationList.ConversationSummary qaOrder){
        QaConversationFragment f=new QaConversationFragment();
        f.setData(qaOrder).show(fm);

    }
    /**
     * Alternates three ask and answer sample pairs, then adds one over, score and timeout footer.
     * The score bean (3, 4) lights 3 of 5 stars in the first row and 4 of 5 in the second.
     */
    public final void fillPlaceholders(){
        headerAndFooterAdapter.getItems().clear();
        headerAndFooterAdapter.getItems().add(QaAskViewHolder.makeOne());
        headerAndFooterAdapter.getItems().add(QaAnsViewHolder.makeOne());
        headerAndFooterAdapter.getItems().add(QaAskViewHolder.makeOne());
        headerAndFooterAdapter.getItems().add(QaAnsViewHolder.makeOne());
        headerAndFooterAdapter.getItems().add(QaAskViewHolder.makeOne());
        headerAndFooterAdapter.getItems().add(QaAnsViewHolder.makeOne());

        headerAndFooterAdapter.footer.clear();
        headerAndFooterAdapter.footer.add(new QaOverViewHolder.Bean());
        headerAndFooterAdapter.footer.add(new QaScoreViewHolder.Bean(3,4));
        headerAndFooterAdapter.footer.add(new QaTimeOutViewHolder.Bean());

        headerAndFooterAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a loaded conversation, and a selected status button, whose state
     * `conversation.bindStatus` sets.
     */
    public void onScoreClick(View view){
        if(conversation==null) return;
        if(!binding.selectChangeButton.textView.isSelected()) return;
        CsQuestionSecondDialog.showDialog(getSupportFragmentManager(),conversation);

    }
    @Override
    public int getLayoutId(){
        return R.layout.fragment_qa_conversation;
    }
    /**
     * The field is assigned before the null check, so a null result clears the earlier
     * conversation while the list keeps its old rows. The footer helpers chain, each returning the
     * conversation for the next call.
     */
    public void onConversationLoaded(CustomerServiceApi.Conversation c){
        CommonUtils.log(c);
        this.conversation=c;
        if(c==null) return;
        headerAndFooterAdapter.clean();
        headerAndFooterAdapter.getItems().addAll(c.buildItems());
        conversation.addOverView(headerAndFooterAdapter.footer)
                .addScore(headerAndFooterAdapter.footer)
                .addTimeOut(headerAndFooterAdapter.footer);
        headerAndFooterAdapter.notifyDataSetChanged();
        conversation.bindStatus(binding.selectChangeButton.textView);
        conversation.bindSatisfaction(binding.submitButton);
        // The tip stays visible only while the conversation is not closed.
        ViewUtil.setVisible(!conversation.isClosed(),binding.tipView.layout);

    }
    /**
     * Runs from `initView` and again on "SCORE_OVER", so the header and the rows reflect a new
     * rating.
     */
    public final void loadConversation(){
        ViewUtil.setTextShow(binding.headerText,getString(R.string.gh_qa_info_order2,qaOrder.sid));
        getGhModel().getAuthHelper().fetchConversation(qaOrder.sid,this::onConversationLoaded,this::dataError,this::netWorkError,
                this::showLoadingDialog,this::dismissLoadingDialog);
    }

    @Override
    public void initView() {
        // Without a summary there is no `sid` to fetch, so the dialog closes before binding
        // anything.
        qaOrder=getData(CustomerServiceApi.ConversationList.ConversationSummary.class);
        if(qaOrder==null){
            dismiss();
            return ;
        }
        binding.setHolder(this);
        // Every row type is registered before the adapter is attached and before data can arrive.
        QaAnsViewHolder.inject(headerAndFooterAdapter);
        QaAskViewHolder.inject(headerAndFooterAdapter);
        QaOverViewHolder.inject(headerAndFooterAdapter);
        QaScoreViewHolder.inject(headerAndFooterAdapter);
        QaTimeOutViewHolder.inject(headerAndFooterAdapter);
        binding.messageList.setAdapter(headerAndFooterAdapter);
        loadConversation();
        // Either send-success event closes this dialog, and "SCORE_OVER" triggers a reload.
        addSubscription(this::dismiss,"CS_ASK_SEND_SUCCEED","CS_SEND_SUCCEED");
        addSubscription(this::loadConversation,"SCORE_OVER");
        // The navigation title depends on the static `QaListDialog.answeredTab` flag.
        binding.topNavigation.setTheShowText(getString(QaListDialog.answeredTab?R.string.gh_qa_list_recent:R.string.gh_qa_list_history));
    }



    public void onAskClick(View view){
        QaInfoDialog.showDialog(getSupportFragmentManager(),conversation);
    }
    public void onRecordClick(View view){
        QaScoreDialogFragment.showScoreDialog(getSupportFragmentManager(),qaOrder.sid);
    }
    @Override
    public ConstraintLayout vhGetRootConstraintLayout(){
        return binding.containerLayout;
    }
    @Override
    public void vhInit(){
        super.vhInit();
        // Applies 45dp start and end margins to `contentLayout` in `constraintLayoutH`.
        constraintLayoutH.setMargin(binding.contentLayout.getId(), ConstraintSet.START, UiConfig.getDp(45));
        constraintLayoutH.setMargin(binding.contentLayout.getId(), ConstraintSet.END, UiConfig.getDp(45));

    }
    @Override
    public void vhSwitch(boolean portrait){
        super.vhSwitch(portrait);
        UiConfig.setPadding(binding.containerLayout,portrait);
        // Portrait stacks the content vertically. Landscape lays it out in a row with RTL
        // direction, which reverses the order of its children.
        if (portrait) {
            binding.contentLayout.setOrientation(LinearLayout.VERTICAL);

        } else {
            binding.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
