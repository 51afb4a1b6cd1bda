/*
 * Walks the app's navigation. One test follows the launcher from splash through the walkthrough
 * and unit choice to the main screen, then checks that a second launch skips onboarding. The other
 * test calls every Navigator method and checks the started class, the request code, the injected
 * members and the field each screen filled from its extras. The expected values show the mapping:
 * int ids arrive as strings, and booleans arrive as a marker string or an empty one.
 */
package com.dravilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dravilor.g.filter.SearchScope;
import com.dravilor.i.binding.BaseActivity;
import com.dravilor.model.Summary;
import com.dravilor.model.TireDimensions;
import com.dravilor.model.TireSizeSelection;
import com.dravilor.prefs.AppPreferenceHelper;
import com.dravilor.sync.DataProcessor;
import com.dravilor.ui.filter.FilterSelectionActivity_;
import com.dravilor.ui.filter.advancefilter.AdvanceFilterActivity_;
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;
import com.dravilor.ui.main.MainActivity_;
import com.dravilor.ui.main.contacts.ContactsActivity_;
import com.dravilor.ui.main.notifications.NotificationListActivity_;
import com.dravilor.ui.main.settings.SettingsActivity_;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.product.details.enquiry.EnquiryActivity_;
import com.dravilor.ui.product.list.ProductListActivity_;
import com.dravilor.ui.product.selector.ProductSelectorActivity_;
import com.dravilor.ui.product.wishlist.ProductWishlistActivity_;
import com.dravilor.ui.settings.SettingUnitActivity_;
import com.dravilor.ui.walkthrough.WalkThroughActivity_;
import com.dravilor.ui.webview.OnlineWebViewDetailActivity_;
import com.dravilor.ui.webview.WebViewActivity_;
import com.dravilor.util.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/** Issue 4: the start from the launcher, and every Navigator.openX. */
public class NavigationTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstStartOnboardsThenTheNextGoesStraightToMain() {
        // Uses the package manager's launch intent, so the test starts from the same screen the
        // home launcher would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launcher);
        Intent next = nextStarted(splash);
        assertEquals(WalkThroughActivity_.class.getName(), started(next));
        assertTrue(splash.isFinishing());

        Activity walkthrough = launch(next);
        walkthrough.findViewById(R.id.btnWalkthroughSkip).performClick();
        next = nextStarted(walkthrough);
        assertEquals(SettingUnitActivity_.class.getName(), started(next));

        Activity unit = launch(next);
        unit.findViewById(R.id.actSettingUnit_btnMm).performClick();
        unit.findViewById(R.id.actSettingUnit_btnNext).performClick();
        next = nextStarted(unit);
        assertEquals(MainActivity_.class.getName(), started(next));
        MainActivity_ main = launch(next);
        // Forestry only appears once the main screen shows its data, so this waits instead of
        // checking at once.
        assertTrue(waitFor(() -> text(main.getWindow().getDecorView()).contains("Forestry")));
        // The mm button pressed on the unit screen must have been saved as the unit preference.
        assertEquals(app.getString(R.string.unit_mm), main.preferenceHelper.getUnitPreference());

        while (shadowOf(main).getNextStartedActivity() != null) ; // the main screen's permission request
        splash = launch(launcher);
        // A second launch of the same intent goes straight to the main screen, which shows the
        // onboarding choice was kept.
        assertEquals(MainActivity_.class.getName(), started(nextStarted(splash)));
    }

    @Test
    public void eachOpenStartsItsScreenWithTheExtrasItReads() {
        // The database is filled from the sample JSON so the launched screens have data to show.
        new DataProcessor(app, AppUtils.loadSampleJson(app)).execute(null, null);
        Activity from = launch(WalkThroughActivity_.intent(app).get());
        TireDimensions filter = new TireDimensions();
        // The TireSizeSelection ignores changes; the Summary is only carried as an extra and
        // compared after the screen reads it.
        Summary summary = new Summary(new TireSizeSelection() {
            @Override
            public void onChanged(SearchScope searchScope) {
            }
        });

        // Here true for isFromNotification is held as from_notification, and false for the
        // wishlist is held as an empty string.
        opens(from, n -> n.openSizeDetails(101, 1001, "280/85R24", true, false), ProductDetailsActivity_.class, -1,
                "patternId", "101", "sizeId", "1001", "sizeTitle", "280/85R24", "isFromNotification", "from_notification",
                "extraWishList", "");
        opens(from, n -> n.openEnquiry("101", "1001", false, true), EnquiryActivity_.class, -1,
                "patternId", "101", "sizeId", "1001", "hasSearch", "", "hasWishList", "enquiry_wishlist");
        opens(from, n -> n.openWebView("http://x/a"), WebViewActivity_.class, -1, "url", "http://x/a");
        opens(from, n -> n.openWebViewWithListing("http://x/a", "http://x/l", "news"), OnlineWebViewDetailActivity_.class, -1,
                "url", "http://x/a", "listingUrl", "http://x/l", "type", "news");
        // The listing opens on the main screen, which reads type and listingUrl itself; this is
        // where BaseOnlineWebViewActivity's back key leads.
        opens(from, n -> n.openProductList("news", "http://x/l"), MainActivity_.class, -1,
                "type", "news", "listingUrl", "http://x/l");
        opens(from, n -> n.openFilteredProductList(summary, "1", 2, "280/85R24", 1001, true), ProductListActivity_.class, -1,
                "filterByPackage", summary, "segment", "1", "brand", "2", "size", "280/85R24", "sizeId", "1001",
                "fromSearch", "seacrh");
        // Request code 100 passes through unchanged. The calls made with a plain startActivity
        // expect -1, which is what Robolectric records for them.
        opens(from, n -> n.openAdvanceFilter(filter, 100), AdvanceFilterActivity_.class, 100, "mAdvanceFilterModel", filter);
        opens(from, Navigator::openContacts, ContactsActivity_.class, -1);
        opens(from, n -> n.openFilterSegment("1"), FilterSelectionActivity_.class, -1, "segmentId", "1");
        // Here true for basic is held as BASIC, brand 2 as "2", and 16 is the request code.
        opens(from, n -> n.openAutocomplete(filter, true, 2, 16), AutoCompleteActivity_.class, 16,
                "advanceFilterModel", filter, "basic", "BASIC", "brand", "2");
        opens(from, Navigator::openWalkthrough, WalkThroughActivity_.class, -1);
        opens(from, n -> n.openPatternSelector("AG 100", 101, filter, true, "1001", false), ProductSelectorActivity_.class, -1,
                "patternName", "AG 100", "patternId", "101", "advanceFilter", filter, "extraWishlist", "EXTRA_WISHLIST",
                "sizeSelector", "1001", "searchProduct", "");
        opens(from, Navigator::openSettings, SettingsActivity_.class, -1);
        opens(from, Navigator::openWishlist, ProductWishlistActivity_.class, -1);
        opens(from, Navigator::openNotifications, NotificationListActivity_.class, -1);
        opens(from, n -> n.openUnitSettings("N"), SettingUnitActivity_.class, -1, "extraUnit", "N");
    }

    /**
     * Opens a screen through the injected Navigator, checks the started X_ class (and request code), launches
     * it and checks that it is injected and holds each extra in the field it reads (name, value pairs).
     */
    private static void opens(Activity from, Consumer<Navigator> open, Class<? extends Activity> screen, int requestCode,
                              Object... fields) {
        // The Navigator is the launcher injected into from, bound to it so that the start is
        // recorded on from's shadow.
        open.accept(((BaseActivity<?>) from).launcher.withContext(from));
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started(started.intent));
        assertEquals(screen.getSimpleName(), requestCode, started.requestCode);
        assertNull(started.intent.getType());
        BaseActivity<?> launched = launch(started.intent);
        // These checks show that the launched screen went through injection and opened its own
        // realm.
        assertNotNull(launched.viewModelFactory);
        assertNotNull(launched.launcher);
        assertTrue(launched.realm != null && !launched.realm.isClosed());
        assertTrue(launched.preferenceHelper instanceof AppPreferenceHelper);
        // The fields alternate between a name and an expected value, so an odd-length list throws
        // ArrayIndexOutOfBoundsException on its last name.
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(screen.getSimpleName() + "." + fields[i], fields[i + 1], field(launched, (String) fields[i]));
        }
    }

    private static Object field(Object screen, String name) {
        // The search climbs from the launched class through its superclasses, so fields declared
        // in a base activity, such as url in BaseWebViewActivity, are found. Private fields are
        // opened with setAccessible.
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(screen);
            } catch (NoSuchFieldException e) {
                // in a superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class up the chain declares the name.
        throw new AssertionError(screen.getClass().getSimpleName() + " has no field " + name);
    }
}
