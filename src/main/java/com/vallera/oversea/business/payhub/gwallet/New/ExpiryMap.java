/*
 * Stores values and their deadlines in two parallel maps under one lock, timed by elapsedRealtime,
 * which ignores wall-clock changes; expired entries that are never read stay in memory.
 */
package com.vallera.oversea.business.payhub.gwallet.New;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Map whose entries expire a fixed time after they were put; an expired entry reads as absent
 * and is dropped when read.
 */
public class ExpiryMap<K, V> {
    /** Store details (prices) are kept for four hours before they are queried again. */
    public static final long DEFAULT_EXPIRY_MILLIS = 4 * 60 * 60 * 1000L;

    private final HashMap<K, V> values = new HashMap<>();
    private final HashMap<K, Long> expiresAt = new HashMap<>();
    private final long expiryMillis;

    public ExpiryMap() {
        this(DEFAULT_EXPIRY_MILLIS);
    }

    public ExpiryMap(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    public synchronized V put(K key, V value) {
        expiresAt.put(key, SystemClock.elapsedRealtime() + expiryMillis);
        return values.put(key, value);
    }

    public synchronized V get(K key) {
        Long expiry = expiresAt.get(key);
        // With the default lifetime of 14,400,000 ms, an entry put at 1,000 ms expires at
        // 14,401,000 ms; a read at or after that removes both map entries and returns null.
        if (expiry != null && SystemClock.elapsedRealtime() >= expiry) {
            expiresAt.remove(key);
            values.remove(key);
        }
        return values.get(key);
    }
}
