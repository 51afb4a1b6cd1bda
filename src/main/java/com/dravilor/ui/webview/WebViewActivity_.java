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
 * Activity that takes url from the launching intent's extras before the superclass onCreate runs.
 * Start it with intent(context).
 */
public final class WebViewActivity_
    extends BaseWebViewActivity
    implements k.a.a.b.a
{

    private final k.a.a.b.c_2 viewHelper = new c_2();

    private void init(Bundle savedInstanceState) {
        readIntentExtras();
        afterInject();
    }

    /**
     * A missing bundle or missing "url" key leaves url unchanged. A present key holding null sets
     * it to null.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("url")) {
                url = extras_.getString("url");
            }
        }
    }

    public static WebViewActivityBuilder intent(Context context) {
        return new WebViewActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's view notifier while the superclass initializes, then restore the previous one.
        k.a.a.b.c_2 previousViewHelper_ = c_2.c(viewHelper);
        // url has to be set before the superclass initializes, so init must stay ahead of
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
        viewHelper.a(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // If the new intent has no "url" key, url keeps its earlier value.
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

    public static class WebViewActivityBuilder
        extends k.a.a.a.a<WebViewActivityBuilder>
    {

        private android.app.Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public WebViewActivityBuilder(Context context) {
            super(context, WebViewActivity_.class);
        }

        /**
         * Tries the support fragment first, then the platform fragment, then the context. A
         * non-Activity context starts without reqCode, so no result is delivered.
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
         * The key must stay "url" to match readIntentExtras.
         */
        public WebViewActivityBuilder setUrl(String url) {
            return super.b("url", url);
        }

    }

}
