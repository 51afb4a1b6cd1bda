/*
 * Extends the enquiry screen with intent-extra binding, a submit handler and a launch builder. The
 * builder writes four string extras. onCreate reads them into base-class fields, runs injection
 * and then super.onCreate, all while this activity's notifier is current, so the view listener
 * registers on it. Each setContentView call then notifies that listener, which binds the submit
 * button to onSendClicked.
 */
package com.dravilor.ui.product.details.enquiry;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnquiryActivity_ extends EnquiryActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Order matters: registration needs this activity's notifier to be current, and the extras and
     * dependencies must be set before the base class's onCreate runs.
     */
    private void initBeforeSuper(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        injectDependencies();
    }

    /**
     * A field changes only when its key is present. A present key whose value is null or not a
     * String sets the field to null, and an absent key keeps the earlier value, which matters when
     * setIntent brings an intent with fewer extras.
     */
    private void readIntentExtras() {
        Bundle _extras = getIntent().getExtras();
        if (_extras != null) {
            if (_extras.containsKey("patternId")) {
                this.patternId = _extras.getString("patternId");
            }
            if (_extras.containsKey("sizeId")) {
                this.sizeId = _extras.getString("sizeId");
            }
            if (_extras.containsKey("hasSearch")) {
                this.hasSearch = _extras.getString("hasSearch");
            }
            if (_extras.containsKey("hasWishList")) {
                this.hasWishList = _extras.getString("hasWishList");
            }
        }
    }

    public static EnquiryActivityBuilder intent(Context context) {
        return new EnquiryActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Restoring the earlier notifier after super.onCreate keeps later registrations off this
        // activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
        initBeforeSuper(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Extras are read again so the fields follow the replacement intent that getIntent now
        // returns.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A layout without the submit id yields null, so no handler is set and no error is raised.
        View view0 = finder.internalFindViewById(R.id.submit);
        if (view0 != null) {
            view0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EnquiryActivity_.this.onSendClicked();
                }
            });
        }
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

    public static class EnquiryActivityBuilder extends ActivityIntentBuilder<EnquiryActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public EnquiryActivityBuilder(Context context) {
            super(context, EnquiryActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch target order: support fragment, platform fragment, calling activity, else a
            // plain startActivity, which drops the request code.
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

        /**
         * Key strings must match those in readIntentExtras, or the value reaches the intent but is
         * never read into a field.
         */
        public EnquiryActivityBuilder hasSearch(String hasSearch) {
            return extra("hasSearch", hasSearch);
        }

        public EnquiryActivityBuilder hasWishList(String hasWishList) {
            return extra("hasWishList", hasWishList);
        }

        public EnquiryActivityBuilder patternId(String patternId) {
            return extra("patternId", patternId);
        }

        public EnquiryActivityBuilder sizeId(String sizeId) {
            return extra("sizeId", sizeId);
        }
    }
}
