/*
 * Shows stored notifications, newest first, from a live Realm query, with a view that is visible
 * only while the list is empty. A change listener keeps that view in sync and scrolls back to the
 * top whenever the results change. A click is routed by subject: web types open a web view, while
 * "size" or an empty subject marks the item read and opens size details or the product list. The
 * menu can clear all notifications after a confirmation dialog or mark them all read. onDestroy
 * detaches the listener and closes the Realm.
 */
package com.dravilor.ui.main.notifications

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.FilterSectionBinding
import com.dravilor.model.Notification
import dagger.android.AndroidInjection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

open class NotificationListActivity : BaseActivity<FilterSectionBinding>() {
    /**
     * Kept in a field so that the same listener instance can be removed in onDestroy.
     */
    private  lateinit var changeListener: OrderedRealmCollectionChangeListener<RealmResults<Notification>>
    private lateinit var adapter: NotificationAdapter
    private  lateinit var notifications: RealmResults<Notification>
    override fun getLayoutId() = R.layout.activity_notification_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(
            this, R.id.act_notification_list_toolbar, getString(R.string.notifications), true
        )
        // The results are live, so rows written elsewhere, such as by the messaging service,
        // appear here through the adapter and the listener.
        notifications = realm.where(Notification::class.java).findAllSorted("notf_date", Sort.DESCENDING)
        // Sets the initial empty state. onNotificationsChanged keeps it current afterwards.
        binding.setVisible(notifications.size == 0)

        // Fires after each change to the results, for example a newly saved message or a clear-all
        // transaction.
        changeListener = OrderedRealmCollectionChangeListener { collection, _ -> onNotificationsChanged(collection) }
        notifications.addChangeListener(changeListener)

        adapter =
            object : NotificationAdapter(notifications) {
                override fun onNotificationClick(
                    subject: String?,
                    body: String?,
                    link: String?,
                    notificationId: String?,
                    patternId: Int,
                    sizeId: Int,
                ) {
                    // Web types open body.toString() as the URL, so a null body becomes the text
                    // "null", with the link as listing and the subject as type. Any other non-empty
                    // subject does nothing, and an empty or null subject takes the size path.
                    if (!subject.isNullOrEmpty()) {
                        when (subject) {
                            "post",
                            "event",
                            "news" -> {
                                // The item is marked read before navigating away.
                                Notification.markRead(notificationId)
                                launcher.withContext(this@NotificationListActivity)
                                    .openWebViewWithListing(body.toString(), link ?: "", subject)
                            }
                            "size" -> openNotification(
                                notificationId, patternId, sizeId
                            )
                        }
                    } else {
                        openNotification(notificationId, patternId, sizeId)
                    }
                }

            }

        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Starts the activity through the NotificationListActivity_ intent builder.
         */
        fun start(context: Context) {
            NotificationListActivity_.intent(context).start()
        }
    }

    /**
     * Scrolls to position 0 because the descending date sort puts the newest notification first.
     */
    private fun onNotificationsChanged(collection: RealmResults<Notification>) {
        binding.setVisible(collection.size == 0)
        binding.recyclerView.layoutManager!!.scrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notf_list_activity, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before realm.close, because results from a closed Realm can no
        // longer be used.
        notifications.removeChangeListener(changeListener)
        realm.close()
    }

    /**
     * Only the "Ok" button deletes anything. "Cancel" just closes the dialog.
     */
    open fun showClearAllDialog() {
        AlertDialog.Builder(this)
            .setTitle("Warning")
            .setMessage("Are you sure you want to clear all notifications?")
            .setPositiveButton("Ok") { di, i -> onClearAllConfirmed(di, i) }
            .setNegativeButton("Cancel") { di, i -> onDialogCancel(di, i) }
            .create()
            .show()
    }

    private fun onClearAllConfirmed(di: DialogInterface, i: Int) {
        // Realm writes must run inside a transaction. Deleting every Notification row also
        // triggers the change listener, which shows the empty view.
        realm.executeTransaction { transactionRealm -> deleteAllNotifications(transactionRealm) }
    }

    private fun onDialogCancel(di: DialogInterface, i: Int) {
        return
    }

    private fun deleteAllNotifications(transactionRealm: Realm) {
        transactionRealm.delete(Notification::class.java)
    }

    /**
     * Returns true for the items handled here and defers any other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_clearAll -> {
                showClearAllDialog()
                true
            }
            R.id.menu_markAllRead -> {
                Notification.markAllRead()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openNotification(notificationId: String?, patternId: Int, sizeId: Int) {
        handleNotificationClick(notificationId, patternId, sizeId)
    }

    /**
     * Marks the item read before choosing a destination. When Notification.hasPattern is false,
     * the product list opens with empty arguments. Otherwise size details open for the given
     * pattern and size.
     */
    private fun handleNotificationClick(notificationId: String?, patternId: Int, sizeId: Int) {
        Notification.markRead(notificationId)
        if (!Notification.hasPattern(patternId)) {
            launcher.withContext(this).openProductList("", "")
        } else {
            launcher.withContext(this)
                .openSizeDetails(patternId, sizeId, "", true, false)
        }
    }

    protected open fun inject() {
        AndroidInjection.inject(this)
    }
    

}
