// Stand-in for the Google Mobile Ads SDK's mediation banner adapter: the calls the ads SDK makes on an adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface MediationBannerAdapter {
    void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters);

    View getBannerView();

    void onDestroy();
}
