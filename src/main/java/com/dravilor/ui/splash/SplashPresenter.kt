/*
 * Drives the splash flow through a SplashView navigator. initUpdateManager asks the Play update
 * service about updates and either starts the immediate flow or calls startChecks. checkDevice
 * then stops rooted, old-patch or pre-Android 10 devices with an exit dialog, imports bundled
 * sample data on first run, and otherwise starts a two-second timer. When that timer ends,
 * navigateNext picks the screen from two preference flags. appUpdateManager is lateinit, so
 * initUpdateManager must run before checkForUpdate or startUpdateFlow.
 */
package com.dravilor.ui.splash

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.IntentSender
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.prefs.PreferenceHelper
import com.dravilor.sync.DataProcessor
import com.dravilor.util.AppUtils
import com.dravilor.util.RootUtil
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import javax.inject.Inject

internal class SplashPresenter @Inject
constructor(var preferenceHelper: PreferenceHelper) : NavigatorViewModel<SplashView>() {

    private lateinit var appUpdateManager: AppUpdateManager

    // Flags are tested in order. An unset walkthrough flag goes to navigateToHome. If the
    // walkthrough flag is set but the unit flag is unset, it goes to navigateToWalkthrough. With
    // both set, it goes to navigateToAuth.
    private fun navigateNext() {
        when {
            !preferenceHelper.isSplashWalkthrough() -> navigator?.navigateToHome()
            !preferenceHelper.isSplashUnit() -> navigator?.navigateToWalkthrough()
            else -> navigator?.navigateToAuth()
        }
    }

    fun startUpdateFlow(
        appUpdateInfo: AppUpdateInfo
    ) {
        // startUpdateFlowForResult can throw SendIntentException. It is logged, and the checks
        // run as when no update is offered.
        try {
            navigator?.startUpdateFlow(
                appUpdateManager, appUpdateInfo
            )
        } catch (e: IntentSender.SendIntentException) {
            Log.e("TAG", "startUpdateFlow: ")
            navigator?.startChecks()
        }
    }

    fun checkForUpdate() {
        // Only an update already in progress gets a reaction here; other availability states are
        // handled by initUpdateManager.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            handleUpdateInfo(it)
        }
    }

    private fun onRootExit(
        activity: Activity,
        dialog: DialogInterface,
        which: Int
    ) {
        // The Exit button just closes the activity, so nothing after the splash is reached.
        activity.finish()
    }

    fun hideSystemUi(activity: Activity) {
        // These flags hide the status and navigation bars in immersive sticky mode, where a swipe
        // shows the bars briefly before they hide again. The LAYOUT flags keep content laid out as
        // if the bars were absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    private fun onTimerFinished() {
        navigateNext()
    }

    private fun startSplashTimer() {
        // Calls onTimerFinished once 2000 ms have passed. The tick every 1000 ms does nothing.
        object : CountDownTimer(
            2000,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                onTimerFinished()
            }
        }.start()
    }

    fun initUpdateManager(context: Context) {
        appUpdateManager = AppUpdateManagerFactory.create(context)

        // Each outcome leads to either the immediate update flow or startChecks. If an update is
        // available and IMMEDIATE is allowed, the flow starts and onActivityResult decides what
        // follows. If it is available but not as IMMEDIATE, if none is available, or if the query
        // fails, startChecks runs.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdateFlow(appUpdateInfo)
                    } else {
                        navigator?.startChecks()
                    }
                } else {
                    navigator?.startChecks()
                }
            })
            .addOnFailureListener { e ->
                Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
                navigator?.startChecks()
            }
    }

    private fun handleUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        // This state means an immediate update was started and not finished, so the flow is shown
        // again to let it complete.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdateFlow(appUpdateInfo)
        }
    }

    private fun onSecurityExit(
        activity: Activity,
        dialog: DialogInterface,
        which: Int
    ) {
        activity.finish()
    }

    private fun onOsExit(
        activity: Activity,
        dialog: DialogInterface,
        which: Int
    ) {
        activity.finish()
    }

    private fun onStartupError(error: Throwable) {
        // The initial-sync flag stays unset, so the asset import runs again on the next
        // checkDevice. The splash timer still moves on to the next screen.
        navigator?.hideProgress()
        Log.e("TAG", "onError: ${error.localizedMessage}")
        startSplashTimer()
    }

    private fun onStartupComplete() {
        navigator?.hideProgress()
        // Marks the import as done, so later checkDevice calls go straight to the timer.
        preferenceHelper.setInitialSyncZip(true)
        startSplashTimer()
    }

    // Rejects rooted devices, old security patches and old OS versions before the first data sync.
    fun checkDevice(activity: Activity) {
        // SECURITY_PATCH is a fixed-width year-month-day string, so text comparison orders it the
        // same way as dates and catches older patches.
        val patch = Build.VERSION.SECURITY_PATCH
        // The first matching branch wins, so a rooted device never reaches the patch or OS check.
        // Each blocked case only shows a dialog: no timer starts and no navigation happens.
        when {
            RootUtil.isDeviceRooted() -> {
                AppUtils.createConfirmDialog(
                    activity,
                    "Device Rooted",
                    "Your device is rooted. You cannot proceed",
                    "Exit"
                ) { dialog, which -> onRootExit(activity, dialog, which) }
                    .show()
            }
            patch < "2017-12-01" -> {
                AppUtils.createConfirmDialog(
                    activity,
                    "Alert",
                    "Please update your device's security patch to continue using the app.",
                    "Exit"
                ) { dialog, which -> onSecurityExit(activity, dialog, which) }
                    .show()
            }
            // Q is API level 29. For example, a device on API 28 that passes the first two checks
            // is stopped here.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                AppUtils.createConfirmDialog(
                    activity,
                    "Alert",
                    "Please update your Android device to at least Android 10 (SDK 29) to use this app.",
                    "Exit"
                ) { dialog, which -> onOsExit(activity, dialog, which) }
                    .show()
            }
            // First run only. The import shows progress and navigates only through
            // onStartupComplete or onStartupError.
            !preferenceHelper.isInitialSyncZip() -> {
                navigator?.showProgress()
                val assetData =
                    AppUtils.loadSampleJson(activity)
                // Imports the sample JSON read from assets. Its callbacks hide the progress and
                // start the timer.
                DataProcessor(activity, assetData).execute(this::onStartupComplete, this::onStartupError)
            }
            else -> {
                startSplashTimer()
            }
        }
    }
}
