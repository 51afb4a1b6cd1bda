/*
 * Extends the product details screen with intent-extra binding, click wiring and a launch builder.
 * Callers put string extras on the builder; onCreate reads them into the base class's fields
 * before injection and super.onCreate, and setIntent reads them again. Each setContentView call
 * notifies the listener registered in onCreate, which looks up five buttons and routes their
 * clicks to base-class actions. A notifier swap around onCreate keeps that registration on this
 * activity's own notifier.
 */
package com.dravilor.ui.product.details;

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

public final class ProductDetailsActivity_ extends ProductDetailsActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Must run while this activity's notifier is current, because registration attaches the
     * listener to whichever notifier is current at that moment. Extras are read before injection
     * so both are done before the base class's onCreate.
     */
    private void initBeforeSuper(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        injectDependencies();
    }

    /**
     * Only keys that are present overwrite a field, so a missing key keeps the field's earlier
     * value. A key mapped to null, or to a value that is not a String, sets the field to null.
     * Example: after setIntent with an intent holding only sizeId, patternId still holds the value
     * from the first intent.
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
            if (_extras.containsKey("sizeTitle")) {
                this.sizeTitle = _extras.getString("sizeTitle");
            }
            if (_extras.containsKey("isFromNotification")) {
                this.isFromNotification = _extras.getString("isFromNotification");
            }
            if (_extras.containsKey("extraWishList")) {
                this.extraWishList = _extras.getString("extraWishList");
            }
        }
    }

    public static ProductDetailsActivityBuilder intent(Context context) {
        return new ProductDetailsActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is put back after super.onCreate so that later registrations
        // elsewhere do not land on this activity's notifier.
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
        // Reading again after the base call picks up the extras of the replacement intent, since
        // getIntent now returns it.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Any id the current layout lacks yields null and is skipped, so that button gets no click
        // handler. After another setContentView this runs again and sets handlers on the new
        // views.
        View view0 = finder.internalFindViewById(R.id.addToWishList);
        View view1 = finder.internalFindViewById(R.id.enquiry);
        View view2 = finder.internalFindViewById(R.id.brochure);
        View view3 = finder.internalFindViewById(R.id.printCertificate);
        View view4 = finder.internalFindViewById(R.id.loadIndexTemp);
        if (view0 != null) {
            view0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailsActivity_.this.addProductToWishList();
                }
            });
        }
        if (view1 != null) {
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailsActivity_.this.downloadSizeFiles();
                }
            });
        }
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailsActivity_.this.openBrochure();
                }
            });
        }
        if (view3 != null) {
            view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailsActivity_.this.downloadPdfCertificate();
                }
            });
        }
        if (view4 != null) {
            view4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailsActivity_.this.openLoadIndex();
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

    public static class ProductDetailsActivityBuilder extends ActivityIntentBuilder<ProductDetailsActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ProductDetailsActivityBuilder(Context context) {
            super(context, ProductDetailsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Target order: support fragment, platform fragment, calling activity, else a plain
            // startActivity from the Context. That last path carries no request code and so
            // returns no result, and the support-fragment path does not pass lastOptions.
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
         * Each setter stores its value as a string extra under the same key that readIntentExtras
         * looks up, and returns this builder for chaining.
         */
        public ProductDetailsActivityBuilder extraWishList(String extraWishList) {
            return extra("extraWishList", extraWishList);
        }

        public ProductDetailsActivityBuilder isFromNotification(String isFromNotification) {
            return extra("isFromNotification", isFromNotification);
        }

        public ProductDetailsActivityBuilder patternId(String patternId) {
            return extra("patternId", patternId);
        }

        public ProductDetailsActivityBuilder sizeId(String sizeId) {
            return extra("sizeId", sizeId);
        }

        public ProductDetailsActivityBuilder sizeTitle(String sizeTitle) {
            return extra("sizeTitle", sizeTitle);
        }
    }
}
