/*
 * Keeps a contact form in Realm as one reused record and turns it into a multipart form body for
 * an HTTP request. save writes all eight values into the first stored ContactForm, creating it if
 * the table is empty. buildRequest later reads that same first record back, so save has to run
 * first for a request to exist. Both static methods open the default Realm and close it before
 * returning.
 */
package com.dravilor.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.ContactFormRealmProxyInterface;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContactForm extends RealmObject implements ContactFormRealmProxyInterface {

    public ContactForm() {

    }

    /**
     * Commits synchronously through executeTransaction, so the values are stored when save
     * returns; calling it twice with names "A" then "B" leaves one record whose name is "B".
     */
    static public void save(
            final String name,
            final String email,
            final String phone,
            final String address,
            final String countryId,
            final String message,
            final int patternId,
            final int sizeId
    ) {
        // Each call opens its own default instance, which is closed below once the transaction has
        // finished.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // findFirst yields null on an empty table, so the first call creates the row and
                // every later call overwrites that same row.
                ContactForm contactForm = realm.where(ContactForm.class).findFirst();
                if (contactForm == null) contactForm = realm.createObject(ContactForm.class);
                contactForm.setName(name);
                contactForm.setEmail(email);
                contactForm.setPhone(phone);
                contactForm.setAddress(address);
                contactForm.setCountryId(countryId);
                contactForm.setMessage(message);
                contactForm.setPatternId(patternId);
                contactForm.setSizeId(sizeId);
            }
        });
        realm.close();
    }


    /**
     * Returns null when save has never stored a form. Otherwise it returns a multipart/form-data
     * body with eight text parts, the two ints turned into decimal strings, e.g. patternId 0 is
     * sent as "0".
     */
    static public RequestBody buildRequest() {
        Realm realm = Realm.getDefaultInstance();
        ContactForm contactForm = realm.where(ContactForm.class).findFirst();
        if (contactForm != null) {
            // All parts are read and the body is built before close, because reading a managed
            // Realm object after its Realm is closed throws.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", contactForm.getName())
                    .addFormDataPart("email", contactForm.getEmail())
                    .addFormDataPart("phone", contactForm.getPhone())
                    .addFormDataPart("address", contactForm.getAddress())
                    .addFormDataPart("message", contactForm.getMessage())
                    .addFormDataPart("country_id", contactForm.getCountryId())
                    .addFormDataPart("pattern_id", String.valueOf(contactForm.getPatternId()))
                    .addFormDataPart("size_id", String.valueOf(contactForm.getSizeId()))
                    .build();
            realm.close();
            return requestBody;
        }
        // The empty path closes the Realm too, so both exits release the instance opened above.
        realm.close();
        return null;
    }

    String name;
    String email;
    String phone;
    String address;
    /**
     * Stored under the column name country_id, the same name buildRequest uses for the form part.
     */
    @RealmField("country_id")
    String countryId;
    String message;
    int patternId;
    int sizeId;

    /**
     * Public getters and setters forward to the realmGet$ and realmSet$ accessors instead of the
     * fields, so a subclass overriding an accessor handles the value.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getCountryId() {
        return realmGet$countryId();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public int getPatternId() {
        return realmGet$patternId();
    }

    public int getSizeId() {
        return realmGet$sizeId();
    }

    public void setName(String realmset$name) {
        realmSet$name(realmset$name);
    }

    public void setEmail(String realmset$email) {
        realmSet$email(realmset$email);
    }

    public void setPhone(String realmset$phone) {
        realmSet$phone(realmset$phone);
    }

    public void setAddress(String realmset$address) {
        realmSet$address(realmset$address);
    }

    public void setCountryId(String realmset$countryId) {
        realmSet$countryId(realmset$countryId);
    }

    public void setMessage(String realmset$message) {
        realmSet$message(realmset$message);
    }

    public void setPatternId(int realmset$patternId) {
        realmSet$patternId(realmset$patternId);
    }

    public void setSizeId(int realmset$sizeId) {
        realmSet$sizeId(realmset$sizeId);
    }

    /**
     * The accessors below read and write the plain fields directly and form the lowest layer under
     * the public getters and setters.
     */
    @Override
    public void realmSet$email(String realmset$email) {
        this.email = realmset$email;
    }

    @Override
    public void realmSet$sizeId(int realmset$sizeId) {
        this.sizeId = realmset$sizeId;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String realmset$phone) {
        this.phone = realmset$phone;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$patternId() {
        return patternId;
    }

    @Override
    public void realmSet$countryId(String realmset$countryId) {
        this.countryId = realmset$countryId;
    }

    @Override
    public void realmSet$name(String realmset$name) {
        this.name = realmset$name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$countryId() {
        return countryId;
    }

    @Override
    public void realmSet$message(String realmset$message) {
        this.message = realmset$message;
    }

    @Override
    public void realmSet$address(String realmset$address) {
        this.address = realmset$address;
    }

    @Override
    public int realmGet$sizeId() {
        return sizeId;
    }

    @Override
    public void realmSet$patternId(int realmset$patternId) {
        this.patternId = realmset$patternId;
    }
}
