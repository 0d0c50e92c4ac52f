/*
 * Keeps, per preference key, a rolling list of event times in milliseconds, stored as a
 * comma-joined string. Callers load, check or add, then save. The static mayRequest and record
 * pair enforces a limit of 3 a day, 10 minutes apart. mayRequest only reads, so record must run
 * after a request succeeds for the limit to count it.
 */
package storage;

import android.content.Context;
import android.text.TextUtils;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Times (in ms) at which something happened during the last day, kept in AccountDataSave under a
 * key.
 */
public class TimeRecord {
    /**
     * 24 * 60 * 60 * 1000 = 86 400 000 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Kept in insertion order; add relies on the oldest time being at index 0.
     */
    private final List<Long> times = new ArrayList<>();

    public static TimeRecord load(String key) {
        TimeRecord record = new TimeRecord();
        String saved = AccountDataSave.make().getString(key, "");
        if (!TextUtils.isEmpty(saved)) {
            for (String time : saved.split(",")) {
                // A stored entry that is not a number throws NumberFormatException here.
                record.times.add(Long.parseLong(time));
            }
        }
        return record;
    }

    /**
     * Records the time and forgets those more than a day before it.
     */
    public TimeRecord add(long time) {
        times.add(time);
        // Stops at the new time at the latest, since time minus itself is 0, so the list never
        // empties. E.g. times 0 and 50 000 000, then adding 90 000 000: 0 is dropped (90 000 000 >
        // 86 400 000) and 50 000 000 is kept.
        while (time - times.get(0) > DAY) {
            times.remove(0);
        }
        return this;
    }

    public void save(String key) {
        AccountDataSave.make().save(key, TextUtils.join(",", times));
    }

    /**
     * Whether the last time recorded is less than the given ms ago.
     */
    public boolean isWithin(int ms) {
        // An empty list means nothing was recorded, so the answer is false.
        return !times.isEmpty() && System.currentTimeMillis() - times.get(times.size() - 1) < ms;
    }

    /**
     * Whether count times were recorded during the last day.
     */
    public boolean isCountReached(int count) {
        long now = System.currentTimeMillis();
        int n = 0;
        for (long time : times) {
            // Counts times at most DAY old, while add drops those more than DAY old, so the two
            // agree on which times count.
            if (now - time <= DAY) {
                n++;
            }
        }
        return n >= count;
    }

    /**
     * Whether a request kept under key may be sent now: at most 3 a day, 10 minutes apart, as the
     * questions to support before login. A refusal is told in a toast.
     */
    public static boolean mayRequest(Context context, String key) {
        TimeRecord record = load(key);
        // Checked before the 10-minute rule, so a user past the daily count gets that message even
        // if the last request was recent.
        if (record.isCountReached(3)) {
            CommonUtils.showToast(context, context.getString(R.string.gh_try_over3));
            return false;
        }
        // 10 * 60 * 1000 = 600 000 ms since the last recorded time.
        if (record.isWithin(10 * 60 * 1000)) {
            CommonUtils.showToast(context, context.getString(R.string.gh_try_less_10min));
            return false;
        }
        return true;
    }

    /** Records a request sent now under key. */
    public static void record(String key) {
        // Loads fresh, drops times more than a day before now, and writes the list back.
        load(key).add(System.currentTimeMillis()).save(key);
    }
}
