/*
 * Shows the sizes of one pattern within one category. onCreate reads the ids from arguments, takes
 * the pattern's history sizes, queries Size rows with those ids, narrows them to the category,
 * removes duplicates and sorts the result. onViewCreated drives an empty/visible flag from that
 * live result and attaches an adapter whose click opens size details. The Realm comes from the
 * base class and is closed in onDestroy.
 */
package com.dravilor.ui.product.selector.size

import android.os.Bundle
import android.view.View
import com.dravilor.NavigatorImpl
import com.dravilor.R
import com.dravilor.i.binding.BaseFragment
import com.dravilor.databinding.ProductSelectorBinding
import com.dravilor.model.Category
import com.dravilor.model.Order as Pattern
import com.dravilor.model.ProductItem as Size
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

open class SizeSelectionFragment : BaseFragment<ProductSelectorBinding>() {
    /**
     * Stays -1 when no arguments bundle is present.
     */
    private var categoryId = -1
    private var patternId = -1
    private var extraWishlist: String? = null
    private lateinit var filteredSizes: RealmResults<Size>

    override fun initViews() {}

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        arguments?.run {
            categoryId = getInt("extra_category_id")
            patternId = getInt("extra_pattern_id")
            extraWishlist = getString("extra_wishlist")
        }

        val pattern: Pattern = realm.where(Pattern::class.java).equalTo("pattern_id", patternId).findFirst()
        val sizes: RealmList<Size> = pattern.history
        // Each size's sizeId is matched against size_id. For example, ids 12 and 40 select
        // the Size rows with size_id 12 and 40.
        val sizeIds = Array(sizes.size) { sizes[it].sizeId }
        // The in-query returns each matching row once even if an id repeats in the history.
        val allSizes: RealmResults<Size> = realm.where(Size::class.java)
                .`in`("size_id", sizeIds)
                .findAll()

        // For example, rows (7.5, "225/45"), (7.5, "225/45") and (8, "245/40") collapse to two
        // rows, ordered by rim_width and then by size.
        filteredSizes = allSizes.where()
                .equalTo("category." + Category.ID_KEY, categoryId)
                .distinct("rim_width_string", "size")
                .sort("rim_width", Sort.ASCENDING, "size", Sort.ASCENDING)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Set once here because the change listener fires only on later changes.
        binding.visible = filteredSizes.size > 0
        filteredSizes.addChangeListener { binding.visible = it.size > 0 }
        // The adapter shares filteredSizes, so rows and the visibility flag update together.
        binding.recyclerView.adapter = object: SizeAdapter(filteredSizes, patternId, extraWishlist.toString()){
            override fun onSizeClick(patternId: Int, sizeId: Int, extraWishlist : String) {
                // A fresh navigator opens details with an empty string and false; the last flag is
                // true for any non-empty marker, so "EXTRA_WISHLIST" gives true and "" gives
                // false.
                NavigatorImpl().withContext(baseActivity)
                        .openSizeDetails(patternId,
                                sizeId,
                                "",
                                false,
                                extraWishlist.isNotEmpty())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_product_selector

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    companion object FACTORY {
        /**
         * Passing the ids through arguments lets the framework restore them when it re-creates the
         * fragment.
         */
        fun newInstance(categoryId:Int, patternId: Int, extraWishlist: String?) =
            SizeSelectionFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreate.
                    putInt("extra_category_id", categoryId)
                    putInt("extra_pattern_id", patternId)
                    putString("extra_wishlist", extraWishlist)
                }
            }
    }
}
