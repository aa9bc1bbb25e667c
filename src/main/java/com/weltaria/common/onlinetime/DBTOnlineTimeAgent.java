/*
 * Process-wide counter of time in front. onResume schedules a tick one minute ahead on the main
 * thread. Each tick adds 60 seconds to the total kept in preferences, passes the new total to
 * every registered callback and schedules the next tick. onPause cancels the pending tick.
 */
package com.weltaria.common.onlinetime;

import android.os.Handler;
import android.os.Looper;

import com.weltaria.common.UserAppHelper;
import com.weltaria.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts online time while an activity of the app is in front, a minute at a time. The total is
 * stored, so counting goes on across launches.
 */
public class DBTOnlineTimeAgent {
    private static final String ONLINE_TIME_KEY = "dbt_online_time_total";
    private static final int INTERVAL_SECONDS = 60;
    /**
     * Created lazily under the class lock; its Handler always posts to the main looper, whichever
     * thread creates it.
     */
    private static DBTOnlineTimeAgent instance;

    private final List<OnlineTimeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The stored decimal text is read, increased and written back. Ticks run only on the
            // main looper, so two never overlap.
            long total = Long.parseLong(SharedPreferencesUtil.getInstance()
                    .getString(UserAppHelper.curApp(), ONLINE_TIME_KEY, "0")) + INTERVAL_SECONDS;
            SharedPreferencesUtil.getInstance().setString(UserAppHelper.curApp(), ONLINE_TIME_KEY, String.valueOf(total));
            // Iterating over a copy lets a callback register another callback without a
            // ConcurrentModificationException.
            for (OnlineTimeCallback callback : new ArrayList<>(callbacks)) {
                callback.onOnlineTime(total, INTERVAL_SECONDS);
            }
            handler.postDelayed(this, INTERVAL_SECONDS * 1000L);
        }
    };

    public static synchronized DBTOnlineTimeAgent instance() {
        if (instance == null) {
            instance = new DBTOnlineTimeAgent();
        }
        return instance;
    }

    public void addTimeCallbck(OnlineTimeCallback callback) {
        callbacks.add(callback);
    }

    public void onResume() {
        // Removing first stops a second resume from starting a second tick chain. Time in front
        // shorter than a full minute before a pause adds nothing.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_SECONDS * 1000L);
    }

    public void onPause() {
        handler.removeCallbacks(tick);
    }
}
