// Stand-in for the Smaato SDK's ad presenter type (the ads SDK is not rebuilt).
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}
