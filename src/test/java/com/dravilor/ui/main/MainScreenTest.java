/*
 * Tests the home screen against the server stub. It covers listing segments and opening their
 * filter, the search picker's two kinds of result, and fetching changed patterns on start. It also
 * covers the new-version card and its reload, one-time device registration, manual refresh, and
 * what happens when the server is down. Each test starts MainActivity through startMain, which
 * waits for the start work to finish. It then reads stored rows from Realm, saved preferences, or
 * the intents the screen started.
 */
package com.dravilor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.model.Order;
import com.dravilor.model.PriceRange;
import com.dravilor.model.ProductDetails;
import com.dravilor.model.ProductType;
import com.dravilor.prefs.AppPreferenceHelper;
import com.dravilor.ui.filter.FilterSelectionActivity_;
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;
import com.dravilor.ui.product.list.ProductListActivity_;
import com.dravilor.ui.product.selector.ProductSelectorActivity_;
import com.dravilor.util.AppUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import io.realm.Realm;

/** Issue 8 (home: segments, search, data updates) and issue 6 (catalogue refresh, device registration, server errors). */
public class MainScreenTest extends AppTest {

    /** Opens the main screen through its builder, as Navigator.openProductList("", "") does, and lets its start settle. */
    static MainActivity_ startMain() {
        // An empty type and listingUrl make the start show home rather than a product list.
        MainActivity_ main = launch(MainActivity_.intentBuilder(RuntimeEnvironment.getApplication()).type("").listingUrl("").get());
        settle();
        return main;
    }

    static RecyclerView segments(Activity main) {
        return laidOut(main.findViewById(R.id.fragHome_recyclerView));
    }

    @Test
    public void homeListsSegmentsAndOpensTheirFilter() {
        MainActivity_ main = startMain();
        RecyclerView list = segments(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(text(list).startsWith("Agriculture\n"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(main);
        assertEquals(FilterSelectionActivity_.class.getName(), next.getComponent().getClassName());
        // The segment id is passed as a String extra.
        assertEquals("1", next.getStringExtra("segmentId"));
    }

    @Test
    public void searchPicksLandOnTheirScreens() {
        MainActivity_ main = startMain();
        main.findViewById(R.id.edtSearch).performClick();
        Intent search = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AutoCompleteActivity_.class.getName(), search.getComponent().getClassName());

        // The same request intent is answered twice. Here extra_type 0 carries a size string and
        // opens the product list with that size.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("extra_type", 0).putExtra("data", "280/85R24"));
        Intent sizes = nextStarted(main);
        assertEquals(ProductListActivity_.class.getName(), sizes.getComponent().getClassName());
        assertEquals("280/85R24", sizes.getStringExtra("size"));

        // extra_type 1 carries an int pattern id, which the selector receives as the String 101.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("extra_type", 1).putExtra("data", 101));
        Intent pattern = nextStarted(main);
        assertEquals(ProductSelectorActivity_.class.getName(), pattern.getComponent().getClassName());
        assertEquals("101", pattern.getStringExtra("patternId"));
    }

    @Test
    public void startFetchesPatternsChangedSinceTheSavedDate() {
        String today = AppUtils.formatIsoDate(new Date());
        // The pattern is served as changed today, so a start that fetches changes since the saved
        // date stores it.
        server.putPattern("{\"pattern_id\": 150, \"pattern_name\": \"NEW 150\", \"brand\": {\"brand_id\": 1},"
                + " \"positioning\": {\"sort_order\": 9}, \"sizes\": []}", today);
        MainActivity_ main = startMain();
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(Order.class).count());
        assertEquals(150, realm.where(Order.class).findFirst().getOrderKey());
        realm.close();
        // After the fetch, the saved date moves on to today.
        assertEquals(today, main.preferenceHelper.getDate());
    }

    @Test
    public void versionChangeShowsTheCardWhichReloads() {
        // A saved version of 1 against the server's 2, together with the saved counts, makes the
        // home screen show the new-sizes card.
        AppPreferenceHelper prefs = new AppPreferenceHelper(RuntimeEnvironment.getApplication(), "com.dravilor.shared_preferences");
        prefs.setNewVersion("1");
        prefs.setPatternCount("2");
        prefs.setSizeCount("3");
        server.setVersion("2");
        server.putPattern("{\"pattern_id\": 150, \"pattern_name\": \"NEW 150\", \"sizes\": []}", "2000-01-01");
        MainActivity_ main = startMain();
        View card = main.findViewById(R.id.fragHome_newSizesAvailable);
        assertEquals(View.VISIBLE, card.getVisibility());

        main.findViewById(R.id.fragHome_txtView).performClick();
        // Tapping the card reloads the catalogue. Afterwards the saved version and pattern count
        // match the server's.
        assertTrue(waitFor(() -> count(Order.class) == 3));
        assertEquals("2", prefs.getNewVersion());
        assertEquals("3", prefs.getPatternCount());
        // Home again: the saved version and counts now match the server's, so the card stays hidden.
        main.actMain_navigationView.getMenu().performIdentifierAction(R.id.navMenu_home, 0);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.fragHome_newSizesAvailable).getVisibility());
    }

    @Test
    public void firstStartRegistersTheDeviceOnce() {
        MainActivity_ main = startMain();
        // getResult reads the token synchronously, which expects the task to have completed
        // already.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // the flag is saved once the server has answered, and the next start reads it
        assertTrue(waitFor(main.preferenceHelper::isFcmTokenSent));
        assertEquals(List.of(token), server.tokens());
        // The second start reads the saved flag and registers nothing again, so the server still
        // holds one token.
        startMain();
        assertEquals(List.of(token), server.tokens());
    }

    @Test
    public void refreshLoadsTheServersCatalogue() {
        MainActivity_ main = startMain();
        assertEquals(0, count(Order.class));
        main.findViewById(R.id.refresh).performClick();
        // Refresh runs in the background, so every count is polled until the whole catalogue is
        // stored.
        assertTrue(waitFor(() -> count(Order.class) == 2 && count(ProductDetails.class) == 2 && count(PriceRange.class) == 3));
        assertEquals(2, count(ProductType.class));
    }

    @Test
    public void serverErrorsAreShownAndSaveNothing() {
        // With the server stopped, the start fetch fails: the saved date keeps its stored value
        // and the token flag stays unset.
        server.shutdown();
        MainActivity_ main = startMain();
        assertEquals("2018-02-01", main.preferenceHelper.getDate());
        assertFalse(main.preferenceHelper.isFcmTokenSent());
        ShadowToast.reset();
        main.findViewById(R.id.fragHome_txtView).performClick();
        View progress = main.findViewById(R.id.progressIndicator);
        // The progress indicator shows while the reload runs and is hidden again once the error
        // toast appears.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        // The toast text names the server it tried. It is also the assertion message, so a failure
        // shows it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aStartWithoutExtrasShowsHome() {
        // An intent without the builder's extras must still show home with both segments.
        MainActivity_ main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class));
        settle();
        assertEquals(2, segments(main).getAdapter().getItemCount());
    }

    @Test
    public void aRowTappedBeforeItIsRedrawnOpensNoOtherSegment() throws Exception {
        MainActivity_ main = startMain();
        RecyclerView list = segments(main);
        // Starts from earlier taps are cleared, so only the taps below are checked.
        shadowOf(main).clearNextStartedActivities();
        Realm realm = Realm.getDefaultInstance();
        // Industrial's row, tapped once Agriculture above it is gone and once a segment sorted first came in
        View industrial = list.findViewHolderForAdapterPosition(1).itemView;
        // Deleting segment 1 moves Industrial from position 1 to 0 while the old row's view is
        // still on screen.
        realm.executeTransaction(r -> r.where(ProductType.class).equalTo("segment_id", 1).findFirst().deleteFromRealm());
        industrial.performClick();
        industrial = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        // Aero, with segment_id 3, sorts before Industrial, so the row at position 0 changes again
        // before the second tap.
        JSONArray aero = new JSONArray("[{\"segment_id\": 3, \"segment_name\": \"Aero\"}]");
        realm.executeTransaction(r -> r.createAllFromJson(ProductType.class, aero));
        industrial.performClick();
        realm.close();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Whatever the taps start may only be the filter of segment 2, Industrial.
        assertTrue(next == null || "2".equals(next.getStringExtra("segmentId")));
    }
}
