/*
 * Serves as the guest entry to gh binding. Guests see a choice page whose skip button opens the
 * register dialog and whose bind button opens BindGhAccountDialog. Non-guests bypass the page and
 * get the register dialog directly. The page listens for the same bind-success bus event as the
 * account dialog and dismisses itself when it arrives.
 */
package app.bind.gh;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.FragmentBindGhSelectBinding;
import com.selvalia.twsdk.network.RxBus;

import app.sdk.ScreenShotHelper;

import ui.register.GhRegisterDialog;

// 绑定游客
public class BindGhSelectDialog extends BaseBindingDialogFragment<FragmentBindGhSelectBinding> {


    public static void showFromActivity(Activity activity) {
        // Resolves a FragmentActivity from the plain Activity through the helper, then uses its
        // support fragment manager.
        ScreenShotHelper.runWithFragmentActivity(activity, (fragmentActivity) -> showIfGuest(fragmentActivity.getSupportFragmentManager()));
    }

    public static void showIfGuest(FragmentManager fragmentManager) {
        // 游客显示绑定选择页，否则直接打开注册页
        if (AccountDataSave.make().getLoginData().isGuestLogin()) {
            new BindGhSelectDialog().show(fragmentManager);
        } else {
            GhRegisterDialog.showDialog(fragmentManager, true);
        }
    }

    /**
     * Ignores the event payload and only closes the page.
     */
    private void dismissOnSuccess(Object o) throws Exception {
        dismiss();
    }

    @Override
    public void initView() {
        getBinding().setHolder(this);

        ScreenShotHelper.showCurrentAccountType(getBinding().hintText);

        // Uses the same event name as BindGhAccountDialog, so one successful bind closes both the
        // choice page and the account dialog.
        addSubscription(RxBus.register("GAME_BIND_GH_SUCCESS", event -> this.dismissOnSuccess(event)));
    }

    /**
     * Opens the register dialog on the parent manager while this page stays open underneath.
     */
    public void onSkipClick(View view) {
        //  跳过
        GhRegisterDialog.showDialog(getParentFragmentManager(), true);
    }

    /**
     * BindGhAccountDialog checks the guest state again and shows nothing if the login is no longer
     * a guest.
     */
    public void onBindClick(View view) {
        //  绑定
        BindGhAccountDialog.showIfGuest(getParentFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_gh_select;
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return getBinding().rootLayout;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void vhInit() {
        super.vhInit();

        // Both guidelines use the same maximum start margin, so the content stays centred between
        // equal insets.
        constraintLayoutH.setGuidelineBegin(getBinding().guidelineStart.getId(), getDimension(R.dimen.gh_horizontal_start_margin_max));
        constraintLayoutH.setGuidelineEnd(getBinding().guidelineEnd.getId(), getDimension(R.dimen.gh_horizontal_start_margin_max));

        constraintLayoutH.setMargin(getBinding().topNavigation.getRoot().getId(), ConstraintSet.TOP, UiConfig.gh_horizontal_top_margin);
        constraintLayoutH.setMargin(getBinding().topNavigation.getRoot().getId(), ConstraintSet.START, UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(getBinding().topNavigation.getRoot().getId(), ConstraintSet.END, UiConfig.gh_horizontal_navigation_start_margin);

        // Pushes the primary text 6dp below whatever it is anchored to.
        constraintLayoutH.setMargin(getBinding().primaryText.getId(), ConstraintSet.TOP, UiConfig.getDp(6));

        // Clamps the hint text's end to the end guideline with no margin, then moves it 70dp down
        // from its top anchor.
        constraintLayoutH.connect(getBinding().hintText.getId(), ConstraintSet.END, getBinding().guidelineEnd.getId(), ConstraintSet.START, 0);
        constraintLayoutH.setMargin(getBinding().hintText.getId(), ConstraintSet.TOP, UiConfig.getDp(70));
    }
}
