/*
 * Forwards AdColony banner view events to Google's mediation banner listener, with the adapter as
 * the ad source. On fill, it stores the loaded view on the adapter and tells mediation the load
 * succeeded. It reports request success, show and click events to ReportManager, keyed by the
 * banner's zone ID. Every callback checks both references first, so once clear() runs, later SDK
 * events are ignored.
 */
package com.jirbo.adcolony;

import android.util.Log;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.ads.ReportManager;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;

class BannerListener extends AdColonyAdViewListener {

    /**
     * Mediation-side receiver for all forwarded events; set by the constructor and nulled by
     * clear().
     */
    private MediationBannerListener bannerListener;
    private AdColonyAdapter adapter;

    BannerListener(@NonNull AdColonyAdapter adapter, @NonNull MediationBannerListener listener) {
        this.bannerListener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onRequestFilled(AdColonyAdView banner) {
        // After clear() both fields are null, so a fill that arrives late is dropped and never
        // reaches a released adapter.
        if (bannerListener != null && adapter != null) {
            Log.d(AdColonyMediationAdapter.TAG, "request Banner onRequestFilled ");
            // The view is stored before onAdLoaded, so it is already set on the adapter when
            // mediation learns the load succeeded.
            adapter.setAdView(banner);
            bannerListener.onAdLoaded(adapter);
            // Both request success and a show are reported at fill time, each using the banner's
            // zone ID.
            ReportManager.getInstance().reportRequestAdScucess(banner.getZoneId());
            ReportManager.getInstance().reportShowAd(banner.getZoneId());
        }
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        if (bannerListener != null && adapter != null) {
            // The zone argument is not used; every unfilled request is reported with the generic
            // error from createSdkError.
            AdError error = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            bannerListener.onAdFailedToLoad(adapter, error);
        }
    }

    @Override
    public void onClicked(AdColonyAdView banner) {
        if (bannerListener != null && adapter != null) {
            Log.d(AdColonyMediationAdapter.TAG, "request Banner onClicked ");
            bannerListener.onAdClicked(adapter);
            // The click is reported only after it has been forwarded to mediation.
            ReportManager.getInstance().reportClickAd(banner.getZoneId());
        }
    }

    @Override
    public void onClosed(AdColonyAdView banner) {
        if (bannerListener != null && adapter != null) {
            Log.d(AdColonyMediationAdapter.TAG, "request Banner onClosed ");
            bannerListener.onAdClosed(adapter);
        }
    }

    @Override
    public void onLeftApplication(AdColonyAdView banner) {
        if (bannerListener != null && adapter != null) {
            bannerListener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onOpened(AdColonyAdView banner) {
        if (bannerListener != null && adapter != null) {
            Log.d(AdColonyMediationAdapter.TAG, "request Banner onOpened ");
            bannerListener.onAdOpened(adapter);
        }
    }


    /**
     * Drops both references; because each callback tests them for null, every later event from the
     * SDK becomes a no-op.
     */
    void clear() {
        adapter = null;
        bannerListener = null;
    }

}
