/*
 * Shows a live Realm list of orders for the Summary package passed in as intent extras, and sends
 * each tap to either a size-details screen or a pattern selector. setupList builds a
 * TireDimensions filter from the extras, asks the view model for matching results, and wraps them
 * in an anonymous ProductListAdapter whose callbacks lead back into this activity. The
 * advanced-filter screen opens with request code 100. Its result replaces advanceFilterModel and
 * goes to the view model, which reports new results through onChange to retitle the bar and
 * refresh the adapter. setupList runs in onCreate, so the adapter exists before onResume or
 * onChange use it.
 */
package com.dravilor.ui.product.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.ActivityProductListBinding
import com.dravilor.model.Order
import com.dravilor.model.Summary
import com.dravilor.model.TireDimensions
import com.dravilor.util.AppUtils
import dagger.android.AndroidInjection
import io.realm.RealmResults
import io.realm.Sort
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra
import org.androidannotations.annotations.ViewById

@EActivity
open class ProductListActivity : BaseActivity<ActivityProductListBinding>(), ResultsListener {
    /**
     * Extras arrive as strings: launch turns sizeId and brand from Int into strings, and setupList
     * parses them back with toInt, which throws if they are not numeric.
     */
    @Extra
    lateinit var filterByPackage: Summary

    @Extra
    lateinit var segment: String

    @Extra
    lateinit var sizeId: String

    @Extra
    lateinit var brand: String

    @Extra
    lateinit var size: String

    /**
     * Non-empty only when launch was called with fromSearch true, and onResume checks only whether
     * it is empty.
     */
    @Extra
    lateinit var fromSearch: String

    @ViewById
    lateinit var recyclerView: RecyclerView
    /**
     * The view model is created lazily from this activity's store and factory, so its first use in
     * setupList builds it.
     */
    private val viewModel: TireSizeFilter by ViewModelLazy(TireSizeFilter::class, { viewModelStore }, { viewModelFactory })
    lateinit var advanceFilterModel: TireDimensions
    lateinit var adapter: ProductListAdapter
    /**
     * Reading this getter can change advanceFilterModel: if width is 0 or less it takes
     * filterByPackage.key, so width 0 with key 7 becomes 7. Both lateinit fields must be set
     * first.
     */
    val filterModel: TireDimensions
        get() {
            if (advanceFilterModel.width <= 0)
                advanceFilterModel.width = filterByPackage.key
            return advanceFilterModel
        }

    private fun fetchProducts(patternId: Int?) {
        // A label of "0.0", in any case, is sent on as an empty size label.
        val sizeLabel = if (!filterModel.label.equals("0.0", ignoreCase = true))
            filterModel.label
        else
            ""

        if (advanceFilterModel.label.isNotEmpty())
            this.size = advanceFilterModel.label

        // A null pattern id is sent as -100, and the second id is always -100.
        launcher.withContext(this).openSizeDetails(patternId ?: -100, -100, sizeLabel, false, false)
    }

    private fun setupList() {
        viewModel.setNavigator(this)

        setupToolbar(this, R.id.act_product_list_toolbar, "Product List", true)

        // Each onCreate starts from a fresh filter, which applyFrom then fills from the package.
        advanceFilterModel = TireDimensions()

        // A sizeId of "0" leaves the offset alone, and any other number is set before the package
        // is copied.
        if (sizeId.toInt() != 0)
            filterByPackage.setOffset(sizeId.toInt())

        // The size extra overrides the package label before applyFrom, so the copied filter
        // carries it too.
        if (size.length > 0)
            filterByPackage.label = size

        advanceFilterModel.applyFrom(filterByPackage)

        // A brand of "-1" keeps the copied height, and "3" sets the height to 3.
        if (brand.toInt() != -1)
            advanceFilterModel.height = brand.toInt()


        // Drops rows whose brand.brand_id is 5 and sorts the rest by positioning.sort_order
        // ascending. The adapter watches these results for changes.
        val results = viewModel.getResultsForPackage(filterByPackage, advanceFilterModel).where().not()
                .equalTo("brand.brand_id", 5)
                .findAllSorted("positioning.sort_order", Sort.ASCENDING)

        adapter = object : ProductListAdapter(results) {
            override fun onItemSelected(patternId: Int?, patternName: String?) {
                // If productId is set and the label is "0.0", go to size details. Otherwise a
                // pattern id of -1 or an empty label opens the pattern selector, and anything else
                // goes to size details. With productId 4, label "205/55" and pattern 12,
                // fetchProducts runs.
                if (filterModel.productId != -1 && filterModel.label.equals("0.0", ignoreCase = true)) {
                    fetchProducts(patternId)
                } else if ((patternId != null && patternId == -1) || advanceFilterModel.label == null || advanceFilterModel.label.length <= 0) {
                    if (filterModel.productId != -1) {
                        searchProducts(patternId, patternName)
                    } else {
                        searchProducts(patternId, patternName)
                    }
                } else {
                    fetchProducts(patternId)
                }
            }

            override fun onFavoriteAdded() {
                // The snackbar's "View" action opens the wishlist.
                AppUtils.showSnackbar(recyclerView, "Item has been added", "View") {
                    launcher.withContext(this@ProductListActivity).openWishlist()
                }
            }
        }

        recyclerView.adapter = adapter
        // Sets the title from the first query, and onChange updates it after later filter changes.
        updateTitle(results)
    }

    private fun searchProducts(patternId: Int?, patternName: String?) {
        // Always passes a new, empty TireDimensions, not the current filter. A null name becomes
        // "" and a null id becomes 0.
        launcher.withContext(this).openPatternSelector(patternName ?: "", patternId ?: 0, TireDimensions(), false, segment, false)
    }

    private fun updateTitle(results: RealmResults<Order>) {
        supportActionBar?.let {
            // A count of 1 gives "1 Product", and 0 or 2 gives "0 Products" or "2 Products".
            it.setTitle("${results.size} Product" + (if (results.size == 1) "" else "s"))
        }
    }

    protected open fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // 100 matches the request code passed to openAdvanceFilter. If data is null, the
                // current filter is applied again.
                if (requestCode == 100) {
                    if (data != null)
                        // The "data" extra must hold a TireDimensions, or the cast throws.
                        advanceFilterModel = data.getSerializableExtra("data") as TireDimensions
                    // The view model filters again, and the new results come back through
                    // onChange.
                    viewModel.applyFilters(advanceFilterModel)
                }
            }

            Activity.RESULT_CANCELED -> {
                // Any cancelled result shows this toast, whatever its request code.
                Toast.makeText(this, "No Filters Applied.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b);
        setupList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_prod_list_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_prod_list_advFilter -> {
                // Reading filterModel here may fill in the width before it is sent, and 100 is the
                // code onActivityResult checks for.
                launcher.withContext(this).openAdvanceFilter(filterModel, 100)
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // bind looks up WishListItem again for each row, so redrawing brings the favourite badges
        // up to date with wishlist changes made while this screen was paused.
        adapter.notifyDataSetChanged()
        if (fromSearch.isNotEmpty())
            AppUtils.logScreenView(this, "YOHT|Search Result|Product List");
    }

    override fun getLayoutId(): Int = R.layout.activity_product_list

    /**
     * The view model calls this through ResultsListener after setupList has registered the
     * activity with setNavigator.
     */
    override fun onChange(realmResults: RealmResults<Order>) {
        updateTitle(realmResults)
        adapter.updateData(realmResults)
    }

    companion object {
        /**
         * The Int extras are sent as strings, and the Boolean fromSearch becomes a non-empty or
         * empty string.
         */
        fun launch(context: Context, filterByPackage: Summary, segment: String, brand: Int, size: String, sizeId: Int, fromSearch: Boolean) {
            ProductListActivity_.intent(context)
                    .filterByPackage(filterByPackage).segment(segment)
                    .brand(brand.toString())
                    .size(size).sizeId(sizeId.toString())
                    .fromSearch(if (fromSearch) "seacrh" else "")
                    .start()
        }
    }
}
