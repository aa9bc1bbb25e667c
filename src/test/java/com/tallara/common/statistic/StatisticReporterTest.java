/*
 * Checks that reportRetention sends a user_days event for the current user day at most once. The
 * app's start already sent day_1_start, and a second call sends nothing. Moving the stored
 * first-day time back two days makes the next call send day_3_start.
 */
package com.tallara.common.statistic;

import static com.weltaria.common.TestUserApp.sentEvents;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.weltaria.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StatisticReporterTest {

    @Test
    public void eachUserDayIsReportedOnceByTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        // There is no sentEvents() call to drain first, because the day_1_start event sent by the
        // app's start is what this line checks.
        assertEquals(Collections.singletonList("user_days=day_1_start"), sentEvents());

        StatisticReporter.reportRetention(app);
        assertEquals(Collections.emptyList(), sentEvents());

        // Two days before now is two calendar days back, so with the first day counted as day 1
        // this is day 3.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L;
        SharedPreferencesUtil.getInstance().setString(app, "dbt_user_first_day_time", String.valueOf(twoDaysAgo));
        StatisticReporter.reportRetention(app);
        assertEquals(Collections.singletonList("user_days=day_3_start"), sentEvents());
    }
}
