// Stand-in for the Smaato SDK's banner presenter type (the ads SDK is not rebuilt).
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
}
