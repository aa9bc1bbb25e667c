package com.tallara.common.statistic;

import java.util.ArrayList;

/**
 * The shape of AppUserTimeConfig.json: the online-time milestones for phones and for pads.
 */
public class OnLineTimeStatis {
    private ArrayList<EventItem> phone;
    private ArrayList<EventItem> pad;

    public ArrayList<EventItem> getPhone() {
        return phone;
    }

    public ArrayList<EventItem> getPad() {
        return pad;
    }

    public static class EventItem {
        // Minutes online at which the events are reported; each event is a time level.
        private int minTime;
        private ArrayList<String> events;

        public int getMinTime() {
            return minTime;
        }

        public ArrayList<String> getEvents() {
            return events;
        }
    }
}
