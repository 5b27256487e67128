package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here).
 */
public final class AdRequest {
    /**
     * Error code of a request without a unit id.
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
