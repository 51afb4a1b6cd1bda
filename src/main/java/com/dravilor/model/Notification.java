package com.dravilor.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.k0;

/**
 * A stored notification with a read flag. Each static helper opens the default realm for a single
 * query or write.
 */
public class Notification extends RealmObject implements k0 {

    public Notification() {

    }

    /**
     * True when an Order whose pattern_id equals patternId is found. The realm is closed before
     * the result is returned.
     */
    static public boolean hasPattern(int patternId) {

        Realm realm = Realm.getDefaultInstance();
        Order order = realm.where(Order.class).equalTo("pattern_id", patternId).findFirst();
        boolean hasPattern = order != null;
        realm.close();
        return hasPattern;

    }

    /**
     * Sets read to true on every notification stored with notf_read false; an empty result leaves
     * nothing to change.
     */
    static public void markAllRead() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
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

    /**
     * Marks the notification whose notf_id equals id; an unknown id changes nothing.
     */
    static public void markRead(final String id) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                com.dravilor.model.Notification notification = realm.where(com.dravilor.model.Notification.class).equalTo("notf_id", id).findFirst();
                if (notification != null) {
                    // Notifications that are already read are skipped, so no write is issued for
                    // them.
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
     * Adds an unread notification. Its id is the current time in milliseconds as text, e.g.
     * 1234567 becomes "1234567".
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
                Notification notification = new Notification();
                notification.stampId(String.valueOf(System.currentTimeMillis()));
                notification.setSubject(subject);
                notification.setTitle(title);
                // The clock is read a second time here, so createdAt can be a millisecond later
                // than the id.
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
     * Takes title before subject, the reverse of create. priority and kind are never set here and
     * stay 0.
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

    @RealmField("notf_url")
    private String body;

    @RealmField("notf_read")
    private boolean read;


    @RealmField("notf_listing_url")
    private String link;

    /**
     * Getters read through the accessor methods so that a managed instance returns its stored
     * values.
     */
    public long getCreatedAt() {
        return M0();
    }

    public String getNotificationId() {
        return x1();
    }

    public String getLink() {
        return i0();
    }

    public String getTitle() {
        return R3();
    }

    public int getPriority() {
        return E2();
    }

    public int getKind() {
        return Q0();
    }

    public String getSubject() {
        return W2();
    }

    public String getBody() {
        return T3();
    }

    public boolean isRead() {
        return K2();
    }

    public void setCreatedAt(long realmset$createdAt) {
        this.l3(realmset$createdAt);
    }

    /**
     * Same effect as setNotificationId; create and createWithLink use this name.
     */
    public void stampId(String realmset$notificationId) {
        this.setNotificationId(realmset$notificationId);
    }

    public void setLink(String realmset$link) {
        this.I0(realmset$link);
    }

    public void setTitle(String realmset$title) {
        this.c0(realmset$title);
    }

    public void setPriority(int realmset$priority) {
        this.K1(realmset$priority);
    }

    public void setNotificationId(String realmset$notificationId) {
        this.notificationId = realmset$notificationId;
    }

    public void setRead(boolean realmset$read) {
        this.J0(realmset$read);
    }

    public void setKind(int realmset$kind) {
        this.z1(realmset$kind);
    }

    public void setSubject(String realmset$subject) {
        this.s1(realmset$subject);
    }

    public void setBody(String realmset$body) {
        this.v2(realmset$body);
    }

    @Override
    public int E2() {
        return priority;
    }

    @Override
    public void I0(String realmset$link) {
        this.link = realmset$link;
    }

    @Override
    public void J0(boolean realmset$read) {
        this.read = realmset$read;
    }

    @Override
    public void K1(int realmset$priority) {
        this.priority = realmset$priority;
    }

    @Override
    public boolean K2() {
        return read;
    }

    @Override
    public long M0() {
        return createdAt;
    }

    @Override
    public int Q0() {
        return kind;
    }

    @Override
    public String R3() {
        return title;
    }

    @Override
    public String T3() {
        return body;
    }

    @Override
    public String W2() {
        return subject;
    }

    @Override
    public void c0(String realmset$title) {
        this.title = realmset$title;
    }

    @Override
    public String i0() {
        return link;
    }

    @Override
    public void l3(long realmset$createdAt) {
        this.createdAt = realmset$createdAt;
    }

    @Override
    public void s1(String realmset$subject) {
        this.subject = realmset$subject;
    }

    @Override
    public void v2(String realmset$body) {
        this.body = realmset$body;
    }

    @Override
    public String x1() {
        return notificationId;
    }

    @Override
    public void z1(int realmset$kind) {
        this.kind = realmset$kind;
    }
}
