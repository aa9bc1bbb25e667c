/*
 * Registered by UserApp, this single instance records each resumed activity. It starts the
 * online-time agent's minute timer on resume and stops it on pause; the other lifecycle hooks do
 * nothing.
 */
package com.weltaria.common.act.v2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.weltaria.common.onlinetime.DBTOnlineTimeAgent;

/**
 * Follows the app's activities: keeps the one last resumed and lets online time run while one is
 * in front.
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    private static final ActivityHelper instance = new ActivityHelper();

    /**
     * The field is not cleared on pause or destroy, so it can still refer to an activity that has
     * left the front or finished.
     */
    private Activity currentActivity;

    public static ActivityHelper getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // When one activity gives way to another, the platform pauses the old one before resuming
        // the new one. The agent therefore stops and then re-arms its timer, and the minute count
        // starts over.
        DBTOnlineTimeAgent.instance().onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DBTOnlineTimeAgent.instance().onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
