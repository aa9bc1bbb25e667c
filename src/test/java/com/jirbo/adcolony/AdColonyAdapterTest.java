/*
 * Robolectric tests that drive AdColonyAdapter and check both what reaches the mediation listener
 * and which statistic events are sent. The verify straight after requestBanner shows that the
 * request completes synchronously in these tests. The banner's SDK listener is read out of the
 * adapter by reflection so the tests can replay the SDK's later callbacks.
 */
package com.jirbo.adcolony;

import static com.weltaria.common.TestUserApp.sentEvents;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

import android.os.Bundle;

import com.adcolony.sdk.AdColonyAdView;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {
    private final MediationBannerListener listener = mock(MediationBannerListener.class);
    private final AdColonyAdapter adapter = new AdColonyAdapter();

    /**
     * zone_id is the only key that requestBannerAd reads, so the bundle carries nothing else.
     */
    private void requestBanner(String zoneId) {
        Bundle serverParameters = new Bundle();
        serverParameters.putString("zone_id", zoneId);
        adapter.requestBannerAd(RuntimeEnvironment.getApplication(), listener, serverParameters);
    }

    /** The listener the adapter handed to AdColony: the SDK calls it back later. */
    private BannerListener sdkListener() throws Exception {
        // The private field is read by name, so renaming bannerListener in the adapter makes this
        // throw NoSuchFieldException.
        Field field = AdColonyAdapter.class.getDeclaredField("bannerListener");
        field.setAccessible(true);
        return (BannerListener) field.get(adapter);
    }

    @Test
    public void filledBannerReachesMediationUntilDestroyed() throws Exception {
        // This discards events recorded earlier; the assertions below rely on each sentEvents call
        // returning only events since the previous call.
        sentEvents();
        requestBanner("z1");
        verify(listener).onAdLoaded(adapter);
        AdColonyAdView banner = (AdColonyAdView) adapter.getBannerView();
        assertEquals("z1", banner.getZoneId());
        // Loading alone sends two events, request success then show, both tagged with the zone.
        assertEquals(Arrays.asList("ad_request_success=z1", "ad_show=z1"), sentEvents());

        BannerListener sdk = sdkListener();
        sdk.onClicked(banner);
        // A click sends exactly one event, tagged with the same zone.
        assertEquals(Collections.singletonList("ad_click=z1"), sentEvents());
        sdk.onOpened(banner);
        sdk.onClosed(banner);
        sdk.onLeftApplication(banner);
        verify(listener).onAdClicked(adapter);
        verify(listener).onAdOpened(adapter);
        verify(listener).onAdClosed(adapter);
        verify(listener).onAdLeftApplication(adapter);

        // After destroy, no SDK callback may reach mediation, not even a fresh fill;
        // verifyNoMoreInteractions fails on any call not verified above.
        adapter.onDestroy();
        sdk.onClicked(banner);
        sdk.onRequestFilled(banner);
        verifyNoMoreInteractions(listener);
    }

    @Test
    public void emptyZoneFailsWithTheSdkError() {
        // An empty zone id must fail with the SDK error; only the message is compared, not the
        // code or domain.
        requestBanner("");
        ArgumentCaptor<AdError> error = ArgumentCaptor.forClass(AdError.class);
        verify(listener).onAdFailedToLoad(eq(adapter), error.capture());
        assertEquals(AdColonyMediationAdapter.createSdkError().getMessage(), error.getValue().getMessage());
        // Using never with any() also rules out a load being reported alongside the failure.
        verify(listener, never()).onAdLoaded(any());
    }
}
