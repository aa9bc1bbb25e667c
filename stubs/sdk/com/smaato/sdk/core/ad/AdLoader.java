// Stand-in for the Smaato SDK's AdLoader (the ads SDK is not rebuilt): only its error kinds.
package com.smaato.sdk.core.ad;

public final class AdLoader {

    public enum Error {
        NO_AD,
        NO_MANDATORY_CACHE,
        BAD_REQUEST,
        NETWORK,
        NO_CONNECTION,
        CREATIVE_RESOURCE_EXPIRED,
        CACHE_LIMIT_REACHED,
        PRESENTER_BUILDER_GENERIC,
        INVALID_RESPONSE,
        API,
        CONFIGURATION_ERROR,
        INTERNAL,
        TTL_EXPIRED,
        CANCELLED
    }
}
