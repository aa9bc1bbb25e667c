/*
 * Checks that each stay of the game in front is reported on pause as a wifi_analytic event. The
 * event gives the active network type, wifi or other, and the seconds in front. The active network
 * is set on Robolectric's shadow ConnectivityManager before each stay, and time moves by idling
 * the main looper.
 */
package com.tallara.common.statistic;

import static com.weltaria.common.TestUserApp.sentEvents;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weltaria.game.MainGameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WifiAnalyticHelperTest {

    /**
     * Makes a connected network of the given ConnectivityManager type the active one, so
     * getActiveNetworkInfo returns it.
     */
    private static void onNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void eachStayInFrontIsReportedWithItsNetworkAndSeconds() {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        sentEvents();
        // playFor(0) only creates and resumes the activity, so the 30 seconds idled next are the
        // whole first stay.
        ActivityController<MainGameAct> game = OnlineTimeHelperTest.playFor(0);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        game.pause();

        // The network changes while the game is paused; the second event must say other, so the
        // type for a stay cannot be the one seen during the first stay.
        onNetwork(ConnectivityManager.TYPE_MOBILE);
        game.resume();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        game.pause();
        assertEquals(Arrays.asList("wifi_analytic=wifi:30", "wifi_analytic=other:20"), sentEvents());
    }
}
