/*
 * Sets up the main screen on top of MainActivityBase. During onCreate it installs its own
 * view-change notifier, registers itself, reads the type and listingUrl extras and calls
 * injectDependencies, all before the base onCreate runs. Each setContentView overload then
 * notifies the listener, so onViewChanged binds the navigation view and drawer layout. setIntent
 * rereads the extras. The nested builder writes the same two keys and launches the activity, for a
 * result when a fragment or Activity caller is present.
 */
package com.dravilor.ui.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravilor.R;
import com.google.android.material.navigation.NavigationView;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivityBase implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Must come before super.onCreate: the base class can then rely on type, listingUrl and
        // injected dependencies, and any layout it sets fires onViewChanged through the notifier
        // registered here.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier sends later registrations elsewhere instead of into this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadIntentExtras();
        injectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps type and listingUrl in step with the intent getIntent returns; keys missing from
        // the new intent keep their earlier values.
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey("type")) {
                this.type = extras.getString("type");
            }
            if (extras.containsKey("listingUrl")) {
                this.listingUrl = extras.getString("listingUrl");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Both casts throw ClassCastException if the layout holds another view type under these
        // ids; a missing id yields null.
        actMain_navigationView = (NavigationView) finder.internalFindViewById(R.id.actMain_navigationView);
        actMain_drawerLayout = ((DrawerLayout) finder.internalFindViewById(R.id.actMain_drawerLayout));
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return findViewById(resId);
    }

    /**
     * Entry point for launching: chain listingUrl or type on the returned builder, then start it.
     */
    public static MainActivity_.MainIntentBuilder intentBuilder(Context context) {
        return new MainActivity_.MainIntentBuilder(context);
    }

    public static class MainIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<MainActivity_.MainIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public MainIntentBuilder(Context context) {
            super(context, MainActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, platform fragment, Activity context, then plain
            // context; only the last path drops requestCode, so no result comes back.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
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

        /**
         * The key must match the one loadIntentExtras reads.
         */
        public MainActivity_.MainIntentBuilder listingUrl(String listingUrl) {
            return super.extra("listingUrl", listingUrl);
        }

        /**
         * Replaces IntentBuilder.type, which would set the MIME type instead of the extra.
         */
        @Override
        public MainActivity_.MainIntentBuilder type(String type) {
            return super.extra("type", type);
        }

    }

}
