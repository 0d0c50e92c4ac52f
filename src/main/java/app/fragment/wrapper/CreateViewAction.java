/*
 * Queued step that asks the host's delegate for its view and makes that view the only child of a
 * captured container layout, reporting stage 2.
 */
package app.fragment.wrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewAction implements LifecycleAction {
    final FrameLayout container;
    final LifecycleHost host;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle savedState;

    CreateViewAction(LifecycleHost lifecycleHost, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super();
        this.host = lifecycleHost;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // Clearing first means a replay replaces any earlier view instead of stacking a second
        // child in the container.
        this.container.removeAllViews();
        container.addView(LifecycleHost.getDelegate(host).onCreateView(this.inflater, this.parent, this.savedState));
    }

    @Override
    public final int getState() {
        return 2;
    }
}
