/*
 * Runs two checks on injected screens. Replacing the main screen's home content again and again
 * must leave the activity's realm open and the content readable. A screen's language must follow
 * the notes of the Measurement whose active flag is set, and be English when none is active.
 */
package com.dravilor.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MenuItem;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.model.Measurement;
import com.dravilor.sync.DataProcessor;
import com.dravilor.ui.main.MainActivity_;
import com.dravilor.ui.walkthrough.WalkThroughActivity_;
import com.dravilor.util.AppUtils;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import io.realm.Realm;

/** Issue 4: rules the injected screens rest on. */
public class InjectionRulesTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachInjectionHoldsItsOwnRealmReference() {
        new DataProcessor(app, AppUtils.loadSampleJson(app)).execute(null, null);
        // Empty type and listingUrl start the main screen with no listing to open.
        MainActivity_ main = launch(MainActivity_.intentBuilder(app).type("").listingUrl("").get());
        MenuItem home = ((NavigationView) main.findViewById(R.id.actMain_navigationView)).getMenu().findItem(R.id.navMenu_home);
        for (int i = 0; i < 6; i++) {
            // each new home screen is injected, and the one it replaces closes its realm
            main.onNavigationItemSelected(home);
            // Idling runs the work each selection posted, so every replacement completes before
            // the next one starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // However many home screens were injected and closed, the activity's own realm is still
        // open.
        assertFalse(main.realm.isClosed());
        assertTrue(text(main.findViewById(R.id.actMain_placeHolder)).contains("Forestry"));
    }

    @Test
    public void screensTakeTheLanguageOfTheActiveMeasurement() {
        // The default locale is saved and restored in finally, because launching these screens can
        // change it for the rest of the JVM.
        Locale before = Locale.getDefault();
        try {
            Realm realm = Realm.getDefaultInstance();
            Measurement[] german = new Measurement[1];
            realm.executeTransaction(r -> {
                german[0] = r.createObject(Measurement.class);
                german[0].realmSet$notes("de");
                german[0].realmSet$active(true);
            });
            assertEquals("de", language(launch(WalkThroughActivity_.intent(app).get())));
            realm.executeTransaction(r -> german[0].realmSet$active(false));
            // german[0] belongs to this realm, so it is deactivated before the realm is closed.
            realm.close();
            assertEquals("en", language(launch(WalkThroughActivity_.intent(app).get())));
        } finally {
            Locale.setDefault(before);
        }
    }

    private static String language(Activity screen) {
        return screen.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
