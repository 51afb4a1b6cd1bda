/*
 * Extends ProductSelectorActivity so that the launching intent's extras fill six inherited fields
 * and injectDependencies runs before the superclass onCreate, with this instance's
 * OnViewChangedNotifier installed as the current notifier for that span. Every setContentView
 * overload calls through to the superclass and then notifies that notifier, and
 * internalFindViewById is the lookup its listeners use. The nested IntentBuilder writes the same
 * string keys that readIntentExtras reads, so a key renamed on one side leaves the field unset on
 * the other without any error.
 */
package com.dravilor.ui.product.selector;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.model.TireDimensions;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSelectorActivity_
    extends ProductSelectorActivity
    implements HasViews
{

    /**
     * One notifier per activity instance; it only receives registrations made while onCreate has
     * it installed as the current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * The saved-state bundle is not read; fields come from the intent, and they are already set
     * when injectDependencies runs because extras are read first.
     */
    private void restoreState(Bundle savedInstanceState) {
        readIntentExtras();
        injectDependencies();
    }

    /**
     * A key is copied only if present, so absent keys, or a null extras bundle, leave the fields
     * at whatever value they held; for an intent carrying only "patternId", patternId is set and
     * the other five fields are untouched.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("patternName")) {
                this.patternName = extras_.getString("patternName");
            }
            if (extras_.containsKey("patternId")) {
                this.patternId = extras_.getString("patternId");
            }
            if (extras_.containsKey("advanceFilterModel")) {
                // The key "advanceFilterModel" fills the field advanceFilter; a stored value that
                // is not a TireDimensions fails this cast with ClassCastException.
                this.advanceFilter = ((TireDimensions) extras_.getSerializable("advanceFilterModel"));
            }
            if (extras_.containsKey("extraWishlist")) {
                this.extraWishlist = extras_.getString("extraWishlist");
            }
            if (extras_.containsKey("sizeSelector")) {
                this.sizeSelector = extras_.getString("sizeSelector");
            }
            if (extras_.containsKey("searchProduct")) {
                this.searchProduct = extras_.getString("searchProduct");
            }
        }
    }

    public static ProductSelectorActivity_.IntentBuilder intent(Context context) {
        return new ProductSelectorActivity_.IntentBuilder(context);
    }

    /**
     * Extras and injection happen before super.onCreate so the superclass sees them, and any
     * setContentView made inside super.onCreate notifies this activity's notifier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while the superclass is created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting back the previous notifier keeps later registrations from landing on this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading after a new intent only overwrites fields whose keys it carries; values from
        // the old intent remain for the others.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<ProductSelectorActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ProductSelectorActivity_.class);
        }

        /**
         * Launch route precedence is support fragment, then platform fragment, then an Activity
         * context, and the support fragment path drops lastOptions. Any other context, such as an
         * application context, falls back to startActivity, which takes no request code, so no
         * result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * The builder method name differs from the key: it stores under "advanceFilterModel",
         * which readIntentExtras maps back to the advanceFilter field.
         */
        public ProductSelectorActivity_.IntentBuilder advanceFilter(TireDimensions advanceFilterModel) {
            return super.extra("advanceFilterModel", advanceFilterModel);
        }

        public ProductSelectorActivity_.IntentBuilder extraWishlist(String extraWishlist) {
            return super.extra("extraWishlist", extraWishlist);
        }

        public ProductSelectorActivity_.IntentBuilder patternId(String patternId) {
            return super.extra("patternId", patternId);
        }

        public ProductSelectorActivity_.IntentBuilder patternName(String patternName) {
            return super.extra("patternName", patternName);
        }

        public ProductSelectorActivity_.IntentBuilder searchProduct(String searchProduct) {
            return super.extra("searchProduct", searchProduct);
        }

        public ProductSelectorActivity_.IntentBuilder sizeSelector(String sizeSelector) {
            return super.extra("sizeSelector", sizeSelector);
        }

    }

}
