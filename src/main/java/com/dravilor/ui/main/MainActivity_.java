package com.dravilor.ui.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravilor.R;
import com.google.android.material.navigation.NavigationView;

import k.a.a.a.d_2;
import k.a.a.b.b_2;
import k.a.a.b.c_2;

/**
 * Subclass of MainActivityBase that copies the type and listingUrl extras into fields and binds
 * the drawer and navigation views.
 */
public final class MainActivity_ extends MainActivityBase implements k.a.a.b.a, b_2
{

    private final c_2 injector = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        c_2 previousNotifier = c_2.c(injector);
        // Extras are read before super.onCreate, so type and listingUrl are set by the time the
        // parent's onCreate runs.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        c_2.b(this);
        loadIntentExtras();
        injectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Called after every setContentView overload, once the layout exists.
        injector.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replaced intent refreshes the fields. Keys that are absent keep their previous values.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            // A field is assigned only when its key is present. A present key with a null value
            // stores null.
            if (extras.containsKey("type")) {
                this.type = ((String) extras.getString("type"));
            }
            if (extras.containsKey("listingUrl")) {
                this.listingUrl = ((String) extras.getString("listingUrl"));
            }
        }
    }

    @Override
    public void y(k.a.a.b.a finder) {
        navigationView = (NavigationView) finder.r(R.id.actMain_navigationView);
        drawerLayout = ((DrawerLayout) finder.r(R.id.actMain_drawerLayout));
    }

    @Override
    public <T extends View> T r(int resId) {
        // Returns null if the id is not in the current layout.
        return findViewById(resId);
    }

    public static MainActivity_.MainIntentBuilder intentBuilder(Context context) {
        return new MainActivity_.MainIntentBuilder(context);
    }

    public static class MainIntentBuilder
        extends k.a.a.a.a<MainActivity_.MainIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public MainIntentBuilder(Context context) {
            super(context, MainActivity_.class);
        }

        @Override
        public d_2 f(int requestCode) {
            // Only the first non-null target starts the activity: support fragment, then fragment,
            // then context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    if (a_4 instanceof Activity) {
                        Activity activity = ((Activity) a_4);
                        ActivityCompat.startActivityForResult(activity, b, requestCode, c);
                    } else {
                        // Non-Activity contexts launch without a result, and requestCode is
                        // ignored.
                        a_4.startActivity(b, c);
                    }
                }
            }
            return new d_2(a_4);
        }

        /**
         * The keys must match the ones read in loadIntentExtras.
         */
        public MainActivity_.MainIntentBuilder setListingUrl(String listingUrl) {
            return super.b("listingUrl", listingUrl);
        }

        public MainActivity_.MainIntentBuilder setType(String type) {
            return super.b("type", type);
        }

    }

}
