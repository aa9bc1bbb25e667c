/*
 * Singleton that sends named events through EventReporter, always with an empty value, and logs
 * debug lines under its own tag.
 */
package com.weltaria.third.manager;

import android.content.Context;
import android.util.Log;

import com.weltaria.common.statistic.EventReporter;

public class ThirdManager {
    private static final String TAG = "DBT-ThirdManager";
    private static final ThirdManager instance = new ThirdManager();

    public static ThirdManager getInstance() {
        return instance;
    }

    public void reportEvent(Context context, String eventName) {
        // With an empty value, the request's query ends in value= with nothing after it.
        EventReporter.reportEvent(eventName, "");
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
