/*
 * Drives the main screen's navigation drawer. Each menu item is triggered by id, and the test
 * checks what follows: a started screen, an opened link, or a web page loaded into the calculator
 * fragment. The back test checks that back first closes an open drawer, then returns from an inner
 * fragment to home, and only then finishes the activity.
 */
package com.dravilor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.ui.main.cache.HomeFragment;
import com.dravilor.ui.main.calculator.CalculatorFragment;
import com.dravilor.ui.main.contacts.ContactsActivity_;
import com.dravilor.ui.main.settings.SettingsActivity_;
import com.dravilor.ui.product.wishlist.ProductWishlistActivity_;

import org.junit.Test;

/** Issue 8: each drawer item opens its target; back closes the drawer first, then returns Home. */
public class DrawerTest extends AppTest {

    private MainActivity_ main;

    private void select(int item) {
        // performIdentifierAction runs the item's action as a tap would, and settle lets the
        // fragment swap or the screen start complete.
        main.actMain_navigationView.getMenu().performIdentifierAction(item, 0);
        settle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.actMain_placeHolder);
    }

    private String opened(int item) {
        select(item);
        Intent next = nextStarted(main);
        // Screens in the app are started with an explicit component, so their class name is
        // returned. Links go out as an action with a data URI and have no component.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    private String page(int item) {
        select(item);
        assertTrue(shown() instanceof CalculatorFragment);
        // requireView throws if the fragment has no view yet, which would fail the test at once.
        WebView web = shown().requireView().findViewById(R.id.fragLoadCal_webview);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void eachItemOpensItsTarget() {
        main = MainScreenTest.startMain();
        assertEquals(SettingsActivity_.class.getName(), opened(R.id.navMenu_Setting));
        assertEquals(ContactsActivity_.class.getName(), opened(R.id.navMenu_contacts));
        assertEquals(ProductWishlistActivity_.class.getName(), opened(R.id.navMenu_wishlist));
        assertEquals(Intent.ACTION_VIEW + " https://tires.example/privacy-policy/", opened(R.id.navMenu_privacyPolicy));
        assertEquals(Intent.ACTION_VIEW + " https://tires.example", opened(R.id.navMenu_atgWebsite));
        assertEquals("https://tires.example/mobile-news?nr=true", page(R.id.navMenu_news));
        assertEquals("https://tires.example/mobile-blogs?nr=true", page(R.id.navMenu_blogs));
        assertEquals("https://tires.example/mobile-events?nr=true", page(R.id.navMenu_events));
        assertEquals("https://tires.example/load-calculator-reverse/", page(R.id.navMenu_loadCalculator));
        select(R.id.navMenu_home);
        assertTrue(shown() instanceof HomeFragment);
        // Home again after the first one closed its database: it still lists the segments.
        assertEquals(2, MainScreenTest.segments(main).getAdapter().getItemCount());
    }

    @Test
    public void backClosesTheDrawerThenReturnsHome() {
        main = MainScreenTest.startMain();
        select(R.id.navMenu_news);
        // The drawer opens without animation, so it is fully open before back is pressed.
        main.actMain_drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // the drawer slides shut as frames are drawn
        assertTrue(waitFor(() -> {
            // The drawer closes by scrolling, and computeScroll advances that scroll each time the
            // condition is polled.
            main.actMain_drawerLayout.computeScroll();
            return !main.actMain_drawerLayout.isDrawerOpen(GravityCompat.START);
        }));
        assertTrue(shown() instanceof CalculatorFragment);
        // Back from an inner fragment returns home instead of finishing.
        main.onBackPressed();
        settle();
        assertTrue(shown() instanceof HomeFragment);
        assertFalse(main.isFinishing());
        // Back on home finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
