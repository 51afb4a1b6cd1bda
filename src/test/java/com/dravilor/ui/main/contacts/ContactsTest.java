/*
 * Opens the contacts screen through Navigator and compares the whole rendered list text with
 * SHOWN, first while the test server answers and again after it is shut down, so the second result
 * must come from stored data. It then checks three things. A data replace is held back while a
 * contacts screen is alive and applies once that screen is destroyed. An empty store with no
 * server shows the empty container and a refresh button. A server answering an empty array also
 * shows the empty container.
 */
package com.dravilor.ui.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.Navigator;
import com.dravilor.NavigatorImpl;
import com.dravilor.R;
import com.dravilor.model.ProductDetails;
import com.dravilor.sync.DataProcessor;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.util.Constants;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;

import io.realm.Realm;

/** Issue 9: contacts. */
public class ContactsTest extends CatalogueScreens {
    /**
     * Expected list text: Sales before Service, each entry's lines joined by newlines with a
     * trailing newline, so group order and line order are both part of the check.
     */
    static final String SHOWN = "Sales\nMumbai\nSales desk\nTel: +91 22 0000 0001\nToll Free: 1800 000 001\n"
            + "Email:sales@tires.example Orders and prices\n"
            + "Service\nTel Aviv\nField service\nTel: +972 3 000 0002\nFax: +972 3 000 0003\n"
            + "Email:service@tires.example Fitting and claims\n";

    static String shown(Activity contacts) {
        RecyclerView list = contacts.findViewById(R.id.actContacts_recyclerView);
        // The waitFor result is ignored on purpose: if the adapter never appears, an empty string
        // is returned, so the caller's equality assertion fails instead of a null pointer error.
        waitFor(() -> list.getAdapter() != null);
        return list.getAdapter() == null ? "" : text(laidOut(list));
    }

    @Test
    public void fetchesTheContactsGroupedByTypeThenShowsTheStoredOnesOffline() {
        assertEquals(SHOWN, shown(open(Navigator::openContacts)));
        server.shutdown();
        assertEquals(SHOWN, shown(open(Navigator::openContacts)));
    }

    static String storedTypes() {
        StringBuilder types = new StringBuilder();
        Realm realm = Realm.getDefaultInstance();
        // Contacts are stored as ProductDetails rows, and each code is followed by a space, so two
        // stored groups give "Sales Service ".
        for (ProductDetails contact : realm.where(ProductDetails.class).findAll()) types.append(contact.getCode()).append(' ');
        realm.close();
        return types.toString();
    }

    @Test
    public void contactsAreReplacedOnlyWhileTheScreenIsClosedAndNoneOfflineOffersRefresh() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorImpl().withContext(host).openContacts();
        // Built with an ActivityController rather than open, so the test decides when this screen
        // is destroyed.
        ActivityController<ContactsActivity_> screen =
                Robolectric.buildActivity(ContactsActivity_.class, shadowOf(host).getNextStartedActivity()).setup();
        assertEquals(SHOWN, shown(screen.get()));
        JSONArray other = new JSONArray("[{\"type\": \"Export\", \"brand\": \"Export desk\", \"items\": []}]");
        DataProcessor.replaceData(app, other, null, null);
        // While the screen is still alive the replace has no effect and the original two groups
        // remain.
        assertEquals("Sales Service ", storedTypes());
        screen.destroy();
        DataProcessor.replaceData(app, other, null, null);
        // After destroy, the same replace goes through and only Export is stored.
        assertEquals("Export ", storedTypes());

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(ProductDetails.class));
        realm.close();
        // With no stored rows and no server, the screen has nothing to show from either source.
        server.shutdown();
        ContactsActivity_ offline = open(Navigator::openContacts);
        assertTrue(waitFor(() -> offline.findViewById(R.id.actContacts_emptyContainer).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.actContacts_btnRefresh).getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyLayout() throws Exception {
        // Port 0 lets the system pick a free port, and the handler answers every path with the
        // two-byte body [].
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", x -> { x.sendResponseHeaders(200, 2); x.getResponseBody().write("[]".getBytes()); x.close(); });
        empty.start();
        // Points the app's base URL at this server, so the contacts fetch reaches it instead of
        // the shared test server.
        Constants.INSTANCE.setBaseUrl("http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        ContactsActivity_ contacts = open(Navigator::openContacts);
        assertTrue(waitFor(() -> contacts.findViewById(R.id.actContacts_emptyContainer).getVisibility() == View.VISIBLE));
        empty.stop(0);
    }
}
