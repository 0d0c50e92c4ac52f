/*
 * Shows a dialog with the guest account ID and password and asks the user to take a screenshot of
 * them. Launcher.show creates the fragment, sets loginModel and guest, and then shows it, so
 * initView can read both to fill the text. Both the confirm and close buttons end in finishLogin,
 * which resumes the guest login and dismisses the dialog.
 */
package com.selvalia.twsdk.business.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.echo.utils.EchoUtils;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.base.VhSwitchHolder;
import com.selvalia.twsdk.base.VhSwitchHolderKt;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.AskScreenShotFragmentBinding;
import com.selvalia.twsdk.util.ViewUtil;

import agreement.LoginController;
import api.GuestApi;
import app.sdk.ScreenShotHelper;

public final class AskScreenShotFragment extends BaseBindingDialogFragment<AskScreenShotFragmentBinding> {

    @NonNull
    public final VhSwitchHolder vhSwitchHolder = new VhSwitchHolder() {
        @NonNull
        @Override
        public ConstraintLayout getConstraintLayout() {
            return getBinding().container;
        }

        @Override
        public void vhInit() {
            super.vhInit();
            // Only this ConstraintSet gets the 316dp content height, and nothing changes when it
            // is null.
            ConstraintSet constraintSet = getConstraintLayoutH();
            if (constraintSet != null) {
                VhSwitchHolderKt.setHeight(constraintSet, getBinding().contentView, UiConfig.getDp(316));
            }
        }
    };

    /**
     * Set by Launcher before show; when null, finishLogin only dismisses the dialog.
     */
    @Nullable
    public LoginController loginModel;
    @Nullable
    public GuestApi.GuestData guest;

    @Override
    public int getLayoutId() {
        return R.layout.ask_screen_shot_fragment;
    }

    @NonNull
    @Override
    public VhSwitchHolder getVhSwitchHolder() {
        return vhSwitchHolder;
    }

    public final void onCloseClick(@Nullable View v) {
        finishLogin();
    }

    @Override
    public void initView() {
        // Binding the holder lets the layout call onCloseClick and onConfirmClick.
        getBinding().setHolder(this);
        // If guest is null, string concatenation shows the literal text "null" after the label.
        ViewUtil.setTextShow(getBinding().hintText, getString(R.string.gh_account) + " " + (guest != null ? guest.guestId : null));
        ViewUtil.setTextShow(getBinding().footerText, getString(R.string.gh_password) + " " + (guest != null ? guest.password : null));
        ViewUtil.setTextShow(getBinding().descText, getString(R.string.gh_screen_shot_des, EchoUtils.INSTANCE.getAppName("")));
    }

    public final void finishLogin() {
        if (loginModel != null) {
            // Passing true here is the same on both paths, so closing without a screenshot still
            // continues the login.
            loginModel.loginWithGuestCache(true);
        }
        dismiss();
    }

    public final void onConfirmClick(@Nullable View v) {
        // Captures the screenshot before finishLogin dismisses the dialog.
        ScreenShotHelper.screenShotGuestAccount();
        finishLogin();
    }


    @NonNull
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        public void show(@NonNull FragmentManager fragmentManager, @NonNull LoginController loginModel, @NonNull GuestApi.GuestData guest) {
            AskScreenShotFragment f = new AskScreenShotFragment();
            f.loginModel = loginModel;
            f.guest = guest;
            f.show(fragmentManager);
        }
    }
}
