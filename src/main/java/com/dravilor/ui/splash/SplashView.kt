/*
 * Navigator contract that SplashPresenter drives: progress display, starting device checks,
 * launching an in-app update and opening the next screen.
 */
package com.dravilor.ui.splash

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

interface SplashView {

    fun showProgress()

    fun startChecks()

    fun navigateToHome()

    fun navigateToWalkthrough()

    fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    )

    fun hideProgress()

    fun navigateToAuth()
}
