/*
 * Activity subclass that copies the url, listingUrl and type intent extras into inherited fields
 * and reports content-view changes to an OnViewChangedNotifier. onCreate reads the extras and
 * calls afterInject before the superclass onCreate runs. setIntent reads the extras again. A
 * nested builder writes the same three keys into an Intent and launches this class, through a
 * fragment when one is set or otherwise through the context.
 */
package com.dravilor.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OnlineWebViewDetailActivity_ extends BaseOnlineWebViewActivity
    implements org.androidannotations.api.view.HasViews
{

    /**
     * One notifier per activity instance, installed around onCreate and told about every later
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Extras are copied into fields before afterInject runs, so afterInject already sees url,
     * listingUrl and type.
     */
    private void init(Bundle savedInstanceState) {
        readIntentExtras();
        afterInject();
    }

    /**
     * Only keys that are present overwrite a field; a missing key or a null extras bundle leaves
     * the current value unchanged.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("url")) {
                url = extras_.getString("url");
            }
            if (extras_.containsKey("listingUrl")) {
                listingUrl = extras_.getString("listingUrl");
            }
            if (extras_.containsKey("type")) {
                type = extras_.getString("type");
            }
        }
    }

    /**
     * Entry point for callers: chain url, listingUrl and type on the returned builder, then start
     * it.
     */
    public static OnlineWebViewDetailActivityBuilder intent(Context context) {
        return new OnlineWebViewDetailActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's view notifier while the superclass initializes, then restore the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate, so the fields are populated by the time the superclass's
        // onCreate executes.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id_) {
        return findViewById(id_);
    }

    @Override
    public void setContentView(int layoutResID_) {
        super.setContentView(layoutResID_);
        // Every setContentView overload makes this same onViewChangedNotifier call, and only after the
        // superclass has set the content.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so the fields follow the new intent; keys the new intent lacks keep
        // their old values.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view_, ViewGroup.LayoutParams params_) {
        super.setContentView(view_, params_);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view_) {
        super.setContentView(view_);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static class OnlineWebViewDetailActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<OnlineWebViewDetailActivityBuilder>
    {

        private android.app.Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public OnlineWebViewDetailActivityBuilder(Context context) {
            super(context, OnlineWebViewDetailActivity_.class);
        }

        /**
         * Launch order: the support fragment if set, then the platform fragment, then an Activity
         * context. A non-Activity context falls back to a plain start.
         */
        @Override
        public PostActivityStarter startForResult(int reqCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, reqCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, reqCode, lastOptions);
                } else {
                    Context context = this.context;
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, reqCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so reqCode is not used
                        // on this path.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(this.context);
        }

        /**
         * Each key written by the builder must match the string that readIntentExtras looks up, or
         * the field is never filled.
         */
        public OnlineWebViewDetailActivityBuilder listingUrl(String listingUrl) {
            return super.extra("listingUrl", listingUrl);
        }

        /**
         * Replaces IntentBuilder.type, which would set the MIME type instead of the extra.
         */
        @Override
        public OnlineWebViewDetailActivityBuilder type(String type) {
            return super.extra("type", type);
        }

        public OnlineWebViewDetailActivityBuilder url(String url) {
            return super.extra("url", url);
        }

    }

}
