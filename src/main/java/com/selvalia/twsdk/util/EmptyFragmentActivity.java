/*
 * Starts a transparent FragmentActivity and runs a caller's task in it. The task, a result
 * receiver and a permission follow-up travel through static fields, because an Intent cannot carry
 * them. onCreate copies those fields into the instance and clears them. After a rotation,
 * onRetainCustomNonConfigurationInstance hands the instance values to the new activity so the task
 * is not run twice. The activity finishes itself once its fragments are gone and it has focus
 * again, or as soon as a permission answer arrives.
 */
package com.selvalia.twsdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A transparent FragmentActivity for work that needs one (fragments, activity results, permission
 * requests) when the game's activity is a plain Activity.
 */
public class EmptyFragmentActivity extends FragmentActivity {
    /**
     * Tells this activity's own permission request apart from others in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 1012;

    /**
     * Set by invoke and read once by the next onCreate. A second invoke before that onCreate
     * replaces the first.
     */
    private static LaunchFragment pendingLaunch;
    private static ActivityResult pendingResult;
    private static Runnable pendingGranted;
    private static int pendingDeniedTip;

    private ActivityResult activityResult;
    private Runnable onGranted;
    private int deniedTip;
    /**
     * Set when the last fragment is destroyed. Finishing then waits for window focus, so a popup
     * still over the activity keeps it open.
     */
    private boolean fragmentsClosed;

    /**
     * What to do in the activity once it is created.
     */
    public interface LaunchFragment {

        void run(FragmentActivity activity);
    }

    /**
     * Receives the results of the activities started from it.
     */
    public interface ActivityResult {

        void onResult(FragmentActivity activity, int requestCode, int resultCode, Intent data);
    }

    public static void invoke(Activity activity, LaunchFragment launchFragment) {
        invoke(activity, launchFragment, null);
    }

    public static void invoke(Activity activity, LaunchFragment launchFragment, ActivityResult activityResult) {
        // These must be set before startActivity, because onCreate reads them when the new
        // activity is created.
        pendingLaunch = launchFragment;
        pendingResult = activityResult;
        activity.startActivity(new Intent(activity, EmptyFragmentActivity.class));
    }

    /**
     * Runs the task once the app may write to the shared storage (below API 29 this needs
     * WRITE_EXTERNAL_STORAGE, asked for here when missing). When the user refuses, the task does
     * not run and deniedTip (a string resource) is shown.
     */
    public static void runAfterCheck(Activity activity, Runnable runnable, int deniedTip) {
        // From API 29 (Q) no permission is asked. On older versions a permission already granted
        // also runs the task at once, on the caller's thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            runnable.run();
            return;
        }
        // Kept static for onCreate to copy. The permission result later runs the task or drops it.
        pendingGranted = runnable;
        pendingDeniedTip = deniedTip;
        // The launched task only asks for the permission and adds no fragment, so the activity
        // stays until onRequestPermissionsResult finishes it.
        invoke(activity, fragmentActivity -> ActivityCompat.requestPermissions(fragmentActivity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchFragment launchFragment = pendingLaunch;
        // Non-null only when the activity is recreated after a configuration change. The values
        // then come from the old instance and the task is not run again.
        Object[] retained = (Object[]) getLastCustomNonConfigurationInstance();
        if (retained != null) {
            activityResult = (ActivityResult) retained[0];
            onGranted = (Runnable) retained[1];
            // Unboxes the Integer stored by onRetainCustomNonConfigurationInstance; the array
            // order there must match these indexes.
            deniedTip = (Integer) retained[2];
        } else {
            activityResult = pendingResult;
            onGranted = pendingGranted;
            deniedTip = pendingDeniedTip;
            // Cleared so that a later creation without invoke finds no task and finishes.
            pendingLaunch = null;
            pendingResult = null;
            pendingGranted = null;
            if (launchFragment == null) {
                // With no task there is nothing to show, so the activity closes at once.
                finish();
                return;
            }
        }
        // Once the screens it was opened for are closed, and the windows they left over it (a
        // pop-up) too, which gives it the focus back, nothing is left to show.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                // isChangingConfigurations keeps a rotation, which also destroys fragments, from
                // counting as closing.
                fragmentsClosed = fm.getFragments().isEmpty() && !isChangingConfigurations();
                if (fragmentsClosed && hasWindowFocus()) {
                    finish();
                }
            }
        }, false);
        if (retained == null) {
            // Runs after the lifecycle callbacks are registered, so fragments the task adds are
            // tracked.
            launchFragment.run(this);
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Stored in the order activityResult, onGranted, deniedTip; onCreate reads them back by
        // index.
        return new Object[]{activityResult, onGranted, deniedTip};
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The other half of the close rule: the fragments closed earlier, but the focus has only
        // now come back.
        if (hasFocus && fragmentsClosed) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // activityResult receives every result of activities started from here, whatever the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResult != null) {
            activityResult.onResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // Finishes in both cases, so the task or the tip runs while the activity is already
        // finishing.
        finish();
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (onGranted != null) {
                onGranted.run();
            }
        } else {
            // deniedTip must be a valid string resource id, because getString throws a
            // Resources.NotFoundException for an unknown id.
            CommonUtils.showToast(this, getString(deniedTip));
        }
    }
}
