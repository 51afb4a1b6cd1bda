/*
 * Static helpers that write an Application, a view model factory, a navigator, a preference helper
 * and a Realm instance straight into the matching fields of a given BaseFragment.
 */
package com.dravilor.i.binding;

import android.app.Application;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravilor.Navigator;
import com.dravilor.prefs.PreferenceHelper;

import io.realm.Realm;

public final class ViewBindingStateSetter<D extends ViewDataBinding> {

    public static <D extends ViewDataBinding> void setApplication(BaseFragment<D> fragment, Application application) {
        fragment.application = application;
    }

    public static <D extends ViewDataBinding> void setFactory(BaseFragment<D> fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }

    public static <D extends ViewDataBinding> void setLauncher(BaseFragment<D> fragment, Navigator launcher) {
        fragment.launcher = launcher;
    }

    /**
     * The fragment takes a com.dravilor.prefs.PreferenceHelper, while the activity setter takes an
     * AppPreferenceHelper.
     */
    public static <D extends ViewDataBinding> void setPreferenceHelper(BaseFragment<D> fragment, PreferenceHelper preferenceHelper) {
        fragment.preferenceHelper = preferenceHelper;
    }

    /**
     * This only assigns the reference; nothing is opened or closed here.
     */
    public static <D extends ViewDataBinding> void setRealm(BaseFragment<D> fragment, Realm realm) {
        fragment.realm = realm;
    }
}
