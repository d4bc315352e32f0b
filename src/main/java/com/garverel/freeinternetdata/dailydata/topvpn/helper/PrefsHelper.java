package com.garverel.freeinternetdata.dailydata.topvpn.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored counters. Each getInstance call points the shared preferences and editor at
 * the given context's application, and putInt writes at once.
 */
public class PrefsHelper {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    private static final PrefsHelper instance = new PrefsHelper();

    public static PrefsHelper getInstance(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
        return instance;
    }

    /** The stored value, or 0 for a key never stored. */
    public Integer getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }
}
