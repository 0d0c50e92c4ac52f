/*
 * Shows a dialog form for contacting customer service before login. Opening it is gated by
 * AskLimiter: showContactDialog refuses when the ask count is reached or a question was asked
 * recently. Each time the dialog starts, a warning popup appears, and choosing to write fetches
 * the server list; question types load only when their field is first tapped. Each input callback
 * copies its text or choice into the shared form, and most then refresh the submit button, which
 * stays selected only while isFormValid holds. A successful submit records the ask time and shows
 * an alert whose button closes everything.
 */
package app.ui.contact;

import static com.selvalia.twsdk.R.string.*;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import api.AppApi;
import api.ConversationRepository;
import api.CustomerServiceApi;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentContactCsBeforeLoginBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import com.google.gson.Gson;

import java.util.List;

public class ContactCsFragment extends BaseBindingDialogFragment<FragmentContactCsBeforeLoginBinding> {

    /**
     * Request body filled one field at a time by the change and select callbacks and sent
     * unchanged by onSubmitClick; each field stays null until its input fires.
     */
    public ConversationRepository.ConversationForm form = new ConversationRepository.ConversationForm();

    /**
     * Last picked category and type, compared by reference to ignore a repeat pick; the category
     * also supplies the type list.
     */
    public CustomerServiceApi.CategoryResponse.Category selectedQuestionType;
    public CustomerServiceApi.CategoryResponse.Category.CategoryType selectedQuestionState;

    /**
     * Records the current time as an ask, the same call showContactAlert makes after a successful
     * submit.
     */
    public static void markAskTime(){
        AskLimiter.recordAsk(System.currentTimeMillis());
    }
    /**
     * The count limit is checked before the interval, so when both apply the user sees the
     * over-limit message; a new dialog opens only when neither applies.
     */
    public static void showContactDialog(FragmentManager fragmentManager, View view){
        // 检查时间间隔或次数限制
        if (AskLimiter.isAskLimitReached() ) {
            // 显示提示信息：次数达到上限
            AlertPopWindow.builder(view.getContext())
                    .setType(AlertPopWindow.TYPE_WARNING)
                    .setTitle(gh_doing2)
                    .setDes(gh_ask_over3)
                    .setButtonText(gh_cancel)
                    .setOnClick1(AlertPopWindow::dismiss)
                    .build().show(view);
            return;
        }
        if (AskLimiter.isRecentlyAsked()) {
            // 显示提示信息：时间间隔限制
            AlertPopWindow.builder(view.getContext())
                    .setType(AlertPopWindow.TYPE_WARNING)
                    .setTitle(gh_doing2)
                    .setDes(gh_ask_less_10min)
                    .setButtonText(gh_cancel)
                    .setOnClick1(AlertPopWindow::dismiss)
                    .build().show(view);
            return;
        }
        // 可以继续提问
        new ContactCsFragment().show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_cs_before_login;
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout's data binding.
        binding.setHolder(this);

        // All three pickers start disabled: question type can still be tapped to fetch categories,
        // state waits for a chosen type, and server waits for the list fetched in onStartWriting.
        bindQuestionType(null);
        bindQuestionState(null);
        bindServerField(null);

        // 角色名
        InputViewHolder.bindHolder(binding.footerInput).bind(new InputViewHolder.JustData(getContext()).setTitle(gh_user_role_name).setMust(true)
                        .setHintText(gh_user_role_name_hint).setJustOnTextChanged(this::onNameChanged));

        // 电话区号
        InputViewHolder.bindHolder(binding.emailInput).bind(new InputViewHolder.JustData(getContext()).setTitle(gh_phone)
                .setHintText(gh_phone_zone).setEnableEdit(false));
        // The zone field stays read-only until zones arrive; onZonesLoaded then rebinds it as a
        // required selection.
        AccountDataSave.make().getZone(getGhModel(), this::onZonesLoaded);
        // 手机号
        InputViewHolder.bindHolder(binding.nameInput).bind(InputViewHolder.makePhone(getActivity(), this::onPhoneChanged).setTitle(" "));


        // 邮箱
        InputViewHolder.bindHolder(binding.phoneInput).bind(InputViewHolder.makeEmail(getContext(), this::onEmailChanged).setHintText(gh_email_hint2).setMust(true));
        // 问题标题
        InputViewHolder.bindHolder(binding.accountInput).bind(InputViewHolder.make(getContext()).setTitle(gh_question_title).setHintText(gh_question_title_hint).setJustOnTextChanged(this::onTitleChanged)
                .addInputFilter(CommonUtils.getMaxInputFilter(25)));
        // 问题描述
        binding.messageInput.addTextChangedListener(InputViewHolder.makeJustTextChange(this::onDescriptionChanged));

        ViewUtil.setTextShow(binding.titleText, ViewUtil.addStart(getContext(), binding.titleText.getText()));
        // With an empty form this leaves the button unselected and both warnings hidden.
        refreshSubmitState();
    }

    /**
     * Title does not refresh the submit state because isFormValid never checks it.
     */
    private void onTitleChanged(CharSequence charSequence) {
        form.title = charSequence.toString();
    }

    private void onDescriptionChanged(CharSequence charSequence) {
        form.content = charSequence.toString();
        refreshSubmitState();
    }

    private void onNameChanged(CharSequence charSequence) {
        form.roleName = charSequence.toString();
        refreshSubmitState();
    }

    /**
     * The input's Boolean is ignored; email validity is rechecked with CommonUtils.isEmail in
     * refreshSubmitState and isFormValid.
     */
    private void onEmailChanged(CharSequence charSequence, Boolean aBoolean) {
        form.email = charSequence.toString();
        refreshSubmitState();
    }
    private void onPhoneChanged(CharSequence charSequence, Boolean aBoolean) {
        form.cellphone = charSequence.toString();
        refreshSubmitState();
    }

    private void onZonesLoaded(AppApi.ZoneListResponse zoneListResponse) {
        // Replaces the placeholder from initView with a required list of the loaded zones.
        InputViewHolder.bindHolder(binding.emailInput).bind(new InputViewHolder.JustData(getContext())
                .setTitle(gh_phone)
                .setHintText(gh_phone_zone)
                .setMust(true)
                .setSelectList(zoneListResponse.zoneList)
                .setSelectOne(this::onAnswerSelected));

    }

    private void onAnswerSelected(ChoosePopWindow.JustOneText justOneText) {
        form.zone = justOneText.getAns();
        refreshSubmitState();
    }

    /**
     * Null builds a disabled placeholder, and a list turns the field into a required single
     * choice; called with null from initView and with the fetched list from onStartWriting.
     */
    public final void bindServerField(List<AppApi.GroupInfo> groupList) {
        CommonUtils.log(groupList);
        InputViewHolder.JustData server = InputViewHolder.make(getContext())
                .setTitle(gh_server)
                .setHintText(gh_server2_hint).setMust(true);
        if (groupList == null) {
            server.setEnableEdit(false);
        } else {
            server.setSelectList(groupList)
                    .setSelectOne(this::onServerSelected);
        }
        InputViewHolder.bindHolder(binding.extraInput)
                .bind(server);
    }

    public final void bindQuestionType(CustomerServiceApi.CategoryResponse categoryResponse) {
        InputViewHolder.JustData data = InputViewHolder.make(getContext())
                .setTitle(gh_question_type)
                .setHintText(gh_question_type_hint);
        if (categoryResponse == null) {
            data.setEnableEdit(false);
            // While no categories are loaded, tapping the disabled field calls loadQuestionTypes,
            // which fetches them and then reopens the picker.
            data.setOnClickSelectWithNull(this::loadQuestionTypes);
        } else {
            data.setSelectList(categoryResponse.categories)
                    .setSelectOne(this::onQuestionTypeSelected);
        }
        InputViewHolder.bindHolder(binding.orderInput).bind(data);
    }

    public final void bindQuestionState(List<CustomerServiceApi.CategoryResponse.Category.CategoryType> categoryTypes) {
        InputViewHolder.JustData data = InputViewHolder.make(getContext())
                .setTitle(gh_question_state)
                .setHintText(gh_question_state_hint);
        // Stays disabled until a chosen category supplies its types.
        if (categoryTypes == null) {
            data.setEnableEdit(false);
        } else {
            data.setSelectList(categoryTypes)
                    .setSelectOne(this::onStateSelected);
        }
        InputViewHolder.bindHolder(binding.submitInput).bind(data);
    }

    private void onQuestionTypeLoaded(CustomerServiceApi.CategoryResponse categoryResponse) {
        bindQuestionType(categoryResponse);
        // Opens the newly bound picker so the tap that started the load still ends in a list of
        // choices.
        binding.orderInput.getHolder().onClickSelect(binding.getRoot());
    }

    private void onQuestionTypeSelected(ChoosePopWindow.JustOneText justOneText) {
        // A new category clears form.type, since old types belong to the old category; picking the
        // same object again keeps both.
        if (selectedQuestionType == justOneText) return;
        // The cast holds because this list was built from categoryResponse.categories.
        selectedQuestionType = (CustomerServiceApi.CategoryResponse.Category) justOneText;
        form.category = selectedQuestionType.id;
        form.type = null;
        bindQuestionState(selectedQuestionType.types);
    }

    private void onStateSelected(ChoosePopWindow.JustOneText justOneText) {
        if (selectedQuestionState == justOneText) {
            return;
        }
        selectedQuestionState = (CustomerServiceApi.CategoryResponse.Category.CategoryType) justOneText;
        CommonUtils.log(new Gson().toJson(selectedQuestionState), Thread.currentThread());
        form.type = selectedQuestionState.id;
        // setText fires the text watcher added in initView, so form.content and the submit state
        // follow the type's template text.
        binding.messageInput.setText(selectedQuestionState.content);
    }

    private void onServerSelected(ChoosePopWindow.JustOneText justOneText) {
        // The cast holds because the list came from the GroupInfo list in bindServerField.
        form.serverCode = ((AppApi.GroupInfo)justOneText).groupCode;
        refreshSubmitState();
    }

    public void onSubmitClick(View view) {
        // The button's selected state is the validity flag set by refreshSubmitState, so taps on
        // an incomplete form do nothing.
        if (!binding.sendButton.textView.isSelected()) {
            return;
        }
        // Success goes to showContactAlert; errors and the loading indicator go to the base class
        // handlers.
        getGhModel().getAuthHelper().createNonLoginConversation(form,
                res -> showContactAlert(view, res),
                this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    private void loadQuestionTypes(View view) {
        getGhModel().getAuthHelper().fetchCategories(
                this::onQuestionTypeLoaded,
                this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    public final void refreshSubmitState() {
        // 提交按钮
        binding.sendButton.textView.setSelected(isFormValid());
        // 邮箱
        ViewUtil.setVisible(!TextUtils.isEmpty(form.email) && !CommonUtils.isEmail(form.email), binding.phoneInput.hintText);
        // 描述
        ViewUtil.setVisible(!TextUtils.isEmpty(form.content) && form.content.length() < MAX_DESCRIPTION_LENGTH, binding.titleLabel);
    }
    /**
     * Minimum description length: 19 characters keep submit off and show the warning, while 20
     * pass.
     */
    public static final int MAX_DESCRIPTION_LENGTH = 20;
    /**
     * Returns false at the first missing or invalid field; title, category and type are never
     * required. Example: everything filled but content "help me" (7 characters) fails only the
     * length check.
     */
    public final boolean isFormValid() {
        if (TextUtils.isEmpty(form.serverCode)) return false;
        if (TextUtils.isEmpty(form.roleName)) return false;
        if (TextUtils.isEmpty(form.zone)) return false;
        if (TextUtils.isEmpty(form.cellphone)) return false;
        if (TextUtils.isEmpty(form.content)) return false;
        if (!CommonUtils.isEmail(form.email)) return false;
        if (form.content.length() < MAX_DESCRIPTION_LENGTH) return false;
        return true;
    }

    private void showContactAlert(View view, CustomerServiceApi.CreateConversationResult res) {
        // Called only from the success callback, so a failed submit is not counted against the
        // limits.
        AskLimiter.recordAsk(System.currentTimeMillis());//记录提问时间
        AlertPopWindow.builder(getContext())
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(gh_contact_customer_alert_title)
                .setDes(gh_contact_customer_alert_des)
                .setButtonText(gh_close)
                .setOnClick1(window -> dismissAndClose(window))
                .build().show(view);
    }

    private void dismissAndClose(AlertPopWindow window){
        window.dismiss();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start of the fragment, so this tip can appear again after the
        // dialog returns to view.
        AlertPopWindow.builder(getActivity()).setType(AlertPopWindow.TYPE_WARNING)
                .setTitle(gh_system_tip)
                .setDes(gh_cs_before_login_tip_des)
                .setButtonText(gh_back)
                .setOnClick1(window -> cancelAndClose(window))
                .setButtonText3(gh_start_write)
                .setOnClick3(this::onStartWriting)
                .build().show(getView());
    }

    private void cancelAndClose(AlertPopWindow alertPopWindow) {
        alertPopWindow.dismiss();
        dismiss();
    }

    private void onStartWriting(AlertPopWindow alertPopWindow) {
        alertPopWindow.dismiss();
        //请求游戏服列表
        getGhModel().getDataHelper().getNonLoginServers(
                this::bindServerField,
                this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    @Override
    public void vhSwitch(boolean isVertical) {
        super.vhSwitch(isVertical);
        UiConfig.setPadding(binding.getRoot(), isVertical);
        // Vertical layouts get no header side padding, horizontal ones get UiConfig.getDp(100) on
        // each side.
        int dp = isVertical ? 0 : UiConfig.getDp(100);
        binding.headerLayout.setPadding(dp, 0, dp, 0);
    }
}
