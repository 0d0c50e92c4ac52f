/*
 * Lifecycle callbacks that a host forwards to a delegate once one exists. Of these, the queued
 * actions in this package replay only onInflate, onCreate, onCreateView, onStart and onResume,
 * each through the host's stored delegate.
 */
package app.fragment.wrapper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@com.google.android.gms.common.annotation.KeepForSdk
public interface LifecycleDelegate {
    @com.google.android.gms.common.annotation.KeepForSdk
    void onDestroy();

    /**
     * CreateViewAction adds the returned view straight into a container, so it must be a view that
     * has no parent yet.
     */
    @com.google.android.gms.common.annotation.KeepForSdk
    @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState);

    /**
     * savedState is required here, while onCreate accepts null.
     */
    @com.google.android.gms.common.annotation.KeepForSdk
    void onInflate(@NonNull Activity activity, @NonNull Bundle savedState, @Nullable Bundle persistentState);

    @com.google.android.gms.common.annotation.KeepForSdk
    void onStart();

    @com.google.android.gms.common.annotation.KeepForSdk
    void onResume();

    @com.google.android.gms.common.annotation.KeepForSdk
    void onDestroyView();

    @com.google.android.gms.common.annotation.KeepForSdk
    void onPause();

    @com.google.android.gms.common.annotation.KeepForSdk
    void onCreate(@Nullable Bundle savedState);

    @com.google.android.gms.common.annotation.KeepForSdk
    void onSaveInstanceState(@NonNull Bundle outState);

    @com.google.android.gms.common.annotation.KeepForSdk
    void onLowMemory();

    @com.google.android.gms.common.annotation.KeepForSdk
    void onStop();
}
