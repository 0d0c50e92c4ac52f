/*
 * Queued step calling onResume on the host's current delegate, reporting stage 5, the latest among
 * the actions here.
 */
package app.fragment.wrapper;

final class ResumeAction implements LifecycleAction {
    final LifecycleHost host;

    ResumeAction(LifecycleHost lifecycleHost) {
        super();
        this.host = lifecycleHost;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onResume();
    }

    @Override
    public final int getState() {
        return 5;
    }
}
