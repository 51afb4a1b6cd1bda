/*
 * Handles Firebase Cloud Messaging data messages by storing each one as a Notification and posting
 * a system notification that opens the matching screen. onMessageReceived reads string fields from
 * the payload, with a missing key becoming "", and branches on "type". For "size" it parses the
 * pattern and size ids and goes through recordAndShow to a product details intent. For "news",
 * "post" and "event" it stores the link and opens a web view intent. Dependencies are injected in
 * onCreate, before any callback reads preferenceHelper.
 */
package com.dravilor.ui.main.notifications

import androidx.lifecycle.ViewModelProvider
import com.dravilor.Navigator
import com.dravilor.prefs.PreferenceHelper
import com.dravilor.model.Notification
import com.dravilor.ui.product.details.ProductDetailsActivity_
import com.dravilor.ui.webview.OnlineWebViewDetailActivity_
import com.dravilor.util.AppUtils
import com.dravilor.util.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import java.util.Date

class FirebaseNotificationService : FirebaseMessagingService() {


    /**
     * These fields are set by AndroidInjection in onCreate, and reading one before then throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceHelper: PreferenceHelper
    lateinit var utils: Navigator

    private  fun recordAndShow(
        type: String,
        title: String,
        patternId: Int,
        sizeId: Int
    ) {
        Notification.create(type, title, patternId, sizeId)
        showProductNotification(patternId, sizeId, title)
    }

    private fun showProductNotification(patternId: Int, sizeId: Int, title: String) {
        // Saves the current time, formatted by AppUtils, to preferences each time a product
        // notification is shown.
        val formattedDate = AppUtils.formatIsoDate(Date())
        preferenceHelper.setDate(formattedDate)

        // The ids travel as strings, so a -100 placeholder arrives on the details screen as
        // "-100".
        val intent = ProductDetailsActivity_.intent(this)
            .patternId(patternId.toString())
            .sizeId(sizeId.toString())
            .isFromNotification("from_notification")
            .extraWishList("")
            .sizeTitle("")
            .get()
        AppUtils.logFirebaseEvent(
            applicationContext,
            "Notification",
            "Displayed",
            "yes"
        )
        // The product path passes null in the position where the web path passes the title, and
        // puts the payload title where the web path puts the body.
        NotificationHelper.showNotification(
            applicationContext,
            intent,
            null,
            title
        )
    }

    private fun showWebNotification(type: String, url: String, listingPage: String, title: String, body: String) {
        var intent = OnlineWebViewDetailActivity_.intent(this).type(type).url(url).listingUrl(listingPage).get()
        AppUtils.logFirebaseEvent(applicationContext,"Notification", "Displayed","yes")
        NotificationHelper.showNotification(applicationContext, intent, title, body)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppUtils.logFirebaseEvent(applicationContext,"Notification", "MessageReceived","yes")
        // Defaulting missing keys to "" lets the "size" branch test isEmpty instead of null.
        val type = remoteMessage.data["type"] ?: ""
        val title = remoteMessage.data["title"] ?: ""
        val body = remoteMessage.data["body"] ?: ""
        val patternId = remoteMessage.data["pattern_id"] ?: ""
        val sizeId = remoteMessage.data["size_id"] ?: ""
        val url = remoteMessage.data["url"] ?: ""
        val listingPage = remoteMessage.data["listing_page"] ?: ""

        when (type) {
            "size" -> try {
                // An empty id becomes -100. A non-numeric id such as "abc" throws
                // NumberFormatException, which the catch below logs, so nothing is recorded or
                // shown.
                val parsedPatternId = when (patternId.isEmpty()) {
                    true -> -100
                    else -> patternId.toInt()
                }
                val parsedSizeId = when (sizeId.isEmpty()) {
                    true -> -100
                    else -> sizeId.toInt()
                }
                recordAndShow(type, title, parsedPatternId, parsedSizeId)
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            "news", "post", "event" -> {
                Notification.createWithLink(title, type, url, listingPage)
                showWebNotification(type, url, listingPage, title, body)
            }

        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate and before onMessageReceived or onNewToken can use
        // preferenceHelper.
        AndroidInjection.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Stores each refreshed registration token in preferences, replacing the previous value.
        preferenceHelper.setFcmToken(token)
    }

    companion object
}
