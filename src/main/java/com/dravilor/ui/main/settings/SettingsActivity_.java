/*
 * Wraps BaseSettingsActivity so its content-view changes are announced through an
 * AndroidAnnotations notifier, and so callers can open it through a builder. onCreate makes this
 * instance's notifier the current one, runs injection, lets the base class create itself, then
 * restores the earlier notifier. Each setContentView variant forwards to the base class and then
 * notifies, passing this activity as the view finder.
 */
package com.dravilor.ui.main.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.PostActivityStarter;

/**
 * Adds view lookup and a builder on top of BaseSettingsActivity. Unlike the product screens, it reads
 * no intent extras.
 */
public final class SettingsActivity_ extends BaseSettingsActivity implements org.androidannotations.api.view.HasViews {
    /**
     * Per-instance notifier that setContentView reports to; it is the shared current notifier only
     * while onCreate runs.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void injectDependencies(Bundle bundle) {
        injectDependencies();
    }

    public static SettingsActivityBuilder intent(Context context) {
        return new SettingsActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate so dependencies are in place when the base class
        // creates itself; restoring the previous notifier afterwards sends registrations made
        // elsewhere back to it.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
        injectDependencies(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the base call means the new views already exist when listeners look them
        // up through internalFindViewById.
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

    public static class SettingsActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SettingsActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public SettingsActivityBuilder(Context context) {
            super(context, SettingsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch target is chosen in this order: support fragment, platform fragment,
            // calling activity. A plain Context falls back to startActivity, where the request
            // code is dropped and no result comes back.
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                this.context.startActivity(this.intent, this.lastOptions);
            }
            return new PostActivityStarter(this.context);
        }
    }
}
