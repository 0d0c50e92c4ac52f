/*
 * Static helpers for the verification-code flow: an error popup anchored to a view, a
 * fifteen-minute expiry test on a TimedCode, and a six-character length check.
 */
package api;

import android.app.Activity;
import android.view.View;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;

public final class AuthDialogs {

	public static void showAuthCodeError(Activity act, View view) {
		AlertPopWindow.builder(act)
				.setType(AlertPopWindow.TYPE_ERROR)
				.setTitle(R.string.gh_error)
				.setDes(R.string.gh_auth_code_error)
				.setButtonText(R.string.gh_close)
				.setOnClick1(AlertPopWindow::dismiss)
				.build()
				.show(view);
	}

	//15 分钟为界限
	public static boolean isOver15Min(TimedCode timestamp) {
		if (timestamp == null) return true;

		EchoLog.INSTANCE.log("isOver15Min", System.currentTimeMillis() / 1000, timestamp.getTimestamp(), 15 * 60);

		// The timestamp is compared in seconds. For example, now 1000 and timestamp 200 give 800 <
		// 900, so the code has not expired; a gap of 900 or more, or a null code, counts as
		// expired.
		if (System.currentTimeMillis() / 1000 - timestamp.getTimestamp() < 15 *  60)
			return false;

		return true;
	}

	public static boolean isSixDigitCode(String code) {
		if (code == null) return false;
		if (code.length() == 6) return true;
		return false;
	}
}
