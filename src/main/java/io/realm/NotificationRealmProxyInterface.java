/*
 * Declares getter and setter pairs for title, subject, body, link, kind, priority, read and the
 * long createdAt.
 */
package io.realm;

/**
 * Accessors of Notification.
 */
public interface NotificationRealmProxyInterface {
    int realmGet$priority();

    void realmSet$link(String link);

    void realmSet$read(boolean read);

    void realmSet$priority(int priority);

    boolean realmGet$read();

    long realmGet$createdAt();

    int realmGet$kind();

    String realmGet$title();

    String realmGet$body();

    String realmGet$subject();

    void realmSet$title(String title);

    String realmGet$link();

    void realmSet$createdAt(long createdAt);

    void realmSet$subject(String subject);

    void realmSet$body(String body);

    /**
     * notificationId has a getter but no setter, the only such field in this interface.
     */
    String realmGet$notificationId();

    void realmSet$kind(int kind);
}
