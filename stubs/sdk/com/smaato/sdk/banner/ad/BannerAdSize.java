// Stand-in for the Smaato SDK's banner sizes (the ads SDK is not rebuilt).
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50,
    MEDIUM_RECTANGLE_300x250,
    LEADERBOARD_728x90
}
