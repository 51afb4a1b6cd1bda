/*
 * Simulates push delivery. It resolves the service for the com.google.firebase.MESSAGING_EVENT
 * action in the app's package, runs it once with string extras, then reads what reached the
 * notification manager and the realm. Each test checks the stored Notification fields and the
 * intent saved in the shown notification's content intent. Size messages lead to product details
 * with patternId, sizeId and isFromNotification. News messages lead to the online page with url,
 * listingUrl and type. The last test checks that two messages keep separate targets.
 */
package com.dravilor.ui.main.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dravilor.AppTest;
import com.dravilor.model.Notification;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.webview.OnlineWebViewDetailActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.Realm;

/** Issue 6: push messages delivered as FCM delivers them are stored and shown; tapping one opens its target. */
public class PushMessageTest extends AppTest {

    /** Delivers a data message to the app's service for com.google.firebase.MESSAGING_EVENT; returns what the tray shows. */
    @SuppressWarnings("unchecked")
    private static List<android.app.Notification> deliver(String... data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Extras come as key and value pairs, so an odd number of arguments fails with an index
        // error on the last key.
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        // If no service is registered for the action this returns null and the next line fails.
        ResolveInfo service = app.getPackageManager().resolveService(message, 0);
        // Each call runs one create, start and destroy cycle; startId 1 is passed, as for a first
        // start.
        Robolectric.buildService((Class<? extends Service>) Class.forName(service.serviceInfo.name), message)
                .create().startCommand(0, 1).destroy();
        // Returns every notification posted so far, not only this delivery's, which lets the
        // two-message test see both.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static Intent target(android.app.Notification shown) {
        // The content intent is a PendingIntent, and its shadow gives back the Intent it was built
        // from.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    private static Notification stored() {
        Realm realm = Realm.getDefaultInstance();
        // Only the first stored row is read, so each test using this delivers a single message
        // beforehand.
        Notification stored = realm.where(Notification.class).findFirst();
        realm.close();
        return stored;
    }

    @Test
    public void sizeMessageOpensTheSizeDetails() throws Exception {
        List<android.app.Notification> shown = deliver("type", "size", "title", "NEW size", "pattern_id", "101", "size_id", "1001");
        Notification stored = stored();
        assertEquals("size", stored.getSubject());
        // As these assertions show, pattern_id is stored in the priority field and size_id in the
        // kind field.
        assertEquals(101, stored.getPriority());
        assertEquals(1001, stored.getKind());
        assertEquals(1, shown.size());
        Intent details = target(shown.get(0));
        assertEquals(ProductDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("patternId"));
        assertEquals("1001", details.getStringExtra("sizeId"));
        assertEquals("from_notification", details.getStringExtra("isFromNotification"));
    }

    @Test
    public void newsMessageOpensTheOnlinePage() throws Exception {
        List<android.app.Notification> shown = deliver("type", "news", "title", "Rain tyres", "body", "Out now",
                "url", "https://tires.example/news/rain", "listing_page", "https://tires.example/mobile-news");
        Notification stored = stored();
        assertEquals("news", stored.getSubject());
        // For news, the page url is stored as the body and listing_page as the link; the message's
        // body extra is not what getBody returns.
        assertEquals("https://tires.example/news/rain", stored.getBody());
        assertEquals("https://tires.example/mobile-news", stored.getLink());
        Intent page = target(shown.get(0));
        assertEquals(OnlineWebViewDetailActivity_.class.getName(), page.getComponent().getClassName());
        assertEquals("https://tires.example/news/rain", page.getStringExtra("url"));
        assertEquals("https://tires.example/mobile-news", page.getStringExtra("listingUrl"));
        assertEquals("news", page.getStringExtra("type"));
    }

    @Test
    public void eachNotificationOpensItsOwnTarget() throws Exception {
        deliver("type", "size", "title", "first", "pattern_id", "101", "size_id", "1001");
        List<android.app.Notification> shown = deliver("type", "size", "title", "second", "pattern_id", "101", "size_id", "1002");
        assertEquals(2, shown.size());
        // Each message is stored as its own row.
        assertEquals(2, count(Notification.class));
        Set<String> targets = new HashSet<>();
        for (android.app.Notification each : shown) targets.add(target(each).getStringExtra("sizeId"));
        // Sets are compared, so the order in which the manager reports the notifications does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002")), targets);
    }
}
