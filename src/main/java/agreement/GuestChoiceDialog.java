package agreement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;

/**
 * Lets a user whose Google guest account should be upgraded choose between Google guest login,
 * plain guest login and the other logins. The listener decides what follows and dismisses.
 */
public final class GuestChoiceDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    public Listener listener;

    public interface Listener {
        void onGoogleGuest(GuestChoiceDialog dialog);

        void onGuest(GuestChoiceDialog dialog);

        void onOther(GuestChoiceDialog dialog);
    }

    public static final class Companion {
        public final void show(FragmentManager fragmentManager, Listener listener) {
            GuestChoiceDialog dialog = new GuestChoiceDialog();
            dialog.listener = listener;
            dialog.show(fragmentManager, "GuestChoiceDialog");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] choices = {getString(R.string.gh_account_google), getString(R.string.gh_guest2),
                getString(R.string.gh_google_guest_upgrade_other_login)};
        return new AlertDialog.Builder(requireActivity()).setItems(choices, (dialog, which) -> onChoice(which)).create();
    }

    /**
     * Choices in list order: 0 Google guest, 1 guest, 2 other logins. A dialog the system rebuilt
     * has no listener, and a choice only closes it.
     */
    public final void onChoice(int which) {
        if (listener == null) {
            return;
        }
        if (which == 0) {
            listener.onGoogleGuest(this);
        } else if (which == 1) {
            listener.onGuest(this);
        } else {
            listener.onOther(this);
        }
    }
}
