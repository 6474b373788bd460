/*
 * Turns one finished calculation into an HTML page in a WebView, with an adaptive banner ad below
 * it. When no ready page arrives as "outText", onCreate reads the InputData extra and the list id
 * saved in preferences. calculate then picks the executor and exe method by list and form, the
 * input and result halves are joined, coilImage may append the coil's icon, and
 * PrefManager.calcAttempt is counted up. The banner is paused, resumed and destroyed along with
 * the activity.
 */
package com.zalvonix.coil27;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvonix.coil27.routine.datacontainers.InputData;
import com.zalvonix.coil27.routine.solutions.ExecutorAdditional;
import com.zalvonix.coil27.routine.solutions.ExecutorBase;
import com.zalvonix.coil27.routine.solutions.ExecutorFerrite;
import com.zalvonix.coil27.ui.AdAdaptiveBanner;

/**
 * Shows the report of one calculation. The calculator screens hand over their input as the
 * "data" extra; the executor of the list that the calculation came from turns it into the input
 * and result HTML. The branded cores screens build their page themselves and hand it over as
 * "outText".
 */
public class ActivityResult extends AppCompatActivity {

    AdAdaptiveBanner ad_view_container_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.Result);
        }
        ad_view_container_result = findViewById(R.id.ad_view_container_result);
        ad_view_container_result.setAd_adaptive_id(R.string.admob_banner_adaptive_id);

        // A non-null "outText" wins: the data extra and the saved list id are then not read, no
        // image is added and calcAttempt is not counted.
        String html = getIntent().getStringExtra("outText");
        if (html == null) {
            InputData data = getIntent().getParcelableExtra("data");
            int listId = PrefManager.getInt(getBaseContext(), "PREF_BOTTOMLIST_ID");
            String[] report = calculate(listId, data);
            html = report[0] + report[1];
            if (PrefManager.isInsertImage) html += coilImage(listId, data.getFormCoil());
            PrefManager.calcAttempt++;
        }
        WebView webView = findViewById(R.id.webView_result);
        // Relative links in the page resolve against the app's assets through this base URL; the
        // coil icon uses its own absolute android_res URL.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    /**
     * Runs one exe method, once, on a new executor of the list the calculation came from: form
     * numbers repeat across the lists, so the list decides first.
     */
    private String[] calculate(int listId, InputData data) {
        // The list is checked before the form, because the same form number means a different
        // calculator in each list. In the additional list a form without a case, such as 5, falls
        // through to the empty pair at the end.
        if (listId == R.id.navigation_list_basic) {
            ExecutorBase executor = new ExecutorBase(data, getBaseContext());
            switch (data.getFormCoil()) {
                case PrefManager.ONELAYER:
                case PrefManager.ONELAYER_PITCH: return executor.exeOneLayer();
                case PrefManager.ONELAYER_RECTWIRE: return executor.exeLayerRectangeWire();
                case PrefManager.ONELAYER_POLYGONAL: return executor.exeOneLayerPolygonal();
                case PrefManager.MULTILAYER: return executor.exeMultilayer();
                case PrefManager.MULTILAYER_PADS: return executor.exeMultilayerPads();
                case PrefManager.MULTILAYER_RECTFORM: return executor.exeMultilayerRectForm();
                case PrefManager.MULTILAYER_FOIL: return executor.exeMultilayerFoil();
                case PrefManager.FERRITE_TOROID: return executor.exeFerriteToroid();
                case PrefManager.PCB_COIL: return executor.exePCB_Coil();
                case PrefManager.FLAT_SPIRAL: return executor.exeTeslaFlatSpiral();
            }
        } else if (listId == R.id.navigation_list_ferrite) {
            ExecutorFerrite ferrite = new ExecutorFerrite(data, getBaseContext());
            switch (data.getFormCoil()) {
                case 0: return ferrite.exePotCore();
                case 1: return ferrite.exeECore();
                case 2: return ferrite.exeUCore();
                case 3: return ferrite.exeRMCore();
                case 4: return ferrite.exeRodCore();
                case 5: return ferrite.exeFerriteToroidRF();
                case 6: return ferrite.exeFindToroidPermeability();
            }
        } else if (listId == R.id.navigation_list_additional) {
            ExecutorAdditional additional = new ExecutorAdditional(data, getBaseContext());
            switch (data.getFormCoil()) {
                case 0: return additional.exeMeanderPcb();
                case 1: return additional.exeMetalDetector();
                case 2: return additional.exeLoop();
                case 3: return additional.exeAirCoreToroid();
                case 4: return additional.exeShield();
                case 6: return additional.exeBandspread();
            }
        }
        // Reached for an unknown list or form: both halves are empty, so the page holds at most
        // the coil image.
        return new String[]{"", ""};
    }

    /**
     * The picture of the calculated coil: its row's icon in the list it came from.
     */
    private String coilImage(int listId, int formCoil) {
        int icons;
        if (listId == R.id.navigation_list_basic) icons = R.array.list_base_icons;
        else if (listId == R.id.navigation_list_additional) icons = R.array.list_additional_icons;
        else if (listId == R.id.navigation_list_ferrite) icons = R.array.list_ferrite_icons;
        else return "";
        // The TypedArray is recycled as soon as the one id is read. An entry that is not a
        // resource reference gives the default 0, and then no image is added.
        TypedArray images = getResources().obtainTypedArray(icons);
        int id = images.getResourceId(formCoil, 0);
        images.recycle();
        if (id == 0) return "";
        return "<p><img src=\"file:///android_res/drawable/" + getResources().getResourceEntryName(id) + ".png\"/></p>";
    }

    @Override
    protected void onDestroy() {
        // The banner is torn down before the activity's own teardown.
        ad_view_container_result.destroyAd();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad pauses before super.onPause and resumes after super.onResume, so it only runs
        // while the activity is fully active.
        ad_view_container_result.pauseAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ad_view_container_result.resumeAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
