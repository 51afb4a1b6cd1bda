/*
 * Extends the product list screen with intent-extra binding, recycler view lookup and a launch
 * builder. Five string extras and one serialized Summary go onto the intent through the builder.
 * They are read into base-class fields at onCreate, before injection and super.onCreate, and again
 * when setIntent replaces the intent. Each setContentView call notifies the listener registered in
 * onCreate, which stores the recycler view found in the new content.
 */
package com.dravilor.ui.product.list;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;
import com.dravilor.model.Summary;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductListActivity_ extends ProductListActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Runs while this activity's notifier is current, so the listener registration attaches to it;
     * extras and injected dependencies are ready before the base class's onCreate.
     */
    private void initBeforeSuper(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        injectDependencies();
    }

    /**
     * Only present keys change a field, and absent keys keep their earlier values. String keys
     * holding null or another type set the field to null. filterByPackage is cast to Summary, so a
     * serializable of another type throws ClassCastException, while a null value sets null.
     */
    private void readIntentExtras() {
        Bundle _extras = getIntent().getExtras();
        if (_extras != null) {
            if (_extras.containsKey("segment")) {
                this.segment = _extras.getString("segment");
            }
            if (_extras.containsKey("brand")) {
                this.brand = _extras.getString("brand");
            }
            if (_extras.containsKey("size")) {
                this.size = _extras.getString("size");
            }
            if (_extras.containsKey("sizeId")) {
                this.sizeId = _extras.getString("sizeId");
            }
            if (_extras.containsKey("fromSearch")) {
                this.fromSearch = _extras.getString("fromSearch");
            }
            if (_extras.containsKey("filterByPackage")) {
                this.filterByPackage = (Summary) _extras.getSerializable("filterByPackage");
            }
        }
    }

    public static ProductListActivityBuilder intent(Context context) {
        return new ProductListActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The earlier notifier is restored once super.onCreate returns, so registrations made
        // later elsewhere do not reach this one.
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
        // Read again after the base call so the fields reflect the new intent that getIntent now
        // returns.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Assigned on every content change; if the layout has no recyclerView id, the field
        // becomes null rather than keeping an old view.
        this.recyclerView = finder.internalFindViewById(R.id.recyclerView);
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

    public static class ProductListActivityBuilder extends ActivityIntentBuilder<ProductListActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ProductListActivityBuilder(Context context) {
            super(context, ProductListActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Target order: support fragment, platform fragment, calling activity, else a plain
            // startActivity with no request code and hence no result.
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

        public ProductListActivityBuilder brand(String brand) {
            return extra("brand", brand);
        }

        /**
         * Stored as a Serializable extra, matching the getSerializable read in readIntentExtras.
         */
        public ProductListActivityBuilder filterByPackage(Summary filterByPackage) {
            return extra("filterByPackage", filterByPackage);
        }

        public ProductListActivityBuilder fromSearch(String fromSearch) {
            return extra("fromSearch", fromSearch);
        }

        public ProductListActivityBuilder segment(String segment) {
            return extra("segment", segment);
        }

        public ProductListActivityBuilder size(String size) {
            return extra("size", size);
        }

        public ProductListActivityBuilder sizeId(String sizeId) {
            return extra("sizeId", sizeId);
        }
    }
}
