/*
 * Builds the AdError that mediation receives when AdColony leaves a banner request unfilled, under
 * this adapter's own error domain and code.
 */
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    private static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";
    private static final int ERROR_AD_NOT_FILLED = 1;

    /**
     * The error for a request that AdColony did not fill.
     */
    public static AdError createSdkError() {
        // A new AdError is built on each call, so callers never share one instance between
        // requests.
        return new AdError(ERROR_AD_NOT_FILLED, "AdColony did not fill the ad request.", ERROR_DOMAIN);
    }
}
