/*
 * Holds one shared registry that maps ad unit IDs to Mintegral handler objects for three ad
 * formats: reward video, interstitial video and new interstitial. Callers put a handler under its
 * unit ID after creating it and fetch it by that ID later. Getters return null when nothing is
 * stored for the ID. The single instance is built lazily through the holder class.
 */
package com.lannolia.adapter.custom.cache;

import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache class for Handler
 */
public final class HandlerCache {
    /**
     * One handler per unit ID; putting the same ID again replaces the earlier handler.
     */
    private Map<String, MBRewardVideoHandler> rewardVideoHandlers =
            new HashMap<String, MBRewardVideoHandler>();
    private Map<String, MBInterstitialVideoHandler> interstitialVideoHandlers =
            new HashMap<String, MBInterstitialVideoHandler>();
    private Map<String, MBNewInterstitialHandler> newInterstitialHandlers =
            new HashMap<String, MBNewInterstitialHandler>();

    /**
     * Private, so InstanceHolder is the only place that creates an instance.
     */
    private HandlerCache() {

    }

    public static HandlerCache getInstance() {
        return InstanceHolder.instance;
    }

    public MBNewInterstitialHandler getNewInterstitialHandler(String unitId) {
        // An unknown unit ID returns null, and so does an ID whose stored value is null.
        if (newInterstitialHandlers != null && newInterstitialHandlers.containsKey(unitId)) {
            return newInterstitialHandlers.get(unitId);
        }
        return null;
    }

    public MBRewardVideoHandler getRewardVideoHandler(String unitId) {
        if (rewardVideoHandlers != null && rewardVideoHandlers.containsKey(unitId)) {
            return rewardVideoHandlers.get(unitId);
        }
        return null;
    }

    /**
     * HashMap accepts a null unitId as a key, so a handler can be stored and fetched under null.
     */
    public void putNewInterstitialHandler(String unitId, MBNewInterstitialHandler handler) {
        if (newInterstitialHandlers != null) {
            newInterstitialHandlers.put(unitId, handler);
        }
    }

    public MBInterstitialVideoHandler getInterstitialVideoHandler(String unitId) {
        if (interstitialVideoHandlers != null && interstitialVideoHandlers.containsKey(unitId)) {
            return interstitialVideoHandlers.get(unitId);
        }
        return null;
    }

    public void putRewardVideoHandler(String unitId, MBRewardVideoHandler handler) {
        if (rewardVideoHandlers != null) {
            rewardVideoHandlers.put(unitId, handler);
        }
    }

    public void putInterstitialVideoHandler(String unitId, MBInterstitialVideoHandler handler) {
        if (interstitialVideoHandlers != null) {
            interstitialVideoHandlers.put(unitId, handler);
        }
    }

    /**
     * This class is loaded on the first getInstance() call, and JVM class initialization runs
     * once, so exactly one HandlerCache is created.
     */
    private static final class InstanceHolder {
        private static final HandlerCache instance = new HandlerCache();
    }
}
