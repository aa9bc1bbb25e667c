/*
 * Holds an enum of share platforms. Ordinals follow declaration order, so inserting a constant
 * shifts every later ordinal.
 */
package com.weltaria.share;

public class DBTShare {

    public enum C2DXPlatType {
        C2DXPlatTypeQQ,
        C2DXPlatTypeWeChat,
        C2DXPlatTypeSinaWeibo,
        C2DXPlatTypeFacebook,
        C2DXPlatTypeLine,
        C2DXPlatTypeTwitter
    }
}
