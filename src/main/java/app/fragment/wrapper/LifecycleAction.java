package app.fragment.wrapper;

interface LifecycleAction {
    // Lifecycle stage this action belongs to.
    int getState();

    /**
     * The shown implementations ignore this argument and read the delegate from their host.
     */
    void run(LifecycleDelegate delegate);
}
