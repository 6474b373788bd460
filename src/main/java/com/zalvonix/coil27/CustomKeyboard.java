package com.zalvonix.coil27;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The number keyboard of the calculators. It shows in the activity's keyboard view in place of the
 * system keyboard, and the bottom navigation hides while it is open.
 */
public class CustomKeyboard {
    private static final int CODE_DELETE = Keyboard.KEYCODE_DELETE;
    private static final int CODE_DONE = Keyboard.KEYCODE_DONE;

    private final Activity mHostActivity;
    private final KeyboardView mKeyboardView;
    private final View mBottomNav;

    private final KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            View focus = mHostActivity.getWindow().getCurrentFocus();
            if (!(focus instanceof EditText)) return;
            EditText edittext = (EditText) focus;
            Editable editable = edittext.getText();
            int start = Math.max(edittext.getSelectionStart(), 0);
            int end = Math.max(edittext.getSelectionEnd(), 0);
            if (primaryCode == CODE_DELETE) {
                if (start != end) editable.delete(Math.min(start, end), Math.max(start, end));
                else if (start > 0) editable.delete(start - 1, start);
            } else if (primaryCode == CODE_DONE) {
                hideCustomKeyboard();
            } else {
                editable.replace(Math.min(start, end), Math.max(start, end), Character.toString((char) primaryCode));
            }
        }

        @Override public void onPress(int primaryCode) { }
        @Override public void onRelease(int primaryCode) { }
        @Override public void onText(CharSequence text) { }
        @Override public void swipeLeft() { }
        @Override public void swipeRight() { }
        @Override public void swipeDown() { }
        @Override public void swipeUp() { }
    };

    /**
     * @param host the activity that holds the keyboard view
     * @param viewid the id of the KeyboardView in the activity's layout
     * @param layoutid the keyboard's xml resource
     * @param bottomNav the view hidden while the keyboard shows, or null
     */
    public CustomKeyboard(Activity host, int viewid, int layoutid, View bottomNav) {
        mHostActivity = host;
        mBottomNav = bottomNav;
        mKeyboardView = host.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(host, layoutid));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
    }

    public boolean isCustomKeyboardVisible() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    private void showCustomKeyboard(View v) {
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        if (mBottomNav != null) mBottomNav.setVisibility(View.GONE);
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) mHostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
        if (mBottomNav != null) mBottomNav.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the field with this id under root type with this keyboard; calling it again for the
     * same field changes nothing.
     */
    public void registerEditText(View root, int resid) {
        EditText edittext = root.findViewById(resid);
        edittext.setShowSoftInputOnFocus(false);
        edittext.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showCustomKeyboard(v);
            else hideCustomKeyboard();
        });
        edittext.setOnClickListener(this::showCustomKeyboard);
    }

    /**
     * Gives the field back to the system keyboard.
     */
    public void unregisterEditText(View root, int resid) {
        EditText edittext = root.findViewById(resid);
        edittext.setShowSoftInputOnFocus(true);
        edittext.setOnFocusChangeListener(null);
        edittext.setOnClickListener(null);
    }
}
