/*
 * Extends ProductWishlistActivity so that inject runs before the superclass onCreate while this
 * instance's OnViewChangedNotifier is the current notifier, and so that every setContentView
 * overload notifies that notifier after the superclass has set the content. Its IntentBuilder adds
 * no extras, and the activity reads nothing from the intent here.
 */
package com.dravilor.ui.product.wishlist;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductWishlistActivity_
    extends ProductWishlistActivity
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * The saved-state bundle is unused; restoring here means only calling inject before the
     * superclass creates the activity.
     */
    private void restoreState(Bundle savedInstanceState) {
        inject();
    }

    public static ProductWishlistActivity_.IntentBuilder intent(Context context) {
        return new ProductWishlistActivity_.IntentBuilder(context);
    }

    /**
     * inject runs before super.onCreate so the superclass can rely on injected members; the
     * previous notifier is put back afterwards so later registrations go elsewhere.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while the superclass is created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notification follows super.setContentView so listeners look up views in the new content.
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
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
        extends ActivityIntentBuilder<ProductWishlistActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ProductWishlistActivity_.class);
        }

        /**
         * Routes through the support fragment, platform fragment or Activity context in that
         * order; a non-Activity context gets a plain startActivity, where requestCode is ignored
         * and no result is returned.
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

    }

}
