/*
 * Starts the app through its launcher intent and checks the splash screen's three outcomes. First,
 * on a first run with the walkthrough already seen, it imports, hides the system bars, refreshes
 * from the server and goes on to the unit choice. Second, with the server down it still imports
 * and goes on. Third, a failing device check shows an exit dialog and stops. The device checks are
 * forced by changing Build values through Robolectric shadows and reflection, each restored before
 * the next check.
 */
package com.dravilor.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dravilor.AppTest;
import com.dravilor.model.PriceRange;
import com.dravilor.model.ProductDetails;
import com.dravilor.model.ProductType;
import com.dravilor.prefs.AppPreferenceHelper;
import com.dravilor.ui.settings.SettingUnitActivity_;
import com.dravilor.ui.walkthrough.WalkThroughActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Issue 7: the splash screen's job and its device checks. */
public class SplashTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity_ start() {
        // The package's launch intent is expected to resolve to SplashActivity_. The cast inside
        // launch relies on that.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void firstRunImportsRefreshesWaitsAndGoesOnToTheUnitChoiceOnceTheWalkthroughWasSeen() {
        // The walkthrough is marked as seen before start. That is why the next screen here is the
        // unit choice, while the offline test, which does not set it, goes to the walkthrough.
        new AppPreferenceHelper(app, "com.dravilor.shared_preferences").setSplashWalkthrough(true);
        SplashActivity_ splash = start();
        // idle() runs only the main-looper tasks due now. Delayed work, such as the timer, stays
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Masking with the same two flags ignores any other system UI bits and requires both
        // fullscreen and hidden navigation.
        assertEquals(hidden, splash.getWindow().getDecorView().getSystemUiVisibility() & hidden);
        // Play Core finds no store: its message shows and the checks run all the same
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Play Store"));
        // imported, the progress dialog gone, and the 2 s timer still running
        assertEquals(3, count(ProductType.class));
        DialogFragment progress = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("");
        // Passes when the progress fragment is gone or its dialog is no longer showing.
        assertFalse(progress != null && progress.getDialog().isShowing());
        // This is checked before nextStarted, so nothing may have been started while the looper
        // was only idled.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = nextStarted(splash);
        assertEquals(SettingUnitActivity_.class.getName(), next.getComponent().getClassName());
        // Extra "N" is the onboarding mode of the unit screen, as opposed to the "Done" mode the
        // settings test uses.
        assertEquals("N", next.getStringExtra("extraUnit"));
        assertTrue(splash.isFinishing());
        // contacts replaced and countries inserted from the server
        assertTrue(waitFor(() -> count(ProductDetails.class) == 2 && count(PriceRange.class) == 3));
    }

    @Test
    public void anOfflineFirstStartStillImportsAndGoesOn() {
        // With the server stopped, only the local import can fill the store. The product types
        // still arrive, but no ProductDetails do.
        server.shutdown();
        Intent next = nextStarted(start());
        // The walkthrough flag was not set in this test, so the walkthrough comes next.
        assertEquals(WalkThroughActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(3, count(ProductType.class));
        assertEquals(0, count(ProductDetails.class));
    }

    @Test
    public void eachDeviceCheckShowsItsExitDialogAndStops() {
        // The current values are kept so each check can be undone before the next one. Otherwise a
        // rooted tag would also trip the later checks.
        String tags = Build.TAGS, patch = Build.VERSION.SECURITY_PATCH;
        int sdk = Build.VERSION.SDK_INT;
        ShadowBuild.setTags("release-keys,test-keys");
        exits("Your device is rooted. You cannot proceed");
        ShadowBuild.setTags(tags);
        ShadowBuild.setVersionSecurityPatch("2017-11-05");
        exits("Please update your device's security patch to continue using the app.");
        ShadowBuild.setVersionSecurityPatch(patch);
        // SDK_INT is a static final field, so it is changed by reflection. The finally block
        // restores it even if the assertion fails, so later tests run at the normal SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            exits("Please update your Android device to at least Android 10 (SDK 29) to use this app.");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Starts the splash, which must show the exit dialog with this message, go no further, and close on Exit. */
    private void exits(String message) {
        SplashActivity_ splash = start();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Three seconds is past the 2 s timer, so no next screen and no imported product types
        // show the splash really stopped at the check.
        settleFor(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, count(ProductType.class));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Zero advances no time but runs what the Exit click posted, which finishes the splash.
        settleFor(0);
        assertTrue(splash.isFinishing());
    }

    private static void settleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
