/*
 * Shows a looping banner carousel with arrow buttons and a dot index. initView wires the image
 * pager and the dot list, installs the scroll listener, then requests banners. showData copies the
 * banners into the pager adapter, and setupLoopPages pads that list with wrap-around copies and
 * builds one dot per real banner. The scroll listener keeps the pager off the two copies and
 * highlights the dot for the current real page. Right after setupLoopPages with two or more items,
 * the pager size is the dot count plus two.
 */
package com.selvalia.twsdk.business.floatbutton.recommend;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import app.databinding.CallTraceGuard;

import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.base.pageview.MultiTypeViewPagerAdapter;
import com.selvalia.twsdk.base.rv.HeaderAndFooterAdapter;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentRecommendEventBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

import api.AppConfig;

import java.util.ArrayList;

// 活动推荐
public class RecommendEventActivity extends BaseBindingActivity<FragmentRecommendEventBinding> {

    public final ArrayList<IndexViewHolder.Data> indexItems = new ArrayList<>();
    public MultiTypeViewPagerAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendEventActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_event;
    }

    @Override
    public void initView() {
        // viewBinding
        binding.setHolder(this);
        // 初始化图片显示
        adapter = new MultiTypeViewPagerAdapter(this);
        ImageViewHolder.inject(adapter);
        binding.eventPager.setAdapter(adapter);
        // 初始化索引
        headerAndFooterAdapter = new HeaderAndFooterAdapter(indexItems);
        IndexViewHolder.inject(headerAndFooterAdapter);
        binding.eventList.setAdapter(headerAndFooterAdapter);
        // 初始化翻页监听
        setupPageListener();
        // getData
        getGhModel().getAgreementRepository().fetchBanner(this::showData, this::netWorkError, this::showLoadingDialog,this::dismissLoadingDialog);
    }

    @Override
    public void updateData() {

    }

    // 点击推荐活动左边的箭头
    public void onClickLeft(View ignored) {
        if (CallTraceGuard.isThrottlePassed()) {
            // Moving left from position 1 lands on the copy of the last banner at 0, which the
            // scroll listener then swaps for the real one.
            binding.eventPager.setCurrentItem(binding.eventPager.getCurrentItem() - 1, true);
        }
    }

    // 点击推荐活动右边的箭头
    public void onClickRight(View ignored) {
        if (CallTraceGuard.isThrottlePassed()) {
            binding.eventPager.setCurrentItem(binding.eventPager.getCurrentItem() + 1, true);
        }
    }

    // 显示图片数据，如没有图片数据则显示空状态
    public final void showData(AppConfig.Banners banners) {
        // A null or empty banner list passes true to setVisibleSwitch and leaves the pager data
        // untouched.
        if (banners == null || CommonUtils.isNullList(banners.banners)) {
            ViewUtil.setVisibleSwitch(true, binding.titleText, binding.imageLeft, binding.imageRight, binding.eventPager, binding.eventList);
            return;
        }
        ViewUtil.setVisibleSwitch(false, binding.titleText, binding.imageLeft, binding.imageRight, binding.eventPager, binding.eventList);
        // With exactly one banner the arrows and dots are hidden, since there is no other page to
        // move to.
        boolean visible = banners.banners.size() != 1;
        ViewUtil.setVisible(visible, binding.imageLeft, binding.imageRight, binding.eventList);
        adapter.mDatas.clear();
        adapter.mDatas.addAll(banners.banners);
        setupLoopPages();
    }

    public final void addTestItems() {
        adapter.mDatas.add(ImageViewHolder.makeItem());
        adapter.mDatas.add(ImageViewHolder.makeItem());
        adapter.mDatas.add(ImageViewHolder.makeItem());
        adapter.mDatas.add(ImageViewHolder.makeItem());
        adapter.mDatas.add(ImageViewHolder.makeItem());
        adapter.mDatas.add(ImageViewHolder.makeItem());
        adapter.mDatas.add(ImageViewHolder.makeItem());
        setupLoopPages();
    }

    public final void setupPageListener() {
        //增加监听器，监控当前 Page变化。
        binding.eventPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //回调当前滚动状态，position为当前页面展示的页面。
                if (adapter.mDatas.size() < 2) return;
                // Runs only when the page sits exactly on a boundary, that is at rest and not
                // mid-swipe.
                if (positionOffsetPixels != 0) return;
                int toPosition = position;
                // Example with banners A, B, C padded to C, A, B, C, A (size 5): resting on 0
                // jumps to 3 (the real C), resting on 4 jumps to 1 (the real A), and other
                // positions stay.
                if (position == 0) {
                    toPosition = adapter.mDatas.size() - 2;
                }
                if (position == adapter.mDatas.size() - 1) {
                    toPosition = 1;
                }
                if (toPosition != position) {
                    // Passing false skips the animation, so the swap to the identical real page is
                    // not visible.
                    binding.eventPager.setCurrentItem(toPosition, false);
                }
                CommonUtils.log(toPosition, position);
                // 首尾循环后更新索引选中状态
                for (int i = 0; i < indexItems.size(); i++) {
                    // Dot i belongs to pager position i+1, because position 0 holds the padding
                    // copy.
                    indexItems.get(i).setSelect(i == (toPosition - 1));
                }
                headerAndFooterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public final void setupLoopPages() {
        CommonUtils.log(adapter.mDatas.size());
        // With fewer than two items no copies or dots are added, and the adapter is only
        // refreshed.
        if (adapter.mDatas.size() < 2) {
            adapter.notifyDataSetChanged();
            return;
        }
        // 首尾循环处理
        // setup
        ArrayList<Object> list = adapter.mDatas;
        // Prepends a copy of the last item and appends a copy of the first item (at index 1 after
        // the insert), so swiping past either end shows the expected neighbour.
        list.add(0, list.get(list.size() - 1));
        list.add(list.get(1));
        // 循环计算添加索引
        indexItems.clear();
        // Creates one dot per real item, with the first selected to match the start position.
        for (int i = 0; i < adapter.mDatas.size() - 2; i++) {
            indexItems.add(IndexViewHolder.makeItem().setSelect(i == 0));
        }
        headerAndFooterAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // Starts on position 1, the first real item, not the leading copy.
        binding.eventPager.setCurrentItem(1);
    }

    // 布局横竖屏切换 ===============================================================================
    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.rootLayout;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // 设置左右箭头边距
        constraintLayoutH.setGuidelineBegin(binding.guidelineStart.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setGuidelineEnd(binding.guidelineEnd.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.TOP, UiConfig.gh_horizontal_top_margin);
    }

}
