/*
 * Stores notifications through Notification.create and createWithLink, opens the list screen, and
 * checks where tapping a row leads and what that does to the unread count kept in notf_read. A
 * size notification leads to product details. A news one leads to the online page with url,
 * listingUrl and type extras. One with an empty type and an unknown pattern falls back to the main
 * screen. The bell badge on the main screen is read by reflection and must follow mark-all-read,
 * and clear-all must empty the list once its dialog is confirmed. The last test checks that
 * marking read leaves the thread's default realm closable.
 */
package com.dravilor.ui.main.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.Navigator;
import com.dravilor.R;
import com.dravilor.badge.BadgeDrawable;
import com.dravilor.model.Notification;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.main.MainActivity_;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.webview.OnlineWebViewDetailActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import io.realm.Realm;

/** Issue 9: the notification list and the bell. */
public class NotificationListTest extends CatalogueScreens {

    static RecyclerView rows(Activity screen) {
        // Returns a RecyclerView found under the screen's decor view, laid out so that its rows
        // exist to be tapped or read.
        return laidOut(find(screen.getWindow().getDecorView(), RecyclerView.class));
    }

    static long unread() {
        Realm realm = Realm.getDefaultInstance();
        // Only rows with notf_read false are counted; the count is a plain long, so closing the
        // realm before returning it is fine.
        long count = realm.where(Notification.class).equalTo("notf_read", false).count();
        realm.close();
        return count;
    }

    @Test
    public void sizeNotificationOpensThatSizesDetails() {
        Notification.create("size", "New size", 101, 1002);
        NotificationListActivity_ list = open(Navigator::openNotifications);
        tapRow(rows(list), 0);
        Intent next = nextStarted(list);
        assertEquals(ProductDetailsActivity_.class.getName(), next.getComponent().getClassName());
        // The started intent is launched to check that the details show the pattern's title and
        // this size's 133A8 entry.
        ProductDetailsActivity_ details = launch(next);
        assertEquals("AG 100", title(details));
        assertTrue(text(details.findViewById(R.id.actProductDetails_linearSizeFilterLyt)).contains("133A8"));
        // Zero unread shows that tapping the row marked the only notification read.
        assertEquals(0, unread());
    }

    @Test
    public void newsNotificationOpensTheOnlinePageWithItsListing() {
        Notification.createWithLink("Dealer day", "news", "http://news.example/day", "http://news.example/");
        NotificationListActivity_ list = open(Navigator::openNotifications);
        tapRow(rows(list), 0);
        Intent next = nextStarted(list);
        assertEquals(OnlineWebViewDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("http://news.example/day", next.getStringExtra("url"));
        assertEquals("http://news.example/", next.getStringExtra("listingUrl"));
        assertEquals("news", next.getStringExtra("type"));
        assertEquals(0, unread());
    }

    @Test
    public void notificationWithoutTypeOfAPatternNotStoredOpensTheProductList() {
        // An empty type with pattern 999, which is not stored, cannot open details, so the list
        // starts the main screen instead.
        Notification.create("", "Coming soon", 999, 9991);
        NotificationListActivity_ list = open(Navigator::openNotifications);
        tapRow(rows(list), 0);
        assertEquals(MainActivity_.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    /**
     * BadgeDrawable keeps its text in a private count field, read here by reflection from the
     * ic_group_count layer of the bell's LayerDrawable; renaming that field breaks this helper.
     */
    static String bell(Activity main) throws Exception {
        Menu menu = shadowOf(main).getOptionsMenu();
        LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.menu_notification).getIcon();
        Field count = BadgeDrawable.class.getDeclaredField("count");
        count.setAccessible(true);
        return (String) count.get(icon.findDrawableByLayerId(R.id.ic_group_count));
    }

    @Test
    public void markAllReadAndClearAllChangeTheListAndTheBell() throws Exception {
        Notification.create("size", "New size", 101, 1001);
        waitFor(() -> true); // a later time, so another id
        Notification.createWithLink("Dealer day", "news", "http://news.example/day", "http://news.example/");
        MainActivity_ main = open(n -> n.openProductList("", ""));
        settle();
        // Both notifications are still unread, so the badge shows 2.
        assertEquals("2", bell(main));
        shadowOf(main).clickMenuItem(R.id.menu_notification);
        NotificationListActivity_ list = launch(nextStarted(main));
        // The news notification, created second, is listed above the size one, and each row reads
        // as an image placeholder, the title and one further line.
        assertTrue(text(rows(list)).matches("\\[image]\nDealer day\n.*\n\\[image]\nNew size\n.*\n"));

        shadowOf(list).clickMenuItem(R.id.menu_markAllRead);
        settle();
        // The main screen is still alive and its badge has dropped to 0 without reopening it,
        // while the list still holds both rows.
        assertEquals("0", bell(main));
        assertEquals(2, rows(list).getAdapter().getItemCount());

        shadowOf(list).clickMenuItem(R.id.menu_clearAll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, rows(list).getAdapter().getItemCount());
        // With no rows left, the screen's text ends with the no_notifications message.
        assertTrue(text(list.getWindow().getDecorView()).endsWith(list.getString(R.string.no_notifications) + "\n"));
    }

    @Test
    public void markingReadGivesBackItsRealm() throws Exception {
        Notification.createWithLink("Dealer day", "news", "http://news.example/day", "http://news.example/");
        // A one-element array lets the lambda hand its result back; join makes the worker's write
        // visible to the test thread.
        boolean[] closed = new boolean[1];
        // on a thread of its own, so that no screen's reference keeps the realm open
        Thread marker = new Thread(() -> {
            // Both marking paths run on this thread before the check, so a realm instance either
            // of them leaves open keeps the default instance from closing here.
            Notification.markRead("0");
            Notification.markAllRead();
            Realm realm = Realm.getDefaultInstance();
            realm.close();
            closed[0] = realm.isClosed();
        });
        marker.start();
        marker.join();
        assertTrue(closed[0]);
        assertEquals(0, unread());
    }
}
