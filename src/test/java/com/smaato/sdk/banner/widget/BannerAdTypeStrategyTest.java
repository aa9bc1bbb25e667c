/*
 * Checks that BannerAdTypeStrategy equality and hash code depend on publisher id, ad space id and
 * banner size together. It also checks that its params list gains the size as a last element only
 * when a size is given, and that its presenter class is BannerAdPresenter.
 */
package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.BannerAdPresenter;

import org.junit.Test;

import java.util.Arrays;

public class BannerAdTypeStrategyTest {

    @Test
    public void samePublisherSpaceAndSizeAreOneAdType() {
        BannerAdTypeStrategy banner = new BannerAdTypeStrategy("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250);
        BannerAdTypeStrategy same = new BannerAdTypeStrategy("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250);
        BannerAdTypeStrategy noSize = new BannerAdTypeStrategy("pub", "space", null);

        assertEquals(banner, same);
        assertEquals(banner.hashCode(), same.hashCode());
        assertNotEquals(banner, new BannerAdTypeStrategy("pub", "space", BannerAdSize.XX_LARGE_320x50));
        // A null size must differ from a set size, so equals has to handle null rather than treat
        // it as matching.
        assertNotEquals(banner, noSize);

        assertEquals(Arrays.asList("pub", "space"), noSize.getParams());
        // The size enters the params as its enum ordinal, so reordering BannerAdSize constants
        // changes these params.
        assertEquals(Arrays.asList("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250.ordinal()), banner.getParams());
        assertEquals(BannerAdPresenter.class, banner.getAdPresenterClass());
    }
}
