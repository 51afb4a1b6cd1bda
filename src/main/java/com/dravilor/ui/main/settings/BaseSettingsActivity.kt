/*
 * Hosts the settings screen: the activity sets its layout and a toolbar with an up button, places
 * a fresh SettingsComponent in its fragment container, and passes permission results on to that
 * fragment, since the fragment asks for permissions through this activity. The companion start
 * opens the screen through SettingsActivity_'s intent builder.
 */
package com.dravilor.ui.main.settings

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.SettingsBinding
import com.dravilor.ui.main.settings.screen.SettingsComponent
import com.dravilor.util.AppUtils
import dagger.android.AndroidInjection

open class BaseSettingsActivity: BaseActivity<SettingsBinding>() {
    protected fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getLayoutId() = R.layout.activity_pref_setting_toolbar

    companion object {
        fun start(context: Context) {
            SettingsActivity_.intent(context).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.actPrefSettingToolbar, "Settings", true)

        // replace, not add, so that when the activity is built again the container still holds one
        // settings fragment and not a second one stacked on the first.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, SettingsComponent.create())
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow acts like the back key, and the event is reported as
                // handled.
                onBackPressed()
                return true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is needed because SettingsComponent calls ActivityCompat.requestPermissions
        // on this activity, so the result arrives here; if the container is empty, nothing is
        // forwarded.
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        AppUtils.logScreenView(this,"Tires|Settings|Settings Screen")
    }
}
