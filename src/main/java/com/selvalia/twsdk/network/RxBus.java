/*
 * Routes events by string tag to any number of streams. register adds a new serialized
 * PublishSubject to the tag's list, post pushes to every subject in that list, and unregister
 * completes them all and drops the tag. The map and the lists are concurrent collections, so
 * register, post and unregister may be called from different threads.
 */
package com.selvalia.twsdk.network;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus inside the SDK: events are named by a tag and may carry an object.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final Map<String, List<Subject<Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus $() {
        return INSTANCE;
    }

    /**
     * Each call gives a new stream of the events posted under the tag from now on.
     */
    public Observable<Object> register(String tag) {
        // toSerialized lets several threads call onNext on the same subject at once without
        // breaking the stream's ordering rules.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            // putIfAbsent settles a race between two first registrations of a tag: the loser adds
            // its subject to the winner's list instead of replacing it.
            List<Subject<Object>> old = subjects.putIfAbsent(tag, list);
            if (old != null) {
                list = old;
            }
        }
        list.add(subject);
        return subject;
    }

    /**
     * Ends every stream registered under the tag.
     */
    public void unregister(String tag) {
        // The whole list is removed first, so later posts find no subjects, and a later register
        // for the tag starts a new list.
        List<Subject<Object>> list = subjects.remove(tag);
        if (list != null) {
            for (Subject<Object> subject : list) {
                subject.onComplete();
            }
        }
    }

    /**
     * An event without content (null) reaches the receivers as the tag itself.
     */
    public void post(String tag, Object content) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            for (Subject<Object> subject : list) {
                // For example, post("login", null) delivers the string "login" to every receiver.
                subject.onNext(content == null ? tag : content);
            }
        }
    }

    public static void post(String tag) {
        INSTANCE.post(tag, null);
    }

    public static void postObject(String tag, Object content) {
        INSTANCE.post(tag, content);
    }

    /**
     * The receiver runs on the main thread.
     */
    public static Disposable register(String tag, Consumer<Object> consumer) {
        // The subscription starts at once; disposing the returned Disposable stops delivery.
        return INSTANCE.register(tag).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
