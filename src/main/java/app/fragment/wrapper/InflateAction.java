/*
 * Queued step that replays onInflate on the host's delegate with the activity and both state
 * bundles it captured, reporting stage 0, the earliest of the action stages.
 */
package app.fragment.wrapper;

import android.app.Activity;
import android.os.Bundle;

final class InflateAction implements LifecycleAction {
    final Activity activity;
    final LifecycleHost host;
    final Bundle persistentState;
    final Bundle savedState;

    /**
     * Bundles arrive saved first, then persistent, matching the order onInflate takes them.
     */
    InflateAction(LifecycleHost lifecycleHost, Activity activity, Bundle savedState, Bundle persistentState) {
        super();
        this.host = lifecycleHost;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onInflate(this.activity, this.savedState, this.persistentState);
    }

    @Override
    public final int getState() {
        return 0;
    }
}
