/*
 * Activity subclass that copies a single url intent extra into an inherited field and reports
 * content-view changes to an OnViewChangedNotifier. onCreate reads the extra and calls afterInject
 * before the superclass onCreate runs, and setIntent reads it again. A nested builder puts the url
 * extra into an Intent and launches this class through a fragment or the given context.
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

public final class WebViewActivity_
    extends BaseWebViewActivity
    implements org.androidannotations.api.view.HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private void init(Bundle savedInstanceState) {
        readIntentExtras();
        afterInject();
    }

    /**
     * Overwrites url only when the extras contain the key, so a null bundle or a missing key keeps
     * the previous value.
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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Populating url first means the superclass's onCreate already has it.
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
        // Notifies only after the superclass has installed the content, the same as the other two
        // overloads.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps url in step with the replacement intent.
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

    public static class WebViewActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<WebViewActivityBuilder>
    {

        private android.app.Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public WebViewActivityBuilder(Context context) {
            super(context, WebViewActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int reqCode) {
            // A support fragment takes precedence, then a platform fragment, then an Activity
            // context, which is the only path that can deliver the result back to an activity.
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
                        // Without an Activity there is nowhere to return a result, so the activity
                        // is started and reqCode is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(this.context);
        }

        public WebViewActivityBuilder url(String url) {
            // The "url" key must stay identical to the one readIntentExtras reads.
            return super.extra("url", url);
        }

    }

}
