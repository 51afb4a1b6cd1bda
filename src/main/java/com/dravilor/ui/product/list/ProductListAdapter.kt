/*
 * Binds Order rows from a Realm collection into product item views and passes taps and favourite
 * additions to abstract callbacks that the owner implements. Each bind sets the product, a photo
 * URL or a placeholder image, the favourite flag from a WishListItem lookup by orderKey, and the
 * click handlers. A badge click checks the wishlist again, then adds or removes the product, and
 * the callback updates that row. An addition also calls onFavoriteAdded. All rows share one Realm
 * instance, opened at the first bind.
 */
package com.dravilor.ui.product.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravilor.R
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.ProductItemBinding
import com.dravilor.model.Order
import com.dravilor.model.WishListItem
import com.dravilor.util.AppUtils
import com.bumptech.glide.Glide
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmRecyclerViewAdapter

/**
 * Passing true turns on automatic updates, so the list redraws when the Realm results change.
 */
abstract class ProductListAdapter(aList: OrderedRealmCollection<Order>) : RealmRecyclerViewAdapter<Order, BaseViewHolder>(aList, true) {
    lateinit var realm: Realm

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) = holder.bind(i)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(val binding: ProductItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(i: Int) {
            val order = getItem(i)
            // A missing order or key uses 0, so the wishlist lookup and click handlers still run.
            val productId = order?.orderKey ?: 0
            order?.let {
                binding.setProduct(it)
                // With photos, AppUtils picks a URL for the binding. Without photos, Glide loads
                // the placeholder straight into imgProduct.
                if ((order.photos.size ) > 0){
                    binding.setName(AppUtils.pickPhotoUrl(order.photos))
                 }else {
                    Glide.with(itemView.context).load(R.drawable.placeholder).into(binding.imgProduct)
                 }

            }

            // The realm field is set at the first bind. onFavoriteClick reads it, so a row must
            // be bound before its badge is clicked.
            if (!::realm.isInitialized) realm = Realm.getDefaultInstance()
            // The star is set only if some WishListItem has a productId equal to this row's key.
            binding.setFavorite(realm.where(WishListItem::class.java).equalTo("productId", productId).findFirst() != null)
            // Rows whose customer id is 5 are marked selected.
            binding.setSelected(order?.customer?.id == 5)

            binding.imgBadge.setOnClickListener {
                // Uses the productId taken at bind time, so a recycled row acts on whatever it was
                // bound to last.
                onFavoriteClick(this@ProductListAdapter, productId, this, it)
            }

            itemView.setOnClickListener {
                onItemClick(this@ProductListAdapter, order, it)
            }
        }

        private fun onFavoriteClick(adapter: ProductListAdapter, productId: Int, holder: ProductViewHolder, view: View) {
            // Checks the wishlist at click time rather than trusting the bound flag, so repeated
            // clicks switch between add and remove.
            if (adapter.realm.where(WishListItem::class.java).equalTo("productId", productId).findFirst() != null) {
                WishListItem.removeProduct(productId,{ removeFavorite(holder) })
            } else {
                WishListItem.addProduct(productId, { addFavorite(holder, adapter, it) },0)
            }
        }

        private fun removeFavorite(holder: ProductViewHolder) {
            holder.binding.setFavorite(false)
        }

        private fun addFavorite(holder: ProductViewHolder, adapter: ProductListAdapter, item: WishListItem) {
            holder.binding.setFavorite(true)
            adapter.onFavoriteAdded()
        }

        private fun onItemClick(adapter: ProductListAdapter, order: Order?, view: View) {
            // The row's orderKey is sent as the pattern id and its ownerName as the pattern name.
            adapter.onItemSelected(order?.orderKey, order?.ownerName)
        }
    }

    abstract fun onItemSelected(patternId: Int?, patternName: String?)
    abstract fun onFavoriteAdded()
}
