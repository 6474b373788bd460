/*
 * Shows the help page for the calculator the user last picked inside a WebView, with an adaptive
 * banner and an interstitial ad around it. onCreate reads the saved language, bottom-list section
 * and form index through PrefManager, builds a user-agent string, then maps section and index to
 * either a web address or an HTML string from resources and loads it. The lifecycle callbacks
 * forward pause, resume and destroy to the banner, and onStart requests an interstitial every time
 * the screen becomes visible.
 */
package com.zalvonix.coil27;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvonix.coil27.ui.AdAdaptiveBanner;

public class ActivityInfo extends AppCompatActivity{

    /**
     * Assigned in onCreate; onPause, onResume and onDestroy dereference it, so it must be set
     * before any of them runs.
     */
    AdAdaptiveBanner ad_view_container_info;
    AdmodGdprHelper admodGdprHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A link whose text contains an http or https scheme anywhere opens in an outside app through
     * ACTION_VIEW, while anything else, such as a relative or asset link, stays in this WebView.
     * Returning true stops the WebView from loading the URL itself, since both branches already
     * handled it.
     */
    private class CustomWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("https://") || url.contains("http://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Throws ActivityNotFoundException when no app on the device can handle the
                // address.
                startActivity(intent);
            }else{
                view.loadUrl(url);
            }
            return true;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // strLanguage is the device language from the system configuration, while langUa is the
        // app's saved choice; both end up in the user agent.
        String strLanguage = Resources.getSystem().getConfiguration().locale.getLanguage(); // язык устройства
        String langUa = PrefManager.getString(getBaseContext(), "SELECTED_LANGUAGE"); // язык приложения
        PrefManager.setLocale(getBaseContext(), langUa); // устанавливаем сохраненный язык приложения

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.app_title);
        }

        String url = "";
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new CustomWebViewClient());
        String versionName = "";
        try {
            // If NameNotFoundException is thrown, versionName stays empty and the agent reads
            // Coil32v/android-app-... with no version.
            versionName = getBaseContext().getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With system language en and saved language ru this yields
        // Coil32v<versionName>/android-app-en/ru.
        String userAgent = "Coil32v" + versionName + "/android-app-" + strLanguage+"/"+langUa;

        admodGdprHelper = new AdmodGdprHelper(null);

        // Адаптивная баннерная реклама
        ad_view_container_info = findViewById(R.id.ad_view_container_info);
        ad_view_container_info.setAd_adaptive_id(R.string.admob_banner_adaptive_id);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");//Устанавливаем кодировку
        webSettings.setLoadWithOverviewMode(false); // Это свойство управляет масштабированием для представления веб-страницы
        webSettings.setBuiltInZoomControls(true);//Устанавливаем возможность WebView изменять масштаб
        webSettings.setUseWideViewPort(true); // Этот параметр отвечает за то поддерживается или нет тег <meta> viewport
        webSettings.setSupportZoom(false);
        webSettings.setUserAgentString(userAgent);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setInitialScale(1);

        // id picks the bottom-list section and id_table the row inside it; a pair that matches no
        // branch or case leaves url as the empty string.
        int id = PrefManager.getInt(getBaseContext(), "PREF_BOTTOMLIST_ID");
        int id_table = PrefManager.getInt(getBaseContext(),"PREF_FORMCOIL");
        // Unlike strLanguage this comes from the base context's resources; only "ru" selects the
        // Russian pages, and every other language gets the English ones.
        String locale = getBaseContext().getResources().getConfiguration().locale.getLanguage();

        if(id == R.id.navigation_list_basic){
            // Every form in this section takes its page from a string resource, which may hold
            // either an address or inline HTML; the prefix check at the end tells the two apart.
            switch (id_table) {
                case 0 : url=getResources().getString(R.string.info_one_layer_cw); break;
                case 1 : url=getResources().getString(R.string.info_one_layer); break;
                case 2 : url=getResources().getString(R.string.info_one_layer0); break;
                case 3 : url=getResources().getString(R.string.info_one_layer_polygonal); break;
                case 4 : url=getResources().getString(R.string.info_multi_layer); break;
                case 5 : url=getResources().getString(R.string.info_multi_layer0); break;
                case 6 : url=getResources().getString(R.string.info_multi_rect); break;
                case 7 : url=getResources().getString(R.string.info_multi_layer_foil); break;
                case 8 : url=getResources().getString(R.string.info_ferrite_ring); break;
                case 9 : url=getResources().getString(R.string.info_pcb_coil); break;
                case 10 : url=getResources().getString(R.string.info_spiral_coil); break;
            }
        }
        else if(id == R.id.navigation_list_additional){
            switch (id_table) {
                case 0 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/meandr.html" : "https://inductor-info.example/meandr-pcb-coil.html"; break;
                case 1 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/metal-detector.html" : "https://inductor-info.example/metal-detector-search-coil.html"; break;
                case 2 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/loop.html" : "https://inductor-info.example/one-turn-loop-coil.html"; break;
                case 3 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/toroid.html" : "https://inductor-info.example/toroid-air-core-coil.html"; break;
                case 4 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/screen.html" : "https://inductor-info.example/shield-inductance.html"; break;
                case 5 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/cross.html" : "https://inductor-info.example/crossover.html"; break;
                case 6 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/spread.html" : "https://inductor-info.example/bandspread.html"; break;
            }
        }
        else if(id == R.id.navigation_list_ferrite) {
            switch (id_table) {
                case 0 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/pot-core.html" : "https://inductor-info.example/ferrite-pot-core.html"; break;
                case 1 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/e-core.html" : "https://inductor-info.example/ferrite-e-core.html";  break;
                case 2 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/u-core.html" : "https://inductor-info.example/ferrite-u-core.html"; break;
                case 3 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/rm.html" : "https://inductor-info.example/rm-core.html"; break;
                case 4 : url=getResources().getString(R.string.info_ferrite_rod); break;
                case 5 : url=(locale.equals("ru"))? "https://inductor-info.example/ru/rf-ferrite-ring.html" : "https://inductor-info.example/rf-toroid.html"; break;
                case 6 : url=getResources().getString(R.string.info_find_permeability); break;
            }
        }
        else if(id == R.id.navigation_list_branded) {
            // Only the first form of this section has pages, chosen by the saved tab index; a tab
            // index above 4 leaves url empty.
            if (id_table == 0) {
                int tabID = PrefManager.getInt(getBaseContext(), "PREF_AMIDON_TAB_SELECTED");
                switch(tabID){
                    case 0 : url="https://www.amidoncorp.com/iron-powder-toroids"; break;
                    case 1 : url="https://www.amidoncorp.com/ferrite-toroids"; break;
                    case 2 : url="https://www.amidoncorp.com/e-core-sets"; break;
                    case 3 : url="https://www.amidoncorp.com/pot-core-sets"; break;
                    case 4 : url="https://www.amidoncorp.com/multi-aperture-cores"; break;
                }
            }
        }
        else if(id == R.id.navigation_lc) {
            url=(locale.equals("ru"))? "https://inductor-info.example/ru/rlc-resonance-circuit.html" : "https://inductor-info.example/lc-resonance-calculation.html";
        }

        if (url.startsWith("https://")) webView.loadUrl(url);
        else webView.loadDataWithBaseURL("file:///android_asset/", url, "text/html", "UTF-8", null);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        ad_view_container_info.destroyAd();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ad_view_container_info.pauseAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after super.onResume, the reverse of onPause, where it is paused
        // before super.
        ad_view_container_info.resumeAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen from another app requests a new
        // interstitial each time.
        admodGdprHelper.loadInterstitialAd(this, getString(R.string.admob_interstitial_unit_id));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button and closes this screen.
        onBackPressed();
        return true;
    }
}
