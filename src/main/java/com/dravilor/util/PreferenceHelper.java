/*
 * Reads settings from one private SharedPreferences file, fetched anew on each call, and returns a
 * default when a key is missing.
 */
package com.dravilor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravilor.R;

public class PreferenceHelper {
    public static String getLanguagePreference(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.dravilor.shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("language_preference", "en_US");
    }

    public static String getUnitPreference(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.dravilor.shared_preferences", Context.MODE_PRIVATE);
        // Defaults to the inch string, so toDisplayUnit shows inches until another unit is saved.
        return preferences.getString("unit_preference", context.getString(R.string.unit_inch));
    }

    public static boolean isContactsOpen(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.dravilor.shared_preferences", Context.MODE_PRIVATE);
        return preferences.getBoolean("is_contacts_open", false);
    }
}
