/*
 * Callback taking a newly created delegate; DelegateReadyHandler implements it to replay queued
 * lifecycle actions.
 */
package app.fragment.wrapper;

import androidx.annotation.NonNull;

@com.google.android.gms.common.annotation.KeepForSdk
public interface OnDelegateCreatedListener
        <T extends LifecycleDelegate> {
    @com.google.android.gms.common.annotation.KeepForSdk
    void onDelegateCreated(@NonNull T delegate);
}
