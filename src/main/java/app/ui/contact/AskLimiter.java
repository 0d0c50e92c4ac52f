/*
 * Limits pre-login questions to customer service with one lazily loaded TimeRecord stored under
 * TAG: recordAsk adds a timestamp and saves it, and the two checks read from it.
 */
package app.ui.contact;

import storage.TimeRecord;

public class AskLimiter {
    public static final String TAG = "NonLoginServersAsk";
    public static TimeRecord tracker;
    public static TimeRecord getTracker(){
        if (tracker == null) {
            synchronized (AskLimiter.class) {
                if (tracker == null) {
                    tracker = TimeRecord.load(TAG);
                }
            }
        }
        return tracker;
    }
    public static void recordAsk(long now){
        getTracker().add(now).save(TAG);
    }

    public static boolean isRecentlyAsked() {
        // 10*60*1000 ms is 600000 ms, which is ten minutes.
        return getTracker().isWithin(10*60*1000);
    }
    public static boolean isAskLimitReached(){
        return getTracker().isCountReached(3);
    }

}
