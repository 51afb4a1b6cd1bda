/*
 * Static helpers that write a view model factory, a navigator, a Realm instance and a preference
 * helper straight into the matching fields of a given BaseActivity, so that code outside that
 * class can fill them in.
 */
package com.dravilor.i.binding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravilor.Navigator;
import com.dravilor.prefs.AppPreferenceHelper;

import io.realm.Realm;

public final class ViewBindingFactorySetter<D extends ViewDataBinding> {

    /**
     * Each setter only assigns its field; none of them checks for null or for a value set earlier.
     */
    public static <D extends ViewDataBinding> void setFactory(BaseActivity<D> activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }

    public static <D extends ViewDataBinding> void setLauncher(BaseActivity<D> activity, Navigator launcher) {
        activity.launcher = launcher;
    }

    public static <D extends ViewDataBinding> void setRealm(BaseActivity<D> activity, Realm realm) {
        activity.realm = realm;
    }

    public static <D extends ViewDataBinding> void setPreferenceHelper(BaseActivity<D> activity, AppPreferenceHelper appPreferenceHelper) {
        activity.preferenceHelper = appPreferenceHelper;
    }
}
