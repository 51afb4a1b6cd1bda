/*
 * Launches the main screen with a news listing URL served by the test server, checks that its
 * WebView loaded exactly that URL, then calls the WebView's client directly with three links to
 * check how they are routed. A link ending in #new is taken over and starts the online detail
 * screen with the whole link as its url extra. A link ending in #openinapp starts product details
 * from its query values. Any other link is left to the WebView.
 */
package com.dravilor.ui.main.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.ui.main.MainActivity_;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.webview.OnlineWebViewDetailActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 8: a listing page loads in the main screen's WebView; "#new" and "#openinapp" links open the app's screens. */
public class CalculatorFragmentTest extends AppTest {

    @Test
    public void listingLoadsAndAppLinksOpenScreens() {
        // The nr=true query is part of the expected URL, so the assertion below requires the
        // listing to be loaded unchanged, query included.
        String listing = server.url() + "mobile-news?nr=true";
        MainActivity_ main = launch(MainActivity_.intentBuilder(RuntimeEnvironment.getApplication())
                .type("news").listingUrl(listing).get());
        settle();
        WebView web = main.findViewById(R.id.fragLoadCal_webview);
        assertEquals(listing, shadowOf(web).getLastLoadedUrl());
        // The client comes from the shadow rather than from real page navigation, so each
        // shouldOverrideUrlLoading call below is checked on its own.
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "https://tires.example/news/rain#new"));
        Intent detail = nextStarted(main);
        assertEquals(OnlineWebViewDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://tires.example/news/rain#new", detail.getStringExtra("url"));

        assertTrue(client.shouldOverrideUrlLoading(web, "https://tires.example/p?screen=1001&pattern=101#openinapp"));
        Intent size = nextStarted(main);
        assertEquals(ProductDetailsActivity_.class.getName(), size.getComponent().getClassName());
        // The query maps across: pattern=101 becomes patternId and screen=1001 becomes sizeId.
        assertEquals("101", size.getStringExtra("patternId"));
        assertEquals("1001", size.getStringExtra("sizeId"));

        // False means the WebView keeps this navigation itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://tires.example/news/page/2"));
    }
}
