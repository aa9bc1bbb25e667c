/*
 * Sends two kinds of usage events. One is a retention event sent once per user-day number, with a
 * persisted flag keyed by that number. The other is a time-level event sent on every call.
 */
package com.tallara.common.statistic;

import android.content.Context;

import com.weltaria.common.BaseActivityHelper;
import com.weltaria.common.statistic.EventReporter;
import com.weltaria.common.utils.LogHelper;
import com.weltaria.common.utils.SharedPreferencesUtil;
import com.weltaria.common.utils.TypeUtil;
import com.weltaria.common.utils.UserDaysHelper;

import java.util.Locale;

public class StatisticReporter {

    public static void reportRetention(Context context) {
        int dayCount = UserDaysHelper.getInstance()
                .getUserDays(context);

        // Example: dayCount 3 gives key "dbt_user_3_day_start_key" and event value "day_3_start".
        // Each day number has its own flag, so each is reported at most once across launches.
        String userKeyToday = String.format(Locale.ENGLISH, "dbt_user_%d_day_start_key", dayCount);
        // The flag is stored as the string "true" or "false"; a missing key falls back to "false",
        // which means not yet reported.
        boolean isReportedToday = TypeUtil.parseBoolean(SharedPreferencesUtil.getInstance().getString(context, userKeyToday, String.valueOf(false)));

        if (!isReportedToday) {
            BaseActivityHelper.onEvent("user_days", String.format(Locale.ENGLISH, "day_%d_start", dayCount)
            );
            SharedPreferencesUtil.getInstance().setString(context, userKeyToday, String.valueOf(true));
            logReport(String.format(Locale.ENGLISH, "Exampleco事件统计上报%d日留存", dayCount));
        } else {
            logReport(String.format(Locale.ENGLISH, "%d日留存已经上报", dayCount));
        }
    }

    public static void reportTimeLevel(int level) {
        logReport("上报给DBT服务器时长累计事件：" + level);
        // No deduplication: level 2 sends "time_level_2" each time it is called.
        EventReporter.reportEvent("af_level_achieved", "time_level_" + level);
    }

    protected static void logReport(String str) {
        LogHelper.log("DBT-DBTStatisticHelper", str);
    }
}
