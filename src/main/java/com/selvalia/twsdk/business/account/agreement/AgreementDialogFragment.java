/*
 * Shows a dialog with two text pages in a view pager and two buttons that switch between them.
 * initView builds the pager from the two Data objects held in fields and picks the starting page
 * from a stored tab value. It then asks the agreement repository for the policy texts.
 * onAgreementLoaded writes the loaded texts into those same two Data objects, so the pager and the
 * callback share that state.
 */
package com.selvalia.twsdk.business.account.agreement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.base.pageview.MultiTypeViewPagerAdapter;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentAgreementBinding;
import com.selvalia.twsdk.util.ViewUtil;

import agreement.PolicyStore;

import api.AppConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AgreementDialogFragment extends BaseBindingDialogFragment<FragmentAgreementBinding> {

    public static final int TAB_FIRST = 1;
    public static final int TAB_SECOND = 2;

    /**
     * Kept only in source and with no members, this annotation checks nothing; it just marks an
     * int as one of the TAB constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {
    }

    public int currentTab;
    /**
     * These start empty and are the same instances added to the pager adapter, so loaded text is
     * written into them in place.
     */
    public AgreementItemViewHolder.Data firstItem = new AgreementItemViewHolder.Data("");
    public AgreementItemViewHolder.Data secondItem = new AgreementItemViewHolder.Data("");

    public MultiTypeViewPagerAdapter pagerAdapter;

    public static void showAgreement(FragmentManager fragmentManager) {
        new AgreementDialogFragment().show(fragmentManager);
    }

    public static void showAgreementAtTab(FragmentManager fragmentManager, @TabType int tab) {
        // initView reads this tab back with getDataInt(TAB_FIRST); any value other than TAB_SECOND
        // opens page 0.
        new AgreementDialogFragment().setData(tab).show(fragmentManager);
    }

    /**
     * If agreements is null, both pages keep their current text; otherwise policy goes to page 0
     * and privacy to page 1.
     */
    private void onAgreementLoaded(AppConfig.PolicyData policyData) {
        AppConfig.PolicyData.Agreements agreements = policyData.agreements;
        if (agreements == null) {
            return;
        }
        firstItem.show = agreements.policy;
        secondItem.show = agreements.privacy;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agreement;
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.rootLayout;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // Both guidelines use the start margin, so the content is inset equally on each side.
        constraintLayoutH.setGuidelineBegin(binding.guidelineStart.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setGuidelineEnd(binding.guidelineEnd.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.viewPager.getId(), ConstraintSet.BOTTOM, UiConfig.getDp(29));
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.TOP, UiConfig.gh_horizontal_top_margin);
    }

    @Override
    public void initView() {
        // The rule text is visible only when the current policy has already been agreed.
        ViewUtil.setVisible(
                PolicyStore.getInstance().isCurrentPolicyAgreed(),
                new View[]{binding.ruleText});
        binding.setHolder(this);
        pagerAdapter = new MultiTypeViewPagerAdapter(getActivity());
        pagerAdapter.inject(R.layout.fragment_agreement_item, AgreementItemViewHolder.class);
        // The order of adding sets the page index, firstItem at 0 and secondItem at 1, which the
        // select methods rely on.
        pagerAdapter.mDatas.add(firstItem);
        pagerAdapter.mDatas.add(secondItem);
        binding.viewPager.setAdapter(pagerAdapter);

        // The load starts after the adapter is attached, and a loading dialog is shown and
        // dismissed around the request.
        getGhModel().getAgreementRepository().loadAgreement(this::onAgreementLoaded, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);

        // For example, a stored tab of 2 selects agreeButton and page 1, while 1 or any other
        // value selects nextButton and page 0.
        currentTab = getDataInt(TAB_FIRST);
        if (currentTab == TAB_SECOND) {
            selectSecondTab(binding.agreeButton);
        } else {
            selectFirstTab(binding.nextButton);
        }
    }

    /**
     * The View argument is not used; it gives these methods a click-handler signature, and the
     * fragment is set as the layout's holder.
     */
    public void selectFirstTab(View view) {
        binding.nextButton.setSelected(true);
        binding.agreeButton.setSelected(false);
        binding.viewPager.setCurrentItem(0);
    }

    public void selectSecondTab(View view) {
        binding.nextButton.setSelected(false);
        binding.agreeButton.setSelected(true);
        binding.viewPager.setCurrentItem(1);
    }

}
