/*
 * Base activity for data-bound screens that also applies a locale chosen from stored data before
 * any resources load. attachBaseContext reads the active Measurement row through a short-lived
 * default Realm, sets the JVM default locale and hands the framework a context configured with
 * that locale. onCreate then inflates the layout from getLayoutId into binding. Subclasses share
 * the @Inject fields for view models, navigation, Realm and preferences, and setupToolbar
 * configures a support action bar.
 */
package com.dravilor.i.binding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dravilor.Navigator
import com.dravilor.prefs.AppPreferenceHelper
import com.dravilor.model.Measurement
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject

/**
 * Base for data-bound screens; binding is set in onCreate, so it is usable only after
 * super.onCreate.
 */
abstract class BaseActivity<D : ViewDataBinding> : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var launcher: Navigator
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    protected lateinit var binding: D
    /**
     * Written by updateLocale and read only there, right after the query.
     */
    private var activeMeasurement: Measurement? = null
    /**
     * Last resolved locale; it stays null until attachBaseContext runs.
     */
    private var locale: Locale? = null

    /**
     * The locale's language is the notes of the Measurement row flagged active; with no such
     * row it falls back to English.
     */
    private fun updateLocale(realm: Realm) {
        activeMeasurement = realm.where(Measurement::class.java).equalTo("active", true).findFirst()
        if (activeMeasurement != null) {
            locale = Locale(activeMeasurement!!.getNotes())
        } else {
            locale = Locale("en")
        }
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    protected abstract fun getLayoutId(): Int

    /**
     * Runs before onCreate, so the locale is read through the default Realm instance rather than
     * realm. Setting the JVM default keeps locale-dependent formatting in step with resources.
     */
    override fun attachBaseContext(newBase: Context) {
        val resources = newBase.resources
        val config = resources.configuration
        locale = resolveLocale()
        Locale.setDefault(locale)
        // From API 17 the base context is replaced by a configured copy; older versions change the
        // Resources configuration in place instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.d("BaseActivity", "attachBaseContext: ")
            config.setLocale(locale)
            newBase.createConfigurationContext(config)?.let { super.attachBaseContext(it) }
        } else {
            config.locale = locale
            resources.updateConfiguration(config, newBase.resources.displayMetrics)
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Opens the default Realm, runs the lookup inside a transaction, closes the Realm and returns
     * the cached field. When it returns normally the result is non-null, because updateLocale sets
     * locale on both branches.
     */
    fun resolveLocale(): Locale? {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { realm ->
            updateLocale(realm)
        }
        realm.close()
        return locale
    }

    /**
     * Works on the passed activity rather than this. The toolbarId view must exist in the inflated
     * layout. A null title leaves the current action bar title as it is.
     */
    open fun setupToolbar(activity: AppCompatActivity, toolbarId: Int, title: String?, requiredHome: Boolean) {
        val toolbar: Toolbar = activity.findViewById(toolbarId)
        activity.setSupportActionBar(toolbar)
        if (activity.supportActionBar != null) {
            if (requiredHome) {
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            } else {
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            }

            if (title != null) {
                activity.supportActionBar!!.title = title
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
    }
}
