package com.dravilor.ui.main.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import k.a.a.a.d_2;

/**
 * Adds view lookup and a builder on top of SettingsActivity. Unlike the product screens, it reads
 * no intent extras.
 */
public final class SettingsActivity_ extends SettingsActivity implements k.a.a.b.a {
    private final k.a.a.b.c_2 viewInjector = new k.a.a.b.c_2();

    /**
     * The bundle is ignored, so injection runs the same with or without saved state.
     */
    private void injectDependencies(Bundle bundle) {
        injectDependencies();
    }

    public static SettingsActivityBuilder builder(Context context) {
        return new SettingsActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The value returned here is handed back by the matching call after super.onCreate; keep
        // the two calls paired around super.onCreate.
        k.a.a.b.c_2 previous = k.a.a.b.c_2.c(this.viewInjector);
        injectDependencies(bundle);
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
        // Runs after super so the new content is in place when views are looked up. All three
        // overloads do this, so every path triggers it.
        this.viewInjector.a(this);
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

    public static class SettingsActivityBuilder extends k.a.a.a.a<SettingsActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public SettingsActivityBuilder(Context context) {
            super(context, SettingsActivity_.class);
        }

        @Override
        public d_2 f(int requestCode) {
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
    }
}
