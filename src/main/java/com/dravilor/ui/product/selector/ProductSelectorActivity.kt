/*
 * Shows one tire pattern with an image pager and a pager of size categories. The launcher passes
 * the pattern through AndroidAnnotations extras on the generated ProductSelectorActivity_ builder.
 * onCreate asks the view model to load the pattern, and each time the LiveData delivers it the
 * activity binds it and rebuilds both pagers; a null pattern closes the screen. Boolean launch
 * options travel as marker strings or empty strings, and onResume tests them to choose which
 * screen views to log.
 */
package com.dravilor.ui.product.selector

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.dravilor.R
import com.dravilor.ui.pattern.TirePagerAdapter
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.ActProductSelectorBinding
import com.dravilor.model.TireDimensions
import com.dravilor.util.AppUtils
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity
open class ProductSelectorActivity: BaseActivity<ActProductSelectorBinding>() {
    /**
     * The lazy delegate builds the view model on first access, in onCreate, so viewModelFactory
     * must be ready by then.
     */
    private val viewModel: ProductSelectorViewModel by viewModels { viewModelFactory }

    /**
     * All lateinit extras are set by launch; reading one before the extras are injected throws
     * UninitializedPropertyAccessException.
     */
    @Extra lateinit var patternName: String
    /**
     * Stored as a string and parsed with toInt() in several places, so a non-numeric value throws
     * NumberFormatException; launch always writes Int.toString().
     */
    @Extra lateinit var patternId: String
    @JvmField @Extra var advanceFilter: TireDimensions? = null
    @Extra lateinit var extraWishlist: String
    @Extra lateinit var sizeSelector: String
    @Extra lateinit var searchProduct: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.actProductSelector_toolbar, patternName, true)
        viewModel.loadPattern(patternId.toInt())
        // loadPattern has already set a value, so the observer receives it once the activity is
        // started, and again on every later change, each time recreating the pager adapters.
        viewModel.patterns.observe(this) { pattern ->
            if (pattern != null) {
                binding.product = pattern
                binding.visible = pattern.customer.id == 5
                binding.title = sizeSelector
                setupPagers()
            } else onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Several logs can fire in one resume; for example, a wishlist launch with sizeSelector
        // "Winter" logs both the size-selection and the wishlist screen views.
        if(searchProduct.equals("search_product", ignoreCase = true)){
            AppUtils.logScreenView(this, "ACME|Search Result|Product Detail Screen")
        }
        if(sizeSelector.isNotEmpty())
            AppUtils.logScreenView(this, "ACME|$sizeSelector|Size Selection Screen")
        if(extraWishlist.equals("EXTRA_WISHLIST", ignoreCase = true))
            AppUtils.logScreenView(this, "ACME|Wishlist|Size Selection Screen")
    }

    /**
     * Both pagers share supportFragmentManager and are keyed by the same pattern id; the wishlist
     * marker goes only to the size pages.
     */
    private fun setupPagers() {
        binding.imagePager.adapter = TirePagerAdapter(supportFragmentManager, patternId.toInt())
        // The second argument makes the tabs refresh their titles when the adapter's data changes.
        binding.tiresTabs.setupWithViewPager(binding.imagePager, true)
        binding.typesPager.adapter = SizePagerAdapter(supportFragmentManager, patternId.toInt(), extraWishlist)
        binding.typesTabs.setupWithViewPager(binding.typesPager, true)
    }

    /**
     * Dagger injection runs in this AndroidAnnotations hook rather than in onCreate.
     */
    @AfterInject protected open fun injectDependencies() {
        dagger.android.AndroidInjection.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_product_selector

    companion object Launcher {
        @JvmStatic fun launch(context: Context, patternName: String, patternId: Int, advanceFilterModel: TireDimensions,
                              isWishlist: Boolean, sizeSelector: String, isSearch: Boolean = false) {
            ProductSelectorActivity_
                .intent(context)
                .patternName(patternName)
                .patternId(patternId.toString())
                .advanceFilter(advanceFilterModel)
                .extraWishlist(if(isWishlist) "EXTRA_WISHLIST" else "")
                .sizeSelector(sizeSelector)
                .searchProduct(if(isSearch) "search_product" else "")
                .start()
        }
    }
}
