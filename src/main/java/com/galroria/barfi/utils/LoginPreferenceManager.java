package com.galroria.barfi.utils;

import android.content.Context;

/**
 * Keeps string values, such as the "Level" map's JSON, in a preferences file of its own.
 */
public class LoginPreferenceManager {

    static final String FILE_NAME = "loginPreferences";

    /**
     * Returns the string saved under key, or null when nothing has been saved.
     */
    public static String GetStringData(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void SaveStringData(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value).commit();
    }
}
