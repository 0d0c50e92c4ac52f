/*
 * Queued step that calls onCreate with the captured saved state on the host's current delegate,
 * reporting stage 1, between inflation (0) and view creation (2).
 */
package app.fragment.wrapper;

import android.os.Bundle;

final class CreateAction implements LifecycleAction {
    final LifecycleHost host;
    final Bundle savedState;

    CreateAction(LifecycleHost lifecycleHost, Bundle bundle) {
        super();
        this.host = lifecycleHost;
        this.savedState = bundle;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onCreate(this.savedState);
    }

    @Override
    public final int getState() {
        return 1;
    }
}
