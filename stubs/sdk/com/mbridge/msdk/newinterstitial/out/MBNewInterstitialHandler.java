// Stand-in for the MBridge SDK's MBNewInterstitialHandler (the ads SDK is not rebuilt): HandlerCache only stores it.
package com.mbridge.msdk.newinterstitial.out;

public class MBNewInterstitialHandler {
}
