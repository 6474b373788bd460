package com.google.android.ump;

/**
 * Stand-in for the consent SDK's form (the SDK is not served here): only its dismiss listener.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
