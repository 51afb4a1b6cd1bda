/*
 * Lists the saved wishlist entries from Realm and lets the user open or remove each one. onCreate
 * copies the Realm results, sorted by wishListId, into items and hands that list to an anonymous
 * ProductWishlistAdapter. The adapter removes rows itself and then calls onItemRemoved here, which
 * shows a snackbar with an undo action. Undo goes through removeWishlistItem, where
 * WishListItem.addProduct re-adds the product and its callback reinserts the row at its old
 * position. onResume refills the same list from the live results, and realm stays open until
 * onDestroy.
 */
package com.dravilor.ui.product.wishlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.dravilor.R
import com.dravilor.databinding.RecycleViewLayoutBinding
import com.dravilor.i.binding.BaseActivity
import com.dravilor.model.TireDimensions
import com.dravilor.model.WishListItem
import com.dravilor.util.AppUtils
import io.realm.RealmResults
import org.androidannotations.annotations.EActivity

@EActivity
@SuppressLint("Registered")
open class ProductWishlistActivity : BaseActivity<RecycleViewLayoutBinding>() {

    /**
     * Set once in onCreate, so the null check in onResume only holds if onResume were to run
     * before onCreate finishes.
     */
    private var adapter: ProductWishlistAdapter? = null
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var items: ArrayList<WishListItem> = ArrayList()
    /**
     * Live Realm results, so reading them again in onResume picks up entries added or removed
     * since onCreate.
     */
    private var wishlistResults: RealmResults<WishListItem>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_wishlist
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.actProductWishlist_toolbar, "Favourite", true)
        binding.recycleView.setItemAnimator(null)
        // Rows appear in ascending wishListId order, which is also the order onResume restores.
        wishlistResults = realm.where(WishListItem::class.java).findAllSorted("wishListId")

        if (wishlistResults != null) {
            items.addAll(wishlistResults!!)
        }

        adapter = object : ProductWishlistAdapter(items) {

            // patternName.toString() turns a null name into the text "null".
            override fun onItemClick(patternId: Int, patternName: String?) {
                launcher.withContext(this@ProductWishlistActivity)
                    .openPatternSelector(patternName.toString(), patternId, TireDimensions(), true, "", false)


            }

            override fun onItemRemoved(
                productId: Int,
                imgWishList: ImageView,
                position: Int,
                wishListId: Int
            ) {
                // The undo lambda captures productId, the old position and wishListId, so the
                // entry can be re-added with the same id at the same slot.
                AppUtils.showSnackbar(binding.recycleView, getString(R.string.itemRemoved), getString(R.string.actionUndo))
                { onUndoClick(
                    this@ProductWishlistActivity,
                    productId,
                    position,
                    wishListId
                ) }
                // The adapter has already dropped the row with removeItem, so this only rebinds
                // the remaining rows.
                adapter?.notifyDataSetChanged()

            }

        }

        val count = wishlistResults?.size
        // count is null only when there are no results, and null is not 0, so the list is then
        // shown. An empty result (0) hides it. This is set only here, not in onResume.
        binding.recycleView.visibility = if (count == 0) View.GONE else View.VISIBLE
        binding.recycleView.setAdapter(adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        if (adapter != null) {
            // Clearing first keeps repeated resumes from appending the same entries twice.
            items.clear()
            if (wishlistResults != null)
                items.addAll(wishlistResults!!)
            adapter?.notifyDataSetChanged()
        }
        AppUtils.logScreenView(this, "ACME|Wishlist|Wishlist Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The results and the listed items are read from realm until the screen goes.
        realm.close()
    }

    protected open fun inject() {
        dagger.android.AndroidInjection.inject(this)
    }

    /**
     * Calls through the given activity rather than this, so the undo lambda only needs to capture
     * plain values.
     */
    private fun onUndoClick(activity: ProductWishlistActivity, productId: Int, position : Int, wishListId: Int) {
        activity.removeWishlistItem(productId, position, wishListId)
    }

    // Puts the product back on the wishlist and reinserts it at its old position
    fun removeWishlistItem(productId: Int, position : Int, wishListId: Int) {
        // insertItem ignores a null item, so the row stays missing if addProduct hands back null.
        WishListItem.addProduct(productId, { item -> addItemToAdapter(position, item) }, wishListId)
    }

    private fun addItemToAdapter(position: Int, wishListItem: WishListItem?){
            adapter?.insertItem(position, wishListItem)
    }

    companion object Launcher {
        fun start(context: Context) {
            ProductWishlistActivity_.intent(context).start()
        }
    }


}
