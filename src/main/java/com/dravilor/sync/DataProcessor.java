/*
 * Writes catalogue data from a server JSON response into the default Realm database. The
 * constructor looks up each section key in the string resources. execute and executeAndClear then
 * start an async transaction that calls saveAll, which stores each section found in the JSON as
 * its Realm model type, through createOrUpdateAllFromJson or, for one section, through Gson. The
 * static replaceData and insertData take a JSON array directly and store it as ProductDetails or
 * PriceRange rows. Each public entry point closes its own Realm instance right after scheduling
 * the work, and results come back only through the success and error listeners.
 */
package com.dravilor.sync;

import android.content.Context;
import android.util.Log;

import com.dravilor.R;
import com.dravilor.model.ModelInfo;
import com.dravilor.model.PriceRange;
import com.dravilor.model.ProductAttribute;
import com.dravilor.model.ProductDetails;
import com.dravilor.model.ProductGroup;
import com.dravilor.model.ProductItem;
import com.dravilor.model.ProductType;
import com.dravilor.model.SeasonInfo;
import com.dravilor.model.ServiceInfo;
import com.dravilor.model.SpecialCharacteristic;
import com.dravilor.model.SpeedRating;
import com.dravilor.model.TireType;
import com.dravilor.model.WeightRating;
import com.dravilor.model.Lookup;
import com.dravilor.model.SizeOption;
import com.dravilor.model.Country;
import com.dravilor.model.Category2;
import com.dravilor.model.Order;
import com.dravilor.model.PlantLink;
import com.dravilor.model.Badge;
import com.dravilor.model.LoadIndex;
import com.dravilor.util.PreferenceHelper;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataProcessor {
    /**
     * This is the whole response object; each save step reads one top-level array from it by key.
     */
    private final JSONObject json;
    private final Context context;

    /**
     * These are the keys of the top-level JSON arrays, read from string resources in
     * loadSchemaKeys. A key's name does not always match the model it feeds: machineryKey feeds
     * Country rows and surfaceKey feeds SpeedRating rows.
     */
    private String brandsKey;
    private String oemKey;
    private String tireSizeKey;
    private String segmentKey;
    private String subSegmentKey;
    private String rimSizeKey;
    private String machineryKey;
    private String surfaceKey;
    private String positionKey;
    private String standardKey;
    private String differentiatorIconsKey;
    private String applicationKey;
    private String constructionKey;
    private String traKey;
    private String speedRatingKey;
    private String patternKey;
    private String driveWheelKey;
    private String plantKey;
    private String specialCharacteristicKey;
    private String tireTypeKey;
    private String limitedFullReleaseKey;
    private String categoryKey;


    /**
     * The keys are resolved here, once, so the Context must have every schema string. A missing
     * resource makes getString throw before any data is written.
     */
    public DataProcessor(Context context, JSONObject json) {
        this.context = context;
        // The object is read later on the transaction's background thread, so it should not be
        // changed after execute or executeAndClear has been called.
        this.json = json;
        loadSchemaKeys();

    }

    /**
     * The keys stay fixed for the life of the object. If the JSON uses a different string for a
     * section, that section's step is skipped silently.
     */
    private void loadSchemaKeys() {
        brandsKey = context.getString(R.string.schema_brands);
        traKey = context.getString(R.string.schema_tra);
        speedRatingKey = context.getString(R.string.schema_speedrating);
        positionKey = context.getString(R.string.schema_position);
        differentiatorIconsKey = context.getString(R.string.schema_differentiator_icons);
        surfaceKey = context.getString(R.string.schema_surface);
        constructionKey = context.getString(R.string.schema_construction);
        segmentKey = context.getString(R.string.schema_segment);
        oemKey = context.getString(R.string.schema_oem);
        subSegmentKey = context.getString(R.string.schema_sub_segment);
        applicationKey = context.getString(R.string.schema_application);
        machineryKey = context.getString(R.string.schema_machinery);
        categoryKey = context.getString(R.string.schema_category);
        specialCharacteristicKey = context.getString(R.string.schema_special_characteristic);
        driveWheelKey = context.getString(R.string.schema_drivewheel_freerolling);
        tireTypeKey = context.getString(R.string.schema_tire_type);
        plantKey = context.getString(R.string.schema_plant);
        limitedFullReleaseKey = context.getString(R.string.schema_limited_fullrelease);
        rimSizeKey = context.getString(R.string.schema_rim_size);
        standardKey = context.getString(R.string.schema_standard);
        tireSizeKey = context.getString(R.string.schema_tire_size);
        patternKey = context.getString(R.string.schema_pattern);
    }

    /**
     * Order matters: savePatterns must stay last because its loop goes over items written by the
     * steps before it. A JSONException from any step skips every step after it; the callers throw it
     * on, which cancels the steps already done along with the rest of the transaction.
     */
    private void saveAll(Realm realm) throws JSONException {
        saveBrands(realm);
        saveTra(realm);
        savePosition(realm);
        saveSurface(realm);
        saveConstruction(realm);
        saveSegments(realm);
        saveOem(realm);
        saveSubSegment(realm);
        saveMachinery(realm);
        saveSpecialCharacteristics(realm);
        saveDriveWheelFreeRolling(realm);
        saveTireType(realm);
        savePlant(realm);
        saveLimitedFullRelease(realm);
        saveRimSize(realm);
        saveStandard(realm);
        saveTireSize(realm);
        savePatterns(realm);
    }

    /**
     * The array steps share one pattern. A missing key skips the step, and an empty array is only
     * logged. Otherwise createOrUpdateAllFromJson adds new rows and overwrites rows whose primary
     * key is already stored. A key whose value is not an array makes getJSONArray throw
     * JSONException.
     */
    private void saveBrands(Realm realm) throws JSONException {
        if (json.has(brandsKey)) {
            JSONArray jArray = json.getJSONArray(brandsKey);

            Log.d("DataProcessor", "saveBrands: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(ModelInfo.class, jArray);
            }
        }
    }

    private void saveConstruction(Realm realm) throws JSONException {
        if (json.has(constructionKey)) {
            JSONArray jArray = json.getJSONArray(constructionKey);

            Log.d("DataProcessor", "saveConstruction: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(ProductGroup.class, jArray);
            }
        }
    }

    /**
     * When details already exist and the context check says to keep them, nothing is scheduled,
     * and onSuccessListener is called at once. The async transaction runs on its own instance, so
     * the caller's instance is closed right after scheduling.
     */
    public static void replaceData(Context context, JSONArray jArray, Realm.Transaction.OnSuccess onSuccessListener,
                                   Realm.Transaction.OnError onErrorListener) {

        Realm realm = Realm.getDefaultInstance();

        // existing details are only replaced when the context check allows it
        if (realm.where(ProductDetails.class).count() > 0L) {
            if (!PreferenceHelper.isContactsOpen(context)) {
                // Any exception from the two calls is printed and thrown on, so the transaction is
                // cancelled, the old details stay and onErrorListener gets it.
                realm.executeTransactionAsync(realm1 -> {
                    try {
                        // The delete and the insert share one transaction, so other threads never
                        // see the table empty between the two calls.
                        realm1.delete(ProductDetails.class);
                        realm1.createAllFromJson(ProductDetails.class, jArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }

                }, onSuccessListener, onErrorListener);
            } else if (onSuccessListener != null) {
                onSuccessListener.onSuccess();
            }
        } else {
            // When no rows are stored, the replacement runs without the check. The delete is then
            // a no-op, and the table ends up holding only the array's rows.
            realm.executeTransactionAsync(realm1 -> {
                try {
                    realm1.delete(ProductDetails.class);
                    realm1.createAllFromJson(ProductDetails.class, jArray);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }

            }, onSuccessListener, onErrorListener);

        }
        realm.close();
    }

    /**
     * The context is not used. Nothing is removed first, and exceptions inside the transaction are
     * printed and then passed to onErrorListener.
     */
    public static void insertData(Context context, JSONArray jArray, Realm.Transaction.OnSuccess onSuccessListener,
                                  Realm.Transaction.OnError onErrorListener) {

        Realm realm = Realm.getDefaultInstance();

        // Stored rows that share a primary key with an entry are overwritten, and other rows are
        // added. Rows missing from the array are left in place, so repeated calls build up
        // PriceRange data instead of replacing it.
        realm.executeTransactionAsync(realm1 -> {
            try {
                realm1.createOrUpdateAllFromJson(PriceRange.class, jArray);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }, onSuccessListener, onErrorListener);
        realm.close();
    }

    private void saveDriveWheelFreeRolling(Realm realm) throws JSONException {
        if (json.has(driveWheelKey)) {
            JSONArray jArray = json.getJSONArray(driveWheelKey);

            Log.d("DataProcessor", "saveDriveWheelFreeRolling: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(WeightRating.class, jArray);
            }
        }
    }

    private void saveLimitedFullRelease(Realm realm) throws JSONException {
        if (json.has(limitedFullReleaseKey)) {
            JSONArray jArray = json.getJSONArray(limitedFullReleaseKey);

            Log.d("DataProcessor", "saveLimitedFullRelease: " + jArray.length());

            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(SizeOption.class, jArray);
            }
        }
    }

    private void saveMachinery(Realm realm) throws JSONException {
        if (json.has(machineryKey)) {
            JSONArray jArray = json.getJSONArray(machineryKey);

            Log.d("DataProcessor", "saveMachinery: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(Country.class, jArray);
            }
        }
    }

    private void saveOem(Realm realm) throws JSONException {
        if (json.has(oemKey)) {
            JSONArray jArray = json.getJSONArray(oemKey);

            Log.d("DataProcessor", "saveOem: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(Category2.class, jArray);
            }
        }
    }

    /**
     * Unlike the other steps, the presence of the key alone decides whether the follow-up loop
     * runs. An empty pattern array still touches every ProductItem, while a missing key touches
     * none.
     */
    private void savePatterns(Realm realm) throws JSONException {
        if (json.has(patternKey)) {
            JSONArray jArray = json.getJSONArray(patternKey);

            Log.d("DataProcessor", "savePatterns: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(Order.class, jArray);
            }

            // re-assign the size name of every stored item
            for (ProductItem item : realm.where(ProductItem.class).findAll()) {
                item.setSizeName(item.getSizeName());
            }
        }
    }

    private void savePlant(Realm realm) throws JSONException {
        if (json.has(plantKey)) {
            JSONArray jArray = json.getJSONArray(plantKey);

            Log.d("DataProcessor", "savePlant: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(PlantLink.class, jArray);
            }
        }
    }

    private void savePosition(Realm realm) throws JSONException {
        if (json.has(positionKey)) {
            JSONArray jArray = json.getJSONArray(positionKey);

            Log.d("DataProcessor", "savePosition: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(Badge.class, jArray);
            }
        }
    }

    private void saveRimSize(Realm realm) throws JSONException {
        if (json.has(rimSizeKey)) {
            JSONArray jArray = json.getJSONArray(rimSizeKey);

            Log.d("DataProcessor", "saveRimSize: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(ProductAttribute.class, jArray);
            }
        }
    }

    private void saveSegments(Realm realm) throws JSONException {
        if (json.has(segmentKey)) {
            JSONArray jArray = json.getJSONArray(segmentKey);

            Log.d("DataProcessor", "saveSegments: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(ProductType.class, jArray);
            }
        }
    }

    private void saveSpecialCharacteristics(Realm realm) throws JSONException {
        if (json.has(specialCharacteristicKey)) {
            JSONArray jArray = json.getJSONArray(specialCharacteristicKey);

            Log.d("DataProcessor", "saveSpecialCharacteristics: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(SpecialCharacteristic.class, jArray);
            }
        }
    }

    private void saveStandard(Realm realm) throws JSONException {
        if (json.has(standardKey)) {
            JSONArray jArray = json.getJSONArray(standardKey);

            Log.d("DataProcessor", "saveStandard: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(SeasonInfo.class, jArray);
            }
        }
    }

    private void saveSubSegment(Realm realm) throws JSONException {
        if (json.has(subSegmentKey)) {
            JSONArray jArray = json.getJSONArray(subSegmentKey);

            Log.d("DataProcessor", "saveSubSegment: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(LoadIndex.class, jArray);
            }
        }
    }

    private void saveSurface(Realm realm) throws JSONException {
        if (json.has(surfaceKey)) {
            JSONArray jArray = json.getJSONArray(surfaceKey);

            Log.d("DataProcessor", "saveSurface: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(SpeedRating.class, jArray);
            }
        }
    }

    /**
     * This step runs just before savePatterns, so its ServiceInfo rows are already written when
     * the ProductItem loop runs.
     */
    private void saveTireSize(Realm realm) throws JSONException {
        if (json.has(tireSizeKey)) {
            JSONArray jArray = json.getJSONArray(tireSizeKey);

            Log.d("DataProcessor", "saveTireSize: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(ServiceInfo.class, jArray);
            }
        }
    }

    private void saveTireType(Realm realm) throws JSONException {
        if (json.has(tireTypeKey)) {
            JSONArray jArray = json.getJSONArray(tireTypeKey);

            Log.d("DataProcessor", "saveTireType: " + jArray.length());
            if (jArray.length() > 0) {
                realm.createOrUpdateAllFromJson(TireType.class, jArray);
            }
        }
    }

    /**
     * Entries are stored one at a time through Gson instead of createOrUpdateAllFromJson, which
     * lets entries without a code be skipped.
     */
    private void saveTra(Realm realm) throws JSONException {
        if (json.has(traKey)) {
            JSONArray jArray = json.getJSONArray(traKey);

            List<Lookup> list = new ArrayList<>();
            // One unmanaged Lookup is reused for every entry. copyToRealmOrUpdate copies its
            // current label and code into the stored row, so changing the object on the next pass
            // does not alter rows already written. Only label and code are set; any other field
            // keeps the value the fresh Lookup had.
            Lookup lookup = new Lookup();
            Log.d("DataProcessor", "saveTra: " + jArray.length());
            for (int i = 0; i < jArray.length(); i++) {
                Gson gson = new Gson();
                // Each element must be a JSON object; otherwise getJSONObject throws
                // JSONException, which stops saveAll.
                list.add(gson.fromJson(jArray.getJSONObject(i).toString(), Lookup.class));
                // The list gains one element on every pass, so list.get(i) is always the entry
                // just parsed. Entries without a code stay in the list but are not stored. For
                // example, with three entries where the second has no code, two rows are upserted,
                // with codes from the first and third.
                if (list.get(i).getCode() != null) {
                    lookup.setLabel(list.get(i).getLabelOrEmpty());
                    lookup.updateCode(list.get(i).getCode());
                    realm.copyToRealmOrUpdate(lookup);
                }
            }
        }
    }

    /**
     * JSONException is logged and thrown on inside the transaction, so a saveAll that stopped part
     * way through is cancelled and reaches onErrorListener.
     */
    public void execute(Realm.Transaction.OnSuccess onSuccessListener,
                        Realm.Transaction.OnError onErrorListener) {
        Realm realm = Realm.getDefaultInstance();
        // Unlike executeAndClear, this removes nothing first. Sections missing from the JSON keep
        // their stored rows, and stored rows that are absent from an array also stay.
        realm.executeTransactionAsync(realm1 -> {
            try {
                saveAll(realm1);
                Log.i("DataProcessor", "execute: Data Processed");
            } catch (JSONException exception) {
                Log.e("DataProcessor", "execute: ", exception);
                // The exception is wrapped because Transaction.execute cannot throw the checked
                // JSONException.
                throw new RuntimeException(exception);
            }
        }, onSuccessListener, onErrorListener);
        // Closing this instance does not cancel the scheduled transaction, which runs on an
        // instance of its own.
        realm.close();
    }

    public void executeAndClear(Realm.Transaction.OnSuccess onSuccessListener,
                                Realm.Transaction.OnError onErrorListener) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(realm1 -> {
            // deleteAll empties every model class in this Realm, ProductDetails and PriceRange
            // included, before saveAll refills only the sections present in the JSON. Both run in
            // one transaction, so if saveAll fails, the deletion is cancelled as well and the old
            // data stays.
            realm1.deleteAll();
            try {
                saveAll(realm1);
                Log.i("DataProcessor", "execute: Data Processed");
            } catch (JSONException exception) {
                Log.e("DataProcessor", "execute: ", exception);
                throw new RuntimeException(exception);
            }
        }, onSuccessListener, onErrorListener);
        realm.close();
    }
}
