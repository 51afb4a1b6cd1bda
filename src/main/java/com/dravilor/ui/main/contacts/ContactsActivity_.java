package com.dravilor.ui.main.contacts;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;

import k.a.a.a.d_2;
import k.a.a.b.b_2;
import k.a.a.b.c_2;

/**
 * Subclass of ContactsActivity that injects its dependencies and wires the refresh button. It
 * reads no intent extras.
 */
public final class ContactsActivity_ extends ContactsActivity implements k.a.a.b.a, b_2
{

    private final c_2 injector = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        c_2 previousNotifier = c_2.c(injector);
        // Dependencies are injected before super.onCreate, so the parent's onCreate can use them.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        c_2.b(this);
        injectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after every setContentView overload, once the layout is attached.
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
    public void y(k.a.a.b.a finder) {
        View _view;
        // The refresh button is optional. If the layout has no actContacts_btnRefresh, no listener
        // is attached and nothing fails.
        _view = finder.r(R.id.actContacts_btnRefresh);
        if (_view!= null) {
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Each click on the refresh button calls retry().
                    retry();
                }

            });
        }
    }

    @Override
    public <T extends View> T r(int resId) {
        // Returns null when the id is absent from the current layout.
        return findViewById(resId);
    }

    public static ContactsActivity_.ContactsIntentBuilder intentBuilder(Context context) {
        return new ContactsActivity_.ContactsIntentBuilder(context);
    }

    public static class ContactsIntentBuilder
        extends k.a.a.a.a<ContactsActivity_.ContactsIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ContactsIntentBuilder(Context context) {
            super(context, ContactsActivity_.class);
        }

        @Override
        public d_2 f(int requestCode) {
            // Only the first non-null target is used, in this order: support fragment, fragment,
            // context.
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
                        // A context that is not an Activity starts the screen without a result,
                        // and requestCode is dropped.
                        a_4.startActivity(b, c);
                    }
                }
            }
            return new d_2(a_4);
        }

    }

}
