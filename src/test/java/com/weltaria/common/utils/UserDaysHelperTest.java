/*
 * Checks that getUserDays counts calendar days, not 24-hour spans: a first-day time only one
 * minute before today's midnight already gives day 2.
 */
package com.weltaria.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UserDaysHelperTest {

    @Test
    public void daysAreCountedByTheCalendarNotBy24Hours() {
        Application app = RuntimeEnvironment.getApplication();
        Calendar lastMinuteOfYesterday = Calendar.getInstance();
        // Today's 00:00 minus one minute is 23:59 yesterday, in the default time zone that
        // Calendar.getInstance uses.
        lastMinuteOfYesterday.set(Calendar.HOUR_OF_DAY, 0);
        lastMinuteOfYesterday.set(Calendar.MINUTE, 0);
        lastMinuteOfYesterday.add(Calendar.MINUTE, -1);
        SharedPreferencesUtil.getInstance().setString(app, "dbt_user_first_day_time",
                String.valueOf(lastMinuteOfYesterday.getTimeInMillis()));
        assertEquals(2, UserDaysHelper.getInstance().getUserDays(app));
    }
}
