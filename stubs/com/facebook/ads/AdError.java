package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network 5.x (the SDK is not available here).
 */
public final class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
