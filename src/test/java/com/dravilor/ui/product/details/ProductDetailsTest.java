/*
 * Opens product details for pattern 101 and size 1001 through Navigator.openSizeDetails and checks
 * the size tables, unit switch, size picker, certificate download, load index, and the
 * notification path when the pattern is missing. The size tables are read as one text from the
 * size filter layout. Switching to millimetres through the unit popup's listener changes both the
 * title and the values. An empty file under loadindex, named by size id and unit, makes the
 * offline page available; without one, a confirmation dialog leads to the online page.
 */
package com.dravilor.ui.product.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.dravilor.R;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;
import com.dravilor.ui.main.MainActivity_;
import com.dravilor.ui.webview.WebViewActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import io.realm.Realm;

/** Issue 11: a size's details, its size picker and documents. */
public class ProductDetailsTest extends CatalogueScreens {

    static String sizeTables(ProductDetailsActivity_ details) {
        // The tables read as label and value on alternate lines, so the prefixes below are Size,
        // Rim, SW and OD pairs.
        return text(details.findViewById(R.id.actProductDetails_linearSizeFilterLyt));
    }

    @Test
    public void sizeTablesFollowTheChosenUnit() {
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(101, 1001, "", false, false));
        assertEquals("AG 100", title(details));
        assertEquals("Specifications  (Inches)", text(details.findViewById(R.id.actProductDetails_txtTableTitle)).trim());
        assertTrue(sizeTables(details).startsWith("Size\n280/85R24\nRim\n24\nSW\n11.2\nOD\n48.7\n"));
        details.findViewById(R.id.sizeAndRimSelector).performClick();
        PopupMenu units = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the mm item instead of clicking inside the
        // popup.
        shadowOf(units).getOnMenuItemClickListener().onMenuItemClick(units.getMenu().findItem(R.id.menu_unit_mm));
        assertEquals("Specifications  (Millimetres)", text(details.findViewById(R.id.actProductDetails_txtTableTitle)).trim());
        // Size and Rim are unchanged, while SW and OD switch to their millimetre values.
        assertTrue(sizeTables(details).startsWith("Size\n280/85R24\nRim\n24\nSW\n285.0\nOD\n1238.0\n"));
    }

    /** The picked size is shown, and it is the one that the enquiry and the offline load index take. */
    @Test
    public void sizePickerChangesTheShownSizeForTheEnquiryAndLoadIndex() throws Exception {
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(101, 1001, "", false, false));
        details.findViewById(R.id.sizeFilterButton).performClick();
        answer(details, (AutoCompleteActivity_ pick) -> {
            // The picker lists each size with a count in brackets, and tapping the second row
            // picks 380/85R28.
            assertEquals("280/85R24 (1)\n380/85R28 (1)\n", text(laidOut(pick.actAutoComplete_recyclerView)));
            tapRow(pick.actAutoComplete_recyclerView, 1);
        });
        assertTrue(sizeTables(details).startsWith("Size\n380/85R28\nRim\n28\nSW\n15.2\nOD\n55.1\n"));
        details.findViewById(R.id.enquiry).performClick();
        // The enquiry carries the picked size's id 1002, not the 1001 the screen opened with.
        assertEquals("1002", nextStarted(details).getStringExtra("sizeId"));
        File page = new File(app.getExternalFilesDir(null), "loadindex/1002-inch.html");
        // mkdirs returns false when the folder already exists, so this assertion also requires
        // that no earlier step created loadindex.
        assertTrue(page.getParentFile().mkdirs() && page.createNewFile());
        details.findViewById(R.id.loadIndexTemp).performClick();
        // The load index opens this file's path, keyed by the picked size and the inch unit.
        assertEquals(page.getPath(), nextStarted(details).getStringExtra("url"));
    }

    @Test
    public void printCertificateAsksForStorageThenEnqueuesThePatternsPdf() {
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(101, 1001, "", false, false));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        details.findViewById(R.id.printCertificate).performClick();
        // The first click only requests permission and queues no download.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        details.findViewById(R.id.printCertificate).performClick();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        // The request carries product, size, category and type=inch, and the file is named after
        // the pattern's title.
        assertEquals("https://tires.example/pdf-certificate/?product=101&size=1001&category=1&type=inch", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/AG 100.pdf"));
    }

    /** Load index: the offline page of the chosen unit in the web view, else after a confirmation the online one. */
    @Test
    public void loadIndexOpensTheOfflinePageOfTheUnitOrAsksToOpenTheOnlineOne() throws Exception {
        // The inch file exists before the screen opens, so the load index is found offline.
        File page = new File(app.getExternalFilesDir(null), "loadindex/1001-inch.html");
        assertTrue(page.getParentFile().mkdirs() && page.createNewFile());
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(101, 1001, "", false, false));
        details.findViewById(R.id.loadIndexTemp).performClick();
        Intent offline = nextStarted(details);
        assertEquals(WebViewActivity_.class.getName(), offline.getComponent().getClassName());
        assertEquals(page.getPath(), offline.getStringExtra("url"));

        details.findViewById(R.id.sizeAndRimSelector).performClick();
        PopupMenu units = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(units).getOnMenuItemClickListener().onMenuItemClick(units.getMenu().findItem(R.id.menu_unit_mm));
        // No mm file exists, so this click asks for confirmation before going online.
        details.findViewById(R.id.loadIndexTemp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The online page starts as a data URI built from the size id, the size code and
        // unit=metric.
        assertEquals("https://tires.example/load-index/?size=1001&code=280/85R24&category=1&unit=metric",
                nextStarted(details).getDataString());
    }

    /** From a notification with the pattern not stored the details fetch the catalogue; offline they go back to the main screen. */
    @Test
    public void detailsFromANotificationFetchAMissingPatternOrReturnToMainOffline() {
        Realm realm = Realm.getDefaultInstance();
        // With the realm emptied, the screen opened with the notification flag true must fetch the
        // catalogue to show the pattern.
        realm.executeTransaction(Realm::deleteAll);
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(101, 1001, "", true, false));
        assertTrue(waitFor(() -> "AG 100".equals(title(details))));
        assertTrue(sizeTables(details).contains("122A8"));

        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        // With no stored data and no server, the screen finishes and starts the main screen.
        server.shutdown();
        ProductDetailsActivity_ offline = open(n -> n.openSizeDetails(101, 1001, "", true, false));
        assertTrue(waitFor(offline::isFinishing));
        assertEquals(MainActivity_.class.getName(), nextStarted(offline).getComponent().getClassName());
    }
}
