/*
 * Identifies a banner ad request by publisher id, ad space id and an optional size, supplies its
 * parameter list, hash and equality, and names BannerAdPresenter as its presenter type.
 */
package com.smaato.sdk.banner.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.util.Arrays;

final class BannerAdTypeStrategy extends CoreAdTypeStrategy {

    @Nullable
    private final BannerAdSize adSize;

    BannerAdTypeStrategy(@NonNull String publisherId,
                         @NonNull String adSpaceId,
                         @Nullable BannerAdSize adSize) {
        super(publisherId, adSpaceId);
        this.adSize = adSize;
    }

    @Override
    @NonNull
    protected final Iterable<?> getParams() {
        // A null size yields two params; otherwise the size's ordinal is appended, so ids "p" and
        // "s" with the enum's third constant give ["p", "s", 2].
        if (adSize == null) {
            return Arrays.asList(publisherId, adSpaceId);
        } else {
            return Arrays.asList(publisherId, adSpaceId, adSize.ordinal());
        }
    }

    @Override
    public final int hashCode() {
        int result = publisherId.hashCode();
        result = 31 * result + adSpaceId.hashCode();
        // A null size contributes 0, so two strategies with the same ids and no size hash alike,
        // matching equals.
        result = 31 * result + (adSize != null ? adSize.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BannerAdTypeStrategy that = (BannerAdTypeStrategy) o;

        if (!publisherId.equals(that.publisherId)) return false;
        if (!adSpaceId.equals(that.adSpaceId)) return false;
        // Identity comparison works for enum constants and treats two null sizes as equal.
        return adSize == that.adSize;
    }

    @Override
    @NonNull
    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }
}
