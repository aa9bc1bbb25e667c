// Stand-in for the AdColony SDK's banner listener (the ads SDK is not rebuilt).
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView adView);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onOpened(AdColonyAdView adView) {
    }

    public void onClosed(AdColonyAdView adView) {
    }

    public void onClicked(AdColonyAdView adView) {
    }

    public void onLeftApplication(AdColonyAdView adView) {
    }
}
