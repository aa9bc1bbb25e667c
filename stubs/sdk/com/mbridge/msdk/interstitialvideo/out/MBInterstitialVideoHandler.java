// Stand-in for the MBridge SDK's MBInterstitialVideoHandler (the ads SDK is not rebuilt): HandlerCache only stores it.
package com.mbridge.msdk.interstitialvideo.out;

public class MBInterstitialVideoHandler {
}
