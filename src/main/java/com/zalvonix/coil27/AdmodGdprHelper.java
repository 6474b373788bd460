/*
 * Asks the User Messaging Platform for the consent state at start-up and shows the consent form
 * only when one is required. It keeps an optional menu item visible only while privacy options are
 * required. initializeConsent must run first, because it stores the activity the privacy form is
 * shown on; until then presentConcentForm does nothing. loadInterstitialAd loads one interstitial
 * per call and shows it as soon as it arrives.
 */
package com.zalvonix.coil27;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Collections;

/**
 * Gathers the user's ad consent at start-up and shows the privacy options form on request; also
 * loads the interstitial ads.
 */
public class AdmodGdprHelper {
    private final MenuItem consentItem;
    private Activity activity;
    private ConsentInformation consentInformation;

    /**
     * @param consentItem the menu item that opens the privacy options, shown only when they apply;
     *                    null where there is none
     */
    public AdmodGdprHelper(MenuItem consentItem) {
        this.consentItem = consentItem;
    }

    public void initializeConsent(Activity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Every outcome ends in updateConsentItem: a closed form, with or without an error, or a
        // failed info update. This way the menu item always follows the latest status known to
        // consentInformation.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> updateConsentItem()),
                requestError -> updateConsentItem());
    }

    private void updateConsentItem() {
        // Any status other than REQUIRED hides the item, including a status that is still unknown.
        if (consentItem != null) consentItem.setVisible(consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
    }

    public static void setTestDevices() {
        // Only the emulator is registered as a test device.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Collections.singletonList(AdRequest.DEVICE_ID_EMULATOR)).build());
    }

    public void presentConcentForm() {
        if (activity != null) UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> updateConsentItem());
    }

    public void loadInterstitialAd(Activity activity, String adUnitId) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is shown at once on load; a failed load does nothing, since only
                // onAdLoaded is handled.
                interstitialAd.show(activity);
            }
        });
    }
}
