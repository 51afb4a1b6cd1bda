/*
 * Stateless helpers used across the app: building server URLs from string resources, formatting
 * dates and numbers, creating styled dialogs and snackbars, sending Firebase Analytics events,
 * validating form fields, converting millimetre values to the user's chosen unit, and handling
 * files in app-specific external storage, including zip extraction. No state is shared between
 * calls except the unit preference that toDisplayUnit reads through PreferenceHelper. The URL
 * builders start from getBaseUrl's resource value, while resolveImagePath takes its base from
 * Constants instead.
 */
package com.dravilor.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.util.PatternsCompat;

import com.dravilor.R;
import com.dravilor.model.Photo;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.RealmList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Live base URL read from a string resource; buildListingUrl and getPrivacyPolicyUrl append
     * their paths to it.
     */
    public static String getBaseUrl(Context ctx) {
        return ctx.getString(R.string.base_url_live);
    }

    /**
     * Rounds half up to the given number of decimals by scaling, rounding to a long and scaling
     * back: round(3.14159, 1) gives 31.4159, then 31, then 3.1. A negative precision rounds to
     * tens, hundreds and so on.
     */
    public static double round(double value, int precision) {
        double scale = Math.pow(10, precision);
        return Math.round(value * scale) / scale;
    }

    /**
     * Fills the listing path template with page, search text, page size and the lower-cased
     * category, then prefixes the base URL; category must not be null because toLowerCase is
     * called on it.
     */
    public static String buildListingUrl(Context context, int page, String searchText, int perPage, String category) {
        return getBaseUrl(context)
                + context.getString(R.string.url_load_index, page, searchText, perPage, category.toLowerCase());
    }

    public static String getPrivacyPolicyUrl(Context context) {
        return getBaseUrl(context) + context.getString(R.string.url_privacy_policy);
    }

    /**
     * Reads the bundled sample_db.json asset as UTF-8 and parses it; an I/O or JSON error is
     * printed and yields null instead of throwing.
     */
    public static JSONObject loadSampleJson(Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open("sample_db.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Formats epoch milliseconds with an Android DateFormat pattern string.
     */
    public static String formatDate(Long timestamp, String format) {
        return DateFormat.format(format, timestamp).toString();
    }

    /**
     * A null title leaves the dialog untitled; otherwise the title is wrapped in an HTML font tag
     * using the dark primary colour. The listener receives the clicked item index.
     */
    public static Dialog createListDialog(Context context, String titleText, String[] items, DialogInterface.OnClickListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleText != null) {
            builder.setTitle(Html.fromHtml("<font color=" +
                    ContextCompat.getColor(context, R.color.colorPrimaryDark) + ">" + titleText + "</font>"));
        }
        builder.setItems(items, listener);
        return builder.create();
    }

    /**
     * The user cannot cancel this dialog, so the caller must dismiss it when the work ends.
     */
    public static ProgressDialog createProgressDialog(String message) {
        ProgressDialog dialog = ProgressDialog.newInstance(message);
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog createConfirmDialog(Context context, String titleText, String message, String positiveButton, 
        DialogInterface.OnClickListener onPositiveReplyListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleText != null) {
            builder.setTitle(Html.fromHtml("<font color=" + ContextCompat.getColor(context, R.color.colorPrimary) +
                    ">" + titleText + "</font>"));
        }
        builder.setMessage(Html.fromHtml("<font color=" + ContextCompat.getColor(context, R.color.colorSecondaryText) +
                ">" + message + "</font>"));
        // A missing listener is replaced by one that dismisses, so the positive button still has
        // an action.
        if (onPositiveReplyListener == null) {
            onPositiveReplyListener = (dialog, which) -> dialog.dismiss();
        }
        builder.setPositiveButton(positiveButton, onPositiveReplyListener);
        // Back press and outside touches do not close the dialog; the positive button is the way
        // out.
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * Long-duration snackbar with one action; the click listener is passed straight to setAction.
     */
    public static void showSnackbar(View view, String msg, String actionButtonText, View.OnClickListener onActionButtonClickListener) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
                .setAction(actionButtonText, onActionButtonClickListener)
                .show();
    }

    /**
     * Logs the screen_view event with the given screen name and a null screen class.
     */
    public static void logScreenView(Context context, String screenName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", null);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * Year-month-day in the default locale; a new formatter is made per call, so no
     * SimpleDateFormat instance is shared between threads.
     */
    public static String formatIsoDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Copies the values into a new list in key-set iteration order; null values are kept.
     */
    public static <T> List<T> mapValues(Map<Integer, T> map) {
        List<T> values = new ArrayList<>();
        Set<Integer> set = map.keySet();

        for (Object key : set) {
            values.add(map.get(key));
        }
        return values;
    }

    /**
     * Logs a custom event that carries exactly one string parameter.
     */
    public static void logFirebaseEvent(Context context, String eventName, String paramName, String paramValue) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(paramName, paramValue);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Opens the URL in a Custom Tab with a black toolbar and no page title.
     */
    public static void openCustomTab(Context ctx, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setShowTitle(false);
        builder.setToolbarColor(ContextCompat.getColor(ctx, R.color.black));

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(ctx, Uri.parse(url));
    }

    /**
     * Returns the first photo whose URL contains _15, -15 or %2015 (an encoded space before 15),
     * otherwise the first photo's URL; for [a.jpg, b_15.jpg, c-15.jpg] it returns b_15.jpg. The
     * list must not be empty, since first() is read before the loop.
     */
    public static String pickPhotoUrl(RealmList<Photo> photos) {
        //  >>> fallback (first one)
        String thumbUrl = photos.first().getUrlEncoded();

        for (Photo photo : photos) {
            //  >>> prefer the first url carrying a "15" marker
            if (photo.getUrlEncoded().toLowerCase().contains("_15".toLowerCase())
                    || photo.getUrlEncoded().toLowerCase().contains("-15".toLowerCase())
                    || photo.getUrlEncoded().toLowerCase().contains("%2015".toLowerCase())) {
                thumbUrl = photo.getUrlEncoded();
                break;
            }
        }
        return thumbUrl;
    }

    /**
     * Whitespace-only text counts as empty. The error is set on failure and cleared on success, so
     * calling this again after an edit removes a stale error.
     */
    public static boolean validateNotEmpty(Context context, EditText et) {
        if (et.getText().toString().trim().isEmpty()) {
            et.setError(context.getString(R.string.validate_empty));
            return false;
        } else {
            et.setError(null);
            return true;
        }
    }

    /**
     * Matches the trimmed text against the AndroidX email pattern and sets or clears the field
     * error the same way validateNotEmpty does.
     */
    public static boolean validateEmail(Context context, EditText et) {
        String email = et.getText().toString().trim();
        Pattern p = PatternsCompat.EMAIL_ADDRESS;
        Matcher m = p.matcher(email);
        if (m.matches()) {
            et.setError(null);
            return true;
        } else {
            et.setError(context.getString(R.string.validate_email));
            return false;
        }
    }

    // take in millimeters, return inches
    public static double mmToInches(double mm) {
        return mm / 25.4;
    }

    // take in inches, return millimeters
    public static double inchesToMm(double inches) {
        return inches * 25.4;
    }

    /**
     * When the stored unit equals the inch string, the value becomes inches rounded to one decimal
     * (100 mm gives 3.937, then 3.9); any other unit returns the millimetres unchanged.
     * PreferenceHelper defaults to inches when nothing is stored.
     */
    public static double toDisplayUnit(Context context, double mm) {
        if (PreferenceHelper.getUnitPreference(context).equalsIgnoreCase(context.getString(R.string.unit_inch))) {
            return round(mmToInches(mm), 1);
        } else {
            return mm;
        }
    }

    /**
     * Notified when unzip finishes.
     */
    public interface UnzipCallback {
        void onComplete();
    }

    /**
     * Extracts every entry under destinationDir, creating directories as needed. The callback runs
     * in the finally block, so it also fires after a failure, before the exception propagates. If
     * the zip cannot be opened, the callback does not run, because the stream is created before
     * the try.
     */
    public static void unzip(File compressFile, File destinationDir, UnzipCallback callback) throws IOException {
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(compressFile)));
        try {
            ZipEntry ze;
            int size;
            byte[] buffer = new byte[8192];
            String destinationPath = destinationDir.getCanonicalPath();

            while ((ze = zin.getNextEntry()) != null) {
                File path = new File(destinationDir, ze.getName());
                // reject entries that would resolve outside the destination directory
                String entryPath = path.getCanonicalPath();
                // Canonical paths resolve .. segments and links: with destination /d/out, the
                // entry ../x becomes /d/x and is refused. Requiring a separator after the prefix
                // also refuses a sibling such as /d/outside.
                if (!entryPath.equals(destinationPath) && !entryPath.startsWith(destinationPath + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + ze.getName());
                }
                // A directory entry creates itself; a file entry creates its parent, because a zip
                // need not list directory entries before the files inside them.
                File dirs = ze.isDirectory() ? path : path.getParentFile();

                if (!dirs.isDirectory() && !dirs.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dirs.getAbsolutePath());
                }
                if (ze.isDirectory()) continue;
                FileOutputStream fout = new FileOutputStream(path);
                try {
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so this loop copies one entry and getNextEntry moves on.
                    while ((size = zin.read(buffer)) != -1) {
                        fout.write(buffer, 0, size);
                    }
                } finally {
                    fout.close();
                }
            }
        } finally {
            zin.close();
            callback.onComplete();
        }
    }

    /**
     * Returns the app's external files directory, or null when storage is not mounted read/write,
     * when the system gives no directory, or when it cannot be created.
     */
    public static File getExternalDir(Context ctx) {
        File externalDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            externalDir = ctx.getExternalFilesDir(null);

            if (externalDir != null) {
                // mkdirs returns false when the directory already exists, so false is an error
                // only if the directory is still missing.
                boolean success = externalDir.mkdirs();
                if (!success) {
                    if (externalDir.exists()) {
                        // directory already exist
                    } else {
                        Log.e("AppUtils", "failed to create directory");
                        externalDir = null;
                    }
                }
            }
        } else {
            Log.i("AppUtils", "External storage is not mounted READ/WRITE.");
            externalDir = null;
        }
        return externalDir;
    }

    /**
     * subpath is joined by plain concatenation, so it must begin with a separator; the file is
     * returned only if it exists, otherwise null.
     */
    public static File getExternalFile(Context context, String subpath) {
        File imageFile = new File(context.getExternalFilesDir(null).getPath() + subpath);
        if (imageFile.exists()) {
            return imageFile;
        }
        return null;
    }

    /**
     * Prefers a copy saved under the external files directory at the same relative path. Otherwise
     * it builds a remote URL from Constants' base URL, the brand image folder or the uploads
     * folder, and imgUrl.
     */
    public static String resolveImagePath(Context context, String imgUrl, boolean isBrand) {
        String path = context.getExternalFilesDir(null).getPath() + imgUrl;
        return (new File(path)).exists() ? path : Constants.INSTANCE.getBaseUrl() + (isBrand ?
                "wp-content/themes/avani/atg/images" : "wp-content/uploads") + imgUrl;
    }
}
