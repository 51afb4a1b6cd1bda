package com.dravilor.ui.product.list;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.R;
import com.dravilor.model.Summary;

import k.a.a.a.d_2;

/**
 * Reads list filters from the intent and binds the recycler view on top of ProductListActivity.
 */
public final class ProductListActivity_ extends ProductListActivity implements k.a.a.b.a, k.a.a.b.b_2 {
    private final k.a.a.b.c_2 viewInjector = new k.a.a.b.c_2();

    /**
     * Runs before super.onCreate so filters and dependencies are ready for the base onCreate.
     */
    private void initBeforeSuper(Bundle bundle) {
        k.a.a.b.c_2.b(this);
        readIntentExtras();
        injectDependencies();
    }

    /**
     * Each field changes only when its key is present, so a new intent without a key keeps the
     * earlier value.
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
                // A value under this key that is not a Summary throws ClassCastException, and a
                // null value sets the field to null.
                this.filterByPackage = (Summary) _extras.getSerializable("filterByPackage");
            }
        }
    }

    public static ProductListActivityBuilder builder(Context context) {
        return new ProductListActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The returned value is passed back after super.onCreate; keep these calls paired around
        // it.
        k.a.a.b.c_2 previous = k.a.a.b.c_2.c(this.viewInjector);
        initBeforeSuper(bundle);
        super.onCreate(bundle);
        k.a.a.b.c_2.c(previous);
    }

    @Override
    public <T extends View> T r(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewInjector.a(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // super first so getIntent already returns the new intent when extras are re-read.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void y(k.a.a.b.a finder) {
        // Stays null if the current layout has no recyclerView id.
        this.recyclerView = (RecyclerView) finder.r(R.id.recyclerView);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewInjector.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.a(this);
    }

    public static class ProductListActivityBuilder extends k.a.a.a.a<ProductListActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ProductListActivityBuilder(Context context) {
            super(context, ProductListActivity_.class);
        }

        @Override
        public d_2 f(int requestCode) {
            // Without a fragment or an Activity context, startActivity is used and requestCode is
            // lost.
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.b, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.b, requestCode, this.c);
            } else if (this.a_4 instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.a_4, this.b, requestCode, this.c);
            } else {
                this.a_4.startActivity(this.b, this.c);
            }
            return new d_2(this.a_4);
        }

        public ProductListActivityBuilder withBrand(String brand) {
            return b("brand", brand);
        }

        public ProductListActivityBuilder withFilterByPackage(Summary filterByPackage) {
            // Summary goes through a different call than the string extras and is read back with
            // getSerializable, so the two must stay in step.
            return a("filterByPackage", filterByPackage);
        }

        public ProductListActivityBuilder withFromSearch(String fromSearch) {
            return b("fromSearch", fromSearch);
        }

        public ProductListActivityBuilder withSegment(String segment) {
            return b("segment", segment);
        }

        public ProductListActivityBuilder withSize(String size) {
            return b("size", size);
        }

        public ProductListActivityBuilder withSizeId(String sizeId) {
            return b("sizeId", sizeId);
        }
    }
}
