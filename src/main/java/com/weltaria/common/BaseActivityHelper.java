/*
 * Static activity helpers. One tells a fresh install from an updated one by comparing the package
 * manager's timestamps, and the other passes an event straight to EventReporter.
 */
package com.weltaria.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.weltaria.common.statistic.EventReporter;
import com.weltaria.common.utils.LogHelper;

public class BaseActivityHelper {
    private static final String TAG = "DBT-BaseActivityHelper";

    /**
     * True when this install was never updated from an older version.
     */
    public static boolean isInstallVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Android sets both timestamps at install and moves only lastUpdateTime on an update.
            // The two therefore stay equal until the first update.
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.log(TAG, "package not found: " + e.getMessage());
            // When the app's own package cannot be looked up, the install is treated as not fresh.
            return false;
        }
    }

    public static void onEvent(String eventId, String value) {
        EventReporter.reportEvent(eventId, value);
    }
}
