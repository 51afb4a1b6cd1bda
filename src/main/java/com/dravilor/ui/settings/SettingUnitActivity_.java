/*
 * Extends SettingUnitActivity so that, during onCreate, the "extraUnit" intent extra is copied
 * into a field, inject runs, and this activity registers itself as a listener on its own
 * OnViewChangedNotifier. Whenever any setContentView overload runs, the notifier calls
 * onViewChanged, which binds the inches, millimetre and next buttons from the new content.
 * setIntent re-reads the extra, and the nested IntentBuilder writes it under the same key.
 */
package com.dravilor.ui.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingUnitActivity_
    extends SettingUnitActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Copies "extraUnit" only if the key is present; with no extras bundle or no such key the
     * field keeps its prior value.
     */
    private void readExtraUnit() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("extraUnit")) {
                this.extraUnit = extras_.getString("extraUnit");
            }
        }
    }

    public static SettingUnitActivity_.IntentBuilder intent(Context context) {
        return new SettingUnitActivity_.IntentBuilder(context);
    }

    private void init(Bundle savedInstanceState) {
        // At this point onViewChangedNotifier is the current notifier, so this registration makes
        // onViewChanged run after every setContentView overload.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The extra is read before inject, so extraUnit is already set when inject runs.
        readExtraUnit();
        inject();
    }

    /**
     * Registration inside init depends on this notifier being current, which is why init runs
     * between the two replaceNotifier calls.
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent without "extraUnit" leaves the previous value in place.
        readExtraUnit();
    }

    /**
     * Runs after each setContentView; if the layout lacks one of the ids that field becomes null,
     * and a view of another type under that id throws ClassCastException. Setting content again
     * rebinds all three fields.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        actSettingUnit_btnInches = ((Button) finder.internalFindViewById(R.id.actSettingUnit_btnInches));
        actSettingUnit_btnMm = ((Button) finder.internalFindViewById(R.id.actSettingUnit_btnMm));
        actSettingUnit_btnNext = ((Button) finder.internalFindViewById(R.id.actSettingUnit_btnNext));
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
        extends ActivityIntentBuilder<SettingUnitActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, SettingUnitActivity_.class);
        }

        /**
         * Support fragment, then platform fragment, then Activity context; any other context gets
         * a plain startActivity and no result.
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
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores under "extraUnit", the key readExtraUnit looks up.
         */
        public SettingUnitActivity_.IntentBuilder extraUnit(String extraUnit) {
            return super.extra("extraUnit", extraUnit);
        }

    }

}
