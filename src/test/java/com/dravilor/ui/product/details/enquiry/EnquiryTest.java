/*
 * Fills the enquiry form reached from product details and checks four things: what the test server
 * receives, how invalid fields are marked, how a failed send is shown, and that a picked country
 * survives recreation. Countries are loaded from a stub file with DataProcessor.insertData before
 * the form opens, so that the spinner's second entry resolves to the IL country id. A successful
 * send brings up a dialog whose confirm button finishes the form. With the server down, a snackbar
 * appears and the form stays open.
 */
package com.dravilor.ui.product.details.enquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.dravilor.NavigatorImpl;
import com.dravilor.R;
import com.dravilor.sync.DataProcessor;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** Issue 11: the enquiry. */
public class EnquiryTest extends CatalogueScreens {

    /**
     * Only sets the text; the tests expect validation to happen on submit.
     */
    static void fill(EnquiryActivity_ form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void enquiryReachesTheServerWithTheFormsFields() throws Exception {
        // The relative path resolves from the directory the tests run in.
        DataProcessor.insertData(app, new JSONArray(Files.readString(Path.of("stubs/catalogue/countries.json"))), null, null);
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(101, 1001, "", false, false));
        details.findViewById(R.id.enquiry).performClick();
        EnquiryActivity_ form = launch(nextStarted(details));
        fill(form, R.id.actEnquiry_edtName, "Ann Lee");
        fill(form, R.id.actEnquiry_edtEmail, "ann@farm.example");
        fill(form, R.id.actEnquiry_edtContactNo, "+972 3 555 0101");
        fill(form, R.id.actEnquiry_edtAddress, "1 Mill Road");
        fill(form, R.id.actEnquiry_edtMessage, "Price for 4?");
        ((Spinner) form.findViewById(R.id.actEnquiry_spinnerCountry)).setSelection(1, false);
        settle();
        form.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> !server.enquiries().isEmpty()));
        // Every field arrives by name: the country as its code rather than its position, and the
        // pattern and size ids of the details screen as strings.
        assertEquals(Map.of("name", "Ann Lee", "email", "ann@farm.example", "phone", "+972 3 555 0101", "address", "1 Mill Road",
                "message", "Price for 4?", "country_id", "IL", "pattern_id", "101", "size_id", "1001"), server.enquiries().get(0));
        String confirm = form.getString(R.string.enquiry_dialog_button);
        // The dialog is looked up by its button text and waited for, since it comes only after the
        // request completes.
        assertTrue(waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm) != null));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm).performClick();
        settle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void enquiryChecksItsFieldsAndAFailedSendShowsASnackbar() {
        EnquiryActivity_ form = open(n -> n.openEnquiry("101", "1001", true, true));
        form.findViewById(R.id.submit).performClick();
        // Submitting the empty form marks the name field.
        assertNotNull(((EditText) form.findViewById(R.id.actEnquiry_edtName)).getError());
        fill(form, R.id.actEnquiry_edtName, "Ann Lee");
        fill(form, R.id.actEnquiry_edtEmail, "ann@");
        fill(form, R.id.actEnquiry_edtContactNo, "1");
        fill(form, R.id.actEnquiry_edtAddress, "1 Mill Road");
        form.findViewById(R.id.submit).performClick();
        // Once the name is filled its error clears and the malformed email is flagged; the
        // one-digit phone is not asserted either way.
        assertNull(((EditText) form.findViewById(R.id.actEnquiry_edtName)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.actEnquiry_edtEmail)).getError());
        settle();
        // No enquiry reached the server while a field was invalid.
        assertTrue(server.enquiries().isEmpty());

        // With the server down, a now valid submit must show a snackbar and leave the form open.
        server.shutdown();
        fill(form, R.id.actEnquiry_edtEmail, "ann@farm.example");
        form.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> find(form.getWindow().getDecorView(), SnackbarContentLayout.class) != null));
        assertFalse(form.isFinishing());
    }

    /** A picked country stays picked when the form is made again (as on turning the device). */
    @Test
    public void pickedCountryOutlivesTheFormBeingMadeAgain() throws Exception {
        DataProcessor.insertData(app, new JSONArray(Files.readString(Path.of("stubs/catalogue/countries.json"))), null, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorImpl().withContext(host).openEnquiry("101", "1001", false, false);
        // An ActivityController lets the test call recreate on this same form.
        ActivityController<EnquiryActivity_> form =
                Robolectric.buildActivity(EnquiryActivity_.class, shadowOf(host).getNextStartedActivity()).setup();
        ((Spinner) form.get().findViewById(R.id.actEnquiry_spinnerCountry)).setSelection(1, false);
        settle();
        // recreate destroys and rebuilds the activity, so the selection must be restored after the
        // rebuild.
        form.recreate();
        settle();
        assertEquals(1, ((Spinner) form.get().findViewById(R.id.actEnquiry_spinnerCountry)).getSelectedItemPosition());
    }
}
