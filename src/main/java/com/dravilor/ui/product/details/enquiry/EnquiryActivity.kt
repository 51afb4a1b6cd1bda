package com.dravilor.ui.product.details.enquiry

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dravilor.R
import com.dravilor.databinding.EnquiryLayoutBinding
import com.dravilor.i.binding.BaseActivity
import com.dravilor.util.AppUtils.createConfirmDialog
import com.dravilor.util.AppUtils.createProgressDialog
import com.dravilor.util.AppUtils.logScreenView
import com.dravilor.util.AppUtils.validateEmail
import com.dravilor.util.AppUtils.validateNotEmpty
import com.dravilor.util.ProgressDialog
import com.dravilor.model.ContactForm
import com.dravilor.model.PriceRange
import com.dravilor.ui.main.MainViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import io.realm.Realm
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity(R.layout.activity_enquiry)
open class EnquiryActivity : BaseActivity<EnquiryLayoutBinding>() {

    companion object {
        /**
         * The Boolean flags travel as marker strings or empty strings, and onResume compares
         * against the same literals. For example, hasSearch=true sends "search_list", which logs
         * the search-result screen view.
         */
        fun start(context: Context, patternId: String, sizeId: String, hasSearch : Boolean, hasWishList : Boolean) {
            EnquiryActivity_.intent(context).patternId(patternId).sizeId(sizeId)
                    .hasSearch(if(hasSearch) "search_list" else "")
                    .hasWishList(if(hasWishList) "enquiry_wishlist" else "").start()
        }
    }

    /**
     * Stays empty until the user picks one of the stored countries.
     */
    private var countryId: String = ""
    @Extra
    lateinit var patternId: String

    @Extra
    lateinit var sizeId: String

    @Extra
    lateinit var hasSearch: String

    @Extra
    lateinit var hasWishList: String

    private val viewModel : MainViewModel by viewModels { viewModelFactory }
    /**
     * Created once and reused for every send.
     */
    private var progressDialog: ProgressDialog = createProgressDialog(null)

    protected open fun injectDependencies() {
        // Injection goes through Dagger's AndroidInjection, and the method is open so a subclass
        // can override it.
        AndroidInjection.inject(this)
    }

    fun onSendClicked() {
        sendEnquiry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.actEnquiry_toolbar, getString(R.string.send_an_enquiry), true)
        // Observers are attached before any send can happen, so results and errors reach their
        // handlers.
        observeViewModel()
        setupCountrySpinner()
        loadEnquiryForm()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar's home arrow behaves like the back button.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (this.hasSearch == "search_list") logScreenView(this,"Contoso|Search Result|Send an Enquiry Screen")
        if (this.hasWishList == "enquiry_wishlist") logScreenView(this,"Contoso|Wishlist|Send an Enquiry Screen")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_enquiry
    }

    // Prefills the form with the stored contact details, if any.
    private fun loadEnquiryForm() {
        // Only the first stored ContactForm is used; when none exists, the fields stay blank.
        val contactForm = realm.where(ContactForm::class.java).findFirst()
        if (contactForm != null) {
            binding.edtName.setText(contactForm.name)
            binding.edtEmail.setText(contactForm.email)
            binding.edtContactNo.setText(contactForm.phone)
            binding.edtAddress.setText(contactForm.address)
        }
        realm.close()
    }

    private fun setupCountrySpinner() {
        val countries = loadCountries()
        val countriesList: ArrayList<String> = ArrayList()
        // Falls back to the bundled country list when none are stored.
        val countryAdapter: ArrayAdapter<String> = if (countries.isNotEmpty()) {
            for (country in countries)
                // Each row's maxValue is shown in the spinner, while selecting it stores the
                // minValue of the row at the same index.
                countriesList.add(country.maxValue)
            ArrayAdapter(this, android.R.layout.simple_spinner_item, countriesList)
        } else {
            ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.local_countries))
        }
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCountry.adapter = countryAdapter

        binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With the bundled list, countries is empty, so this never matches and countryId
                // stays empty.
                if (position < countries.size) {
                    countryId = countries[position].minValue
                }
            }
        }
    }

    private fun sendEnquiry() {

        // The checks short-circuit at the first failure, and the email field is checked for
        // emptiness before its format.
        if (validateFields()) {
            // Throws if patternId or sizeId is not an integer. The form is saved before the
            // request is built from it.
            ContactForm.save(
                binding.edtName.text.toString(),
                binding.edtEmail.text.toString(),
                binding.edtContactNo.text.toString(),
                binding.edtAddress.text.toString(),
                countryId,
                binding.edtMessage.text.toString(),
                patternId.toInt(),
                sizeId.toInt())

            progressDialog.show(supportFragmentManager, "")
            viewModel.sendEnquiryUsingFormData(ContactForm.buildRequest())
        }
    }

    private fun loadCountries(): MutableList<PriceRange> {
        // Each result is wrapped in a new PriceRange before this Realm instance is closed.
        val realm = Realm.getDefaultInstance()
        val realmCountries = realm.where(PriceRange::class.java).findAll()
        val countries = ArrayList<PriceRange>()

        for (realmCountry in realmCountries) {
            val country = PriceRange(
                    realmCountry
            )
            countries.add(country)
        }

        realm.close()
        return countries
    }

    private fun validateFields() =
            validateNotEmpty(this, binding.edtName) &&
                    validateNotEmpty(this, binding.edtEmail) &&
                    validateEmail(this, binding.edtEmail) &&
                    validateNotEmpty(this, binding.edtContactNo) &&
                    validateNotEmpty(this,binding.edtAddress)

    private fun observeViewModel() {
        viewModel.enquiryResponseLiveData.observe(this, Observer(::onEnquiryResult))
        viewModel.errorMessageLiveData.observe(this, Observer(::showEnquiryError))
    }

    private fun onEnquiryResult(result: String?) {
        progressDialog.dismiss()
        // A null result only dismisses the progress dialog.
        if (null != result) {

            createConfirmDialog(this,
                    getString(R.string.enquiry_dialog_title),
                    getString(R.string.enquiry_dialog_message),
                    getString(R.string.enquiry_dialog_button)) { dialog: DialogInterface, which: Int ->
                onDialogButtonClicked(dialog, which)
            }.show()
        }
    }

    private fun showEnquiryError(message: String) {
        progressDialog.dismiss()
        // The snackbar is anchored to the toolbar view.
        Snackbar.make(binding.toolbar.toolbar, message, Snackbar.LENGTH_LONG).show()
    }

    private fun onDialogButtonClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Dismissing the dialog and then going back closes the enquiry screen.
        onBackPressed()
    }
}
