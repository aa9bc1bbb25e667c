package com.weltaria.common;

import static org.junit.Assert.assertTrue;

import com.weltaria.common.interior.R;
import com.weltaria.common.onlinetime.DBTOnlineTimeAgent;
import com.weltaria.common.statistic.EventReporter;
import com.weltaria.stubs.ShadowUserGameHelper;
import com.weltaria.stubs.StatisticsServer;
import com.weltaria.third.manager.TtRegisterReporter;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as Robolectric starts it for each test (it takes a "Test" + application class it finds):
 * the statistics server stand-in listens on the setting's port, the singletons start as in a new
 * process (but for the tt_register stage that a test gives), and the events sent before this start
 * are set aside. Then UserApp's own start runs.
 */
public class TestUserApp extends UserApp {
    private static StatisticsServer server;
    private static int seen;
    private static int syncs;
    /** The tt_register stage that this app's starts see; 0, the default, until a test sets it. */
    public int triggerStage;

    @Override
    public void onCreate() {
        UserAppHelper.init(this);
        try {
            if (server == null) {
                server = new StatisticsServer(new URL(getString(R.string.dbt_statistics_server_url)).getPort());
                server.start();
            }
            Field agent = DBTOnlineTimeAgent.class.getDeclaredField("instance");
            agent.setAccessible(true);
            agent.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        TtRegisterReporter.triggerStage = triggerStage;
        ShadowUserGameHelper.calls.clear();
        ShadowUserGameHelper.totalGold = 0;
        sentEvents();
        super.onCreate();
    }

    /**
     * The events the app sent since the last call, as "id=value". A marker sent through the same
     * queue after them shows that they have all arrived.
     */
    public static synchronized List<String> sentEvents() {
        String marker = "sync=" + (++syncs);
        EventReporter.reportEvent("sync", String.valueOf(syncs));
        long deadline = System.currentTimeMillis() + 10000;
        List<String> events = server.events();
        while (!events.contains(marker)) {
            assertTrue("statistics server got no " + marker, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            events = server.events();
        }
        int end = events.indexOf(marker);
        List<String> fresh = new ArrayList<>(events.subList(seen, end));
        seen = end + 1;
        return fresh;
    }
}
