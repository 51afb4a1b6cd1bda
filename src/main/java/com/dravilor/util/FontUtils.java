/*
 * Makes system font family names such as sans-serif resolve to Fira Sans fonts loaded from assets,
 * by writing Typeface's private static state through reflection. All six fonts are loaded first,
 * outside any try, so a missing asset throws to the caller. Which branch runs depends on the
 * platform level: newer releases get the whole family map swapped, older ones get individual
 * static fields set. Reflection failures are only logged, leaving the system fonts in place.
 */
package com.dravilor.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FontUtils {
    public static void overrideSystemFonts(Context context) {
        final String sansSerifRegular = "FiraSansRegular.ttf";
        final String sansSerifMedium = "FiraSansMedium.ttf";
        final String sansSerifLight = "FiraSansLight.ttf";
        final String condensedRegular = "FiraSansExtraCondensedRegular.ttf";
        final String condensedMedium = "FiraSansExtraCondensedMedium.ttf";
        final String condensedSemiBold = "FiraSansExtraCondensedSemiBold.ttf";

        Typeface regular = Typeface.createFromAsset(context.getAssets(), sansSerifRegular);
        Typeface medium = Typeface.createFromAsset(context.getAssets(), sansSerifMedium);
        Typeface light = Typeface.createFromAsset(context.getAssets(), sansSerifLight);
        Typeface condensedRegularFont = Typeface.createFromAsset(context.getAssets(), condensedRegular);
        Typeface condensedMediumFont = Typeface.createFromAsset(context.getAssets(), condensedMedium);
        Typeface condensedSemiBoldFont = Typeface.createFromAsset(context.getAssets(), condensedSemiBold);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Map fontMap = new HashMap();
            fontMap.put("sans-serif", regular);
            fontMap.put("sans-serif-medium", medium);
            fontMap.put("sans-serif-light", light);
            fontMap.put("sans-serif-extra-condensed", condensedRegularFont);
            fontMap.put("sans-serif-extra-condensed-medium", condensedMediumFont);
            fontMap.put("sans-serif-extra-condensed-semi-bold", condensedSemiBoldFont);

            try {
                Class clazz = Typeface.class;
                // The new map replaces sSystemFontMap outright rather than merging into it, so
                // only these six family names are in it afterwards.
                Field mapField = clazz.getDeclaredField("sSystemFontMap");
                mapField.setAccessible(true);
                mapField.set(null, fontMap);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.d(FontUtils.class.getSimpleName(), "overrideFont: " + e.toString());
            }
        } else {
            // Sets one static field per family; the semi-bold condensed font is loaded but not
            // assigned in this branch. The catch takes any exception and logs a generic message
            // without its details.
            try {
                final Class clazz = Typeface.class;

                final Field sansSerifField = clazz.getDeclaredField("sans-serif");
                final Field sansSerifMediumField = clazz.getDeclaredField("sans-serif-medium");
                final Field sansSerifLightField = clazz.getDeclaredField("sans-serif-light");
                final Field sansSerifExtraCondensed = clazz.getDeclaredField("sans-serif-extra-condensed");
                final Field sansSerifExtraCondensedMedium = clazz.getDeclaredField("sans-serif-extra-condensed-medium");

                sansSerifField.setAccessible(true);
                sansSerifField.set(null, regular);

                sansSerifMediumField.setAccessible(true);
                sansSerifMediumField.set(null, medium);

                sansSerifLightField.setAccessible(true);
                sansSerifLightField.set(null, light);

                sansSerifExtraCondensed.setAccessible(true);
                sansSerifExtraCondensed.set(null, condensedRegularFont);

                sansSerifExtraCondensedMedium.setAccessible(true);
                sansSerifExtraCondensedMedium.set(null, condensedMediumFont);

            } catch (Exception e) {
                Log.e(FontUtils.class.getSimpleName(), "Can not set custom font ");
            }
        }
    }
}
