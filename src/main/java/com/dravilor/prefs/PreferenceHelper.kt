/*
 * Contract for the app's persisted settings. AppModule binds it to AppPreferenceHelper as a
 * singleton, so every injected user shares one preferences file. Counts, version and date are
 * passed as strings.
 */
package com.dravilor.prefs

interface PreferenceHelper {

    fun getSizeCount(): String

    fun isSplashWalkthrough(): Boolean

    fun getPatternCount(): String

    fun getUnitPreference(): String

    fun setSizeCount(countSize: String)

    fun isSplashUnit(): Boolean

    fun getNewVersion(): String

    fun setPatternCount(countPattern: String)

    fun isInitialSyncZip(): Boolean

    fun setInitialSyncZip(initialSyncZip: Boolean)

    fun setNewVersion(newVersion: String)

    fun isFcmTokenSent(): Boolean

    fun setFcmToken(refreshToken: String)

    fun setFcmTokenSent(isFcmTokenSent: Boolean)

    fun setDate(date: String)

    fun getDate(): String
}
