/*
 * Hosts the contacts screen. onCreate swaps in its own view-change notifier, registers the
 * activity and calls injectDependencies, then lets ContactsActivity run its onCreate and restores
 * the previous notifier. When a layout is set, onViewChanged attaches a click handler to the
 * refresh button that calls retry. The activity reads no intent extras. Its builder only starts
 * the activity, for a result when a fragment or Activity caller is available.
 */
package com.dravilor.ui.main.contacts;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactsActivity_ extends ContactsActivity implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // This order puts dependencies in place before ContactsActivity.onCreate runs and before
        // any layout set there fires onViewChanged.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        View _view;
        _view = finder.internalFindViewById(R.id.actContacts_btnRefresh);
        // A layout without the refresh button is tolerated: the null check skips the wiring, and
        // taps have nothing to trigger.
        if (_view!= null) {
            // Because every setContentView overload notifies, each new layout gets a fresh
            // listener on its own button.
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Each tap calls the inherited retry directly.
                    retry();
                }

            });
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return findViewById(resId);
    }

    public static ContactsActivity_.ContactsIntentBuilder intent(Context context) {
        return new ContactsActivity_.ContactsIntentBuilder(context);
    }

    public static class ContactsIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ContactsActivity_.ContactsIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ContactsIntentBuilder(Context context) {
            super(context, ContactsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // An Activity context gets the result through its onActivityResult; any other
                    // context starts the screen without one.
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
