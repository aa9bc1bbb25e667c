/*
 * Turns online-time totals into milestone reports. recordOnlineTime tests the 10- and 40-minute
 * marks against the interval that just ended, and reportOnlineEvent hands a time level to
 * StatisticReporter.
 */
package com.tallara.common.statistic;

import com.weltaria.common.UserAppHelper;
import com.weltaria.third.manager.TtRegisterReporter;

public class OnlineEventReporter {

    public static void reportOnlineEvent(int level) {
        StatisticReporter.reportTimeLevel(level);
    }

    /**
     * Tells tt_register when the interval that just ended reached 10 or 40 minutes of play.
     */
    public static void recordOnlineTime(Long onlineTime, int interval) {
        if (reached(10, onlineTime, interval)) {
            TtRegisterReporter.reportPlay10Min(UserAppHelper.curApp());
        }
        if (reached(40, onlineTime, interval)) {
            TtRegisterReporter.reportPlay40Min(UserAppHelper.curApp());
        }
    }

    /**
     * The mark counts when it falls in (onlineTime - interval, onlineTime]. With interval 60, a
     * total of 600 passes (600 > 540 and 600 <= 600), while 660 fails (600 > 600 is false), so
     * each mark fires once.
     */
    private static boolean reached(int minutes, long onlineTime, int interval) {
        long seconds = minutes * 60L;
        return seconds > onlineTime - interval && seconds <= onlineTime;
    }
}
