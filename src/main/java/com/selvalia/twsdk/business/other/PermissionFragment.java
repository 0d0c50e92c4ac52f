/*
 * Shows a dialog that lists five numbered steps, each with an icon and text, leading the user to
 * the system app settings. The two static entry points attach a new instance to a FragmentManager.
 * If the caller is a plain Activity, EmptyFragmentActivity supplies a FragmentActivity instead.
 * initView registers the row view holder, fills the adapter with StepItem rows and attaches it to
 * the list. vhInit and vhSwitch adjust layout constraints and text gravity, and openAppSettings
 * closes the dialog before launching the settings screen.
 */
package com.selvalia.twsdk.business.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.echo.utils.EchoUtils;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.MyItemDecoration;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentPermissionBinding;
import com.selvalia.twsdk.databinding.FragmentPermissionItemBinding;
import com.selvalia.twsdk.util.EmptyFragmentActivity;
import com.selvalia.twsdk.util.ViewUtil;

import me.drakeet.multitype.MultiTypeAdapter;

public class PermissionFragment extends BaseBindingDialogFragment<FragmentPermissionBinding> {
    public static void showFromActivity(Activity activity) {
        if (activity instanceof FragmentActivity) {
            showInManager(((FragmentActivity) activity).getSupportFragmentManager());
        } else {
            // A plain Activity has no support FragmentManager, so showing the dialog is deferred
            // to a callback that EmptyFragmentActivity.invoke calls with a FragmentActivity.
            EmptyFragmentActivity.invoke(activity, activity1 -> showInManager(activity1.getSupportFragmentManager()));
        }
    }

    public static void showInManager(FragmentManager manager) {
        // Each call builds a fresh instance.
        PermissionFragment permissionManager = new PermissionFragment();
        permissionManager.show(manager);
    }

    /**
     * The View parameter is unused; the signature suits a click handler, and
     * binding.setHolder(this) exposes this object to the layout.
     */
    public void openAppSettings(View view) {
        // This action opens the system list of all applications, not this app's own details page.
        Intent setting = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        // The dialog is dismissed before the settings screen starts, so it is gone when the user
        // comes back.
        dismiss();
        startActivity(setting);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initView() {
        binding.setHolder(this);
        // The StepItem-to-layout mapping is registered before any rows are added or the adapter is
        // attached.
        ItemViewHolder.inject(headerAndFooterAdapter);
        String packageName = ViewUtil.getAppName();
        
        // One icon, looked up by this app's package name, is reused for steps 2 and 5.
        Drawable appIcon = EchoUtils.INSTANCE.getAppIcon(getContext().getPackageName());

        // Steps 2 and 5 format their strings with the app name. Resources.getDrawable without a
        // theme is the call the SuppressLint above covers.
        headerAndFooterAdapter.getItems().add(new StepItem().setStep(1).setText(getString(R.string.wg_permission_step1)).setIcon(getContext().getResources().getDrawable(R.drawable.ic_permission_icon_0)));
        headerAndFooterAdapter.getItems().add(new StepItem().setStep(2).setText(getString(R.string.wg_permission_step2,packageName)).setIcon(appIcon));
        headerAndFooterAdapter.getItems().add(new StepItem().setStep(3).setText(getString(R.string.wg_permission_step3)).setIcon(getContext().getResources().getDrawable(R.drawable.ic_permission_icon_1)));
        headerAndFooterAdapter.getItems().add(new StepItem().setStep(4).setText(getString(R.string.wg_permission_step4)).setIcon(getContext().getResources().getDrawable(R.drawable.ic_permission_icon_2)));
        headerAndFooterAdapter.getItems().add(new StepItem().setStep(5).setText(getString(R.string.wg_permission_step5,packageName)).setIcon(appIcon));

        binding.permissionList.setAdapter(headerAndFooterAdapter);
        // Adds 5dp spacing between step rows.
        binding.permissionList.addItemDecoration(MyItemDecoration.builder(getContext()).thickness(UiConfig.getDp(5)).create());
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.rootLayout;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // The title view takes 91% of the parent's height, and the ratio string ties its width to
        // its height at 625:327.
        constraintLayoutH.constrainPercentHeight(binding.titleView.getId(), 0.91f);
        constraintLayoutH.setDimensionRatio(binding.titleView.getId(), "w,625:327");
        constraintLayoutH.setVerticalBias(binding.titleView.getId(), 0.5f);
        // The agree button gets a 170dp margin on each side in this constraint set.
        constraintLayoutH.setMargin(binding.agreeButton.getId(), ConstraintSet.END, UiConfig.getDp(170));
        constraintLayoutH.setMargin(binding.agreeButton.getId(), ConstraintSet.START, UiConfig.getDp(170));
    }

    @Override
    public void vhSwitch(boolean horizontal) {
        super.vhSwitch(horizontal);
        // In horizontal mode the description is only centered vertically; otherwise it is centered
        // both ways.
        binding.descriptionText.setGravity(horizontal ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    /**
     * Binds one StepItem to a fragment_permission_item row.
     */
    public static class ItemViewHolder extends BaseBindMultiTypeViewHolder<StepItem, FragmentPermissionItemBinding> {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static void inject(MultiTypeAdapter adapter) {
            BaseMultiTypeViewHolder.inject(adapter,
                    R.layout.fragment_permission_item, ItemViewHolder.class);
        }
    }

    /**
     * setStep turns the number into text, so 3 becomes "3".
     */
    public static class StepItem {
        public String step;
        public Drawable icon;
        public CharSequence text;

        public StepItem setStep(int step) {
            this.step = "" + step;
            return this;
        }

        public StepItem setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public StepItem setText(CharSequence text) {
            this.text = text;
            return this;
        }
    }
}
