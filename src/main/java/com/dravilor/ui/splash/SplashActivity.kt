/*
 * Splash screen that hands control to SplashPresenter, which it registers as the presenter's
 * navigator in onCreate. The presenter first asks whether an immediate in-app update is available.
 * After that it runs device checks, a first-run data import and a short timer. Along the way it
 * calls back here to show or hide progress and to open the next screen, and each navigation also
 * finishes this activity. In parallel, contacts and countries are requested from MainViewModel,
 * and each JSONArray delivered for them is written through DataProcessor.
 */
package com.dravilor.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.ImageBinding
import com.dravilor.sync.DataProcessor
import com.dravilor.ui.main.MainViewModel
import com.dravilor.util.AppUtils
import com.dravilor.util.ProgressDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import dagger.android.AndroidInjection
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.EActivity
import org.json.JSONArray

@EActivity(R.layout.activity_splash)
open class SplashActivity : BaseActivity<ImageBinding>(), SplashView {

    override fun getLayoutId() = R.layout.activity_splash

    private val viewModel: SplashPresenter by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * Created once per activity instance. showProgress shows it and hideProgress dismisses it.
     */
    private var progressDialog: ProgressDialog? = AppUtils.createProgressDialog(null)

    @AfterInject
    protected open fun inject() {
        AndroidInjection.inject(this)
    }

    override fun showProgress() {
        // Calls requestContactsAndCountries a second time. The observers registered in onCreate
        // receive whatever values result.
        requestContactsAndCountries()
        progressDialog?.show(supportFragmentManager, "")
    }

    override fun startChecks() {
        viewModel.checkDevice(this)
    }

    /**
     * SplashPresenter chooses this when the walkthrough flag is unset. It opens the walkthrough,
     * whose skip button sets that flag.
     */
    override fun navigateToHome() {
        launcher.withContext(this).openWalkthrough()
        finish()
    }

    override fun navigateToWalkthrough() {
        launcher.withContext(this).openUnitSettings("N")
        finish()
    }

    override fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        // Uses the same update type, AppUpdateType.IMMEDIATE, that the presenter checks with
        // isUpdateTypeAllowed(AppUpdateType.IMMEDIATE). The result comes back to onActivityResult
        // under REQ_CODE_VERSION_UPDATE.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            REQ_CODE_VERSION_UPDATE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the flow started in startUpdateFlow is handled here.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                startChecks()
            } else {
                // Any other result, such as the user cancelling, repeats the update query. If the
                // immediate update is still available it is offered again before the checks run.
                viewModel.initUpdateManager(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.hideSystemUi(this)
        viewModel.setNavigator(this)
        // Must run before onResume, because checkForUpdate uses the update manager this call
        // creates.
        viewModel.initUpdateManager(this)
        requestContactsAndCountries()
        observeViewModel()
    }

    private fun requestContactsAndCountries() {
        mainViewModel.observeContacts()
        mainViewModel.observeCountries()
    }

    private fun onCountriesSaved(){
    }

    private fun onCountriesSaveError(throwable: Throwable){
    }

    private fun onCountriesReceived(data: JSONArray){
        // Countries go through insertData, while contacts use replaceData.
        DataProcessor.insertData(
            this,
            data,
            this::onCountriesSaved,
            this::onCountriesSaveError
        )
    }

    private fun onContactsReceived(data: JSONArray) {
        DataProcessor.replaceData(
            this,
            data,
            this::onContactsSaved,
            this::onContactsSaveError
        )
    }

    private fun onContactsSaved() {
    }

    private fun onContactsSaveError(throwable: Throwable) {
    }

    private fun observeViewModel() {
        // This activity is the lifecycle owner, so values arrive only while it is started, and a
        // value set before observing is still delivered.
        mainViewModel.contactsLiveData.observe(this, this::onContactsReceived)
        mainViewModel.countriesLiveData.observe(this, this::onCountriesReceived)
    }

    override fun onResume() {
        super.onResume()
        // Restarts an immediate update that was left in progress, for example after the app went
        // to the background during it.
        viewModel.checkForUpdate()
    }


    override fun hideProgress() {
        // The isAdded check skips dismissing a dialog that was never shown or has already been
        // removed.
        progressDialog?.takeIf { it.isAdded }?.dismiss()
    }

    override fun navigateToAuth() {
        launcher.withContext(this).openProductList("", "")
        finish()
    }

    companion object {
        private const val REQ_CODE_VERSION_UPDATE = 101
    }

}
