/*
 * Debug screen that lets a tester store a short extra string under TAG in AccountDataSave and see
 * it next to the SDK udid. The edit field feeds addString through a TextWatcher. The Random button
 * and the Restore button (which also clears the stored value) both change the field. Set persists
 * addString. Both Set and Restore clear the stored lead count and refresh the label from storage.
 */
package com.selvalia.twsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.StringBuilders;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.PmTestActivityBinding;

import java.util.UUID;

public class PmTestActivity extends BaseBindingActivity<PmTestActivityBinding> {

    public static final String KEYWORD = "54661506";
    public static final String TAG = "PMTESTACTIVITY_TW";
    public String addString;

    /**
     * Reads the persisted value with an empty default, so the label shows length 0 and no text
     * when nothing has been saved yet.
     */
    public static String getAddString(Context context) {
        return AccountDataSave.make(context).getString(TAG, "");
    }

    @Override public int getLayoutId() {
        return R.layout.pm_test_activity;
    }

    @Override public boolean needSDK() {
        return false;
    }

    @SuppressLint("SetTextI18n") @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toUri(0) flattens the whole intent, including data and extras, into one string, so the
        // keyword is found wherever it was placed.
        String uri = getIntent().toUri(0);
        CommonUtils.log(uri);
        // Only meant to be opened with the test keyword in the launching intent
        if (!uri.contains(KEYWORD)) {
            finish();
        }
        binding.setHolder(this);
        binding.keyTest.setText(
                StringBuilders.newBuilder("当前附加字段：").append(getAddString(this).length()).append(getAddString(this)).append("\n当前key：\n").append(GhSDK.getUdid(this)).toString());
        binding.key.setText(getAddString(this));
        binding.key.setFilters(new InputFilter[] { CommonUtils.getMaxInputFilter(4) });
        binding.key.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps addString equal to the field on every edit, including the setText calls
                // made by the buttons, since setText also fires this watcher.
                PmTestActivity.this.addString = s.toString();
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onclickLauncher(View view) {
        startActivity(getPackageManager().getLaunchIntentForPackage(getApplicationInfo().packageName));
    }

    public void onclickRandom(View view) {
        // A UUID string begins with eight hex digits, so the first four are always hex, for
        // example "3f9a".
        String random = UUID.randomUUID().toString().substring(0,4);
        this.addString = random;
        CommonUtils.log(random);
        binding.key.setText(addString);
    }

    @SuppressLint("SetTextI18n") public void onclickRestore(View view) {
        addString="";
        saveAddString("");
        binding.key.setText("");
        // Clears the stored lead count together with the string.
        AccountDataSave.make(this).cleanLeadCount();
        binding.keyTest.setText(
                StringBuilders.newBuilder("当前附加字段：").append(getAddString(this).length()).append(getAddString(this)).append("\n当前key：\n").append(GhSDK.getInstance().getUdid()).toString());
    }

    @SuppressLint("SetTextI18n") public void onclickSet(View view) {
        // addString stays null until the field is edited or Random is pressed, so Set before
        // either saves an empty string.
        if (addString==null){addString="";}
        saveAddString(addString);
        CommonUtils.showToast(this,"添加字符："+addString.length()+"\n"+addString);
        AccountDataSave.make(this).cleanLeadCount();
        binding.keyTest.setText(
                StringBuilders.newBuilder("当前附加字段：").append(getAddString(this).length()).append(getAddString(this)).append("\n当前key：\n").append(GhSDK.getInstance().getUdid()).toString());
    }

    public void saveAddString(String s) {
        AccountDataSave.make(this).save(TAG,s);
    }
}
