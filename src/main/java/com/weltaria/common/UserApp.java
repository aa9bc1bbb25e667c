/*
 * Application entry point. onCreate stores the application for static lookup and hooks
 * ActivityHelper into every activity's lifecycle. It then starts Wi-Fi analytics and sends the
 * retention, online-time, init and day-2 or day-3 statistics.
 */
package com.weltaria.common;

import android.app.Application;
import android.util.Log;

import com.tallara.common.statistic.OnlineTimeHelper;
import com.tallara.common.statistic.StatisticReporter;
import com.tallara.common.statistic.WifiAnalyticHelper;
import com.weltaria.common.act.v2.ActivityHelper;
import com.weltaria.common.utils.UserDaysHelper;
import com.weltaria.third.manager.TtRegisterReporter;

/**
 * The app's start: wires the helpers up and sends the start-up statistics.
 */
public class UserApp extends Application {
    private static final String TAG = "DBT-UserApp";

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first, because EventReporter and SharedPreferencesUtil's int methods
        // fetch the application through UserAppHelper.curApp().
        UserAppHelper.init(this);
        registerActivityLifecycleCallbacks(ActivityHelper.getInstance());
        WifiAnalyticHelper.initManager(this);
        StatisticReporter.reportRetention(this);
        new OnlineTimeHelper().uploadOnlineTime(this);
        TtRegisterReporter.reportInitFinished(this);
        int userDays = UserDaysHelper.getInstance().getUserDays(this);
        // The check runs on every process start, so each start on day 2 or day 3 reports again;
        // other days send nothing.
        if (userDays == 2) {
            TtRegisterReporter.reportRetentionDay2(this);
        } else if (userDays == 3) {
            TtRegisterReporter.reportRetentionDay3(this);
        }
    }

    public static void LogD(String msg) {
        Log.d(TAG, msg);
    }
}
