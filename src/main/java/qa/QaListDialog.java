/*
 * Shows the question history in two tabs, answered and awaiting reply, sharing one list. Each tab
 * click sets the static answeredTab flag, then either renders that tab's cached list or fetches it
 * with fetchConversationList. The fetch's success callback caches the items and renders them.
 * renderList updates tab selection, the tip and the empty state, then replaces the adapter
 * contents; tapping an item opens its conversation.
 */
package qa;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment;
import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.qalist.QaListViewHolder;
import com.selvalia.twsdk.databinding.FragmentQaListBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.CustomerServiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗 历史提问
 */
@SuppressWarnings({"unused"})
public class QaListDialog extends BaseBindingDialogFragment<FragmentQaListBinding> {
    // Static, so the last chosen tab is shared by every instance and outlives the dialog.
    // renderList's parameter of the same name shadows it, and renderList never writes it.
    public static boolean answeredTab = true;
    // Per-instance caches, null until the first successful fetch for that tab. A cached list, even
    // an empty one, is shown without fetching again.
    public List<CustomerServiceApi.ConversationList.ConversationSummary> answeredList;
    public List<CustomerServiceApi.ConversationList.ConversationSummary> unansweredList;

    public static void showDialog(FragmentManager fm) {
        new QaListDialog().show(fm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qa_list;
    }

    @Override
    public void initView() {
        binding.setHolder(this);
        QaListViewHolder.inject(headerAndFooterAdapter);
        binding.list.setAdapter(headerAndFooterAdapter);
        headerAndFooterAdapter.addItemClickCallBack(QaListViewHolder.class.getName(), this::onItemClick);

        // Opens on the answered tab, which fetches that tab on first show.
        onAnsweredClick(binding.historyButton);
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.container;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // Horizontal mode pins both guidelines to the navigation start margin and gives the
        // navigation bar the horizontal top margin.
        constraintLayoutH.setGuidelineBegin(binding.startGuide.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setGuidelineEnd(binding.endGuide.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.TOP, getDimension(R.dimen.gh_horizontal_top_margin));
    }

    /**
     * 待回复
     */
    public void onUnansweredClick(View view) {
        answeredTab = false;
        if (unansweredList != null) {
            renderList(unansweredList, false);
            return;
        }
        getGhModel().getAuthHelper().fetchConversationList(false, this::onUnansweredLoaded, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    /**
     * 已回复
     */
    public void onAnsweredClick(View view) {
        answeredTab = true;
        if (answeredList != null) {
            renderList(answeredList, true);
            return;
        }
        getGhModel().getAuthHelper().fetchConversationList(true, this::onAnsweredLoaded, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    /**
     * 待回复
     */
    private void onUnansweredLoaded(CustomerServiceApi.ConversationList result) {
        unansweredList = result.items;
        renderList(unansweredList, false);
    }

    /**
     * 已回复
     */
    private void onAnsweredLoaded(CustomerServiceApi.ConversationList result) {
        answeredList = result.items;
        renderList(answeredList, true);
    }

    public final void renderList(List<CustomerServiceApi.ConversationList.ConversationSummary> list, boolean answeredTab) {
        // A null list is treated as empty, so the size check and the adapter copy below still
        // work.
        if (list == null) list = new ArrayList<>();
        ViewUtil.switchSelect(answeredTab, binding.historyButton, binding.actionText);
        // The tip shows only on the awaiting-reply tab with at least 10 items. For example, 10
        // unanswered items show it and 9 do not, while answered items never do.
        boolean showMore = !answeredTab && list.size() >= 10;
        ViewUtil.setVisible(showMore, binding.tip.getRoot());

        boolean isEmpty = CommonUtils.isNullList(list);
        // isEmpty switches visibility between the title view and the list.
        ViewUtil.setVisibleSwitch(isEmpty, binding.title, binding.list);

        // The adapter's items are cleared and refilled in place. notifyDataSetChanged then redraws
        // every row, since the whole list changes on each tab switch.
        headerAndFooterAdapter.getItems().clear();
        headerAndFooterAdapter.getItems().addAll(list);
        headerAndFooterAdapter.notifyDataSetChanged();
    }

    private void onItemClick(Object o) {
        // Items from the adapter are cast to ConversationSummary, the only type renderList puts
        // in.
        QaConversationFragment.show3(getSupportFragmentManager(), (CustomerServiceApi.ConversationList.ConversationSummary) o);
    }
}
