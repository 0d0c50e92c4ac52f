/*
 * Listener that, once a delegate exists, hands it to the host and runs the host's pending
 * lifecycle actions in list order.
 */
package app.fragment.wrapper;

import java.util.Iterator;

final class DelegateReadyHandler implements OnDelegateCreatedListener {
    final LifecycleHost host;

    DelegateReadyHandler(LifecycleHost lifecycleHost) {
        super();
        this.host = lifecycleHost;
    }

    // Stores the created delegate and replays the queued lifecycle actions on it.
    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        // Set before the replay because each action reads the delegate from the host rather than
        // from its argument.
        LifecycleHost.setDelegate(this.host, lifecycleDelegate);
        Iterator<LifecycleAction> iterator = LifecycleHost.getPendingActions(this.host).iterator();
        while (iterator.hasNext()) {
            LifecycleAction action = iterator.next();
            action.run(LifecycleHost.getDelegate(this.host));
        }
        // Cleared after the loop, not inside it, so the iterator stays valid; if an action throws,
        // the queue and handler are left untouched.
        LifecycleHost.getPendingActions(this.host).clear();
        LifecycleHost.setReadyHandler(this.host, null);
    }

}
