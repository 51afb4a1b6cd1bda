/*
 * Gives one tab per size category of a pattern, each page a SizeSelectionFragment built from the
 * category id, pattern id and wishlist marker. The categories are queried once at construction,
 * copied into a list, and that Realm instance is then closed.
 */
package com.dravilor.ui.product.selector

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dravilor.model.Category
import com.dravilor.ui.product.selector.size.SizeSelectionFragment
import io.realm.Realm

class SizePagerAdapter(
        fm: FragmentManager?,
        private val patternId: Int,
        private val extraWishlist: String
) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val categories = mutableListOf<Category>()

    init {
        val realm = Realm.getDefaultInstance()
        val filter = realm.where(Category::class.java)
            .equalTo("sizes.patterns.pattern_id", patternId)
            .findAll()

        categories.addAll(filter)
        realm.close()
    }

    /**
     * No matching categories gives zero pages.
     */
    override fun getCount(): Int = categories.size

    override fun getPageTitle(i: Int): CharSequence = categories[i].name

    override fun getItem(i: Int): Fragment = SizeSelectionFragment.newInstance(categories[i].id, patternId, extraWishlist)
}
