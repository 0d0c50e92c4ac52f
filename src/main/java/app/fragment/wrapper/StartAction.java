/*
 * Queued step calling onStart on the host's current delegate, reporting stage 4, just before
 * resume at stage 5.
 */
package app.fragment.wrapper;

final class StartAction implements LifecycleAction {
    final LifecycleHost host;

    StartAction(LifecycleHost lifecycleHost) {
        super();
        this.host = lifecycleHost;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onStart();
    }

    @Override
    public final int getState() {
        return 4;
    }
}
