package com.zalvonix.coil27;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app as a user does, from MainActivity: bottom tabs, list rows, typing and buttons,
 * and reads the report page that a calculation opens.
 */
public class AppDriver {
    public final ActivityController<MainActivity> controller;
    public MainActivity activity;

    public AppDriver() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps a bottom navigation tab, e.g. R.id.navigation_list_ferrite. */
    public void openTab(int navigationId) {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav_view);
        nav.setSelectedItemId(navigationId);
        idle();
    }

    /** Taps a row of the list with this id. */
    public void tapRow(int listId, int position) {
        ListView list = activity.findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
    }

    /** The fragment that the navigation host shows now. */
    public Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Types into a field as the user does: taps it, then presses the custom keyboard's keys. */
    public void typeWithKeyboard(EditText field, String text) {
        field.requestFocus();
        field.performClick();
        idle();
        KeyboardView keyboard = activity.findViewById(R.id.keyboardview);
        field.setText("");
        KeyboardView.OnKeyboardActionListener keys = ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener");
        for (char c : text.toCharArray()) keys.onKey(c, new int[]{c});
        idle();
    }

    /** Replaces a field's text, as the system keyboard would. */
    public void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    public void click(View view) {
        view.performClick();
        idle();
    }

    /** The activity that the last action started, or null. */
    public Intent startedIntent() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the report that the last calculation started and returns its HTML. */
    public String resultHtml() {
        Intent intent = startedIntent();
        if (intent == null) return null;
        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        WebView webView = result.findViewById(R.id.webView_result);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }
}
