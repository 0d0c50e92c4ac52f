/*
 * Shows a popup asking the user to accept the agreement, and it cannot be dismissed by cancelling.
 * initView binds the layout and copies the agreed flag into the checkbox and the button text. It
 * makes sure policy data is cached through AgreementRepository.loadAgreement, and it routes the
 * back key to finish the host Activity. toggleAgreement flips the checkbox and mirrors it onto the
 * button text, while onClickOk records agreement in PolicyStore and dismisses, but only when the
 * clicked view is selected.
 */
package agreement2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentAgreementPopBinding;
import com.selvalia.twsdk.util.ViewUtil;

import agreement.PolicyStore;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgreementPopDialog extends BaseBindingDialogFragment<FragmentAgreementPopBinding> {
	
	@NotNull
	public static final Launcher companion = new Launcher();

	/**
	 * 是否同意,这里传过来
	 *
	 */
	public boolean agreed;
	
	
	/**
	 * Entry points that build a fresh dialog on each call: show always starts unchecked by passing
	 * false, and showWithAgreed hands its flag to setData before showing.
	 */
	public static final class Launcher {
		
		
		/**
		 * 显示
		 *
		 */
		@JvmStatic
		public final void show(@NotNull FragmentManager fragmentManager) {
			Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
			showWithAgreed(fragmentManager, false);
		}
		
		
		/**
		 * 显示
		 *
		 */
		@JvmStatic
		public final void showWithAgreed(@NotNull FragmentManager fragmentManager, boolean agree) {
			Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
			new AgreementPopDialog().setData(agree).show(fragmentManager);
		}
		
	}
	

	
	
	public final void setAgreed(boolean agree) {
		this.agreed = agree;
	}
	
	public final boolean getAgreed() {
		return this.agreed;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_agreement_pop;
	}
	
	@Override
	public void initView() {
		((FragmentAgreementPopBinding)getBinding()).setHolder(this);
		// With cancelable off, outside touches and the default back handling do not dismiss the
		// dialog; the key listener set at the end of initView handles back instead.
		setCancelable(false);
		
		// getDataBoolean is given false as its default; the result sets both the checkbox icon and
		// the button text, so the two start in the same selected state.
		agreed = getDataBoolean(false);
		
		((FragmentAgreementPopBinding)getBinding()).checkBox.icon.setSelected(agreed);
		((FragmentAgreementPopBinding)getBinding()).selectChangeButton.textView.setSelected(agreed);
		
		// With a null data callback the policy data only ends up cached in PolicyStore; if it is
		// cached already, loadAgreement returns at once without a request or loading dialog.
		getGhModel().getAgreementRepository()
		
		.loadAgreement(null, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
		
		
		Dialog dialog = getDialog();
		if (dialog != null) {
			dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
				return onBackKey(this, dialogInterface, i, keyEvent);
			});
		}
	}
	
	
	/**
	 * 按下返回键时关闭所在的 Activity
	 *
	 */
	public static final boolean onBackKey(AgreementPopDialog agreementPopDialog,
	                                      DialogInterface dialogInterface,
	                                      int keyCode,
	                                      KeyEvent keyEvent) {
		Intrinsics.checkNotNullParameter(agreementPopDialog, "this$0");
		// keyCode 4 is KeyEvent.KEYCODE_BACK, and a repeat count of 0 skips auto-repeats from a
		// held key. Returning false leaves the event unconsumed.
		if (keyCode == 4 && keyEvent.getRepeatCount() == 0) {
			Activity activity = agreementPopDialog.getActivity();
			if (activity != null) {
				activity.finish();
			}
		}
		return false;
	}
	
	/**
	 * 点击选择 切换选中与非选中
	 *
	 */
	public final void toggleAgreement(@Nullable View view) {
		// Clicks that fail the CallTraceGuard throttle check are dropped without any change.
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}
		// switchSelect flips the icon; the text then copies the icon's new state, so the two stay
		// in step.
		ViewUtil.switchSelect(((FragmentAgreementPopBinding)getBinding()).checkBox.icon);
		((FragmentAgreementPopBinding)getBinding()).selectChangeButton.textView.setSelected(((FragmentAgreementPopBinding)getBinding()).checkBox.icon.isSelected());
	}
	
	
	public final void onClickOk(@NotNull View v) {
		Intrinsics.checkNotNullParameter(v, "v");
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}
		// The clicked view's selected state is the gate: an unselected view returns without saving
		// or dismissing.
		if (!v.isSelected()) {
			return;
		}
		
		// Agreement is stored in PolicyStore before the dialog closes.
		PolicyStore.companion.getInstance()
		
		.saveCurrentPolicyAgreed(true);
		dismiss();
		
	}
	
	
	@Override
	@Nullable
	public ConstraintLayout vhGetRootConstraintLayout() {
		return ((FragmentAgreementPopBinding)getBinding()).rootLayout;
	}
	
	
	@Override
	public void vhInit() {
		super.vhInit();
		
		// constraintLayoutH is inherited and may be null; when present, the title height in that
		// set is pinned to 316 dp via UiConfig.getDp.
		ConstraintSet constraintSet = this.constraintLayoutH;
		if (constraintSet != null) {
			constraintSet.constrainHeight(((FragmentAgreementPopBinding)getBinding()).titleText.getId(), UiConfig.getDp(316));
		}
	}

	
	
}
