package com.dravilor.ui.main.notifications;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import k.a.a.a.d_2;
import k.a.a.b.c_2;

/**
 * Unlike the other activities here, this one reads no intent extras and has no y method.
 */
public final class NotificationListActivity_ extends NotificationListActivity implements k.a.a.b.a
{

    private final c_2 injector = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // install this activity's notifier for the duration of onCreate, then restore the previous one
        c_2 previousNotifier = c_2.c(injector);
        // Dependencies are injected before super.onCreate, so they are in place when the parent's
        // onCreate runs.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousNotifier);
    }

    private void inject(Bundle savedInstanceState) {
        inject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after every setContentView overload, once the layout exists.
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
    public <T extends View> T r(int resId) {
        // Returns null if the id is not in the current layout.
        return findViewById(resId);
    }

    public static NotificationListActivity_.NotificationListIntentBuilder intentBuilder(Context context) {
        return new NotificationListActivity_.NotificationListIntentBuilder(context);
    }

    public static class NotificationListIntentBuilder
        extends k.a.a.a.a<NotificationListActivity_.NotificationListIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public NotificationListIntentBuilder(Context context) {
            super(context, NotificationListActivity_.class);
        }

        @Override
        public d_2 f(int requestCode) {
            // The first non-null target wins: support fragment, then fragment, then context.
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
                        // A non-Activity context cannot return a result, so requestCode is ignored
                        // on this path.
                        a_4.startActivity(b, c);
                    }
                }
            }
            return new d_2(a_4);
        }

    }

}
