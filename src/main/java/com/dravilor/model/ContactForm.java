package com.dravilor.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.x;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds one contact form. save reuses the first stored instance, so repeated saves overwrite it
 * rather than add more rows.
 */
public class ContactForm extends RealmObject implements x {

    public ContactForm() {

    }

    /**
     * Opens the default realm, writes every field inside the transaction passed to v0, then closes
     * the realm. patternId and sizeId are stored as given.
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
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Reuse the stored form when one exists; a new object is created only when the
                // query returns null.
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
        // Balances getDefaultInstance above, after the transaction has been handed over.
        realm.close();
    }


    /**
     * Builds a multipart form body from the stored form, or returns null when none has been saved,
     * so callers must check for null.
     */
    static public RequestBody buildRequest() {
        Realm realm = Realm.getDefaultInstance();
        ContactForm contactForm = realm.where(ContactForm.class).findFirst();
        if (contactForm != null) {
            // All values are read while the realm is still open, and the body keeps them as plain
            // text, so it stays usable after close. pattern_id and size_id are sent as decimal
            // text, e.g. 12 becomes "12".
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
        // Both return paths close the realm first.
        realm.close();
        return null;
    }

    String name;
    String email;
    String phone;
    String address;
    @RealmField("country_id")
    String countryId;
    String message;
    int patternId;
    int sizeId;

    public String getName() {
        return g();
    }

    public String getEmail() {
        return d();
    }

    public String getPhone() {
        return W3();
    }

    public String getAddress() {
        return o();
    }

    public String getCountryId() {
        return q();
    }

    public String getMessage() {
        return j0();
    }

    public int getPatternId() {
        return e();
    }

    public int getSizeId() {
        return v();
    }

    public void setName(String realmset$name) {
        f(realmset$name);
    }

    public void setEmail(String realmset$email) {
        C(realmset$email);
    }

    public void setPhone(String realmset$phone) {
        c1(realmset$phone);
    }

    public void setAddress(String realmset$address) {
        s(realmset$address);
    }

    public void setCountryId(String realmset$countryId) {
        e0(realmset$countryId);
    }

    public void setMessage(String realmset$message) {
        r0(realmset$message);
    }

    public void setPatternId(int realmset$patternId) {
        y(realmset$patternId);
    }

    public void setSizeId(int realmset$sizeId) {
        S0(realmset$sizeId);
    }

    @Override
    public void C(String realmset$email) {
        this.email = realmset$email;
    }

    @Override
    public void S0(int realmset$sizeId) {
        this.sizeId = realmset$sizeId;
    }

    @Override
    public String W3() {
        return phone;
    }

    @Override
    public void c1(String realmset$phone) {
        this.phone = realmset$phone;
    }

    @Override
    public String d() {
        return email;
    }

    @Override
    public int e() {
        return patternId;
    }

    @Override
    public void e0(String realmset$countryId) {
        this.countryId = realmset$countryId;
    }

    @Override
    public void f(String realmset$name) {
        this.name = realmset$name;
    }

    @Override
    public String g() {
        return name;
    }

    @Override
    public String j0() {
        return message;
    }

    @Override
    public String o() {
        return address;
    }

    @Override
    public String q() {
        return countryId;
    }

    @Override
    public void r0(String realmset$message) {
        this.message = realmset$message;
    }

    @Override
    public void s(String realmset$address) {
        this.address = realmset$address;
    }

    @Override
    public int v() {
        return sizeId;
    }

    @Override
    public void y(int realmset$patternId) {
        this.patternId = realmset$patternId;
    }
}
