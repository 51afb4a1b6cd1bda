/*
 * Extends WalkThroughActivity so that, during onCreate, it registers itself on its own
 * OnViewChangedNotifier and calls inject before the superclass runs. After any setContentView
 * overload the notifier calls onViewChanged, which looks up the skip button, view pager and tab
 * layout through internalFindViewById and stores them in inherited fields. The nested
 * IntentBuilder carries no extras and only decides how the activity is launched.
 */
package com.dravilor.ui.walkthrough;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravilor.R;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of WalkThroughActivity that binds the skip button, view
 * pager and tab layout whenever a content view is set.
 */
public final class WalkThroughActivity_
    extends WalkThroughActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed as the current notifier only between the two replaceNotifier calls in onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private void init(Bundle savedInstanceState) {
        // Registration goes to onViewChangedNotifier, which is current only during onCreate.
        // Registering later would attach this listener to a different notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // inject comes after registration; both precede super.onCreate.
        inject();
    }

    public static WalkThroughActivity_.IntentBuilder intent(Context context) {
        return new WalkThroughActivity_.IntentBuilder(context);
    }

    /**
     * If the superclass sets its content view inside onCreate, onViewChanged fires then, so the
     * three fields are bound before super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while the superclass is created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * A missing id leaves the field null, and a view of another class under that id throws
     * ClassCastException; each new content view rebinds all three fields.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        btnWalkthroughSkip = ((Button) finder.internalFindViewById(R.id.btnWalkthroughSkip));
        viewPager = ((ViewPager) finder.internalFindViewById(R.id.viewPager));
        tabLayout = ((TabLayout) finder.internalFindViewById(R.id.tabLayout));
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
        extends ActivityIntentBuilder<WalkThroughActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, WalkThroughActivity_.class);
        }

        /**
         * Support fragment first, then platform fragment, then an Activity context through
         * ActivityCompat; only the support fragment call omits lastOptions.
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
                        // For a non-Activity context the request code is dropped, so the caller
                        // gets no result.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
