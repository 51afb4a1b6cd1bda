/*
 * Launches the unit setting screen in its "Done" mode. It checks that the highlighted button
 * follows each tap and that each tap saves the matching unit string in the app's shared
 * preferences. Done only finishes the screen, starting nothing, and marks the unit step as passed.
 */
package com.dravilor.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Button;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.prefs.AppPreferenceHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 7: the unit choice (its onboarding Next is in NavigationTest's start). */
public class SettingUnitTest extends AppTest {
    @Test
    public void theChosenUnitIsHighlightedAndSavedAndDoneGoesBackToSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper is built on the same preference file name the app uses, so it reads what the
        // screen saved.
        AppPreferenceHelper preferences = new AppPreferenceHelper(app, "com.dravilor.shared_preferences");
        // extraUnit "Done" makes the bottom button read Done. The walkthrough and splash tests
        // send "N" instead.
        SettingUnitActivity_ unit = launch(SettingUnitActivity_.intent(app).extraUnit("Done").get());
        Button inches = unit.findViewById(R.id.actSettingUnit_btnInches), mm = unit.findViewById(R.id.actSettingUnit_btnMm);
        Button done = unit.findViewById(R.id.actSettingUnit_btnNext);
        assertEquals(app.getString(R.string.done), done.getText().toString());
        settle();
        // Before any tap, inches is the highlighted choice.
        assertEquals("inches", highlighted(inches, mm));

        mm.performClick();
        settle();
        assertEquals("mm", highlighted(inches, mm));
        // The saved value is the app's own unit_mm string, not the literal shown in the test.
        assertEquals(app.getString(R.string.unit_mm), preferences.getUnitPreference());
        inches.performClick();
        settle();
        assertEquals("inches", highlighted(inches, mm));
        assertEquals(app.getString(R.string.unit_inch), preferences.getUnitPreference());

        done.performClick();
        assertTrue(unit.isFinishing());
        // Done finishes the screen without starting another one, unlike the onboarding path.
        assertNull(shadowOf(unit).getNextStartedActivity());
        assertTrue(preferences.isSplashUnit());
    }

    /** The button drawn as chosen: white text on the filled background. */
    private static String highlighted(Button inches, Button mm) {
        int white = inches.getContext().getColor(R.color.white);
        // The two parts are joined, so an empty result means neither button is highlighted and
        // "inchesmm" means both are. Each assert therefore proves exactly one is highlighted.
        return (inches.getCurrentTextColor() == white ? "inches" : "") + (mm.getCurrentTextColor() == white ? "mm" : "");
    }
}
