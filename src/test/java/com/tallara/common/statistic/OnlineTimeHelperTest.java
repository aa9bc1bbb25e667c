/*
 * Runs MainGameAct under Robolectric and moves the main looper's clock forward to check the
 * play-time milestone events. On a phone, 10 minutes give time_level_1, and after a new app start
 * 20 more give time_level_2; the count kept in shared preferences as liveTimeUpedCount goes from 1
 * to 2. On an xlarge screen, 5 minutes give time_level_4. Each test first calls sentEvents() to
 * drop what the app's start sent.
 */
package com.tallara.common.statistic;

import static com.weltaria.common.TestUserApp.sentEvents;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.weltaria.common.utils.SharedPreferencesUtil;
import com.weltaria.game.MainGameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OnlineTimeHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() creates, starts and resumes the activity, then idling the main looper runs every
     * task delayed up to the given minutes; the activity is left resumed for the caller to pause
     * or drive further.
     */
    public static ActivityController<MainGameAct> playFor(int minutes) {
        ActivityController<MainGameAct> game = Robolectric.buildActivity(MainGameAct.class).setup();
        ShadowLooper.idleMainLooper(minutes, TimeUnit.MINUTES);
        return game;
    }

    @Test
    public void phoneMilestonesAreReportedOnceAndCountingGoesOnAcrossLaunches() {
        sentEvents();
        ActivityController<MainGameAct> game = playFor(10);
        assertEquals(Collections.singletonList("af_level_achieved=time_level_1"), sentEvents());
        assertEquals("1", SharedPreferencesUtil.getInstance().getString(app, "liveTimeUpedCount", "0"));
        // Pausing ends the first stay before the app is started again.
        game.pause();

        // onCreate on the same Application reruns TestUserApp's start, which resets the
        // online-time agent singleton while shared preferences keep the count.
        app.onCreate();
        // Drops the events sent by the repeated start so that only the second milestone is
        // compared.
        sentEvents();
        playFor(20);
        assertEquals(Collections.singletonList("af_level_achieved=time_level_2"), sentEvents());
        assertEquals("2", SharedPreferencesUtil.getInstance().getString(app, "liveTimeUpedCount", "0"));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void largeScreensUseThePadMilestones() {
        sentEvents();
        playFor(5);
        assertEquals(Collections.singletonList("af_level_achieved=time_level_4"), sentEvents());
    }
}
