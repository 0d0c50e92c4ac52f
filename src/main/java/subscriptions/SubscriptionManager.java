/*
 * Ties a CompositeDisposable to a view's attachment: subscriptions added while the view is shown
 * are disposed when it leaves the window, or earlier by close().
 */
package subscriptions;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions that live while a view is shown. close() ends them and the manager can
 * be filled again; they also end when the view leaves the window.
 */
public class SubscriptionManager {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SubscriptionManager(View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                close();
            }
        });
    }

    public void addSubscription(Disposable disposable) {
        disposables.add(disposable);
    }

    public void close() {
        // clear disposes every subscription but leaves the container usable, so later adds still
        // work after a detach; a disposed container would dispose new ones at once.
        disposables.clear();
    }
}
