// Stand-in for the AdColony SDK (the ads SDK is not rebuilt): the one banner request this project makes.
package com.adcolony.sdk;

import android.content.Context;

public class AdColony {

    /**
     * Fills a request for a named zone with a blank banner; an empty zone id is not filled.
     */
    public static void requestAdView(Context context, String zoneId, AdColonyAdViewListener listener) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.onRequestNotFilled(new AdColonyZone());
        } else {
            listener.onRequestFilled(new AdColonyAdView(context, zoneId));
        }
    }
}
