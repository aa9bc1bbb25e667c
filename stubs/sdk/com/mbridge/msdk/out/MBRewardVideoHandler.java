// Stand-in for the MBridge SDK's MBRewardVideoHandler (the ads SDK is not rebuilt): HandlerCache only stores it.
package com.mbridge.msdk.out;

public class MBRewardVideoHandler {
}
