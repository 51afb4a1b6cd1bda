/*
 * Sets up the autocomplete screen. onCreate swaps in a per-activity view-change notifier and
 * registers the activity with it. It then copies the basic, brand and advanceFilterModel extras
 * into inherited fields and runs inject(), all before the superclass onCreate. Whenever a layout
 * is set, the notifier calls onViewChanged, which looks up the search field, list and container
 * views. setIntent rereads the extras for a replacement intent. The nested builder writes the same
 * three keys and starts the activity, sending a result request through a fragment or an Activity
 * when one is available.
 */
package com.dravilor.ui.filter.autocomplete;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;
import com.dravilor.model.TireDimensions;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AutoCompleteActivity_ extends AutoCompleteActivity implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; it only reaches onViewChanged because inject registers this activity
     * while this notifier is the installed one during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate so the extras and injected dependencies are already set when
        // the superclass onCreate runs, including any setContentView call there that fires
        // onViewChanged.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        // Registers with whichever notifier is currently installed, which is onViewChangedNotifier
        // only because onCreate swapped it in first; called at any other time, it would attach to
        // the previously installed one.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadIntentExtras();
        inject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload calls onViewChangedNotifier.notifyViewChanged(this) only
        // after the layout is attached, so lookups through internalFindViewById can see the new
        // views.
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
        // Without this reload the fields would keep the launching intent's values; keys absent
        // from the new intent leave the old field values in place.
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle leaves all three fields unchanged, while a key that is present
        // but maps to null sets its field to null.
        if (extras!= null) {
            if (extras.containsKey("basic")) {
                this.basic = extras.getString("basic");
            }
            if (extras.containsKey("brand")) {
                this.brand = extras.getString("brand");
            }
            if (extras.containsKey("advanceFilterModel")) {
                // The cast throws ClassCastException if the stored Serializable is not a
                // TireDimensions.
                this.advanceFilterModel = ((TireDimensions) extras.getSerializable("advanceFilterModel"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each field becomes null when the current layout has no view with that id.
        actAutoComplete_edtSearch = finder.internalFindViewById(R.id.actAutoComplete_edtSearch);
        actAutoComplete_recyclerView = finder.internalFindViewById(R.id.actAutoComplete_recyclerView);
        actAutoComplete_container = finder.internalFindViewById(R.id.actAutoComplete_container);
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return findViewById(resId);
    }

    public static AutoCompleteActivity_.AutoCompleteIntentBuilder intent(Context context) {
        return new AutoCompleteActivity_.AutoCompleteIntentBuilder(context);
    }

    public static class AutoCompleteIntentBuilder
        extends ActivityIntentBuilder<AutoCompleteActivity_.AutoCompleteIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public AutoCompleteIntentBuilder(Context context) {
            super(context, AutoCompleteActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The caller is picked in order: support fragment, platform fragment, Activity
            // context, plain context. For example, a builder made from an Activity with neither
            // fragment set delivers the result to that Activity's onActivityResult under
            // requestCode.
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
                        // A non-Activity context cannot receive results, so requestCode is dropped
                        // and the activity is simply started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Bound to the same context so the caller can chain follow-up calls after the start.
            return new PostActivityStarter(context);
        }

        /**
         * Each key here must stay equal to the one loadIntentExtras reads, or the value never
         * reaches its field; TireDimensions travels as a Serializable.
         */
        public AutoCompleteActivity_.AutoCompleteIntentBuilder advanceFilterModel(TireDimensions advanceFilterModel) {
            return super.extra("advanceFilterModel", advanceFilterModel);
        }

        public AutoCompleteActivity_.AutoCompleteIntentBuilder basic(String basic) {
            return super.extra("basic", basic);
        }

        public AutoCompleteActivity_.AutoCompleteIntentBuilder brand(String brand) {
            return super.extra("brand", brand);
        }

    }

}
