/*
 * Turns an inflated layout's root view into its matching binding object for the Android data
 * binding runtime. getDataBinder first translates an R.layout resource id into a dense internal id
 * from 1 to 82 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by
 * blocks of 50, and the chosen method checks the root view's tag against the expected layout tag
 * before constructing the binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString turns a variable id into its name. The internal-id table,
 * the switch cases and LayoutTagLookup must all list the same 82 layouts, or a lookup yields 0,
 * null or an exception.
 */
package com.selvalia.twsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.databinding.ActivityGiftHBindingImpl;
import com.selvalia.twsdk.databinding.ActivityGiftVBindingImpl;
import com.selvalia.twsdk.databinding.ActivityWebviewBindingImpl;
import com.selvalia.twsdk.databinding.AlertPopWindowAccountUpBindingImpl;
import com.selvalia.twsdk.databinding.AlertPopWindowBindingImpl;
import com.selvalia.twsdk.databinding.AskScreenShotFragmentBindingImpl;
import com.selvalia.twsdk.databinding.ChoosePopWindowBindingImpl;
import com.selvalia.twsdk.databinding.EmptyFragmentActivityBindingImpl;
import com.selvalia.twsdk.databinding.FloatButtonCoverBindingImpl;
import com.selvalia.twsdk.databinding.FloatButtonCoverShowBindingImpl;
import com.selvalia.twsdk.databinding.FragmentAgreementBindingImpl;
import com.selvalia.twsdk.databinding.FragmentAgreementItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentAgreementPopBindingImpl;
import com.selvalia.twsdk.databinding.FragmentBindGhBindingImpl;
import com.selvalia.twsdk.databinding.FragmentBindGhSelectBindingImpl;
import com.selvalia.twsdk.databinding.FragmentChangePasswordBindingImpl;
import com.selvalia.twsdk.databinding.FragmentChoseImageBindingImpl;
import com.selvalia.twsdk.databinding.FragmentContactCsBeforeLoginBindingImpl;
import com.selvalia.twsdk.databinding.FragmentCsQalistItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentCsSelectImgBindingImpl;
import com.selvalia.twsdk.databinding.FragmentCsShowImgBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatCsBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatCsQuestionBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatCsQuestionSecondBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgHBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgVBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatGiftExchangeBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationAnsBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationAskBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationOverBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationScoreBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQaConversationTimeOutBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQaInfoBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQuestionnaireBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQuestionnaireEventBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatQuestionnaireEventItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatRecordsStoreBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatRecordsStoreTableItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatSerialNumberBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatSerialNumberTableItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomEmailBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomPhoneBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterButtonItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterInputItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentGhLoginBindingImpl;
import com.selvalia.twsdk.databinding.FragmentGuestLoginBindingImpl;
import com.selvalia.twsdk.databinding.FragmentHomeCacheBindingImpl;
import com.selvalia.twsdk.databinding.FragmentHomeFirstBindingImpl;
import com.selvalia.twsdk.databinding.FragmentHomeItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentLoseAccountBindingImpl;
import com.selvalia.twsdk.databinding.FragmentLossPasswordBindingImpl;
import com.selvalia.twsdk.databinding.FragmentPermissionBindingImpl;
import com.selvalia.twsdk.databinding.FragmentPermissionItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentQaConversationBindingImpl;
import com.selvalia.twsdk.databinding.FragmentQaListBindingImpl;
import com.selvalia.twsdk.databinding.FragmentQaScoreBindingImpl;
import com.selvalia.twsdk.databinding.FragmentQaScoreItemBindingImpl;
import com.selvalia.twsdk.databinding.FragmentRecommendEventBindingImpl;
import com.selvalia.twsdk.databinding.FragmentRegisterSelvaliaBindingImpl;
import com.selvalia.twsdk.databinding.FragmentVerifyCodeBindingImpl;
import com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBindingImpl;
import com.selvalia.twsdk.databinding.LevelPopWindowBindingImpl;
import com.selvalia.twsdk.databinding.OnTextViewBindingImpl;
import com.selvalia.twsdk.databinding.PmTestActivityBindingImpl;
import com.selvalia.twsdk.databinding.RvImageBindingImpl;
import com.selvalia.twsdk.databinding.RvIndexBindingImpl;
import com.selvalia.twsdk.databinding.RvItemOneIconBindingImpl;
import com.selvalia.twsdk.databinding.RvItemOntextBindingImpl;
import com.selvalia.twsdk.databinding.RvPopButtonsBindingImpl;
import com.selvalia.twsdk.databinding.TipPopWindowBindingImpl;
import com.selvalia.twsdk.databinding.ViewAccountInfoBindingImpl;
import com.selvalia.twsdk.databinding.ViewButtonR20Fff796BindingImpl;
import com.selvalia.twsdk.databinding.ViewCheckBoxBindingImpl;
import com.selvalia.twsdk.databinding.ViewGhTopNavigationBindingImpl;
import com.selvalia.twsdk.databinding.ViewInputBindingImpl;
import com.selvalia.twsdk.databinding.ViewScreenShotBindingImpl;
import com.selvalia.twsdk.databinding.ViewSelectChangeButtonBindingImpl;
import com.selvalia.twsdk.databinding.ViewTipBindingImpl;
import com.selvalia.twsdk.databinding.ViewTopNavigation24BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so separate instances of this mapper give the
 * same answers. The internal ids below follow the alphabetical order of the layout names. Each id
 * must fall in the block that its switch method serves: ids 1 to 50 go to
 * internalGetViewDataBinding0 and ids 51 to 82 go to internalGetViewDataBinding1. Adding a layout
 * means adding a constant, a lookup entry, a case in the right method, a tag entry and an import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps up to 82. The value 0 stays unused because
   * SparseIntArray.get returns 0 for a key it does not hold. So an internal id of 0 always means
   * that the resource id is not a layout of this mapper.
   */
  private static final int LAYOUT_ACTIVITYGIFTH = 1;

  private static final int LAYOUT_ACTIVITYGIFTV = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_ALERTPOPWINDOW = 4;

  private static final int LAYOUT_ALERTPOPWINDOWACCOUNTUP = 5;

  private static final int LAYOUT_ASKSCREENSHOTFRAGMENT = 6;

  private static final int LAYOUT_CHOOSEPOPWINDOW = 7;

  private static final int LAYOUT_EMPTYFRAGMENTACTIVITY = 8;

  private static final int LAYOUT_FLOATBUTTONCOVER = 9;

  private static final int LAYOUT_FLOATBUTTONCOVERSHOW = 10;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 11;

  private static final int LAYOUT_FRAGMENTAGREEMENTITEM = 12;

  private static final int LAYOUT_FRAGMENTAGREEMENTPOP = 13;

  private static final int LAYOUT_FRAGMENTBINDGH = 14;

  private static final int LAYOUT_FRAGMENTBINDGHSELECT = 15;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTCHOSEIMAGE = 17;

  private static final int LAYOUT_FRAGMENTCONTACTCSBEFORELOGIN = 18;

  private static final int LAYOUT_FRAGMENTCSQALISTITEM = 19;

  private static final int LAYOUT_FRAGMENTCSSELECTIMG = 20;

  private static final int LAYOUT_FRAGMENTCSSHOWIMG = 21;

  private static final int LAYOUT_FRAGMENTFLOATCS = 22;

  private static final int LAYOUT_FRAGMENTFLOATCSQUESTION = 23;

  private static final int LAYOUT_FRAGMENTFLOATCSQUESTIONSECOND = 24;

  private static final int LAYOUT_FRAGMENTFLOATCSUPLOADIMG = 25;

  private static final int LAYOUT_FRAGMENTFLOATCSUPLOADIMGH = 26;

  private static final int LAYOUT_FRAGMENTFLOATCSUPLOADIMGV = 27;

  private static final int LAYOUT_FRAGMENTFLOATGIFTEXCHANGE = 28;

  private static final int LAYOUT_FRAGMENTFLOATQACONVERSATIONANS = 29;

  private static final int LAYOUT_FRAGMENTFLOATQACONVERSATIONASK = 30;

  private static final int LAYOUT_FRAGMENTFLOATQACONVERSATIONOVER = 31;

  private static final int LAYOUT_FRAGMENTFLOATQACONVERSATIONSCORE = 32;

  private static final int LAYOUT_FRAGMENTFLOATQACONVERSATIONTIMEOUT = 33;

  private static final int LAYOUT_FRAGMENTFLOATQAINFO = 34;

  private static final int LAYOUT_FRAGMENTFLOATQUESTIONNAIRE = 35;

  private static final int LAYOUT_FRAGMENTFLOATQUESTIONNAIREEVENT = 36;

  private static final int LAYOUT_FRAGMENTFLOATQUESTIONNAIREEVENTITEM = 37;

  private static final int LAYOUT_FRAGMENTFLOATRECORDSSTORE = 38;

  private static final int LAYOUT_FRAGMENTFLOATRECORDSSTORETABLEITEM = 39;

  private static final int LAYOUT_FRAGMENTFLOATSERIALNUMBER = 40;

  private static final int LAYOUT_FRAGMENTFLOATSERIALNUMBERTABLEITEM = 41;

  private static final int LAYOUT_FRAGMENTFLOATUSERCENTER = 42;

  private static final int LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOM = 43;

  private static final int LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOMEMAIL = 44;

  private static final int LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOMPHONE = 45;

  private static final int LAYOUT_FRAGMENTFLOATUSERCENTERBUTTONITEM = 46;

  private static final int LAYOUT_FRAGMENTFLOATUSERCENTERINPUTITEM = 47;

  private static final int LAYOUT_FRAGMENTGHLOGIN = 48;

  private static final int LAYOUT_FRAGMENTGUESTLOGIN = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTHOMECACHE = 50;

  /**
   * Id 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. If the
   * numbering is shifted so a layout crosses this boundary, its case must move to the other switch
   * method too, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_FRAGMENTHOMEFIRST = 51;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 52;

  private static final int LAYOUT_FRAGMENTLOSEACCOUNT = 53;

  private static final int LAYOUT_FRAGMENTLOSSPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTPERMISSION = 55;

  private static final int LAYOUT_FRAGMENTPERMISSIONITEM = 56;

  private static final int LAYOUT_FRAGMENTQACONVERSATION = 57;

  private static final int LAYOUT_FRAGMENTQALIST = 58;

  private static final int LAYOUT_FRAGMENTQASCORE = 59;

  private static final int LAYOUT_FRAGMENTQASCOREITEM = 60;

  private static final int LAYOUT_FRAGMENTRECOMMENDEVENT = 61;

  /**
   * Every use of this constant pairs it with the registration layout fragment_register_*, both in
   * the lookup table and in its switch case. Its name does not echo that layout's name the way the
   * other constants do, so trace it by its value or by the layout resource.
   */
  private static final int LAYOUT_FRAGMENTREGISTERGAMEHOURS = 62;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 63;

  private static final int LAYOUT_FRAGMENTVERIFYCODETYPE = 64;

  private static final int LAYOUT_LEVELPOPWINDOW = 65;

  private static final int LAYOUT_ONTEXTVIEW = 66;

  private static final int LAYOUT_PMTESTACTIVITY = 67;

  private static final int LAYOUT_RVIMAGE = 68;

  private static final int LAYOUT_RVINDEX = 69;

  private static final int LAYOUT_RVITEMONEICON = 70;

  private static final int LAYOUT_RVITEMONTEXT = 71;

  private static final int LAYOUT_RVPOPBUTTONS = 72;

  private static final int LAYOUT_TIPPOPWINDOW = 73;

  private static final int LAYOUT_VIEWACCOUNTINFO = 74;

  private static final int LAYOUT_VIEWBUTTONR20FFF796 = 75;

  private static final int LAYOUT_VIEWCHECKBOX = 76;

  private static final int LAYOUT_VIEWGHTOPNAVIGATION = 77;

  private static final int LAYOUT_VIEWINPUT = 78;

  private static final int LAYOUT_VIEWSCREENSHOT = 79;

  private static final int LAYOUT_VIEWSELECTCHANGEBUTTON = 80;

  private static final int LAYOUT_VIEWTIP = 81;

  /**
   * 82 is the highest internal id, and (82 - 1) / 50 = 1, so the two switch methods together cover
   * ids 1 to 82. An id of 101 or more would give a block of 2. The switches in getDataBinder have
   * no case for 2, so such a layout would get null.
   */
  private static final int LAYOUT_VIEWTOPNAVIGATION24 = 82;

  /**
   * Maps R.layout resource ids, which are large values assigned to resources, to the small
   * internal ids above. That lets the switches use compact case labels. The initial capacity of 82
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once, when the class is initialized; the static final field above is already built by
    // then because it comes earlier in the source. If two layouts were given the same internal id,
    // both would reach one case, and the tag check there would throw for views of the other
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_h, LAYOUT_ACTIVITYGIFTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_v, LAYOUT_ACTIVITYGIFTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_pop_window, LAYOUT_ALERTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_pop_window_account_up, LAYOUT_ALERTPOPWINDOWACCOUNTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_screen_shot_fragment, LAYOUT_ASKSCREENSHOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pop_window, LAYOUT_CHOOSEPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_fragment_activity, LAYOUT_EMPTYFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_button_cover, LAYOUT_FLOATBUTTONCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_button_cover_show, LAYOUT_FLOATBUTTONCOVERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_item, LAYOUT_FRAGMENTAGREEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_pop, LAYOUT_FRAGMENTAGREEMENTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_gh, LAYOUT_FRAGMENTBINDGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_gh_select, LAYOUT_FRAGMENTBINDGHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chose_image, LAYOUT_FRAGMENTCHOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_cs_before_login, LAYOUT_FRAGMENTCONTACTCSBEFORELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cs_qalist_item, LAYOUT_FRAGMENTCSQALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cs_select_img, LAYOUT_FRAGMENTCSSELECTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cs_show_img, LAYOUT_FRAGMENTCSSHOWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_cs, LAYOUT_FRAGMENTFLOATCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_cs_question, LAYOUT_FRAGMENTFLOATCSQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_cs_question_second, LAYOUT_FRAGMENTFLOATCSQUESTIONSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_cs_upload_img, LAYOUT_FRAGMENTFLOATCSUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_cs_upload_img_h, LAYOUT_FRAGMENTFLOATCSUPLOADIMGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_cs_upload_img_v, LAYOUT_FRAGMENTFLOATCSUPLOADIMGV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_gift_exchange, LAYOUT_FRAGMENTFLOATGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_qa_conversation_ans, LAYOUT_FRAGMENTFLOATQACONVERSATIONANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_qa_conversation_ask, LAYOUT_FRAGMENTFLOATQACONVERSATIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_qa_conversation_over, LAYOUT_FRAGMENTFLOATQACONVERSATIONOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_qa_conversation_score, LAYOUT_FRAGMENTFLOATQACONVERSATIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_qa_conversation_time_out, LAYOUT_FRAGMENTFLOATQACONVERSATIONTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_qa_info, LAYOUT_FRAGMENTFLOATQAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_questionnaire, LAYOUT_FRAGMENTFLOATQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_questionnaire_event, LAYOUT_FRAGMENTFLOATQUESTIONNAIREEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_questionnaire_event_item, LAYOUT_FRAGMENTFLOATQUESTIONNAIREEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_records_store, LAYOUT_FRAGMENTFLOATRECORDSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_records_store_table_item, LAYOUT_FRAGMENTFLOATRECORDSSTORETABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_serial_number, LAYOUT_FRAGMENTFLOATSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_serial_number_table_item, LAYOUT_FRAGMENTFLOATSERIALNUMBERTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_user_center, LAYOUT_FRAGMENTFLOATUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_user_center_bottom, LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_user_center_bottom_email, LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_user_center_bottom_phone, LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_user_center_button_item, LAYOUT_FRAGMENTFLOATUSERCENTERBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_float_user_center_input_item, LAYOUT_FRAGMENTFLOATUSERCENTERINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gh_login, LAYOUT_FRAGMENTGHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_login, LAYOUT_FRAGMENTGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cache, LAYOUT_FRAGMENTHOMECACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_first, LAYOUT_FRAGMENTHOMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lose_account, LAYOUT_FRAGMENTLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loss_password, LAYOUT_FRAGMENTLOSSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_item, LAYOUT_FRAGMENTPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_conversation, LAYOUT_FRAGMENTQACONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_list, LAYOUT_FRAGMENTQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_score, LAYOUT_FRAGMENTQASCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_score_item, LAYOUT_FRAGMENTQASCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_event, LAYOUT_FRAGMENTRECOMMENDEVENT);
    // Registration layout entry paired with internal id 62; the case for 62 in
    // internalGetViewDataBinding1 compares against this same layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_selvalia, LAYOUT_FRAGMENTREGISTERGAMEHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code_type, LAYOUT_FRAGMENTVERIFYCODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_pop_window, LAYOUT_LEVELPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_text_view, LAYOUT_ONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_test_activity, LAYOUT_PMTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_image, LAYOUT_RVIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index, LAYOUT_RVINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_one_icon, LAYOUT_RVITEMONEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_ontext, LAYOUT_RVITEMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_pop_buttons, LAYOUT_RVPOPBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_pop_window, LAYOUT_TIPPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_info, LAYOUT_VIEWACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_r20_fff796, LAYOUT_VIEWBUTTONR20FFF796);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_check_box, LAYOUT_VIEWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gh_top_navigation, LAYOUT_VIEWGHTOPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input, LAYOUT_VIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_screen_shot, LAYOUT_VIEWSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_change_button, LAYOUT_VIEWSELECTCHANGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tip, LAYOUT_VIEWTIP);
    // Last of the 82 entries; if this table has fewer entries than the switch cases, the missing
    // layouts look up as 0 and getDataBinder returns null for them instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_navigation_24, LAYOUT_VIEWTOPNAVIGATION24);
  }

  /**
   * Builds the binding for internal ids 1 to 50. component and view go unchanged into the chosen
   * binding's constructor. tag is never null when getDataBinder calls this, because getDataBinder
   * throws first. Each case accepts exactly one tag string and rejects any other with
   * IllegalArgumentException, so a view inflated from a different layout never gets a binding of
   * the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time int constants, which is what allows them in a switch.
    switch(internalId) {
      case  LAYOUT_ACTIVITYGIFTH: {
        // Example: a root view inflated from activity_gift_h carries the tag
        // "layout/activity_gift_h_0", so equals returns true and the binding is built. The literal
        // is on the left side, so the comparison does not throw even for a null tag.
        if ("layout/activity_gift_h_0".equals(tag)) {
          return new ActivityGiftHBindingImpl(component, view);
        }
        // There is no fallback to another case. A wrong tag ends the lookup with this exception,
        // and its message includes the tag that was received, which helps when tracing a view that
        // was inflated from a different layout.
        throw new IllegalArgumentException("The tag for activity_gift_h is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTV: {
        if ("layout/activity_gift_v_0".equals(tag)) {
          return new ActivityGiftVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_v is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPOPWINDOW: {
        if ("layout/alert_pop_window_0".equals(tag)) {
          return new AlertPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPOPWINDOWACCOUNTUP: {
        if ("layout/alert_pop_window_account_up_0".equals(tag)) {
          return new AlertPopWindowAccountUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_pop_window_account_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ASKSCREENSHOTFRAGMENT: {
        if ("layout/ask_screen_shot_fragment_0".equals(tag)) {
          return new AskScreenShotFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_screen_shot_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPOPWINDOW: {
        if ("layout/choose_pop_window_0".equals(tag)) {
          return new ChoosePopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYFRAGMENTACTIVITY: {
        if ("layout/empty_fragment_activity_0".equals(tag)) {
          return new EmptyFragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATBUTTONCOVER: {
        if ("layout/float_button_cover_0".equals(tag)) {
          return new FloatButtonCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_button_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATBUTTONCOVERSHOW: {
        if ("layout/float_button_cover_show_0".equals(tag)) {
          return new FloatButtonCoverShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_button_cover_show is invalid. Received: " + tag);
      }
      // The cases from here on keep the same order as the constants. That makes it easy to check
      // that each id from 1 to 50 has exactly one case and that each case builds the binding class
      // named after its layout.
      case  LAYOUT_FRAGMENTAGREEMENT: {
        if ("layout/fragment_agreement_0".equals(tag)) {
          return new FragmentAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGREEMENTITEM: {
        if ("layout/fragment_agreement_item_0".equals(tag)) {
          return new FragmentAgreementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGREEMENTPOP: {
        if ("layout/fragment_agreement_pop_0".equals(tag)) {
          return new FragmentAgreementPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDGH: {
        if ("layout/fragment_bind_gh_0".equals(tag)) {
          return new FragmentBindGhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_gh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDGHSELECT: {
        if ("layout/fragment_bind_gh_select_0".equals(tag)) {
          return new FragmentBindGhSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_gh_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOSEIMAGE: {
        if ("layout/fragment_chose_image_0".equals(tag)) {
          return new FragmentChoseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chose_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTCSBEFORELOGIN: {
        if ("layout/fragment_contact_cs_before_login_0".equals(tag)) {
          return new FragmentContactCsBeforeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_cs_before_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSQALISTITEM: {
        if ("layout/fragment_cs_qalist_item_0".equals(tag)) {
          return new FragmentCsQalistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cs_qalist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSSELECTIMG: {
        if ("layout/fragment_cs_select_img_0".equals(tag)) {
          return new FragmentCsSelectImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cs_select_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSSHOWIMG: {
        if ("layout/fragment_cs_show_img_0".equals(tag)) {
          return new FragmentCsShowImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cs_show_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATCS: {
        if ("layout/fragment_float_cs_0".equals(tag)) {
          return new FragmentFloatCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_cs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATCSQUESTION: {
        if ("layout/fragment_float_cs_question_0".equals(tag)) {
          return new FragmentFloatCsQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_cs_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATCSQUESTIONSECOND: {
        if ("layout/fragment_float_cs_question_second_0".equals(tag)) {
          return new FragmentFloatCsQuestionSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_cs_question_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATCSUPLOADIMG: {
        if ("layout/fragment_float_cs_upload_img_0".equals(tag)) {
          return new FragmentFloatCsUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_cs_upload_img is invalid. Received: " + tag);
      }
      // The plain, _h and _v upload layouts are three separate entries with three distinct tags. A
      // view inflated from one of them is rejected by the other two cases, even though their names
      // differ only by a suffix.
      case  LAYOUT_FRAGMENTFLOATCSUPLOADIMGH: {
        if ("layout/fragment_float_cs_upload_img_h_0".equals(tag)) {
          return new FragmentFloatCsUploadImgHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_cs_upload_img_h is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATCSUPLOADIMGV: {
        if ("layout/fragment_float_cs_upload_img_v_0".equals(tag)) {
          return new FragmentFloatCsUploadImgVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_cs_upload_img_v is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATGIFTEXCHANGE: {
        if ("layout/fragment_float_gift_exchange_0".equals(tag)) {
          return new FragmentFloatGiftExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_gift_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQACONVERSATIONANS: {
        if ("layout/fragment_float_qa_conversation_ans_0".equals(tag)) {
          return new FragmentFloatQaConversationAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_qa_conversation_ans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQACONVERSATIONASK: {
        if ("layout/fragment_float_qa_conversation_ask_0".equals(tag)) {
          return new FragmentFloatQaConversationAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_qa_conversation_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQACONVERSATIONOVER: {
        if ("layout/fragment_float_qa_conversation_over_0".equals(tag)) {
          return new FragmentFloatQaConversationOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_qa_conversation_over is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQACONVERSATIONSCORE: {
        if ("layout/fragment_float_qa_conversation_score_0".equals(tag)) {
          return new FragmentFloatQaConversationScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_qa_conversation_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQACONVERSATIONTIMEOUT: {
        if ("layout/fragment_float_qa_conversation_time_out_0".equals(tag)) {
          return new FragmentFloatQaConversationTimeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_qa_conversation_time_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQAINFO: {
        if ("layout/fragment_float_qa_info_0".equals(tag)) {
          return new FragmentFloatQaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_qa_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQUESTIONNAIRE: {
        if ("layout/fragment_float_questionnaire_0".equals(tag)) {
          return new FragmentFloatQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQUESTIONNAIREEVENT: {
        if ("layout/fragment_float_questionnaire_event_0".equals(tag)) {
          return new FragmentFloatQuestionnaireEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_questionnaire_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATQUESTIONNAIREEVENTITEM: {
        if ("layout/fragment_float_questionnaire_event_item_0".equals(tag)) {
          return new FragmentFloatQuestionnaireEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_questionnaire_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATRECORDSSTORE: {
        if ("layout/fragment_float_records_store_0".equals(tag)) {
          return new FragmentFloatRecordsStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_records_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATRECORDSSTORETABLEITEM: {
        if ("layout/fragment_float_records_store_table_item_0".equals(tag)) {
          return new FragmentFloatRecordsStoreTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_records_store_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATSERIALNUMBER: {
        if ("layout/fragment_float_serial_number_0".equals(tag)) {
          return new FragmentFloatSerialNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_serial_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATSERIALNUMBERTABLEITEM: {
        if ("layout/fragment_float_serial_number_table_item_0".equals(tag)) {
          return new FragmentFloatSerialNumberTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_serial_number_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATUSERCENTER: {
        if ("layout/fragment_float_user_center_0".equals(tag)) {
          return new FragmentFloatUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOM: {
        if ("layout/fragment_float_user_center_bottom_0".equals(tag)) {
          return new FragmentFloatUserCenterBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_user_center_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOMEMAIL: {
        if ("layout/fragment_float_user_center_bottom_email_0".equals(tag)) {
          return new FragmentFloatUserCenterBottomEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_user_center_bottom_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATUSERCENTERBOTTOMPHONE: {
        if ("layout/fragment_float_user_center_bottom_phone_0".equals(tag)) {
          return new FragmentFloatUserCenterBottomPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_user_center_bottom_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATUSERCENTERBUTTONITEM: {
        if ("layout/fragment_float_user_center_button_item_0".equals(tag)) {
          return new FragmentFloatUserCenterButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_user_center_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATUSERCENTERINPUTITEM: {
        if ("layout/fragment_float_user_center_input_item_0".equals(tag)) {
          return new FragmentFloatUserCenterInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_user_center_input_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGHLOGIN: {
        if ("layout/fragment_gh_login_0".equals(tag)) {
          return new FragmentGhLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gh_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTLOGIN: {
        if ("layout/fragment_guest_login_0".equals(tag)) {
          return new FragmentGuestLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_login is invalid. Received: " + tag);
      }
      // fragment_home_cache has internal id 50, the last id this method serves. Its neighbour
      // fragment_home_first has id 51, so it is handled in internalGetViewDataBinding1 even though
      // the two sit next to each other in the constant list.
      case  LAYOUT_FRAGMENTHOMECACHE: {
        if ("layout/fragment_home_cache_0".equals(tag)) {
          return new FragmentHomeCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_cache is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, for example an id from 51 to 82. getDataBinder does not
    // send those ids here, because it divides by 50 first.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 82, with the same per-case tag check as
   * internalGetViewDataBinding0. A tag that names another layout throws IllegalArgumentException.
   * An id that is not covered here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 51 reaches this case because (51 - 1) / 50 = 1. The root view must
      // carry "layout/fragment_home_first_0", and any other tag throws.
      case  LAYOUT_FRAGMENTHOMEFIRST: {
        if ("layout/fragment_home_first_0".equals(tag)) {
          return new FragmentHomeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEITEM: {
        if ("layout/fragment_home_item_0".equals(tag)) {
          return new FragmentHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOSEACCOUNT: {
        if ("layout/fragment_lose_account_0".equals(tag)) {
          return new FragmentLoseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lose_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOSSPASSWORD: {
        if ("layout/fragment_loss_password_0".equals(tag)) {
          return new FragmentLossPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loss_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSIONITEM: {
        if ("layout/fragment_permission_item_0".equals(tag)) {
          return new FragmentPermissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQACONVERSATION: {
        if ("layout/fragment_qa_conversation_0".equals(tag)) {
          return new FragmentQaConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQALIST: {
        if ("layout/fragment_qa_list_0".equals(tag)) {
          return new FragmentQaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQASCORE: {
        if ("layout/fragment_qa_score_0".equals(tag)) {
          return new FragmentQaScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQASCOREITEM: {
        if ("layout/fragment_qa_score_item_0".equals(tag)) {
          return new FragmentQaScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDEVENT: {
        if ("layout/fragment_recommend_event_0".equals(tag)) {
          return new FragmentRecommendEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_event is invalid. Received: " + tag);
      }
      // Internal id 62 builds FragmentRegisterSelvaliaBindingImpl. The tag checked here is the one
      // paired with R.layout.fragment_register_selvalia in LayoutTagLookup, so getLayoutId and
      // this case agree on the layout.
      case  LAYOUT_FRAGMENTREGISTERGAMEHOURS: {
        if ("layout/fragment_register_selvalia_0".equals(tag)) {
          return new FragmentRegisterSelvaliaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_selvalia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCODE: {
        if ("layout/fragment_verify_code_0".equals(tag)) {
          return new FragmentVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCODETYPE: {
        if ("layout/fragment_verify_code_type_0".equals(tag)) {
          return new FragmentVerifyCodeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVELPOPWINDOW: {
        if ("layout/level_pop_window_0".equals(tag)) {
          return new LevelPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ONTEXTVIEW: {
        if ("layout/on_text_view_0".equals(tag)) {
          return new OnTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PMTESTACTIVITY: {
        if ("layout/pm_test_activity_0".equals(tag)) {
          return new PmTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pm_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RVIMAGE: {
        if ("layout/rv_image_0".equals(tag)) {
          return new RvImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_image is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINDEX: {
        if ("layout/rv_index_0".equals(tag)) {
          return new RvIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMONEICON: {
        if ("layout/rv_item_one_icon_0".equals(tag)) {
          return new RvItemOneIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_one_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMONTEXT: {
        if ("layout/rv_item_ontext_0".equals(tag)) {
          return new RvItemOntextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_ontext is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPOPBUTTONS: {
        if ("layout/rv_pop_buttons_0".equals(tag)) {
          return new RvPopButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_pop_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPPOPWINDOW: {
        if ("layout/tip_pop_window_0".equals(tag)) {
          return new TipPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTINFO: {
        if ("layout/view_account_info_0".equals(tag)) {
          return new ViewAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONR20FFF796: {
        if ("layout/view_button_r20_fff796_0".equals(tag)) {
          return new ViewButtonR20Fff796BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button_r20_fff796 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKBOX: {
        if ("layout/view_check_box_0".equals(tag)) {
          return new ViewCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGHTOPNAVIGATION: {
        if ("layout/view_gh_top_navigation_0".equals(tag)) {
          return new ViewGhTopNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gh_top_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUT: {
        if ("layout/view_input_0".equals(tag)) {
          return new ViewInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCREENSHOT: {
        if ("layout/view_screen_shot_0".equals(tag)) {
          return new ViewScreenShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_screen_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTCHANGEBUTTON: {
        if ("layout/view_select_change_button_0".equals(tag)) {
          return new ViewSelectChangeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_change_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIP: {
        if ("layout/view_tip_0".equals(tag)) {
          return new ViewTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
      }
      // Internal id 82, the last layout. (82 - 1) / 50 = 1, so it still belongs to this method and
      // not to a third one.
      case  LAYOUT_VIEWTOPNAVIGATION24: {
        if ("layout/view_top_navigation_24_0".equals(tag)) {
          return new ViewTopNavigation24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_navigation_24 is invalid. Received: " + tag);
      }
    }
    // Reached for ids 1 to 50 or any id without a case. getDataBinder only sends ids 51 to 82
    // here, so through that path this line is reached only if a constant in that range has lost
    // its case.
    return null;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this mapper's layouts. It throws RuntimeException when the root view has no tag. Through
   * the switch methods, it throws IllegalArgumentException when the tag names a different layout.
   * Otherwise it returns a new binding built with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout resource id, not one of the 1..82 constants. This lookup
    // translates the resource id into the internal id that the switch methods use.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returned 0 for a resource id that is not in the table. The check skips
    // those ids and falls through to return null, which signals that this mapper has no binding
    // for that layout.
    if(internalId > 0) {
      // The tag is read once and passed down, so the switch methods compare against the same
      // object that was checked for null here.
      Object tag = view.getTag();
      // A root view without a tag cannot be matched to any case. Failing here gives one clear
      // message before any per-layout comparison runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: internal id 50 gives 49 / 50 = 0, which selects method 0. Id 51 gives 50 /
      // 50 = 1, which selects method 1. Id 82 gives 81 / 50 = 1. Integer division drops the
      // remainder, so each block holds exactly 50 ids.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Unknown layouts end here with null. So do blocks beyond 1, though the current ids 1 to 82
    // never produce one.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for an unknown layoutId. For every known layout it also returns null, because
   * both switch branches return null. Only views[0]'s tag is read, and a tagless first view throws
   * before any of those null returns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // find which method will have it. -1 is necessary because layout id returned by the tool starts from 1
      Object tag = views[0].getTag();
      // The tag check runs even though both branches return null. A first view without a tag
      // therefore throws RuntimeException instead of getting null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same block split as the single-view method. None of the 82 layouts has a multi-root case
      // in either block, so each block returns null.
      switch((internalId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. Example:
   * "layout/view_tip_0" returns R.layout.view_tip. "layout/view_tip_1", or any string not in the
   * table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before LayoutTagLookup is referenced.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup.tagToLayoutId initializes that nested class, which fills
    // its map exactly once. Later calls only read the map.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // get returns null for an unknown tag, and unboxing null into an int would throw
    // NullPointerException. The conditional turns that case into 0, the same "not found" value
    // that the internal-id table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name using BrIdNameLookup. Only ids 0 to 7 are present. Example:
   * 4 returns "V" and 0 returns "_all". Any other id returns null, because SparseArray.get returns
   * null for a missing key and no default is applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameLookup.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a single new mapper for the base adapters library.
   * The data binding runtime consults that mapper alongside this one. The initial capacity of 1
   * matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // DataBinderMapperImpl. Written without the package, it would create an instance of this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested class, so its map is built when the class is first used, through getLayoutId,
   * and not when the outer class loads. getDataBinder never touches it.
   */
  public static class LayoutTagLookup {
    /**
     * The initial capacity of 82 rounds up to a table of 128 with a resize threshold of 96 at the
     * default load factor. The 82 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(82);

    static {
      // Each key must match, letter for letter, the literal that the corresponding switch case
      // compares against. If one side changes alone, getLayoutId and getDataBinder disagree about
      // which layout a tag belongs to.
      tagToLayoutId.put("layout/activity_gift_h_0", R.layout.activity_gift_h);
      tagToLayoutId.put("layout/activity_gift_v_0", R.layout.activity_gift_v);
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/alert_pop_window_0", R.layout.alert_pop_window);
      tagToLayoutId.put("layout/alert_pop_window_account_up_0", R.layout.alert_pop_window_account_up);
      tagToLayoutId.put("layout/ask_screen_shot_fragment_0", R.layout.ask_screen_shot_fragment);
      tagToLayoutId.put("layout/choose_pop_window_0", R.layout.choose_pop_window);
      tagToLayoutId.put("layout/empty_fragment_activity_0", R.layout.empty_fragment_activity);
      tagToLayoutId.put("layout/float_button_cover_0", R.layout.float_button_cover);
      tagToLayoutId.put("layout/float_button_cover_show_0", R.layout.float_button_cover_show);
      tagToLayoutId.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      tagToLayoutId.put("layout/fragment_agreement_item_0", R.layout.fragment_agreement_item);
      tagToLayoutId.put("layout/fragment_agreement_pop_0", R.layout.fragment_agreement_pop);
      tagToLayoutId.put("layout/fragment_bind_gh_0", R.layout.fragment_bind_gh);
      tagToLayoutId.put("layout/fragment_bind_gh_select_0", R.layout.fragment_bind_gh_select);
      tagToLayoutId.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      tagToLayoutId.put("layout/fragment_chose_image_0", R.layout.fragment_chose_image);
      tagToLayoutId.put("layout/fragment_contact_cs_before_login_0", R.layout.fragment_contact_cs_before_login);
      tagToLayoutId.put("layout/fragment_cs_qalist_item_0", R.layout.fragment_cs_qalist_item);
      tagToLayoutId.put("layout/fragment_cs_select_img_0", R.layout.fragment_cs_select_img);
      tagToLayoutId.put("layout/fragment_cs_show_img_0", R.layout.fragment_cs_show_img);
      tagToLayoutId.put("layout/fragment_float_cs_0", R.layout.fragment_float_cs);
      tagToLayoutId.put("layout/fragment_float_cs_question_0", R.layout.fragment_float_cs_question);
      tagToLayoutId.put("layout/fragment_float_cs_question_second_0", R.layout.fragment_float_cs_question_second);
      tagToLayoutId.put("layout/fragment_float_cs_upload_img_0", R.layout.fragment_float_cs_upload_img);
      tagToLayoutId.put("layout/fragment_float_cs_upload_img_h_0", R.layout.fragment_float_cs_upload_img_h);
      tagToLayoutId.put("layout/fragment_float_cs_upload_img_v_0", R.layout.fragment_float_cs_upload_img_v);
      tagToLayoutId.put("layout/fragment_float_gift_exchange_0", R.layout.fragment_float_gift_exchange);
      tagToLayoutId.put("layout/fragment_float_qa_conversation_ans_0", R.layout.fragment_float_qa_conversation_ans);
      tagToLayoutId.put("layout/fragment_float_qa_conversation_ask_0", R.layout.fragment_float_qa_conversation_ask);
      tagToLayoutId.put("layout/fragment_float_qa_conversation_over_0", R.layout.fragment_float_qa_conversation_over);
      tagToLayoutId.put("layout/fragment_float_qa_conversation_score_0", R.layout.fragment_float_qa_conversation_score);
      tagToLayoutId.put("layout/fragment_float_qa_conversation_time_out_0", R.layout.fragment_float_qa_conversation_time_out);
      tagToLayoutId.put("layout/fragment_float_qa_info_0", R.layout.fragment_float_qa_info);
      tagToLayoutId.put("layout/fragment_float_questionnaire_0", R.layout.fragment_float_questionnaire);
      tagToLayoutId.put("layout/fragment_float_questionnaire_event_0", R.layout.fragment_float_questionnaire_event);
      tagToLayoutId.put("layout/fragment_float_questionnaire_event_item_0", R.layout.fragment_float_questionnaire_event_item);
      tagToLayoutId.put("layout/fragment_float_records_store_0", R.layout.fragment_float_records_store);
      tagToLayoutId.put("layout/fragment_float_records_store_table_item_0", R.layout.fragment_float_records_store_table_item);
      tagToLayoutId.put("layout/fragment_float_serial_number_0", R.layout.fragment_float_serial_number);
      tagToLayoutId.put("layout/fragment_float_serial_number_table_item_0", R.layout.fragment_float_serial_number_table_item);
      tagToLayoutId.put("layout/fragment_float_user_center_0", R.layout.fragment_float_user_center);
      tagToLayoutId.put("layout/fragment_float_user_center_bottom_0", R.layout.fragment_float_user_center_bottom);
      tagToLayoutId.put("layout/fragment_float_user_center_bottom_email_0", R.layout.fragment_float_user_center_bottom_email);
      tagToLayoutId.put("layout/fragment_float_user_center_bottom_phone_0", R.layout.fragment_float_user_center_bottom_phone);
      tagToLayoutId.put("layout/fragment_float_user_center_button_item_0", R.layout.fragment_float_user_center_button_item);
      tagToLayoutId.put("layout/fragment_float_user_center_input_item_0", R.layout.fragment_float_user_center_input_item);
      tagToLayoutId.put("layout/fragment_gh_login_0", R.layout.fragment_gh_login);
      tagToLayoutId.put("layout/fragment_guest_login_0", R.layout.fragment_guest_login);
      tagToLayoutId.put("layout/fragment_home_cache_0", R.layout.fragment_home_cache);
      tagToLayoutId.put("layout/fragment_home_first_0", R.layout.fragment_home_first);
      tagToLayoutId.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      tagToLayoutId.put("layout/fragment_lose_account_0", R.layout.fragment_lose_account);
      tagToLayoutId.put("layout/fragment_loss_password_0", R.layout.fragment_loss_password);
      tagToLayoutId.put("layout/fragment_permission_0", R.layout.fragment_permission);
      tagToLayoutId.put("layout/fragment_permission_item_0", R.layout.fragment_permission_item);
      tagToLayoutId.put("layout/fragment_qa_conversation_0", R.layout.fragment_qa_conversation);
      tagToLayoutId.put("layout/fragment_qa_list_0", R.layout.fragment_qa_list);
      tagToLayoutId.put("layout/fragment_qa_score_0", R.layout.fragment_qa_score);
      tagToLayoutId.put("layout/fragment_qa_score_item_0", R.layout.fragment_qa_score_item);
      tagToLayoutId.put("layout/fragment_recommend_event_0", R.layout.fragment_recommend_event);
      // Tag for the registration layout, which getDataBinder maps through internal id 62.
      tagToLayoutId.put("layout/fragment_register_selvalia_0", R.layout.fragment_register_selvalia);
      tagToLayoutId.put("layout/fragment_verify_code_0", R.layout.fragment_verify_code);
      tagToLayoutId.put("layout/fragment_verify_code_type_0", R.layout.fragment_verify_code_type);
      tagToLayoutId.put("layout/level_pop_window_0", R.layout.level_pop_window);
      tagToLayoutId.put("layout/on_text_view_0", R.layout.on_text_view);
      tagToLayoutId.put("layout/pm_test_activity_0", R.layout.pm_test_activity);
      tagToLayoutId.put("layout/rv_image_0", R.layout.rv_image);
      tagToLayoutId.put("layout/rv_index_0", R.layout.rv_index);
      tagToLayoutId.put("layout/rv_item_one_icon_0", R.layout.rv_item_one_icon);
      tagToLayoutId.put("layout/rv_item_ontext_0", R.layout.rv_item_ontext);
      tagToLayoutId.put("layout/rv_pop_buttons_0", R.layout.rv_pop_buttons);
      tagToLayoutId.put("layout/tip_pop_window_0", R.layout.tip_pop_window);
      tagToLayoutId.put("layout/view_account_info_0", R.layout.view_account_info);
      tagToLayoutId.put("layout/view_button_r20_fff796_0", R.layout.view_button_r20_fff796);
      tagToLayoutId.put("layout/view_check_box_0", R.layout.view_check_box);
      tagToLayoutId.put("layout/view_gh_top_navigation_0", R.layout.view_gh_top_navigation);
      tagToLayoutId.put("layout/view_input_0", R.layout.view_input);
      tagToLayoutId.put("layout/view_screen_shot_0", R.layout.view_screen_shot);
      tagToLayoutId.put("layout/view_select_change_button_0", R.layout.view_select_change_button);
      tagToLayoutId.put("layout/view_tip_0", R.layout.view_tip);
      // Last of the 82 tag entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the switch
      // cases. A layout added elsewhere but not here makes getLayoutId return 0 for its tag.
      tagToLayoutId.put("layout/view_top_navigation_24_0", R.layout.view_top_navigation_24);
    }
  }

  /**
   * Maps the int variable ids used by the bindings to their names for convertBrIdToString. Ids run
   * from 0 to 7 with no gaps.
   */
  public static class BrIdNameLookup {
    /**
     * The initial capacity of 8 equals the number of entries put below.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(8);

    static {
      // The puts do not follow numeric order, since 0 is added after 4. SparseArray keeps its keys
      // sorted no matter how they are inserted, so this order has no effect on lookups.
      idToName.put(1, "TheOnClick");
      idToName.put(2, "TheShowBack");
      idToName.put(3, "TheShowText");
      idToName.put(4, "V");
      // Id 0 is named "_all", kept apart from the named variables at 1 to 7.
      idToName.put(0, "_all");
      idToName.put(5, "click");
      idToName.put(6, "holder");
      idToName.put(7, "tipText");
    }
  }
}
