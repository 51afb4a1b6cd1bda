/*
 * Backs a main screen with server data: each observe method launches a coroutine in
 * viewModelScope, calls one ApiService endpoint, parses the body text into org.json objects and
 * posts the result into a private MutableLiveData that is exposed read-only. Failures inside the
 * try blocks are posted to errorMessage, while exceptions escaping a coroutine started with
 * exceptionHandler reach the same stream through ViewModelExceptionHandler. requestFcmToken
 * fetches the Firebase token only while a preference flag is unset, then registers the device and
 * stores the flag. subscribeToTopic hands the topic to the navigator.
 */
package com.dravilor.ui.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravilor.model.Summary
import com.dravilor.model.TireSizeSelection
import com.dravilor.g.filter.SearchScope
import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.network.ApiService
import com.dravilor.prefs.PreferenceHelper
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MainViewModel(private val apiService: ApiService, private val preferenceHelper: PreferenceHelper) : NavigatorViewModel<FilterChangeListener>() {

    val tag = "MainViewModel"

    private val dataVersion = MutableLiveData<Map<String, String>>()
    val dataVersionLiveData: LiveData<Map<String, String>>
        get() = dataVersion

    private val masterData = MutableLiveData<JSONObject>()
    val masterDataLiveData: LiveData<JSONObject>
        get() = masterData

    private val filteredMasterData = MutableLiveData<JSONObject>()
    val filteredMasterDataLiveData: LiveData<JSONObject>
        get() = filteredMasterData

    private val enquiryResponse = MutableLiveData<String>()
    val enquiryResponseLiveData: LiveData<String>
        get() = enquiryResponse

    private val errorMessage = MutableLiveData<String>()
    val errorMessageLiveData: LiveData<String>
        get() = errorMessage

    private val contacts = MutableLiveData<JSONArray>()
    val contactsLiveData: LiveData<JSONArray>
        get() = contacts

    private val countries = MutableLiveData<JSONArray>()
    val countriesLiveData: LiveData<JSONArray>
        get() = countries

    /**
     * Only the four observe methods that pass this handler to launch use it;
     * observeMasterDataWithFilter and sendEnquiryUsingFormData rely solely on their own catch
     * blocks.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    fun observeContacts() {
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = apiService.getContactInfo()
                // Assigning value directly is allowed because viewModelScope runs on the main
                // dispatcher.
                contacts.value = JSONArray(response.string())
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage
            }
        }
    }

    fun observeCountries() {
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = apiService.getCountries()
                countries.value = JSONArray(response.string())
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage
            }
        }
    }

    fun observeDataVersion() {
        viewModelScope.launch(exceptionHandler) {
            // This call sits outside the try, so a network failure escapes to exceptionHandler and
            // appears in errorMessage, whereas malformed JSON below is only logged.
            val response = apiService.getAppDataVersion()
            try {
                JSONObject(response.string()).apply {
                    val version = optString("version")
                    // optInt yields 0 for a missing or non-numeric key and optString yields an
                    // empty string, so the map always has all three keys; for example
                    // pattern_count 42 becomes "42".
                    val patternCount = optInt("pattern_count").toString()
                    val sizeCount = optInt("size_count").toString()
                    dataVersion.value = mapOf("version" to version, "patternCount" to patternCount, "sizeCount" to sizeCount)
                }
            } catch (e: Exception) {
                Log.e(tag, "observeDataVersion: ${e.localizedMessage}")
            }
        }
    }

    fun observeMasterData() {
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = apiService.getPatternCollection()
                masterData.value = JSONObject(response.string())
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage
            }
        }
    }

    fun observeMasterDataWithFilter() {
        viewModelScope.launch {
            try {
                // The stored date from preferenceHelper is read each time this runs, so the filter
                // follows the latest saved value.
                val response = apiService.getPatternCollectionByDate(preferenceHelper.getDate())
                filteredMasterData.value = JSONObject(response.string())
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage
            }
        }
    }

    fun subscribeToTopic(topic: String?) {
        // A null topic throws NullPointerException here; if no navigator is attached, nothing
        // happens.
        navigator?.onFilterChanged(topic!!, Summary(NoOpResponseCallback()))
    }

    fun sendEnquiryUsingFormData(enquiryRequest: RequestBody) {
        viewModelScope.launch {
            try {
                val response =  apiService.sendEnquiry(enquiryRequest)
                enquiryResponse.value = response.toString()
                Log.e(tag, "sendEnquiryUsingFormData: $response")
            } catch (e: Exception) {
                Log.e(tag, "sendEnquiryUsingFormData: ${e.localizedMessage}")
                errorMessage.value = e.localizedMessage
            }
        }
    }

    fun requestFcmToken() {
        // The flag is set only after registration succeeds, so a failed attempt is retried on the
        // next call.
        if (preferenceHelper.isFcmTokenSent().not()) {
            // The complete listener also fires for failed tasks; task.result then throws inside
            // the try in sendFcmToken and is only logged, alongside the failure listener's log.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                sendFcmToken(task)
            }.addOnFailureListener { exception ->
                onFcmTokenFailure(exception)
            }
        }
    }

    private fun sendFcmToken(task: Task<String>) {
        viewModelScope.launch {
            try {
                apiService.registerDevice(task.result.toString(), "null")
                // Flag and token are saved only once registerDevice returns without throwing.
                preferenceHelper.setFcmTokenSent(true)
                preferenceHelper.setFcmToken(task.result.toString())
                Log.e(tag, "sendFCMToken: ${task.result}")
            } catch (e: Exception) {
                Log.e(tag, "sendFCMTokenCatch: ${e.localizedMessage}")
            }
        }
    }

    private fun onFcmTokenFailure(e: Exception) {
        Log.e(tag, "sendFCMTokenFailure: ${e.localizedMessage}")
    }

    // Forwards uncaught coroutine errors to the error message stream.
    private class ViewModelExceptionHandler(private val viewModel: MainViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Runs only for exceptions that no try block in the coroutine caught.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.errorMessage.value = exception.localizedMessage
        }
    }

    /**
     * Gives the Summary built in subscribeToTopic a callback that ignores every change.
     */
    private class NoOpResponseCallback : TireSizeSelection() {
        override fun onChanged(searchScope: SearchScope) {}
    }
}
