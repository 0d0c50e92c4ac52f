/*
 * Shows a birthday gift screen to a logged-in user and remembers per month whether it should pop
 * up again. onCreate asks the model's data helper for the gift bag, with callbacks for errors and
 * the loading dialog, and reads the title strings. When an item arrives, onDataLoaded stores it
 * and the platform uid, and vhSwitch places a portrait or landscape fragment in the container.
 * Those fragments read their text back through the GiftPresenter getters. The checkbox writes the
 * month-scoped flag that shouldPopUp reads, and the copy button puts the item's sn on the
 * clipboard.
 */
package com.selvalia.twsdk.business.gift;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.CallTraceGuard;
import app.databinding.StringBuilders;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.EmptyFragmentActivityBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.selvalia.twsdk.util.SystemUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppApi.GiftBagItem;

import gift.GiftHData;
import gift.GiftPresenter;
import gift.GiftVData;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the presenter for its own fragments: each getter builds text from the current data item
 * and strings, and each click handler mutates shared state.
 */
public final class BirthdayGiftActivity extends BaseBindingActivity<EmptyFragmentActivityBinding> implements GiftPresenter {
    @NotNull
    public static final BirthdayGiftActivity.Launcher LAUNCHER = new BirthdayGiftActivity.Launcher();
    @Nullable
    public GiftBagItem data;
    @NotNull
    public String birthdayNumberHead = "";
    @NotNull
    public String birthdayTitleString1 = "";
    @NotNull
    public String birthdayTitleString2 = "";
    @NotNull
    public String platformUid = "";
    /**
     * Mirrors the checkbox's selected state; true means the user asked not to see the popup again
     * this month.
     */
    public boolean select;
    /**
     * Cached fragment instances, created on first request by obtainFragmentH/obtainFragmentV and
     * reused on every later switch.
     */
    @Nullable
    public GiftHData fragmentH;
    @Nullable
    public GiftVData fragmentV;

    public static final class Launcher {
        public Launcher() {
        }

        @JvmStatic
        public final void launch(@NotNull Context context) {
            // Not logged in shows a toast and opens nothing.
            if (!GhSDK.Companion.isLogined()) {
                CommonUtils.showToast(context, context.getString(R.string.gh_login_first));
            } else {
                context.startActivity(new Intent(context, BirthdayGiftActivity.class));
            }
        }

        /** Whether the birthday gift should still pop up; the key is scoped by the current month date. */
        @JvmStatic
        public final boolean shouldPopUp() {
            AccountDataSave instance = AccountDataSave.make();
            // The key is a fixed prefix plus the month date, so each month gets a fresh key; a
            // never-written key returns the default true.
            return instance.getBool(StringBuilders.newBuilder("BIRTHDAY_GIFT_POPDIFFERENTIATE_ID").append(StringUtils.getMonthDate()).toString(), true);
        }
    }

    /**
     * Success callback of getGiftBagType1Data; a null item is ignored, leaving data unset, so
     * vhSwitch later places no fragment.
     */
    public final void onDataLoaded(GiftBagItem giftBagItem) {
        if (giftBagItem != null) {
            this.data = giftBagItem;
            // If reading the login data throws, the error is printed and platformUid keeps its
            // prior value, initially the empty string.
            try {
                this.platformUid = AccountDataSave.make().getLoginData().platformUid;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // Portrait selects the vertical fragment.
            vhSwitch(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        }
    }

    @JvmStatic
    public static final boolean shouldPopUp() {
        return LAUNCHER.shouldPopUp();
    }

    @JvmStatic
    public static final void launch(@NotNull Context context) {
        LAUNCHER.launch(context);
    }

    public final void setPlatformUid(@NotNull String platformUid) {
        this.platformUid = platformUid;
    }

    @NotNull
    public final String getBirthdayNumberHead() {
        return this.birthdayNumberHead;
    }

    @NotNull
    public final String getBirthdayTitleString1() {
        return this.birthdayTitleString1;
    }

    @NotNull
    public final String getBirthdayTitleString2() {
        return this.birthdayTitleString2;
    }

    @Nullable
    public final GiftBagItem getData() {
        return this.data;
    }

    /**
     * Lazy creation: the first call builds a GiftHData bound to this presenter, and later calls
     * return that same instance.
     */
    @NotNull
    public final Fragment obtainFragmentH() {
        GiftHData giftHData = this.fragmentH;
        if (giftHData == null) {
            giftHData = new GiftHData(this);
        }
        this.fragmentH = giftHData;
        return giftHData;
    }

    @Nullable
    public final GiftHData getFragmentH() {
        return this.fragmentH;
    }

    @NotNull
    public final Fragment obtainFragmentV() {
        GiftVData giftVData = this.fragmentV;
        if (giftVData == null) {
            giftVData = new GiftVData(this);
        }
        this.fragmentV = giftVData;
        return giftVData;
    }

    @Nullable
    public final GiftVData getFragmentV() {
        return this.fragmentV;
    }

    @NotNull
    public final String getPlatformUid() {
        return this.platformUid;
    }

    public final void setBirthdayNumberHead(@NotNull String birthdayNumberHead) {
        this.birthdayNumberHead = birthdayNumberHead;
    }

    public final void setBirthdayTitleString1(@NotNull String birthdayTitleString1) {
        this.birthdayTitleString1 = birthdayTitleString1;
    }

    public final void setData(@Nullable GiftBagItem giftBagItem) {
        this.data = giftBagItem;
    }

    public final void setBirthdayTitleString2(@NotNull String birthdayTitleString2) {
        this.birthdayTitleString2 = birthdayTitleString2;
    }

    public final void setFragmentH(@Nullable GiftHData giftHData) {
        this.fragmentH = giftHData;
    }

    public final void setFragmentV(@Nullable GiftVData giftVData) {
        this.fragmentV = giftVData;
    }

    public final boolean getSelect() {
        return this.select;
    }

    @Override
    public boolean isSelect() {
        return this.select;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_fragment_activity;
    }

    /** The description, cut to at most 21 characters. */
    @Override
    @NotNull
    public CharSequence getContent() {
        String content;
        GiftBagItem giftBagItem = this.data;
        // String.valueOf turns a missing item or description into the four-character text "null".
        // Example: a 30-character description returns its first 21 characters, while a
        // 21-character one takes the substring branch and comes back unchanged.
        if (String.valueOf(giftBagItem != null ? giftBagItem.description : null).length() < 21) {
            content = String.valueOf(giftBagItem != null ? giftBagItem.description : null);
        } else {
            content = String.valueOf(giftBagItem != null ? giftBagItem.description : null).substring(0, 21);
        }
        return content;
    }

    @Override
    public void onClickCheckBox(@NotNull View view) {
        // Clicks that fail the throttle check do nothing.
        if (CallTraceGuard.isThrottlePassed()) {
            // The view's selected flag is toggled first and then copied into select, so the field
            // follows the view.
            ViewUtil.switchSelect(view);
            this.select = view.isSelected();
            AccountDataSave instance = AccountDataSave.make();
            // Stores the inverse of select under the same month key shouldPopUp reads. Checking
            // the box saves false, so the popup is suppressed for the rest of that month.
            instance.save(StringBuilders.newBuilder("BIRTHDAY_GIFT_POPDIFFERENTIATE_ID").append(StringUtils.getMonthDate()).toString(), !this.select);
        }
    }

    @Override
    public void onClickCopy(@NotNull View view) {
        if (CallTraceGuard.isThrottlePassed()) {
            GiftBagItem giftBagItem = this.data;
            if (giftBagItem != null) {
                // Passes sn for both string arguments, and the toast appears only when copyString
                // reports success.
                if (SystemUtils.copyString(getContext(), giftBagItem != null ? giftBagItem.sn : null, giftBagItem != null ? giftBagItem.sn : null)) {
                    CommonUtils.showToast(getContext(), getContext().getString(R.string.gh_copy_over));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The five method references are, in order, success, data error, network error, show
        // loading and dismiss loading.
        getGhModel().getDataHelper().getGiftBagType1Data(this::onDataLoaded, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
        this.birthdayNumberHead = getString(R.string.gh_birthday_number_head);
        this.birthdayTitleString1 = getString(R.string.gh_birthday_title1);
        this.birthdayTitleString2 = getString(R.string.gh_birthday_title2);
    }

    @Override
    @NotNull
    public CharSequence getBirthdayTitleH() {
        // The landscape title breaks the line between the two title parts, while getBirthdayTitleV
        // joins them directly.
        return this.platformUid + this.birthdayTitleString1 + "\n" + this.birthdayTitleString2;
    }

    @Override
    @NotNull
    public CharSequence getOrderInfoH() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.birthdayNumberHead);
        GiftBagItem giftBagItem = this.data;
        // A missing item appends "null" after the number head.
        stringBuilder.append(giftBagItem != null ? giftBagItem.sn : null);
        return stringBuilder.toString();
    }

    @Override
    @NotNull
    public CharSequence getBirthdayTitleV() {
        return this.platformUid + this.birthdayTitleString1 + this.birthdayTitleString2;
    }

    @Override
    @NotNull
    public String getCoverV() {
        GiftBagItem giftBagItem = this.data;
        return String.valueOf(giftBagItem != null ? giftBagItem.vertical : null);
    }

    @Override
    @NotNull
    public String getCoverH() {
        GiftBagItem giftBagItem = this.data;
        return String.valueOf(giftBagItem != null ? giftBagItem.horizontal : null);
    }

    @Override
    public void vhSwitch(boolean portrait) {
        super.vhSwitch(portrait);
        // Before data is loaded, an orientation switch places no fragment.
        if (this.data != null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // Replace swaps out whichever fragment is in the container, so only one orientation's
            // fragment is shown at a time.
            beginTransaction.replace(this.binding.container.getId(), portrait ? obtainFragmentV() : obtainFragmentH());
            // This commit runs even after the activity has saved its state, at the cost of the
            // change not being recorded in that saved state.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    @NotNull
    public CharSequence getOrderInfoV() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.birthdayNumberHead);
        // The portrait order info puts the sn on its own line below the head, whereas
        // getOrderInfoH keeps them on one line.
        stringBuilder.append('\n');
        GiftBagItem giftBagItem = this.data;
        stringBuilder.append(giftBagItem != null ? giftBagItem.sn : null);
        return stringBuilder.toString();
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}
