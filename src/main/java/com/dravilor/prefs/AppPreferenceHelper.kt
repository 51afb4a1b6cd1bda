/*
 * Stores the app's settings in one private SharedPreferences file whose name is injected, with
 * typed getters and setters for each key. Getters return a fixed default when a key has never been
 * written. Setters use apply, so the in-memory value changes at once while the disk write happens
 * in the background. Methods outside PreferenceHelper can be reached only through this concrete
 * type.
 */
package com.dravilor.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.dravilor.R

import javax.inject.Inject

open class AppPreferenceHelper @Inject constructor(private var app: Application,
                          prefName: String) : PreferenceHelper {

    /**
     * Assigned in init from the injected name; every accessor reads or writes through it.
     */
    private var preferences: SharedPreferences

    companion object {

        private const val SIZE_COUNT = "size_count"
        private const val PATTERN_COUNT = "pattern_count"
        private const val SPLASH_WALKTHROUGH = "splash_walkthrough"
        private const val SPLASH_UNIT = "splash_unit"
        private const val INITIAL_SYNC_ZIP = "initial_sync_zip"
        private const val NEW_VERSION = "new_version"
        private const val DATE = "date"
        private const val UNIT_PREFERENCE = "unit_preference"
        private const val BRAND_PREFERENCE = "brand_preference"
        private const val IS_FCM_TOKEN_SENT = "is_fcm_token_sent"
        private const val FCM_TOKEN = "fcm_token"
        private const val CONTACTS_OPEN = "is_contacts_open"

    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app, and opening the same name again
     * returns the same stored values across launches.
     */
    init {
        preferences = app.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }
    /**
     * Counts are kept as strings and default to "0"; toString turns getString's nullable result
     * into a non-null String.
     */
    override fun getSizeCount(): String {
        return preferences.getString(SIZE_COUNT, "0").toString()
    }



    override fun isSplashWalkthrough(): Boolean {
        return preferences.getBoolean(SPLASH_WALKTHROUGH, false)
    }



    open fun setSplashWalkthrough(splashWalkthrough: Boolean) {
        preferences.edit().putBoolean(SPLASH_WALKTHROUGH, splashWalkthrough).apply()
    }

    override fun getPatternCount(): String {
        return preferences.getString(PATTERN_COUNT, "0").toString()
    }

    /**
     * Falls back to the unit_inch string resource, resolved for the current locale, until
     * setUnitPreference stores a value.
     */
    override fun getUnitPreference(): String {
        return preferences.getString(UNIT_PREFERENCE, app.getString(R.string.unit_inch)).toString()
    }

    override fun setSizeCount(countSize: String) {
        preferences.edit().putString(SIZE_COUNT, countSize).apply()
    }

    /**
     * Returns 2 until a value has been written under BRAND_PREFERENCE.
     */
    open fun getBrandPreference(): Int {
        return preferences.getInt(BRAND_PREFERENCE, 2)
    }

    open fun setUnitPreference(unit: String) {
        preferences.edit().putString(UNIT_PREFERENCE, unit).apply()
    }

    override fun setFcmToken(refreshToken: String) {
        preferences.edit().putString(FCM_TOKEN, refreshToken).apply()
    }

    override fun isFcmTokenSent(): Boolean {
        return preferences.getBoolean(IS_FCM_TOKEN_SENT, false)
    }

    override fun setFcmTokenSent(isFcmTokenSent: Boolean) {
        preferences.edit().putBoolean(IS_FCM_TOKEN_SENT, isFcmTokenSent).apply()

    }

    fun setContactsOpen(open: Boolean) {
        preferences.edit().putBoolean(CONTACTS_OPEN, open).apply()
    }

    override fun isSplashUnit(): Boolean {
        return preferences.getBoolean(SPLASH_UNIT, false)
    }

    open fun setSplashUnit(splashUnit: Boolean) {
        preferences.edit().putBoolean(SPLASH_UNIT, splashUnit).apply()
    }

    override fun setPatternCount(countPattern: String) {
        preferences.edit().putString(PATTERN_COUNT, countPattern).apply()
    }

    override fun isInitialSyncZip(): Boolean {
        return preferences.getBoolean(INITIAL_SYNC_ZIP, false)
    }

    override fun setInitialSyncZip(initialSyncZip: Boolean) {
        preferences.edit().putBoolean(INITIAL_SYNC_ZIP, initialSyncZip).apply()
    }

    override fun getNewVersion(): String {
        return preferences.getString(NEW_VERSION, "0").toString()
    }

    override fun setNewVersion(newVersion: String) {
        preferences.edit().putString(NEW_VERSION, newVersion).apply()
    }

    override fun setDate(date: String) {
        preferences.edit().putString(DATE, date).apply()
    }

    /**
     * Returns a fixed fallback date string until setDate stores one; the value is kept as text and
     * never parsed here.
     */
    override fun getDate(): String {
        return preferences.getString(DATE, "2018-02-01").toString()
    }
}
