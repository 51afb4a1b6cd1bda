package com.dravilor.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dravilor.R;
import com.dravilor.ui.main.MainActivity_;

public class NotificationHelper {

    /**
     * Called for every notification, so the channel is registered each time. Its id must match the
     * one passed to the builder in buildNotification.
     */
    public static NotificationManager getNotificationManager(Context context) {
        // Create a channel. Required on Android 8.0 or newer only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.channel_name);
            String channelDescription = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("1211", channelName, importance);
            channel.setDescription(channelDescription);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            return notificationManager;
        }
        // version code < Build.VERSION_CODES.O
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        return notificationManager;
    }

    private static int lastNotificationId;

    private static synchronized int generateNotificationId() {
        // Milliseconds are truncated to an int. A second notification in the same millisecond takes
        // the next id, so it does not replace the first.
        lastNotificationId = Math.max((int) System.currentTimeMillis(), lastNotificationId + 1);
        return lastNotificationId;
    }

    private static NotificationCompat.Builder buildNotification(Context context, String title, String message, Intent intent, int requestCode) {
        // NEW_TASK lets a non-activity context start the activity. CLEAR_TOP removes activities
        // above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. Each notification's own request
        // code keeps its PendingIntent, and so its target, apart from the others'.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notif)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId("1211")
                .setContentIntent(pendingIntent);

        // Only messages over 38 characters get the extra style built from the full text. Shorter
        // or null messages use the plain body.
        if (message != null && message.length() > 38) {
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(message));
        }
        return builder;
    }

    private static NotificationManager getManager(Context context) {
        return getNotificationManager(context);
    }

    public static void showNotification(Context context, Intent intent, String title, String message) {

        // A null intent opens the main activity with both values empty.
        if (intent == null) {
            intent = MainActivity_.intentBuilder(context).listingUrl("").type("").get();
        }

        if (title == null || title.isEmpty()) {
            title = context.getString(R.string.notification_title);
        }

        // The title is normalised, so "NEW update" becomes "New update". This relies on title
        // being non-empty, which includes the notification_title string.
        int notificationId = generateNotificationId();
        NotificationCompat.Builder builder = buildNotification(context, title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase(), message, intent, notificationId);
        getManager(context).notify(notificationId, builder.build());
    }
}
