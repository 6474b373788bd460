package com.google.android.ump;

/**
 * Stand-in for the consent SDK's request parameters (the SDK is not served here).
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
