/*
 * Lists contact entries from Realm grouped by type, and syncs from the server through
 * MainViewModel when the store is empty. onCreate loads the list first, which may call startSync,
 * and then registers observers; LiveData hands over its latest value on observe, so an early
 * answer is still received. Received contacts replace the stored ones through DataProcessor, and
 * success reloads the list. Failures and error messages show a toast and the empty layout. A
 * contacts-open flag in preferences is set on create and cleared on destroy.
 */
package com.dravilor.ui.main.contacts

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.ContactsLayoutBinding
import com.dravilor.model.ProductDetails
import com.dravilor.sync.DataProcessor
import com.dravilor.ui.main.MainViewModel
import com.dravilor.util.AppUtils
import dagger.android.AndroidInjection
import org.androidannotations.annotations.EActivity
import org.json.JSONArray

@EActivity(R.layout.activity_contacts)
open class ContactsActivity : BaseActivity<ContactsLayoutBinding>() {

    /**
     * Shown by startSync and dismissed on every outcome: success, a processing error or an error
     * message.
     */
    private val progressDialog = AppUtils.createProgressDialog(null)

    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    private fun observeViewModel() {
        viewModel.contactsLiveData.observe(this) { contacts -> onContactsReceived(contacts) }
        viewModel.errorMessageLiveData.observe(this) { message -> onSyncMessage(message) }
    }

    private fun onContactsReceived(contacts: JSONArray) {
        // The success and failure callbacks are passed in that order, and each dismisses the
        // dialog.
        DataProcessor.replaceData(this, contacts, {
            onSyncSuccess()
        }) { throwable -> onSyncError(throwable) }
    }

    private fun onSyncSuccess() {
        setLoadingVisible(false)
        loadContacts(false)
        progressDialog.dismiss()
    }

    private fun onSyncError(throwable: Throwable) {
        Toast.makeText(this.applicationContext, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
        // A failed sync shows the empty layout.
        setLoadingVisible(true)
        progressDialog.dismiss()
    }

    private fun onSyncMessage(message: String) {
        Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()
        setLoadingVisible(true)
        progressDialog.dismiss()
    }

    /**
     * Builds one flat list: a String header for each distinct type, then that type's
     * ProductDetails rows. Types A (2 rows) and B (1 row) give [A, a1, a2, B, b1]. With none stored
     * it syncs, unless it runs after a sync, which then shows the empty layout.
     */
    private fun loadContacts(syncIfEmpty: Boolean = true) {
        val contactInfoList = ArrayList<Any>()
        // distinct returns one stored entry per type; its code is both the header text and the
        // value matched against type to fetch the group.
        val productDetailsList = realm.where(ProductDetails::class.java).distinct("type")

        if (productDetailsList.size > 0) {
            setLoadingVisible(false)
            // Each distinct type is added as a header, followed by its entries
            for (productDetail in productDetailsList) {
                contactInfoList.add(productDetail.code)
                contactInfoList.addAll(realm.where(ProductDetails::class.java)
                    .equalTo("type", productDetail.code).findAll())
            }
            // A new adapter replaces the old one on each load.
            val adapter = ContactsAdapter(contactInfoList)
            binding.recyclerContacts.adapter = adapter
        } else if (syncIfEmpty) {
            startSync()
        } else {
            setLoadingVisible(true)
        }
    }

    /**
     * Only toggles layoutEmpty; the list itself is left as it was.
     */
    private fun setLoadingVisible(visible: Boolean) {
        binding.layoutEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each call shows the dialog and requests contacts again.
     */
    fun retry() {
        startSync()
    }

    fun startSync() {
        progressDialog.show(supportFragmentManager, "ContactsActivity")
        viewModel.observeContacts()
    }

    override fun getLayoutId() = R.layout.activity_contacts

    protected open fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.actContacts_toolbar, getString(R.string.title_contacts), true)
        loadContacts()
        // Set after the first load and cleared in onDestroy, so it is true only while this screen
        // exists.
        preferenceHelper.setContactsOpen(true)
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed after the base class cleanup; the queries in loadContacts use this realm.
        realm.close()
        preferenceHelper.setContactsOpen(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        AppUtils.logScreenView(this, "Acme|Contacts|Contacts Screen")
    }

    companion object {
        fun start(context: Context) {
            // Starts through the ContactsActivity_ intent builder that goes with @EActivity.
            ContactsActivity_.intent(context).start()
        }
    }
}
