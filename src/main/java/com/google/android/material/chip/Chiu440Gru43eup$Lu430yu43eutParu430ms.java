/*
 * Builds strings at runtime and wraps single Android calls for shared preferences, dialogs, views,
 * layout params, byte streams, assets and typefaces. Many wrappers first test the sign of a value
 * returned by another class, then either forward the call or return a default such as null, 0 or
 * false. ۦۡۦ۠ assembles an alphabet and a random key, turns character pairs into bytes, and XORs
 * the leading bytes with the key. _ۧۦۡۦ turns a slice of a short table into characters by XOR.
 */
package com.google.android.material.chip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public class Chiu440Gru43eup$Lu430yu43eutParu430ms {

    /**
     * Read through _۟ۨۤ۠ and sliced by _ۧۦۡۦ with an offset and length, so any offset plus length
     * passed in must stay within its two entries.
     */
    private static final short[] short_={2694,2183};

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes what
     * later calls see.
     */
    public static short[] _۟ۨۤ۠() {
        if (u421hiu440Gru43euu440.ۥۧ۠ۨ() > 0) {
            return short_;
        }
        return null;
    }

    public static int _ۣۧ۟۠ = 24;

    /**
     * Both arguments are cast, so passing a non-Context or a non-String throws ClassCastException;
     * on the positive-guard branch null comes back and preferences are never touched.
     */
    public static SharedPreferences _۟ۧۦۢ(Object context, Object name, int mode) {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() > 0) {
            return null;
        }
        return ((Context)context).getSharedPreferences(((String)name), mode);
    }
    /**
     * When the guard is not positive nothing is written and false is returned, which the caller
     * cannot tell apart from a failed commit.
     */
    public static boolean _ۣۣۧ(Object editor) {
        if (u421hiu440Gru43euu440.ۥۧ۠ۨ() > 0) {
            return ((SharedPreferences.Editor)editor).commit();
        }
        return false;
    }

    public static void _ۣۥۣۦ(Object dialog) {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() > 0) {
            return;
        }
        ((AlertDialog)dialog).dismiss();
    }

    public static void _ۣ۟ۤ۠ۢ(Object textView, int gravity) {
        if (u421hiu440._۟ۦۢۨۧ() < 0) {
            ((TextView)textView).setGravity(gravity);
        }
    }

    public static void _ۨۧۦۦ(Object layout, Object params) {
        if (_۟ۡۧۥۤ() > 0) {
            ((LinearLayout)layout).setLayoutParams(((ViewGroup.LayoutParams)params));
        }
    }

    public static void _ۣ۟۟ۢۡ(Object layout, Object child, int index) {
        if (u421hiu440._۟ۦۢۨۧ() < 0) {
            ((LinearLayout)layout).addView(((View)child), index);
        }
    }

    public static void _۟ۥۦۧ۠(Object dialog, Object view) {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() > 0) {
            return;
        }
        ((AlertDialog)dialog).setView(((View)view));
    }

    public static void _ۣۦۣۥ(Object textView, Object params) {
        if (u421hiu440._۟ۦۢۨۧ() > 0) {
            return;
        }
        ((TextView)textView).setLayoutParams(((ViewGroup.LayoutParams)params));
    }

    /**
     * Gives a value in [0, 1), or exactly 0 on the guard branch; ۦۡۦ۠ multiplies it by 10 and
     * truncates it to get a digit from 0 to 9.
     */
    public static double _۟ۦ۠ۨۡ() {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() > 0) {
            return 0;
        }
        return Math.random();
    }

    /**
     * On the guard branch the default is ignored and 0 is returned, indistinguishable from a
     * stored 0.
     */
    public static int _۟ۥ۟ۥ۟(Object prefs, Object key, int defaultValue) {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() > 0) {
            return 0;
        }
        return ((SharedPreferences)prefs).getInt(((String)key), defaultValue);
    }

    /**
     * ByteArrayOutputStream.write keeps only the low eight bits, so a value of 0x1A5 is stored as
     * 0xA5.
     */
    public static void _۟۟ۧۤۢ(Object stream, int value) {
        if (u421hiu440Gru43euu440.ۥۧ۠ۨ() >= 0) {
            ((ByteArrayOutputStream)stream).write(value);
        }
    }

    /**
     * Each char is keys[offset + i] XOR xorKey; for example keys {64, 67}, offset 0, length 2 and
     * xorKey 1 give {65, 66}, that is "AB". Length 0 yields an empty string, and a range past the
     * array's end throws ArrayIndexOutOfBoundsException.
     */
    public static String _ۧۦۡۦ(short[] keys, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char)(keys[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * Returns either the empty string or null depending on the sign of _۟ۡۧۥۤ; ۦۡۦ۠ uses it as the
     * starting value of its accumulators and as a probe in its loops.
     */
    public static String _ۡ۠ۦ() {
        if (_۟ۡۧۥۤ() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns the same buffer after appending, or null when the guard is not negative, so the
     * chained calls in ۦۡۦ۠ depend on that guard.
     */
    public static StringBuffer ۦۢ۠ۨ(Object buffer, Object text) {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() < 0) {
            return ((StringBuffer)buffer).append(((String)text));
        }
        return null;
    }

    // Turns character pairs into bytes via a built alphabet, then XORs the leading bytes with a random key.
    public static String ۦۡۦ۠(String str) {
        int counter = 0;
        String alphabet = _ۡ۠ۦ();
        String key = _ۡ۠ۦ();
        // Fifteen rounds each add one piece to the alphabet and one to the key; each key piece is
        // a random digit XOR the round index, e.g. 7 ^ 3 = 4, so the key changes between calls.
        for (int i = 0; i < 15; ++i) {
            alphabet = u421hiu440Gru43euu440._ۢۧ۟ۥ(ۦۢ۠ۨ(ۦۢ۠ۨ(new StringBuffer(), alphabet), u421hiu440._ۣۡۤ۟(i)));
            key = u421hiu440Gru43euu440._ۢۧ۟ۥ(u421hiu440._ۣۢۢۤ(ۦۢ۠ۨ(new StringBuffer(), key), (int)(_۟ۦ۠ۨۡ() * 10) ^ i));
        }
        // Two input characters make one output byte, hence a capacity of half the input length.
        ByteArrayOutputStream output = new ByteArrayOutputStream(ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(str) / 2);
        int position = 0;
        while (position < ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(str)) {
            // The alphabet position of the first character fills the high four bits and that of
            // the second the low four; positions 2 and 11 give (2 << 4) | 11 = 43.
            _۟۟ۧۤۢ(output, ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r.ۦۧۦۧ(alphabet, u421hiu440Gru43euu440._۟ۥۣۨۡ(str, position)) << 4 | ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r.ۦۧۦۧ(alphabet, u421hiu440Gru43euu440._۟ۥۣۨۡ(str, position + 1)));
            position += 2;
        }
        byte[] bytes = u421hiu440Gru43euu440._۟ۤۤۨۧ(output);
        String marker = ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r.ۦۦۤۡ(_۟ۨۤ۠(), 0, 1, 2791);
        while (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(marker) > 0) {
            marker = _ۡ۠ۦ();
            if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(marker) != 0) continue;
            marker = _ۧۦۡۦ(_۟ۨۤ۠(), 1, 1, 2278);
        }
        // Only the first count bytes are XORed, cycling through the key characters by index %
        // keyLength; bytes past count pass through unchanged.
        int count = ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(marker);
        int keyLength = ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(key);
        int index = 0;
        while (index < count) {
            bytes[index] = (byte)(bytes[index] ^ u421hiu440Gru43euu440._۟ۥۣۨۡ(key, index % keyLength));
            ++index;
        }
        while (counter < bytes.length) {
            counter = ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._۟ۥۣۢۧ(_ۡ۠ۦ()) + 1;
        }
        // The bytes become chars through the platform default charset.
        return new String(bytes);
    }

    /**
     * Shared guard value, a fixed constant XOR a number another class derives from an encoded
     * string; several wrappers here test its sign.
     */
    public static int _۟ۡۧۥۤ() {
        return 0x1abe4b ^ u421hiu440Gru43euu440._۠۠ۤۤ_3("\u06e5\u06e6\u06e5");
    }

    public static Typeface _۟۟ۤۡۡ() {
        if (u421hiu440Gru43euu440.ۥۧ۠ۨ() > 0) {
            return Typeface.SANS_SERIF;
        }
        return null;
    }

    public static AssetManager _۟ۦۧۥۤ(Object context) {
        if (ChipGroup$OnCheckedStateChu430ngu435Listu435nu435r._ۢۡۧۢ() < 0) {
            return ((Context)context).getAssets();
        }
        return null;
    }
}
