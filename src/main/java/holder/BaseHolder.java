/*
 * Ties a screen helper to its host activity or fragment and gathers every subscription it makes in
 * one CompositeDisposable, so all of them can be ended together. Bus subscriptions made through
 * RxBus.register land in the same container as any Disposable added directly.
 */
package holder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.network.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the holders that work for a screen without owning a view: it keeps the host and the
 * subscriptions the holder makes.
 */
public abstract class BaseHolder {
    public final FragmentActivity hostActivity;
    public final Fragment hostFragment;
    /**
     * Holds both bus and direct subscriptions; removeSubscription takes one out, and the container
     * keeps the rest until it is cleared or disposed.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseHolder(FragmentActivity activity, Fragment fragment) {
        this.hostActivity = activity;
        this.hostFragment = fragment;
    }

    /** The fragment's context when the holder works for a fragment, else the activity. */
    public Context getContext() {
        // Can be null while the fragment is not attached, because Fragment.getContext returns null
        // then.
        return hostFragment != null ? hostFragment.getContext() : hostActivity;
    }

    public void addSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** Receives the bus events posted under the tag, on the main thread. */
    public void addSubscription(String tag, Consumer<Object> consumer) {
        addSubscription(RxBus.register(tag, consumer));
    }

    /** Disposes the subscription and forgets it. */
    public void removeSubscription(Disposable disposable) {
        compositeDisposable.remove(disposable);
    }
}
