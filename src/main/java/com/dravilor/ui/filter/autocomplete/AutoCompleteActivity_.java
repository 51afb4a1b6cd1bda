package com.dravilor.ui.filter.autocomplete;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.R;
import com.dravilor.model.TireDimensions;

import k.a.a.a.d_2;
import k.a.a.b.b_2;
import k.a.a.b.c_2;

/**
 * Subclass of AutoCompleteActivity that copies intent extras into its fields and, after each
 * setContentView, looks up the views it needs by id.
 */
public final class AutoCompleteActivity_ extends AutoCompleteActivity implements k.a.a.b.a, b_2
{

    private final c_2 injector = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        c_2 previousNotifier = c_2.c(injector);
        // Extras and dependencies are loaded before super.onCreate, so basic, brand and
        // advanceFilterModel are already set when the parent's onCreate runs.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        c_2.b(this);
        loadIntentExtras();
        inject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload calls injector.a(this) only after the layout is attached,
        // so lookups through r can see the new views.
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
        // Extras are read again whenever the intent is replaced. A key missing from the new intent
        // leaves its field at the old value.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            // A field is overwritten only when its key is present. A key that is present but maps
            // to null sets the field to null.
            if (extras.containsKey("basic")) {
                this.basic = ((String) extras.getString("basic"));
            }
            if (extras.containsKey("brand")) {
                this.brand = ((String) extras.getString("brand"));
            }
            if (extras.containsKey("advanceFilterModel")) {
                // Throws ClassCastException if this extra is Serializable but not a
                // TireDimensions.
                this.advanceFilterModel = ((TireDimensions) extras.getSerializable("advanceFilterModel"));
            }
        }
    }

    @Override
    public void y(k.a.a.b.a finder) {
        searchEditText = (EditText) finder.r(R.id.actAutoComplete_edtSearch);
        recyclerView = (RecyclerView) finder.r(R.id.actAutoComplete_recyclerView);
        containerView = finder.r(R.id.actAutoComplete_container);
    }

    @Override
    public <T extends View> T r(int resId) {
        // Returns null when the id is not in the current layout.
        return findViewById(resId);
    }

    public static AutoCompleteActivity_.AutoCompleteIntentBuilder intentBuilder(Context context) {
        return new AutoCompleteActivity_.AutoCompleteIntentBuilder(context);
    }

    public static class AutoCompleteIntentBuilder
        extends k.a.a.a.a<AutoCompleteActivity_.AutoCompleteIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public AutoCompleteIntentBuilder(Context context) {
            super(context, AutoCompleteActivity_.class);
        }

        @Override
        public d_2 f(int requestCode) {
            // The launch target is chosen in this order: support fragment, then framework
            // fragment, then the context. Only the first non-null one is used.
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
                        // A context that is not an Activity cannot receive a result, so
                        // requestCode is dropped here.
                        a_4.startActivity(b, c);
                    }
                }
            }
            return new d_2(a_4);
        }

        /**
         * These setters write to the same keys that loadIntentExtras reads. Renaming a key on only
         * one side silently breaks the hand-off.
         */
        public AutoCompleteActivity_.AutoCompleteIntentBuilder setAdvanceFilterModel(TireDimensions advanceFilterModel) {
            return super.a("advanceFilterModel", advanceFilterModel);
        }

        public AutoCompleteActivity_.AutoCompleteIntentBuilder setBasic(String basic) {
            return super.b("basic", basic);
        }

        public AutoCompleteActivity_.AutoCompleteIntentBuilder setBrand(String brand) {
            return super.b("brand", brand);
        }

    }

}
