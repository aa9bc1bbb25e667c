package com.weltaria.common.onlinetime;

public interface OnlineTimeCallback {
    /**
     * @param onlineTime total online seconds
     * @param interval   seconds since the last call
     */
    void onOnlineTime(Long onlineTime, int interval);
}
