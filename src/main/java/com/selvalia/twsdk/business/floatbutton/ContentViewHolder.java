/*
 * Drives the float button's expanded menu: a RecyclerView of entries rebuilt from the CDN config
 * each time the menu opens, plus a bind banner. The root view and the cover (the collapsed ball)
 * are toggled together, so exactly one of them is shown. Each entry is a PopButtonItemHolder.Data
 * whose click opens a screen with the tapped view's context. Entries that have news carry a
 * red-dot tip taken from RedDotCache.
 */
package com.selvalia.twsdk.business.floatbutton;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.rv.HeaderAndFooterAdapter;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.databinding.FloatButtonCoverShowBinding;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppApi.RedDotCache;
import app.bind.gh.BindGhSelectDialog;
import app.notice.NoticeManager;
import app.sdk.SdkNavigator;

/**
 * The float button's menu (float_button_cover_show). show replaces the ball with the menu, whose
 * entries are the SDK screens the CDN config turns on; hide brings the ball back.
 */
public class ContentViewHolder {

    public final View root;
    public final FrameLayout cover;
    public final FloatButtonCoverShowBinding binding;
    public final HeaderAndFooterAdapter adapter = new HeaderAndFooterAdapter();

    public ContentViewHolder(View root, FrameLayout cover) {
        this.root = root;
        this.cover = cover;
        // root must already have been inflated through data binding, since getBinding returns the
        // binding attached to it. setHolder lets the layout's click expressions reach onClickBind.
        binding = DataBindingUtil.getBinding(root);
        binding.setHolder(this);
        // The row type is registered before the adapter reaches the list, so rows can be bound as
        // soon as items arrive.
        PopButtonItemHolder.inject(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        binding.list.setAdapter(adapter);
        // Starts collapsed: the ball shows and the menu is gone.
        hide();
    }

    public void show() {
        NoticeManager cdn = GhSDK.getInstance().getCdnAbout();
        // The list is rebuilt from scratch on each show. The order of the checks below is
        // therefore the menu's order, and a switch turned off in the config drops its entry the
        // next time the menu opens.
        adapter.getItems().clear();
        if (cdn.isMemberCenterEnabled()) {
            addItem(R.string.gh_user_center, SdkNavigator.instance::openUserCenter);
        }
        if (cdn.isCustomerServiceEnabled()) {
            addItem(R.string.gh_contact_customer_service, SdkNavigator.instance::openCustomerService).setShowTip(RedDotCache.hasCsDot());
        }
        if (cdn.isGiftPackExchangeEnabled()) {
            addItem(R.string.gh_gift, SdkNavigator.instance::openGiftExchange);
        }
        if (cdn.shouldShowSerialNumberCenter()) {
            addItem(R.string.gh_serial_number, SdkNavigator.instance::openSerialNumber).setShowTip(RedDotCache.hasActivityDot());
        }
        if (cdn.shouldShowStoredRecords()) {
            addItem(R.string.gh_records_store, SdkNavigator.instance::openRecordsStored);
        }
        if (cdn.shouldShowRecommendedActivity()) {
            addItem(R.string.gh_recommendation_activities, context ->
                    SdkNavigator.instance.openWebView(context, MyWebViewActivity.buildBean(cdn.getRecommendedActivityUrl()).withAutologin(true)));
        }
        if (cdn.isVipCenterEnabled() && !TextUtils.isEmpty(cdn.noticeData.vipWebViewUrl)) {
            addItem(R.string.gh_vip_center, context ->
                    SdkNavigator.instance.openWebView(context, MyWebViewActivity.buildBean(cdn.noticeData.vipWebViewUrl).withAutologin(true)));
        }
        // the social pages of the config, each by its name (not on the review server group's list)
        if (cdn.noticeData != null && cdn.noticeData.socialMedia != null && cdn.getConfigForServerGroup() != cdn.defaultConfig) {
            for (String app : cdn.noticeData.socialMedia.keySet()) {
                if (!TextUtils.isEmpty(cdn.getAltUrlForApp(app))) {
                    // The url is looked up again on tap, so a config change between show and tap
                    // is picked up. The entries follow the key order of socialMedia.
                    addItem(app, context -> SdkNavigator.instance.openWebView(context, MyWebViewActivity.buildBean(cdn.getAltUrlForApp(app))));
                }
            }
        }
        // One full refresh after all entries are added, since changes through getItems() send no
        // notification by themselves.
        adapter.notifyDataSetChanged();
        String bindText = cdn.getBindText();
        ViewUtil.setTextShow(binding.confirmText, bindText);
        // An empty bind text hides the whole banner instead of showing an empty one.
        ViewUtil.setVisible(!TextUtils.isEmpty(bindText), binding.contentLayout);
        root.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the ball's space in the layout while the menu shows, unlike the GONE
        // that hide uses on root.
        cover.setVisibility(View.INVISIBLE);
    }

    public void hide() {
        root.setVisibility(View.GONE);
        cover.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the player's account (guests choose between an existing and a new one); a platform
     * account's banner asks for its phone, which the user center binds.
     */
    public void onClickBind(View view) {
        if (AccountDataSave.make().getLoginData().isGHLogin()) {
            SdkNavigator.instance.openUserCenter(view.getContext());
        } else {
            BindGhSelectDialog.showFromActivity(GhSDK.getInstance().getActivity());
        }
    }

    private PopButtonItemHolder.Data addItem(int title, DataCallBack<Context> open) {
        return addItem(root.getContext().getString(title), open);
    }

    private PopButtonItemHolder.Data addItem(CharSequence title, DataCallBack<Context> open) {
        // The context comes from the tapped view at click time, not from root. The Data is
        // returned so callers can chain setShowTip.
        PopButtonItemHolder.Data item = PopButtonItemHolder.makeItem().setTitle(title).setOnClick(view -> open.onSuccess(view.getContext()));
        adapter.getItems().add(item);
        return item;
    }
}
