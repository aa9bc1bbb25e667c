/*
 * Loads AdColony banners for mediation. requestBannerAd reads the zone id from the server
 * parameters and passes AdColony a new BannerListener that wraps this adapter and the mediation
 * listener. setAdView stores the view that getBannerView returns, and onDestroy clears the
 * listener and then destroys the view.
 */
package com.jirbo.adcolony;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

/**
 * Mediation adapter that loads AdColony banners.
 */
public class AdColonyAdapter implements MediationBannerAdapter {
    private BannerListener bannerListener;
    private AdColonyAdView adView;

    @Override
    public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters) {
        String zoneId = serverParameters.getString("zone_id");
        // Each request replaces the field, so onDestroy clears only the latest listener.
        bannerListener = new BannerListener(this, listener);
        AdColony.requestAdView(context, zoneId, bannerListener);
    }

    void setAdView(AdColonyAdView adView) {
        this.adView = adView;
    }

    @Override
    public View getBannerView() {
        // This is null until setAdView has run.
        return adView;
    }

    @Override
    public void onDestroy() {
        if (bannerListener != null) {
            bannerListener.clear();
        }
        if (adView != null) {
            adView.destroy();
        }
    }
}
