/*
 * Opens the two web view screens through the navigator. It checks that each loads its URL and how
 * up behaves: the plain page just finishes, while the detail page starts MainActivity_ with its
 * listing URL and type before finishing.
 */
package com.dravilor.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.ui.main.MainActivity_;

import org.junit.Test;

/** Issue 8: Navigator.openWebView / openWebViewWithListing show the page; up returns, to the listing when there is one. */
public class WebViewTest extends AppTest {

    @Test
    public void pagesLoadAndUpReturns() {
        Activity page = open(n -> n.openWebView("https://tires.example/brochure.pdf"));
        assertEquals("https://tires.example/brochure.pdf",
                shadowOf((WebView) page.findViewById(R.id.actWebView_webview)).getLastLoadedUrl());
        // android.R.id.home is the id of the toolbar's up button as a menu item.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        // The second URL is the listing and "news" the type. Both come back as extras of the
        // MainActivity_ intent that up starts.
        Activity detail = open(n -> n.openWebViewWithListing("https://tires.example/news/rain", "https://tires.example/mobile-news", "news"));
        assertEquals("https://tires.example/news/rain",
                shadowOf((WebView) detail.findViewById(R.id.actOnlineWebViewDetail_webview)).getLastLoadedUrl());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        Intent listing = nextStarted(detail);
        assertEquals(MainActivity_.class.getName(), listing.getComponent().getClassName());
        assertEquals("news", listing.getStringExtra("type"));
        assertEquals("https://tires.example/mobile-news", listing.getStringExtra("listingUrl"));
        assertTrue(detail.isFinishing());
    }
}
