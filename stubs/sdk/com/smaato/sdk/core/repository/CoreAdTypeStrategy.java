// Stand-in for the Smaato SDK's ad type strategy base (the ads SDK is not rebuilt).
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

public abstract class CoreAdTypeStrategy {
    protected final String publisherId;
    protected final String adSpaceId;

    protected CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    protected abstract Iterable<?> getParams();

    public abstract Class<? extends AdPresenter> getAdPresenterClass();
}
