/*
 * Runs the screen for contacting customer service. `start` opens it only after login and once a
 * role is set. `initView` calls `refreshAll`, which runs the open-request check with no follow-up
 * action and loads cached user info into the input rows through `fillInfo`. The email, phone and
 * zone callbacks write into the shared `contact` request and call `refreshState`, which sets the
 * buttons and error hints from `canSubmit`. `onClickNext` repeats the check through `fetchThen`,
 * so `checkCanAsk` either shows a warning popup or opens the question dialog with `contact`.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.CallTraceGuard;
import app.network.gson.Action;
import qa.QaListDialog;
import app.support.CsRequestBase;
import app.support.FirstCsRequest;
import api.AppApi;
import api.CustomerServiceApi;
import callbacks.CsQuestionDialog;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatCsBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import user.UserInfo;

/**
 * 联系客服界面
 */

public class CSActivity  extends BaseBindingActivity<FragmentFloatCsBinding> {
    /**
     * Shared request state: the input callbacks write into it, `refreshState` and `canSubmit` read
     * it, and `showConversation` hands it to the question dialog.
     */
    public FirstCsRequest contact=new FirstCsRequest();
    /**
     * Puts the arguments in the order that the `fetchUnEndCount` success callback gives them, and
     * forwards to `checkCanAsk`.
     */
    private void checkThenRun(Action yes, CustomerServiceApi.UnEndCountResponse response){
        checkCanAsk(response,yes);
    }

    /**
     * Opens the request record list, then closes the popup that offered it.
     */
    private void onAskLessClick( AlertPopWindow window) {
        onClickCsRecord(binding.titleText);
        window.dismiss();
    }

    /**
     * The typed phone number is stored in `contact.serverName`, which is the field that
     * `canSubmit` tests with `isPhone`. The `over` flag is ignored.
     */
    private void onPhoneInput(CharSequence s, Boolean over) {
        contact.setServerName(s.toString());
        refreshState();
    }

    /**
     * Returns after a toast if the user is not logged in or has no role bean. The role check comes
     * first because `fillInfo` reads the server and role names from the role bean without a null
     * check.
     */
    public static void start(Context context){
        if(!GhSDK.isLogined()){
            CommonUtils.showToast(context,context.getString(R.string.gh_login_first));
            return;
        }
        if(GhSDK.getInstance().getGhBean().getRoleBean()==null){
            CommonUtils.showToast(context,context.getString(R.string.gh_set_role_first));

            return;
        }
        context.startActivity(new Intent(context, CSActivity.class));
    }

    /**
     * A null profile still binds every row, using empty strings, so the form always shows.
     */
    private void onDataLoaded(UserInfo userInfo) {

        if(userInfo==null){
            fillInfo("","","");
        }else{
            fillInfo(userInfo.email,userInfo.phoneZone,userInfo.phone);
        }
        refreshState();
    }

    private void onAskOverClick(AlertPopWindow window) {
        onClickCsRecord(binding.titleText);
        window.dismiss();

    }

    /**
     * The chosen zone goes into `contact.roleName`, which `canSubmit` requires to be non-empty for
     * a phone submission.
     */
    private void onPhoneZoneSelected(ChoosePopWindow.JustOneText one) {
        contact.setRoleName(one.getAns());
        refreshState();
    }

    /**
     * The typed email is stored in `contact.playerId`, the field checked by `isEmail` and
     * `showEmailErrorTip`.
     */
    private void onEmailInput(CharSequence s, Boolean over) {
        contact.setPlayerId(s.toString());
        refreshState();
    }

    /**
     * Replaces the read-only zone row that `fillInfo` bound with a selectable one once the zone
     * list arrives. The shown text stays "+" plus the zone that was passed in.
     */
    private void onZoneLoaded(String phoneZone, AppApi.ZoneListResponse zoneListResponse) {
        InputViewHolder.bindHolder(binding.contentInput)
                .bind(new InputViewHolder.JustData(this)
                        .setTitle(R.string.gh_phone)
                        .setHintText(R.string.gh_phone_zone)
                        .setSelectList(zoneListResponse.zoneList)
                        .setEditShow("+"+phoneZone)
                        .setSelectOne(t->onPhoneZoneSelected(t)));
    }
    /**
     * Both buttons take the same selected state, and `onClickNext` reads it back as its gate. The
     * phone hint appears only when a zone and a phone are both set and the phone fails `isPhone`.
     */
    public final void refreshState(){
        binding.firstChangeButton.textView.setSelected(canSubmit());
        binding.secondChangeButton.textView.setSelected(canSubmit());
        ViewUtil.setVisible(!TextUtils.isEmpty(contact.roleName)&&!TextUtils.isEmpty(contact.serverName)&&!CommonUtils.isPhone(contact.serverName),binding.phoneInput.hintText);
        ViewUtil.setVisible(CommonUtils.showEmailErrorTip(contact.playerId),binding.emailInput.hintText);


    }
    /**
     * An email error blocks submission even when the phone is valid. Otherwise it passes with a
     * valid phone plus a non-empty zone, or with a valid email alone.
     */
    public final boolean canSubmit(){
        if( CommonUtils.showEmailErrorTip(contact.playerId)) return false;
        return (CommonUtils.isPhone(contact.serverName)&&!TextUtils.isEmpty(contact.roleName))||CommonUtils.isEmail(contact.playerId);
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_float_cs;
    }
    public final void loadData(){
        //加载用户数据
        getGhModel().getProfileHelper().getCachedUserInfo(false,this::onDataLoaded,this::dataError,this::netWorkError,
                this::showLoadingDialog,this::dismissLoadingDialog);
    }
    /**
     * Runs the same open-request check as submitting, so a warning popup can appear as the screen
     * opens. It then loads the profile.
     */
    public final void refreshAll(){
        fetchThen(Action.EMPTY);
        loadData();
    }

    @Override
    public void initView() {
        // Gives the layout this object, through which it reaches the click handlers such as
        // `onClickNext` and `onClickCsRecord`.
        binding.setHolder(this);
        InputViewHolder.inject(headerAndFooterAdapter);
        refreshAll();


    }

    /**
     * Quick repeated taps are dropped by `CallTraceGuard` before the list dialog opens.
     */
    public void onClickCsRecord(View view){
        if(!CallTraceGuard.isThrottlePassed()) return ;
        QaListDialog.showDialog(getSupportFragmentManager());
    }

    public final void showConversation(){
        CsQuestionDialog.showDialog(getSupportFragmentManager(),contact);
    }

    /**
     * The button's selected state mirrors `canSubmit`, so an invalid form stops here. The count is
     * fetched again so that `checkCanAsk` judges fresh data before `showConversation` runs.
     */
    public void onClickNext(View view){
        if(!binding.firstChangeButton.textView.isSelected()){
            return;
        }
        if(!CallTraceGuard.isThrottlePassed()) return ;
        fetchThen(this::showConversation);
    }

    @Override
    public void vhInit() {
        super.vhInit();
    }

    /**
     * The value 1 marks the height as not yet measured. On the first portrait switch it becomes
     * the `attachmentLayout` height minus the `bottomLayout` height (for example 900 - 150 = 750)
     * and is reused after that. In landscape the divider gets height 1.
     */
    public int contentHeight=1;
    @Override
    public void vhSwitch(boolean portrait) {
        super.vhSwitch(portrait);
        if(portrait&&contentHeight==1){
            contentHeight=binding.attachmentLayout.getHeight()-binding.bottomLayout.getHeight();
        }
        binding.divider.getLayoutParams().height=portrait?contentHeight:1;
        ViewUtil.setVisibleSwitch(portrait,binding.titleLayout,binding.contentLayout);
        // The bottom bar is 316dp wide in portrait and 335dp in landscape.
        binding.bottomLayout.getLayoutParams().width=UiConfig.getDp(portrait?316:335);
        int vMargin=portrait? UiConfig.gh_vertical_top_margin:UiConfig.gh_horizontal_top_margin;
        int hMargin=portrait? UiConfig.gh_vertical_start_margin: UiConfig.gh_horizontal_navigation_start_margin;
        LinearLayout.LayoutParams navigationLayoutParamCat=(LinearLayout.LayoutParams) binding.topNavigation.getRoot().getLayoutParams();
        navigationLayoutParamCat.setMargins(hMargin,vMargin,hMargin,0);
        binding.topNavigation.getRoot().setLayoutParams(navigationLayoutParamCat);
        binding.getRoot().invalidate();
    }

    /**
     * Binds the game, server and role rows read-only from the app name and role bean, and the
     * email and phone rows as editable with their callbacks. The zone row starts read-only until
     * `onZoneLoaded` rebinds it.
     */
    public final void fillInfo(String email,String phoneZone,String phone){

        InputViewHolder.bindHolder(binding.nameInput)
                .bind(new InputViewHolder.JustData(this.getContext())
                        .setTitle(R.string.gh_game_name)
                        .setEditShow(ViewUtil.getAppName())
                        .setEnableEdit(false)//应用名称不可编辑
                );//游戏
        InputViewHolder.bindHolder(binding.submitInput)
                .bind(new InputViewHolder.JustData(this.getContext())
                        .setTitle(R.string.gh_server)
                        .setEditShow(GhSDK.getInstance().getGhBean().getRoleBean().getServerName())
                        .setEnableEdit(false)
                );
        InputViewHolder.bindHolder(binding.attachmentInput)
                .bind(new InputViewHolder.JustData(this.getContext())
                        .setTitle(R.string.gh_role_name)
                        .setEditShow(GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleName())
                        .setEnableEdit(false)
                );
        InputViewHolder.bindHolder(binding.emailInput)
                .bind(InputViewHolder.makeEmail(this.getContext(),this::onEmailInput)
                        .setEditShow(email)
                );//邮箱

        InputViewHolder.bindHolder(binding.contentInput)
                .bind(new InputViewHolder.JustData(this)
                        .setTitle(R.string.gh_phone)
                        .setHintText(R.string.gh_phone_zone)
                        .setEditShow("+"+phoneZone)
                        .setEnableEdit(false)
                );//手机号前面先显示默认值
        // Seeds the zone with the profile's value, so a stored zone already satisfies `canSubmit`.
        // With no profile it is "", and a zone must then be picked before a phone submission
        // passes.
        contact.setRoleName(phoneZone);
        // The zone list loads asynchronously; the placeholder row stays until the callback fires.
        AccountDataSave.make().getZone(getGhModel(),(zl)->onZoneLoaded(phoneZone,zl));
        InputViewHolder.bindHolder(binding.phoneInput)
                .bind(InputViewHolder.makePhone(this,this::onPhoneInput)
                        .setTitle(" ")
                        .setEditShow(phone)
                );//手机

    }
    /**
     * With a null response the action runs at once. If `isOpen` is false, the ask-over popup
     * shows. If it is true but `isRequestTimeout` is false, the second popup shows. The action
     * runs only after both checks pass, and each popup's button leads to the record list instead.
     */
    public final void checkCanAsk(CustomerServiceApi.UnEndCountResponse response, Action ok){
        if(response==null) {
            ok.run();
            return;
        }
        if(!response.isOpen()){
            AlertPopWindow.builder(this)
                    .setType(AlertPopWindow.TYPE_WARNING)
                    .setTitle(R.string.gh_doing2)
                    .setDes(R.string.gh_ask_over3)
                    .setButtonText(R.string.wg_cs_ask_over_button)
                    .setOnClick1(c->onAskOverClick(c))
                    .build().show(binding.titleText);
            return ;

        }

        if(!CsRequestBase.isRequestTimeout()){
            AlertPopWindow.builder(this)
                    .setType(AlertPopWindow.TYPE_WARNING)
                    .setTitle(R.string.gh_doing2)
                    .setDes(R.string.gh_ask_less_10min)
                    .setButtonText(R.string.wg_cs_ask_over_button)
                    .setOnClick1(c->onAskLessClick(c))
                    .build().show(binding.titleText);
            return ;


        }
        //做其他事情
        ok.run();


    }
    /**
     * Shows the loading dialog while it fetches the count. On success the result goes through
     * `checkCanAsk`; on a data or network error the handlers run and the action does not.
     */
    public final void fetchThen(Action action){
        getGhModel().getAuthHelper().fetchUnEndCount(t->checkThenRun(action,t),this::dataError,this::netWorkError,this::showLoadingDialog,this::dismissLoadingDialog);
    }
}
