package com.dravilor.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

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
            String CHANNEL_NAME = context.getString(R.string.channel_name);
            String CHANNEL_DESCRIPTION = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("1211", CHANNEL_NAME, importance);
            channel.setDescription(CHANNEL_DESCRIPTION);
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

    private static int generateNotificationId() {
        // Milliseconds are truncated to an int. Two notifications in the same millisecond share an
        // id, and the second replaces the first.
        return (int) System.currentTimeMillis();
    }

    private static androidx.core.app.i_2.e_2 buildNotification(Context context, String title, String message, Intent intent) {
        // NEW_TASK lets a non-activity context start the activity. CLEAR_TOP removes activities
        // above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 123123, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        androidx.core.app.i_2.e_2 mBuilder = new androidx.core.app.i_2.e_2(context)
                .t(R.drawable.ic_notif)
                .g(context.getResources().getColor(R.color.colorPrimary))
                .j(title)
                .i(message)
                .e(true)
                .u(defaultSoundUri)
                .f("1211")
                .h(pendingIntent);

        // Only messages over 38 characters get the extra style built from the full text. Shorter
        // or null messages use the plain body.
        if (message != null && message.length() > 38) {
            mBuilder.v(new androidx.core.app.i_2.c_2()
                    .g(message));
        }
        return mBuilder;
    }

    private static NotificationManager getManager(Context context) {
        return getNotificationManager(context);
    }

    public static void showNotification(Context context, Intent intent, String title, String message) {

        // A null intent opens the main activity with both values empty.
        if (intent == null) {
            intent = MainActivity_.intentBuilder(context).h("").g("").d();
        }

        if (title == null || title.isEmpty()) {
            title = context.getString(R.string.notification_title);
        }

        // The title is normalised, so "NEW update" becomes "New update". This relies on title
        // being non-empty, which includes the notification_title string.
        androidx.core.app.i_2.e_2 mBuilder = buildNotification(context, title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase(), message, intent);
        getManager(context).notify(generateNotificationId(), mBuilder.a());
    }
}
