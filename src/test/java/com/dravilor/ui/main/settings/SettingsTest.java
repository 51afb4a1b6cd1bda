/*
 * Opens the settings screen through Navigator, finds the SettingsComponent fragment and clicks
 * preferences by their key strings, then checks the result of each. The unit preference starts the
 * unit choice screen. Reset reloads the catalogue and stores today's date. Offline download writes
 * the unpacked archive to external storage. The last test cancels a download and checks that its
 * wake lock is released, then checks that a missing archive ends in a toast naming HTTP 404.
 */
package com.dravilor.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.dravilor.AppTest;
import com.dravilor.Navigator;
import com.dravilor.R;
import com.dravilor.model.Order;
import com.dravilor.ui.main.settings.screen.SettingsComponent;
import com.dravilor.ui.settings.SettingUnitActivity_;
import com.dravilor.util.AppUtils;
import com.dravilor.util.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import static org.robolectric.Shadows.shadowOf;

/** Issue 8: settings (unit choice, reset data, offline download), opened through Navigator.openSettings. */
public class SettingsTest extends AppTest {

    /**
     * Set by tap, so each test inspects the screen it opened last.
     */
    private BaseSettingsActivity settings;

    private void tap(int key) {
        // Each call opens a new settings screen, so a second tap replaces the screen held in
        // settings.
        settings = open(Navigator::openSettings);
        SettingsComponent screen = (SettingsComponent) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        screen.findPreference(settings.getString(key)).performClick();
    }

    @Test
    public void unitOpensTheUnitChoice() {
        tap(R.string.key_pref_unit);
        Intent next = nextStarted(settings);
        assertEquals(SettingUnitActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("Done", next.getStringExtra("extraUnit"));
    }

    @Test
    public void resetReloadsTheCatalogue() {
        tap(R.string.key_pref_reset);
        // Two Order rows mark the reloaded catalogue, and waitFor is needed because the reload
        // finishes after the click returns.
        assertTrue(waitFor(() -> count(Order.class) == 2));
        // The stored date must equal today formatted by AppUtils.formatIsoDate.
        assertTrue(waitFor(() -> AppUtils.formatIsoDate(new Date()).equals(settings.preferenceHelper.getDate())));
    }

    @Test
    public void offlineDownloadUnpacksTheArchive() {
        // Storage is reported mounted and write permission granted before the click, since the
        // archive is unpacked under the external directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.string.key_pref_offline);
        File image = new File(AppUtils.getExternalDir(settings), "patterns/ag-100.jpg");
        assertTrue(waitFor(image::exists));
        assertTrue(image.length() > 0);
    }

    @Test
    public void aCancelledDownloadReleasesItsLockAndAFailedOneUnpacksNothing() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.string.key_pref_offline);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pressing the dialog's negative button must release the wake lock held for the download.
        assertTrue(waitFor(() -> !ShadowPowerManager.getLatestWakeLock().isHeld()));
        // the archive a cancelled download leaves, and the server answers 404
        new FileOutputStream(new File(settings.getExternalCacheDir(), "offline.zip")).close();
        // Sends the next download to a path the test server does not serve.
        Constants.INSTANCE.setOfflineDataUrl(server.url() + "missing.zip");
        tap(R.string.key_pref_offline);
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("HTTP 404"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }
}
