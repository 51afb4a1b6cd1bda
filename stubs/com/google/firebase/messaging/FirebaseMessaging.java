package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for Firebase Cloud Messaging's FirebaseMessaging, which needs Google's servers and a
 * google-services configuration, neither of which exists here. The device token is made once per install
 * and kept in the app's preferences ("firebase_messaging": "token"), as are the subscribed topics ("topics").
 */
public class FirebaseMessaging {

    private final SharedPreferences preferences;

    private FirebaseMessaging(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication()
                .getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE));
    }

    public Task<String> getToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            // A random UUID stands in for the token FCM would issue from its servers, and it never
            // changes.
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = new HashSet<>(preferences.getStringSet("topics", new HashSet<>()));
        // Only recorded; nothing here delivers topic messages.
        topics.add(topic);
        preferences.edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }
}
