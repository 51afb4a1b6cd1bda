package com.dravilor.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import k.a.a.a.d_2;
import k.a.a.b.c_2;

/**
 * Activity that fills url, listingUrl and type from the launching intent's extras before the
 * superclass onCreate runs. Start it with intent(context).
 */
public final class OnlineWebViewDetailActivity_ extends BaseOnlineWebViewActivity
    implements k.a.a.b.a
{

    private final k.a.a.b.c_2 viewHelper = new c_2();

    /**
     * Extras are read before afterInject, so afterInject already sees the passed values.
     */
    private void init(Bundle savedInstanceState) {
        readIntentExtras();
        afterInject();
    }

    /**
     * An absent key leaves its field unchanged, and so does a missing extras bundle. A key that is
     * present but holds null sets the field to null.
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

    public static OnlineWebViewDetailActivityBuilder intent(Context context) {
        return new OnlineWebViewDetailActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's view notifier while the superclass initializes, then restore the previous one.
        k.a.a.b.c_2 previousViewHelper_ = c_2.c(viewHelper);
        // The fields must be set before the superclass initializes, so init has to stay ahead of
        // super.onCreate.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousViewHelper_);
    }

    @Override
    public <T extends View> T r(int id_) {
        return (T) findViewById(id_);
    }

    @Override
    public void setContentView(int layoutResID_) {
        super.setContentView(layoutResID_);
        // Every setContentView overload makes this same viewHelper call, and only after the
        // superclass has set the content.
        viewHelper.a(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The fields follow the new intent, but any key it lacks keeps its earlier value.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view_, ViewGroup.LayoutParams params_) {
        super.setContentView(view_, params_);
        viewHelper.a(this);
    }

    @Override
    public void setContentView(View view_) {
        super.setContentView(view_);
        viewHelper.a(this);
    }

    public static class OnlineWebViewDetailActivityBuilder
        extends k.a.a.a.a<OnlineWebViewDetailActivityBuilder>
    {

        private android.app.Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public OnlineWebViewDetailActivityBuilder(Context context) {
            super(context, OnlineWebViewDetailActivity_.class);
        }

        /**
         * The launch source is chosen in order: support fragment, then platform fragment, then the
         * builder's context. Only the support-fragment path omits c. A non-Activity context uses
         * startActivity, which drops reqCode, so no result comes back.
         */
        @Override
        public d_2 f(int reqCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(b, reqCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(b, reqCode, c);
                } else {
                    Context context = this.a_4;
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), b, reqCode, c);
                    } else {
                        context.startActivity(b, c);
                    }
                }
            }
            return new d_2(this.a_4);
        }

        /**
         * These key strings must match the ones readIntentExtras looks up.
         */
        public OnlineWebViewDetailActivityBuilder setListingUrl(String listingUrl) {
            return super.b("listingUrl", listingUrl);
        }

        public OnlineWebViewDetailActivityBuilder setType(String type) {
            return super.b("type", type);
        }

        public OnlineWebViewDetailActivityBuilder setUrl(String url) {
            return super.b("url", url);
        }

    }

}
