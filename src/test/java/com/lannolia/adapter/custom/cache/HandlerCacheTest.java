/*
 * Checks that the handler cache keeps a separate slot for each of three handler kinds under one
 * unit id, so "unit-1" holds all three at once. It also checks that an id never stored gives null
 * for each kind, and that a second put under the same id replaces the first.
 */
package com.lannolia.adapter.custom.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import org.junit.Test;

public class HandlerCacheTest {

    @Test
    public void storesEachHandlerKindByUnitId() {
        HandlerCache cache = HandlerCache.getInstance();
        MBRewardVideoHandler reward = new MBRewardVideoHandler();
        MBInterstitialVideoHandler interstitial = new MBInterstitialVideoHandler();
        MBNewInterstitialHandler newInterstitial = new MBNewInterstitialHandler();
        cache.putRewardVideoHandler("unit-1", reward);
        cache.putInterstitialVideoHandler("unit-1", interstitial);
        cache.putNewInterstitialHandler("unit-1", newInterstitial);

        // assertSame checks identity, so each getter must hand back the very object that was put,
        // not an equal one.
        assertSame(reward, cache.getRewardVideoHandler("unit-1"));
        assertSame(interstitial, cache.getInterstitialVideoHandler("unit-1"));
        assertSame(newInterstitial, cache.getNewInterstitialHandler("unit-1"));
        // "unknown" is never put, so each kind's getter must give null for it.
        assertNull(cache.getRewardVideoHandler("unknown"));
        assertNull(cache.getInterstitialVideoHandler("unknown"));
        assertNull(cache.getNewInterstitialHandler("unknown"));

        // The second put under "unit-1" must win over the first reward handler; the other two
        // kinds keep their entries.
        MBRewardVideoHandler replacement = new MBRewardVideoHandler();
        cache.putRewardVideoHandler("unit-1", replacement);
        assertSame(replacement, cache.getRewardVideoHandler("unit-1"));
    }
}
