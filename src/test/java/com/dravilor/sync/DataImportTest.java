/*
 * Checks the catalogue import from two sides. Launching the app imports the bundled sample only on
 * the first start. DataProcessor's insert and replace paths store exactly the JSON they are handed
 * and report failures to the error listener. Each check reads the stored rows back through Realm,
 * sorted by the same field the app's queries use, so list order in the assertions follows that
 * field. Asynchronous imports are awaited by polling a flag or a list that their listeners fill.
 */
package com.dravilor.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dravilor.AppTest;
import com.dravilor.model.Order;
import com.dravilor.model.PriceRange;
import com.dravilor.model.ProductDetails;
import com.dravilor.model.ProductType;
import com.dravilor.ui.main.contacts.ContactsActivity_;
import com.dravilor.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Issue 3: the first-run import of assets/sample_db.json and the replace path from the server (that contacts are
 * kept while the contacts screen is open is in ContactsTest).
 */
public class DataImportTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** One field of every stored row of a class, sorted as the app's queries sort them. */
    private static <T extends RealmModel> List<String> sorted(Class<T> type, String field, Function<T, String> value) {
        Realm realm = Realm.getDefaultInstance();
        List<String> values = new ArrayList<>();
        // findAllSorted sorts ascending by the given field. Each row becomes a String before the
        // Realm is closed, because Realm objects can't be read once their instance is closed.
        for (T row : realm.where(type).findAllSorted(field)) values.add(value.apply(row));
        realm.close();
        return values;
    }

    /** What the home screen's segment query finds. */
    private static List<String> segments() {
        return sorted(ProductType.class, ProductType.SEGMENT_NAME, ProductType::getName);
    }

    @Test
    public void firstStartImportsTheSampleAndLaterStartsDoNot() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertTrue(nextStarted(launch(launcher)) != null);
        assertEquals(List.of("Agriculture", "Forestry", "Industrial"), segments());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(3, realm.where(Order.class).count());
        // Deleting every segment after the first import makes a second import visible: if the next
        // launch imported again, the three segments would come back.
        realm.executeTransaction(r -> r.delete(ProductType.class));
        realm.close();

        assertTrue(nextStarted(launch(launcher)) != null);
        assertEquals(List.of(), segments());
    }

    @Test
    public void replacePathStoresWhatItIsGiven() throws Exception {
        // A one-element array is used because a lambda can only capture effectively final locals,
        // but it may still write into the array they hold.
        boolean[] done = new boolean[1];
        new DataProcessor(app, AppUtils.loadSampleJson(app)).execute(null, null);
        // The second import carries only a segment array and goes through executeAndClear, which
        // the test expects to drop what the sample left. Afterwards only Mining is stored and no
        // Order rows remain.
        new DataProcessor(app, new JSONObject("{\"segment\":[{\"segment_id\":9,\"segment_name\":\"Mining\"}]}"))
                .executeAndClear(() -> done[0] = true, Throwable::printStackTrace);
        assertTrue(waitFor(() -> done[0]));
        assertEquals(List.of("Mining"), segments());
        assertEquals(0, count(Order.class));

        DataProcessor.insertData(app, new JSONArray("[{\"country_id\":\"IN\",\"country_name\":\"India\"}]"), null, null);
        // The second batch repeats country_id IN with a new name. The expected list, Bharat then
        // Israel, shows that the row was updated by key rather than added twice, and that IL was
        // added beside it.
        DataProcessor.insertData(app, new JSONArray("[{\"country_id\":\"IL\",\"country_name\":\"Israel\"},"
                + "{\"country_id\":\"IN\",\"country_name\":\"Bharat\"}]"), null, null);
        assertEquals(List.of("Bharat", "Israel"), sorted(PriceRange.class, "country_name", PriceRange::getMaxValue));

        DataProcessor.replaceData(app, new JSONArray("[{\"type\":\"Sales\",\"brand\":\"Desk\",\"items\":[]}]"), null, null);
        // replaceData is expected to drop the earlier ProductDetails row, so only Field remains,
        // not Desk and Field.
        DataProcessor.replaceData(app, new JSONArray("[{\"type\":\"Service\",\"brand\":\"Field\",\"items\":[]}]"), null, null);
        assertEquals(List.of("Field"), sorted(ProductDetails.class, "brand", ProductDetails::getBrand));
    }

    @Test
    public void failedImportsReachTheErrorListenerAndAKeptReplaceStillAnswers() throws Exception {
        List<String> answers = new ArrayList<>();
        // Here segment is an object where an array is expected, so both import paths should fail.
        // The array "[1]" on the later line holds a number where an object is expected.
        JSONObject notAnArray = new JSONObject("{\"segment\":{\"segment_id\":9,\"segment_name\":\"Mining\"}}");
        new DataProcessor(app, notAnArray).execute(() -> answers.add("saved"), e -> answers.add("failed"));
        new DataProcessor(app, notAnArray).executeAndClear(() -> answers.add("saved"), e -> answers.add("failed"));
        DataProcessor.replaceData(app, new JSONArray("[1]"), () -> answers.add("saved"), e -> answers.add("failed"));
        // The result of waitFor isn't asserted here; the next assertion fails anyway if fewer than
        // three answers arrived.
        waitFor(() -> answers.size() == 3);
        assertEquals(List.of("failed", "failed", "failed"), answers);

        DataProcessor.replaceData(app, new JSONArray("[{\"type\":\"Sales\",\"brand\":\"Desk\",\"items\":[]}]"), null, null);
        // With the contacts screen open, the replace must still call its success listener, so the
        // fourth answer is expected to be kept.
        launch(ContactsActivity_.intent(app).get());
        DataProcessor.replaceData(app, new JSONArray("[{\"type\":\"Service\",\"brand\":\"Field\",\"items\":[]}]"),
                () -> answers.add("kept"), e -> answers.add("failed"));
        waitFor(() -> answers.size() == 4);
        assertEquals(List.of("failed", "failed", "failed", "kept"), answers);
    }
}
