/*
 * Hosts the main drawer screen: it swaps fragments in actMain_placeHolder, routes drawer items and
 * back presses, and opens other screens through launcher. On creation it subscribes to a messaging
 * topic, shows the home fragment and starts MainViewModel's filtered master data load. The JSON
 * that arrives is handed to DataProcessor, and on success the current time is stored as the last
 * update. Results from child screens either open a pattern or subscribe to a topic, depending on
 * the request code.
 */
package com.dravilor.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.MainDrawerBinding
import com.dravilor.g.filter.TireCategory
import com.dravilor.model.TireDimensions
import com.dravilor.model.Summary
import com.dravilor.sync.DataProcessor
import com.dravilor.ui.main.cache.HomeFragment
import com.dravilor.ui.main.calculator.CalculatorFragment
import com.dravilor.util.AppUtils
import com.dravilor.util.NavigationCallbacks
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjection
import org.json.JSONObject
import java.util.Date

open class MainActivityBase : BaseActivity<MainDrawerBinding>(),
    NavigationView.OnNavigationItemSelectedListener,
    NavigationCallbacks, FilterChangeListener {

    /**
     * Created on first access, which happens in initialize(). The factory lambda reads
     * viewModelFactory at that point, so it must already be injected. The ViewModel lives in this
     * activity's ViewModelStore.
     */
    private val viewModel: MainViewModel by ViewModelLazy(MainViewModel::class, ViewModelStoreSupplier(this)) { viewModelFactory }
    /**
     * Both views must be assigned before initialize() and setupToolbar() run, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actMain_navigationView: NavigationView
    lateinit var actMain_drawerLayout: DrawerLayout
    /**
     * listingUrl and type are set from the extras before onCreate runs initialize(). Without them
     * they stay empty, and loadListingFragment keeps the home screen.
     */
    @JvmField var listingUrl: String = ""
    @JvmField var type: String = ""

    companion object Launcher {
        fun start(context: Context, type: String, listingUrl: String) {
            // Opens MainActivity_ with type and listingUrl set through its intent builder, which
            // is how the fields above get their values.
            MainActivity_.intentBuilder(context).type(type).listingUrl(listingUrl).start()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Replaces whatever is in the placeholder; commit() is applied asynchronously, so the new
        // fragment is not yet attached when this returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.actMain_placeHolder, fragment, fragment.tag)
            .commit()
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    /**
     * Order matters: the home fragment is placed first, and loadListingFragment runs last, so when
     * type maps to a title its later replace is the screen left showing. setNavigator runs before
     * the observers are attached.
     */
    private fun initialize() {
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices")
        viewModel.requestFcmToken()
        actMain_navigationView.setNavigationItemSelectedListener(this)
        replaceFragment(HomeFragment.newInstance())

        viewModel.observeMasterDataWithFilter()
        viewModel.setNavigator(this)
        observeViewModel()

        loadListingFragment()

    }

    private fun loadListingFragment() {
        var title = ""
        // Only news, event and post map to a title; any other type, including empty, leaves the
        // title empty and no listing fragment is shown.
        when (type) {
            "news" -> title = getString(R.string.nav_news)
            "event" -> title = getString(R.string.nav_events)
            "post" -> title = getString(R.string.nav_blogs)
        }
        if (title.isNotEmpty()) {
            replaceFragment(CalculatorFragment.newInstance(listingUrl, title))
        }
    }

    private fun observeViewModel() {
        viewModel.filteredMasterDataLiveData.observe(this, Observer {
            handleResult(it)
        })
        viewModel.errorMessageLiveData.observe(this, Observer {
            showToast(it)
        })
    }

    private fun handleResult(jsonObject: JSONObject?) {
        // A null JSON object is ignored. The date is saved only from DataProcessor's success
        // callback, and a failure shows its message instead.
        jsonObject?.let {
            DataProcessor(this, it).execute({
                saveLastUpdated()
            }) {
                showErrorToast(it)
            }
        }
    }

    private fun saveLastUpdated() {
        preferenceHelper.setDate(
            AppUtils.formatIsoDate(Date()))
    }

    private fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }

    private fun showErrorToast(error: Throwable) {
        Toast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun setupToolbar(toolbar: Toolbar, title: String?) {
        toolbar.title = title
        setSupportActionBar(toolbar)
        // The toggle is registered as a drawer listener so its icon follows the drawer, and
        // syncState() sets the icon to match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            actMain_drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close).also {
            actMain_drawerLayout.addDrawerListener(it)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toggle.syncState()
    }

    protected open fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    open fun openPattern(tireProductId: Int) {
        launcher.withContext(this)
            .openPatternSelector("", tireProductId, TireDimensions(), false, "", true)
    }

    open fun openWishlist() {
        launcher.withContext(this).openWishlist()
    }

    override fun onFilterChanged(
        size: String,
        filterByPackage: Summary
    ) {
        // The size string and summary come from the listener; the other arguments are fixed as "",
        // -1, -1 and true.
        launcher.withContext(this).openFilteredProductList(filterByPackage, "", -1, size, -1, true)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The drawer closes and the item is checked before the id is matched, so this also happens
        // for ids not listed below, which return false.
        actMain_drawerLayout.closeDrawers()
        menuItem.isChecked = true

        when (menuItem.itemId) {
            R.id.navMenu_home -> {
                replaceFragment(HomeFragment.newInstance())
                return true
            }
            R.id.navMenu_Setting -> {
                launcher.withContext(this).openSettings()
                return true
            }
            R.id.navMenu_contacts -> {
                launcher.withContext(this).openContacts()
                return true
            }
            R.id.navMenu_news -> {
                // Each web item builds its URL from AppUtils.getBaseUrl plus a fixed path and
                // shows it in a CalculatorFragment titled with the menu string.
                val url = AppUtils.getBaseUrl(this) + "/mobile-news?nr=true"
                val calculatorFragment = CalculatorFragment.newInstance(url, getString(R.string.nav_news))
                replaceFragment(calculatorFragment)
                return true
            }
            R.id.navMenu_blogs -> {
                val url = AppUtils.getBaseUrl(this) + "/mobile-blogs?nr=true"
                val calculatorFragment = CalculatorFragment.newInstance(url, getString(R.string.nav_blogs))
                replaceFragment(calculatorFragment)
                return true
            }
            R.id.navMenu_events -> {
                val url = AppUtils.getBaseUrl(this) + "/mobile-events?nr=true"
                val calculatorFragment = CalculatorFragment.newInstance(url, getString(R.string.nav_events))
                replaceFragment(calculatorFragment)
                return true
            }
            R.id.navMenu_loadCalculator -> {
                val url = AppUtils.getBaseUrl(this) + "/load-calculator-reverse/"
                val calculatorFragment = CalculatorFragment.newInstance(url, getString(R.string.nav_load_calculator))
                replaceFragment(calculatorFragment)
                return true
            }
            R.id.navMenu_wishlist -> {
                openWishlist()
                return true
            }
            R.id.navMenu_privacyPolicy -> {
                AppUtils.openCustomTab(this, AppUtils.getPrivacyPolicyUrl(this))
                return true
            }
            R.id.navMenu_atgWebsite -> {
                AppUtils.openCustomTab(this, AppUtils.getBaseUrl(this))
                return true
            }
        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled. The data extra is an int pattern id for
        // BY_PATTERN and a string topic for BY_SIZE_ONLY. BY_SIZE_AND_PATTERN picks by extra_type:
        // 0 for a topic, 1 for a pattern, and any other value does nothing. A missing int extra
        // gives -1, which is passed on to openPattern.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == TireCategory.BY_PATTERN.code) {
                openPattern(data.getIntExtra("data", -1))
            }

            if (requestCode == TireCategory.BY_SIZE_ONLY.code) {
                viewModel.subscribeToTopic(data.getStringExtra("data"))
            }

            if (requestCode == TireCategory.BY_SIZE_AND_PATTERN.code) {
                when (data.getIntExtra("extra_type", -1)) {
                    0 -> viewModel.subscribeToTopic(data.getStringExtra("data"))
                    1 -> openPattern(data.getIntExtra("data", -1))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer, then returns any non-home screen to a new
        // HomeFragment, and only from home falls through to the default handling.
        when {
            actMain_drawerLayout.isDrawerOpen(GravityCompat.START) -> actMain_drawerLayout.closeDrawers()
            supportFragmentManager.findFragmentById(R.id.actMain_placeHolder) !is HomeFragment -> replaceFragment(
                HomeFragment.newInstance()
            )
            else -> super.onBackPressed()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to whatever fragment is in the placeholder; with none there,
        // nothing more happens.
        val fragment = supportFragmentManager.findFragmentById(R.id.actMain_placeHolder)
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

}
