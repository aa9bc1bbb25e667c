/*
 * Singleton over the private preferences file. The string methods take a context, while the int
 * methods look up the application through UserAppHelper and so need it set first.
 */
package com.weltaria.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltaria.common.UserAppHelper;

/**
 * The app's one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "dbt_common_prefs";
    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        // Each call asks the context again; the platform caches the file per name within the
        // process.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void setString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs(UserAppHelper.curApp()).getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        prefs(UserAppHelper.curApp()).edit().putInt(key, value).apply();
    }
}
