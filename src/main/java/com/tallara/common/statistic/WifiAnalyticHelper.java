/*
 * Each static method forwards an Activity lifecycle event, or application startup, to the
 * WifiAnalyticManager fetched from DBTClient on every call.
 */
package com.tallara.common.statistic;

import android.app.Activity;
import android.app.Application;

import com.weltaria.common.managers.DBTClient;
import com.weltaria.common.managers.WifiAnalyticManager;

public class WifiAnalyticHelper {

    public static void onActivityPause(Activity activity) {
        DBTClient.getManager(WifiAnalyticManager.class).onPause(activity);
    }

    public static void onActivityResume(Activity activity) {
        DBTClient.getManager(WifiAnalyticManager.class).onResume(activity);
    }

    public static void initManager(Application application) {
        DBTClient.getManager(WifiAnalyticManager.class).init(application);
    }

}
