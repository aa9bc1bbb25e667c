/*
 * Measures each stay in front. onResume stamps the time and samples the active network, and
 * onPause reports the elapsed whole seconds with a wifi or other prefix. init must run before
 * onResume, because onResume needs the application.
 */
package com.weltaria.common.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.weltaria.common.statistic.EventReporter;

/**
 * Reports how long each stay in front lasted and whether it was on Wi-Fi.
 */
public class WifiAnalyticManager {
    private Application application;
    private long resumeTime;
    private boolean onWifi;

    public void init(Application application) {
        this.application = application;
    }

    public void onResume(Activity activity) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        resumeTime = SystemClock.elapsedRealtime();
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The network is sampled only here, so a switch to or from Wi-Fi during the stay is not
        // seen.
        onWifi = network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public void onPause(Activity activity) {
        // Integer division drops the fraction. For example, 125,400 ms gives "wifi:125" when the
        // resume saw Wi-Fi.
        long seconds = (SystemClock.elapsedRealtime() - resumeTime) / 1000;
        EventReporter.reportEvent("wifi_analytic", (onWifi ? "wifi:" : "other:") + seconds);
    }
}
