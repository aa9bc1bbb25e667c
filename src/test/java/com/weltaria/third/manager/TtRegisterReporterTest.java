/*
 * Checks when TtRegisterReporter sends its tt_register event. It is sent only when the reporting
 * point matches the set triggerStage: init finished at 7, ten minutes of play at 1, and the start
 * on user day 2 at 5. It is also sent only on an install never updated, and only once, with
 * AF_TT_REGISTER stored as 1 in shared preferences.
 */
package com.weltaria.third.manager;

import static com.tallara.common.statistic.OnlineTimeHelperTest.playFor;
import static com.weltaria.common.TestUserApp.sentEvents;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.weltaria.common.TestUserApp;
import com.weltaria.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TtRegisterReporterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initFinishedSendsTtRegisterOnlyOnce() {
        // Set on the static directly because the app has already started; TestUserApp copies its
        // instance field into this static only in onCreate.
        TtRegisterReporter.triggerStage = 7;
        sentEvents();
        TtRegisterReporter.reportInitFinished(app);
        assertEquals(Collections.singletonList("tt_register="), sentEvents());
        assertEquals(1, SharedPreferencesUtil.getInstance().getInt("AF_TT_REGISTER", 0));

        // Calling the matching stage a second time must send nothing.
        TtRegisterReporter.reportInitFinished(app);
        assertEquals(Collections.emptyList(), sentEvents());
    }

    @Test
    public void anotherStageOrAnUpdatedInstallSendsNothing() {
        TtRegisterReporter.triggerStage = 7;
        sentEvents();
        TtRegisterReporter.reportPlay40Min(app);
        assertEquals(Collections.emptyList(), sentEvents());

        // A lastUpdateTime later than firstInstallTime marks the package as updated, so even the
        // matching stage 7 sends nothing.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.lastUpdateTime = info.firstInstallTime + 1000;
        TtRegisterReporter.reportInitFinished(app);
        assertEquals(Collections.emptyList(), sentEvents());
    }

    @Test
    public void tenMinutesOfPlaySendsItAtStageOne() {
        TtRegisterReporter.triggerStage = 1;
        sentEvents();
        // After 9 minutes nothing is sent; one more minute reaches 10, and among whatever else
        // that minute sends, tt_register must appear exactly once.
        playFor(9);
        assertEquals(Collections.emptyList(), sentEvents());

        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        List<String> events = sentEvents();
        assertEquals(1, Collections.frequency(events, "tt_register="));
    }

    @Test
    public void theStartOnDayTwoSendsItAtStageFiveOnlyOnce() {
        // 24 hours back puts the first-day time on yesterday's calendar date, so this start is
        // user day 2.
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        SharedPreferencesUtil.getInstance().setString(app, "dbt_user_first_day_time", String.valueOf(yesterday));
        ((TestUserApp) app).triggerStage = 5;
        app.onCreate();
        // TestUserApp.onCreate drains pending events before the real start, so only this start's
        // day_2_start and tt_register come back, in that order.
        assertEquals(Arrays.asList("user_days=day_2_start", "tt_register="), sentEvents());

        // A second start on the same day must send neither event again.
        app.onCreate();
        assertEquals(Collections.emptyList(), sentEvents());
    }
}
