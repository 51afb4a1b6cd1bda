/*
 * Stores app notifications in Realm and offers static helpers that each open the default Realm,
 * run one transaction and close it again. create and createWithLink write new unread records keyed
 * by the current millisecond count. markRead and markAllRead flip the read flag in background
 * transactions, and hasPattern checks the Order table rather than notifications. Queries use the
 * stored column names given by @RealmField, such as notf_id and notf_read, not the Java field
 * names.
 */
package com.dravilor.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.NotificationRealmProxyInterface;

public class Notification extends RealmObject implements NotificationRealmProxyInterface {

    public Notification() {

    }

    /**
     * Returns true when at least one Order has pattern_id equal to patternId, the column Order
     * maps its orderKey to. The result is copied into a boolean before close, so no managed object
     * outlives the Realm.
     */
    static public boolean hasPattern(int patternId) {

        Realm realm = Realm.getDefaultInstance();
        Order order = realm.where(Order.class).equalTo("pattern_id", patternId).findFirst();
        boolean hasPattern = order != null;
        realm.close();
        return hasPattern;

    }

    static public void markAllRead() {
        Realm realm = Realm.getDefaultInstance();
        // executeTransactionAsync runs the block later on a background thread with its own Realm,
        // passed in as the parameter, so the block must use that parameter and not the outer
        // instance.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Selects every record whose notf_read column is false; with three unread records,
                // all three come back and each has its flag set to true inside this transaction.
                RealmResults<com.dravilor.model.Notification> allNotifications = realm.where(Notification.class).equalTo("notf_read", false).findAll();
                if (allNotifications != null) {
                    for (Notification notification : allNotifications) {
                        notification.setRead(true);
                    }
                    realm.copyToRealmOrUpdate(allNotifications);
                }
            }
        });
        realm.close();
    }

    static public void markRead(final String id) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looks the record up by its primary key column notf_id; an unknown id or an
                // already read record leaves the store unchanged and writes nothing.
                com.dravilor.model.Notification notification = realm.where(com.dravilor.model.Notification.class).equalTo("notf_id", id).findFirst();
                if (notification != null) {
                    if (!notification.isRead()) {
                        notification.setRead(true);
                        realm.copyToRealmOrUpdate(notification);
                    }
                }
            }
        });
        realm.close();
    }

    /**
     * Runs synchronously, so the record is committed when create returns; body and link are left
     * unset.
     */
    static public void create(
            final String subject,
            final String title,
            final int priority,
            final int kind
    ) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Builds an unmanaged object and copies it in with copyToRealmOrUpdate, which
                // replaces any stored record with the same notf_id. Two calls within one
                // millisecond therefore leave a single record holding the later values.
                Notification notification = new Notification();
                // The id and createdAt come from separate currentTimeMillis calls, so they can
                // differ by a millisecond, e.g. id "1000" with createdAt 1001.
                notification.stampId(String.valueOf(System.currentTimeMillis()));
                notification.setSubject(subject);
                notification.setTitle(title);
                notification.setCreatedAt(System.currentTimeMillis());
                notification.setRead(false);
                notification.setPriority(priority);
                notification.setKind(kind);
                realm.copyToRealmOrUpdate(notification);
            }
        });
        realm.close();
    }

    /**
     * Takes title before subject, the reverse of create's parameter order, and fills body and link
     * while priority and kind stay 0.
     */
    static public void createWithLink(
            final String title,
            final String subject,
            final String body,
            final String link
    ) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Notification notification = new Notification();
                notification.stampId(String.valueOf(System.currentTimeMillis()));
                notification.setSubject(subject);
                notification.setTitle(title);
                notification.setCreatedAt(System.currentTimeMillis());
                notification.setRead(false);
                notification.setBody(body);
                notification.setLink(link);
                realm.copyToRealmOrUpdate(notification);
            }
        });
        realm.close();
    }


    @PrimaryKey
    @RealmField("notf_id")
    private String notificationId;
    @RealmField("notf_type")
    private String subject;
    @RealmField("notf_message")
    private String title;
    @RealmField("notf_patternid")
    private int priority;
    @RealmField("notf_sizeid")
    private int kind;
    @RealmField("notf_date")
    private long createdAt;

    /**
     * body is stored in notf_url, and link, below, in notf_listing_url.
     */
    @RealmField("notf_url")
    private String body;

    @RealmField("notf_read")
    private boolean read;


    @RealmField("notf_listing_url")
    private String link;

    /**
     * Each public getter forwards to its realmGet$ accessor, so a subclass overriding that
     * accessor supplies the value.
     */
    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getNotificationId() {
        return realmGet$notificationId();
    }

    public String getLink() {
        return realmGet$link();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getPriority() {
        return realmGet$priority();
    }

    public int getKind() {
        return realmGet$kind();
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public String getBody() {
        return realmGet$body();
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public void setCreatedAt(long realmset$createdAt) {
        this.realmSet$createdAt(realmset$createdAt);
    }

    /**
     * Same effect as setNotificationId, which assigns the field directly instead of going through
     * a realmSet$ accessor like the other setters.
     */
    public void stampId(String realmset$notificationId) {
        this.setNotificationId(realmset$notificationId);
    }

    public void setLink(String realmset$link) {
        this.realmSet$link(realmset$link);
    }

    public void setTitle(String realmset$title) {
        this.realmSet$title(realmset$title);
    }

    public void setPriority(int realmset$priority) {
        this.realmSet$priority(realmset$priority);
    }

    public void setNotificationId(String realmset$notificationId) {
        this.notificationId = realmset$notificationId;
    }

    public void setRead(boolean realmset$read) {
        this.realmSet$read(realmset$read);
    }

    public void setKind(int realmset$kind) {
        this.realmSet$kind(realmset$kind);
    }

    public void setSubject(String realmset$subject) {
        this.realmSet$subject(realmset$subject);
    }

    public void setBody(String realmset$body) {
        this.realmSet$body(realmset$body);
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public void realmSet$link(String realmset$link) {
        this.link = realmset$link;
    }

    @Override
    public void realmSet$read(boolean realmset$read) {
        this.read = realmset$read;
    }

    @Override
    public void realmSet$priority(int realmset$priority) {
        this.priority = realmset$priority;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$kind() {
        return kind;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public void realmSet$title(String realmset$title) {
        this.title = realmset$title;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$createdAt(long realmset$createdAt) {
        this.createdAt = realmset$createdAt;
    }

    @Override
    public void realmSet$subject(String realmset$subject) {
        this.subject = realmset$subject;
    }

    @Override
    public void realmSet$body(String realmset$body) {
        this.body = realmset$body;
    }

    @Override
    public String realmGet$notificationId() {
        return notificationId;
    }

    @Override
    public void realmSet$kind(int realmset$kind) {
        this.kind = realmset$kind;
    }
}
