package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner listener (the SDK is not served here).
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
