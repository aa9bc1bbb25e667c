/*
 * Stores the time of the first call in preferences as decimal milliseconds. It counts calendar
 * days between that time and now in the device's current time zone.
 */
package com.weltaria.common.utils;

import android.content.Context;

import java.util.TimeZone;

/**
 * Counts the user's days by the calendar: 1 on the day of the first call, 2 the next day, and so
 * on.
 */
public class UserDaysHelper {
    private static final String FIRST_DAY_KEY = "dbt_user_first_day_time";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final UserDaysHelper instance = new UserDaysHelper();

    public static UserDaysHelper getInstance() {
        return instance;
    }

    public int getUserDays(Context context) {
        long now = System.currentTimeMillis();
        String firstTime = SharedPreferencesUtil.getInstance().getString(context, FIRST_DAY_KEY, null);
        if (firstTime == null) {
            firstTime = String.valueOf(now);
            SharedPreferencesUtil.getInstance().setString(context, FIRST_DAY_KEY, firstTime);
        }
        // For example, a first call at 23:00 and a call at 01:00 the next day fall on local days
        // one apart, giving 2 although only two hours passed.
        return (int) (localDay(now) - localDay(Long.parseLong(firstTime))) + 1;
    }

    private static long localDay(long millis) {
        // Adding the zone offset at that instant before dividing puts day boundaries at local
        // midnight rather than UTC midnight.
        return (millis + TimeZone.getDefault().getOffset(millis)) / DAY_MILLIS;
    }
}
