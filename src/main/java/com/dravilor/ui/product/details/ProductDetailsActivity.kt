/*
 * Shows one tire pattern and, when a size is given, that size's figures, read from Realm by the
 * pattern id and size id passed as string extras. onCreate fills the headers of the four
 * price-info tables and then binds the pattern and the size directly. When the screen is opened
 * from a notification and the size row is not stored yet, it instead asks MainViewModel for master
 * data, and the observer runs DataProcessor before doing the same binding. showSizeDetails runs
 * again when the unit preference changes or the size picker returns a title. The ProductItem it
 * stores in selectedSize feeds the load index, PDF certificate and enquiry actions. Wishlist state
 * is read from Realm and mirrored in the button text, which addProductToWishList then reads to
 * choose between adding and removing.
 */
package com.dravilor.ui.product.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.dravilor.R
import com.dravilor.ui.pattern.TirePagerAdapter
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.PriceInfoBinding
import com.dravilor.databinding.ProductDetailsBindingBase
import com.dravilor.g.filter.TireCategory
import com.dravilor.model.Order
import com.dravilor.model.ProductItem
import com.dravilor.model.TireDimensions
import com.dravilor.model.WishListItem
import com.dravilor.sync.DataProcessor
import com.dravilor.ui.main.MainActivity_
import com.dravilor.ui.main.MainViewModel
import com.dravilor.util.AppUtils
import com.dravilor.util.PermissionUtils
import com.dravilor.util.ProgressDialog
import com.dravilor.util.isNotNullOrEmpty
import io.realm.Realm
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@SuppressLint("Registered")
@EActivity(R.layout.activity_product_details)
open class ProductDetailsActivity : BaseActivity<ProductDetailsBindingBase>() {

    /**
     * Every extra is a String, and the numeric ones are parsed with toInt() where they are used,
     * so a non-numeric patternId or sizeId throws NumberFormatException at that point.
     */
    @Extra
    lateinit var patternId: String

    @Extra
    lateinit var sizeId: String

    @Extra
    lateinit var sizeTitle: String

    /**
     * start() sets this to "from_notification" or to an empty string, and onCreate only tests
     * whether it is empty.
     */
    @Extra
    lateinit var isFromNotification: String

    /**
     * onResume compares this case-insensitively with "extra_wishlist" to pick the screen name it
     * logs.
     */
    @Extra
    lateinit var extraWishList: String

    /**
     * These are set in bindTables, which must run before showSizeDetails writes their third and
     * fourth cells; otherwise the lateinit access throws.
     */
    private lateinit var table1: PriceInfoBinding
    private lateinit var table2: PriceInfoBinding
    private lateinit var table3: PriceInfoBinding
    private lateinit var table4: PriceInfoBinding

    /**
     * An empty value hides the brochure button in showSizeDetails and makes openBrochure do
     * nothing, so bindPatternDetails has to run before showSizeDetails.
     */
    private var brochureUrl: String = ""
    private var patternName: String = ""
    /**
     * Holds the ProductItem found by the latest showSizeDetails call, or null when neither lookup
     * matched.
     */
    private var selectedSize: ProductItem? = null

    private val pdfDownloader: PdfDownloader by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }
    /**
     * The same dialog instance is shown in fetchProductIfNeeded and dismissed on the success path
     * and on each failure path.
     */
    private var progressDialog: ProgressDialog = AppUtils.createProgressDialog(null)

    /**
     * Called when receive notification for product detail
     **/
    private fun fetchProductIfNeeded() {
        progressDialog.show(supportFragmentManager, "")
        // This only checks whether a product row exists for sizeId. When none exists, the data is
        // fetched and the masterData observer stores it, then does the binding of the else branch.
        if (!isSizeInDatabase(sizeId))
            mainViewModel.observeMasterData()
        else {
            bindPatternDetails()
            // A sizeId of -100 with no title hides the sizes section instead of looking a size up;
            // onCreate and the masterData observer apply the same check.
            if (sizeId.toInt() == -100 && sizeTitle.isEmpty()) {
                binding.sizesContainer.visibility = View.GONE
            } else {
                showSizeDetails()
            }
            updateWishlistButton()
            progressDialog.dismiss()
        }
    }

    /**
     * Writes only the header cells; table4 keeps just its first and third cells, hiding the rest
     * and its divider.
     */
    private fun bindTables() {

        table1 = binding.priceInfoOne
        table1.firstText.text = getString(R.string.size)
        table1.secondText.text = getString(R.string.rim)

        table2 = binding.priceInfoTwo
        table2.firstText.text = "SW"
        table2.secondText.text = "OD"

        table3 = binding.priceInfoThree
        table3.firstText.text = "Static Loaded Radius"
        table3.secondText.text = "Rolling Circum"

        table4 = binding.priceInfoFour
        table4.firstText.text = "Load Index PR Symbols"
        table4.secondText.visibility = View.GONE
        table4.fourthText.visibility = View.GONE
        table4.dividerView.visibility = View.GONE
    }

    private fun observeViewModels() {
        // LiveData hands an active observer its latest value, so master data that arrives before
        // this registration at the end of onCreate is still delivered.
        mainViewModel.masterDataLiveData.observe(this) {
            // The callback given to DataProcessor repeats the binding steps of
            // fetchProductIfNeeded's else branch; null data is handled like an error.
            if (it != null) DataProcessor(this, it).execute({
                bindPatternDetails()
                if (sizeId.toInt() == -100 && sizeTitle.isEmpty())
                    binding.sizesContainer.visibility = View.GONE
                else
                    showSizeDetails()
                updateWishlistButton()
                progressDialog.dismiss()
            }, null) else {
                progressDialog.dismiss()
                Toast.makeText(this, "Sorry could not load product", Toast.LENGTH_LONG).show()
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the top and removes
                // the activities above it, and finish() then closes this screen as well.
                MainActivity_.intentBuilder(this).type("").listingUrl("").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start()
                finish()
            }
        }

        // Every emission is treated as a failure, whatever the message text.
        mainViewModel.errorMessageLiveData.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, "Sorry could not load product", Toast.LENGTH_LONG).show()
            MainActivity_.intentBuilder(this).type("").listingUrl("").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start()
            finish()
        }
    }

    /*
    * Sizes
    * */
    private fun showSizeDetails() {
        // The section title carries the unit label that PdfDownloader derives from the current
        // unit preference.
        binding.sizesTitle.text = getString(R.string.product_details_specifications_sizes) + " " + pdfDownloader.unitLabel(this, preferenceHelper.getUnitPreference())
        // Cleared first, so a failed lookup cannot leave the previous size on screen after a unit
        // change or a picker result.
        selectedSize = null
        // -100 means no size id was passed
        if (sizeId.toInt() != -100) {
            selectedSize = ProductItem.findBySizeId(realm, sizeId.toInt())
        }
        // This second query replaces the id lookup's result whenever a title is present, and it
        // sets null when no size of this pattern has that exact text.
        if (sizeTitle.length > 0) {
            selectedSize = realm.where(ProductItem::class.java).equalTo("patterns.pattern_id", patternId.toInt()).equalTo("size", sizeTitle).findFirst()
        }
        selectedSize?.let { item ->
            binding.setTire(item)
            // Table 1 data goes here
            table1.thirdText.text = if (item.code != null && item.code.isNotNullOrEmpty()) item.code else "NA"
            table1.fourthText.text = item.displayName
            // Table 2 data goes here
            table2.thirdText.text = item.getPriceSale(this).toString()
            table2.fourthText.text = item.getPriceGross(this).toString()
            // Table 3 data goes here
            table3.thirdText.text = item.getPriceNet(this).toString()
            table3.fourthText.text = item.getPriceRetail(this).toString()
            // Table 4 data goes here
            table4.thirdText.text = if (item.loadNote != null && item.loadNote.isNotNullOrEmpty()) item.loadNote else "NA"
            // A new adapter is set only when the size lists countries; otherwise sizeRecycler
            // keeps whatever adapter it had.
            val countries = item.countries
            if (countries != null && countries.size > 0)
                binding.sizeRecycler.adapter = ProductItemAdapter(countries)

        }
        binding.sizesContainer.visibility = if (selectedSize != null) View.VISIBLE else View.GONE
        // Reads brochureUrl, which bindPatternDetails sets before this method runs on every path.
        binding.brochureButton.visibility = if (brochureUrl.length <= 0) View.GONE else View.VISIBLE
    }

    /*
    * Pattern
    * */
    private fun bindPatternDetails() {
        // The pattern row is an Order matched on pattern_id; when none exists, the run block
        // leaves the screen through onBackPressed.
        realm.where(Order::class.java).equalTo("pattern_id", patternId.toInt()).findFirst()?.let { pattern ->
            patternName = pattern.ownerName

            // Any exception from getReference is swallowed, so brochureUrl keeps its previous
            // value, which starts out empty.
            try {
                brochureUrl = pattern.getReference()
            } catch (e: Exception) {
            }
            // Names of 24 or more characters keep their first 23 and gain "...", so a 30-character
            // name becomes 26 characters long.
            if (patternName.length >= 24) {
                patternName = patternName.substring(0, 23)
                patternName += "..."
            }
            patternName.let { binding.setProductDetails(pattern) }
            setupToolbar(this, R.id.actProductDetails_toolbar, patternName, true)
            binding.sizePickerButton.setOnClickListener { openSizePicker() }
            binding.unitButton.setOnClickListener { showUnitMenu() }
            // Any preference other than a case-insensitive "imperial" shows the millimetre label.
            binding.unitButton.text = if (preferenceHelper.getUnitPreference().equals("imperial", true)) {
                getString(R.string.label_inches)
            } else {
                getString(R.string.label_mm)
            }

            binding.patternPager.adapter = TirePagerAdapter(supportFragmentManager, patternId.toInt())
            binding.tabLayout.setupWithViewPager(binding.patternPager, true)

            // The differentiator list is shown only when the pattern has at least one part.
            if (pattern.getParts().size > 0) {
                binding.differentiatorRecycler.adapter = DifferentiatorAdapter(patternId)
                binding.differentiatorRecycler.visibility = View.VISIBLE
            } else
                binding.differentiatorRecycler.visibility = View.GONE

            // Only the first tag's subtitle is used, with its line breaks turned into spaces; no
            // tags shows "NA".
            val tags = pattern.getTags()
            if (tags != null && !tags.isEmpty()) {
                val tagsText = tags[0].subtitle
                binding.descriptionText.text = tagsText.replace("\n", " ")
            } else
                binding.descriptionText.text = "NA"
        } ?: run { onBackPressed() }
    }

    private fun showUnitMenu() {
        val popupMenu = PopupMenu(this, binding.unitButton)
        popupMenu.menuInflater.inflate(R.menu.menu_metrics, popupMenu.menu)
        // Whichever item is clicked, showSizeDetails reruns so the title picks up the new unit,
        // and the listener returns false.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_unit_inch -> {
                    preferenceHelper.setUnitPreference(getString(R.string.unit_inch))
                    binding.unitButton.text = getString(R.string.label_inches)
                }
                R.id.menu_unit_mm -> {
                    preferenceHelper.setUnitPreference(getString(R.string.unit_mm))
                    binding.unitButton.text = getString(R.string.label_mm)
                }
            }
            showSizeDetails()
            false
        }
        popupMenu.show()
    }

    /**
     * The filter carries BY_SIZE's code as productId and the pattern id as total; onActivityResult
     * accepts a result only when its request code equals that same code.
     */
    private fun openSizePicker() {
        var filterDimension = TireDimensions()
        var category = TireCategory.BY_SIZE
        filterDimension.productId = category.code
        filterDimension.total = patternId.toInt()
        launcher.withContext(this).openAutocomplete(filterDimension, false, -1, category.code)
    }

    private fun updateWishlistButton() {
        // The wishlist is keyed by pattern id, not size id, so every size of a pattern shares one
        // wishlist state.
        val wishItem = realm.where(WishListItem::class.java).equalTo("productId", patternId.toInt()).findFirst()
        binding.wishListButton.setText(getString(if (wishItem != null) R.string.wishListRemove else R.string.wishListAdd))
    }

    fun openLoadIndex() {
        // Without a selected size, the size id and category id fall back to 0 and the product code
        // is null.
        val sizeID = selectedSize?.sizeId ?: 0
        val productCode = selectedSize?.code

        val categoryId = selectedSize?.category?.id ?: 0
        val redirectUrl = AppUtils.buildListingUrl(this, sizeID, productCode, categoryId, preferenceHelper.getUnitPreference())
        val unit = if (preferenceHelper.getUnitPreference().equals("imperial", true)) "inch" else "mm"
        // The offline file name joins size id and unit, so size 57 under the imperial preference
        // looks for "/loadindex/57-inch.html".
        val file = AppUtils.getExternalFile(this, "/loadindex/$sizeID-$unit.html")

        if (file != null && file.exists()) {
            launcher.withContext(this).openWebView(file.path)
        } else {
            // With no local file, the user is asked before redirectUrl opens in a Custom Tab in
            // the primary colour; Cancel does nothing.
            AlertDialog.Builder(this).setTitle("Do you want to redirect?")
                    .setMessage("Load index is not available offline, Click OK if you want to open it online.")
                    .setPositiveButton("Ok") { _, _ ->
                        val builder = CustomTabsIntent.Builder()
                        builder.setShowTitle(false)
                        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(this, Uri.parse(redirectUrl))

                    }.setNegativeButton("Cancel") { _, _ -> }.create().show()
        }

    }


    protected open fun injectDependencies() {
        dagger.android.AndroidInjection.inject(this)
    }

    fun addProductToWishList() {
        // The action is chosen by comparing the button text case-insensitively with the two string
        // resources; text matching neither does nothing.
        if (binding.wishListButton.text.toString().equals(getString(R.string.wishListAdd), true)) {
            // The button text only flips inside the callbacks passed to WishListItem.
            WishListItem.addProduct(patternId.toInt(), {
                binding.wishListButton.setText(R.string.wishListRemove)
            }, 0)
        } else if (binding.wishListButton.text.toString().equals(getString(R.string.wishListRemove), true)) {
            WishListItem.removeProduct(patternId.toInt()) {
                binding.wishListButton.setText(R.string.wishListAdd)
            }
        }
    }

    fun downloadPdfCertificate() {
        var url = ""
        try {
            val item = selectedSize
            val unit = if (preferenceHelper.getUnitPreference().equals("imperial", true)) "inch" else "mm"
            // The string template writes a null sizeId or category id as "null", so with no
            // selected size the query contains "size=null&category=null".
            url = "${AppUtils.getBaseUrl(applicationContext)}/pdf-certificate/?product=${patternId.toInt()}&size=${item?.sizeId}&category=${item?.category?.id}&type=$unit"
            requestStorageAndDownload(url)
        } catch (e: Exception) {
            // If an exception is thrown before url is assigned, the toast shows an empty url.
            Toast.makeText(this, "Url doesn't exists - $url", Toast.LENGTH_SHORT).show()
        }

    }

    fun downloadSizeFiles() {
        // Uses the selected size's id when there is one, and falls back to the sizeId extra
        // otherwise.
        launcher.withContext(this).openEnquiry(patternId, selectedSize?.sizeId?.toString() ?: sizeId, true, true)
    }

    private fun requestStorageAndDownload(path: String) {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val hasPermission = PermissionUtils.hasPermissions(applicationContext, permissions)
        if (!hasPermission) {
            // Request code 123 is matched in onRequestPermissionsResult, which only shows a toast,
            // so the user has to start the download again after granting.
            PermissionUtils.requestActivityPermissions(this, permissions, 123)
        } else {
            pdfDownloader.downloadPdf(path, this, patternName)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // entries are granted.
            if (grantResults.isNotEmpty() && grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindTables must come first because both branches below can call showSizeDetails, which
        // fills the table cells.
        bindTables()
        if (isFromNotification.isNotEmpty()) {
            fetchProductIfNeeded()
        } else {
            bindPatternDetails()
            if (sizeId.toInt() == -100 && sizeTitle.isEmpty()) {
                binding.sizesContainer.visibility = View.GONE
            } else {
                showSizeDetails()
            }
        }
        updateWishlistButton()
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home item triggers back navigation and is still passed on to super.
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }

    override fun getLayoutId(): Int = R.layout.activity_product_details

    fun openBrochure() {
        // An empty brochureUrl, whether unset or left empty after getReference failed, opens
        // nothing.
        if (brochureUrl.length > 0) {
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(false)
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(brochureUrl))
        }
    }


    private fun isSizeInDatabase(sizeId: String): Boolean {
        // Opens its own default Realm instance and closes it before returning; only the null check
        // on the result is used after the close.
        val realmInstance = Realm.getDefaultInstance()
        val product = ProductItem.findBySizeId(realmInstance, sizeId.toInt())
        realmInstance.close()
        return product != null
    }


    /** returns the names of the size's applications joined with " | " */
    private fun joinApplicationNames(sizeItem: ProductItem?): String {
        val sb = StringBuilder()
        val applications = sizeItem?.brands
        applications?.forEachIndexed { index, application ->
            sb.append(application.name)
            // The separator goes between names but not after the last, so three brands give "A | B
            // | C"; a null item or null brands gives "".
            if (index < applications.size.minus(1)) {
                sb.append(" | ")
            }
        }
        return sb.toString()
    }

    override fun onResume() {
        super.onResume()
        if (extraWishList.equals("extra_wishlist", true)) {
            AppUtils.logScreenView(this, "ACME|Wishlist|Product Detail Screen")
        } else {
            // Because onResume runs after onCreate, selectedSize is already set here when a size
            // was found during onCreate.
            if (selectedSize != null) {
                AppUtils.logScreenView(this, "ACME|" + joinApplicationNames((selectedSize)) + "|Product Detail Screen")
            } else {
                AppUtils.logScreenView(this, "ACME|Search Result|Product Detail Screen")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the size picker with non-null data is handled; a missing "data"
        // extra sets an empty title.
        if (requestCode == TireCategory.BY_SIZE.code && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the chosen size's text under "data"; a non-empty sizeTitle takes
            // priority in showSizeDetails.
            sizeTitle = data.getStringExtra("data") ?: ""
            showSizeDetails()
        }
    }

    companion object {
        /**
         * The numbers are passed as strings, and each Boolean becomes its marker text or an empty
         * string, which onCreate and onResume test.
         */
        fun start(context: Context, patternId: Int, sizeId: Int, sizeTitle: String, fromNotification: Boolean, fromWishList: Boolean) {
            ProductDetailsActivity_.intent(context).patternId(patternId.toString()).sizeId(sizeId.toString()).sizeTitle(sizeTitle)
                    .isFromNotification(if (fromNotification) "from_notification" else "").extraWishList(if (fromWishList) "extra_wishlist" else "").start()
        }
    }
}
