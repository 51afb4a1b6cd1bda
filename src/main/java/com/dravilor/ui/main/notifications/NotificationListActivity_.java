/*
 * Hosts the notification list screen. onCreate installs its own view-change notifier, runs the
 * inherited inject() and then NotificationListActivity's onCreate, and afterwards restores the
 * previous notifier. Each setContentView overload notifies the installed notifier once the layout
 * is attached, and internalFindViewById looks views up on the activity. The nested builder starts
 * the activity with no extras, sending a result request through a fragment or an Activity when one
 * is present.
 */
package com.dravilor.ui.main.notifications;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Unlike the other activities here, this one reads no intent extras and has no onViewChanged method.
 */
public final class NotificationListActivity_ extends NotificationListActivity implements org.androidannotations.api.view.HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // inject runs before super.onCreate so whatever it sets up is ready when the superclass
        // onCreate runs.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        // Registers no view-change listener of its own; only the inherited no-argument inject
        // runs.
        inject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is attached so any registered listener sees the new views.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return findViewById(resId);
    }

    public static NotificationListActivity_.NotificationListIntentBuilder intent(Context context) {
        return new NotificationListActivity_.NotificationListIntentBuilder(context);
    }

    public static class NotificationListIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<NotificationListActivity_.NotificationListIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public NotificationListIntentBuilder(Context context) {
            super(context, NotificationListActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // Without a fragment or Activity caller, the request code is dropped and the
                    // start falls through to plain context.startActivity.
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
