package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's global settings (the SDK is not served here).
 */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
