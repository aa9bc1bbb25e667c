/*
 * Singleton that forwards ad events to EventReporter with the zone id as the value. The three
 * methods differ only in the fixed event id they send, so one method call is one server request.
 */
package com.google.ads;

import com.weltaria.common.statistic.EventReporter;

/**
 * Reports ad requests, shows and clicks, each with its zone id.
 */
public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    public void reportRequestAdScucess(String zoneId) {
        EventReporter.reportEvent("ad_request_success", zoneId);
    }

    public void reportShowAd(String zoneId) {
        EventReporter.reportEvent("ad_show", zoneId);
    }

    public void reportClickAd(String zoneId) {
        EventReporter.reportEvent("ad_click", zoneId);
    }
}
