/*
 * Recycler adapter over a live Realm collection of sizes, with autoUpdate true so rows refresh
 * when the collection changes. Each row inflates ProductSelectorItemBinding and binds its Size. A
 * click reports the pattern id and wishlist marker given at construction, together with the row's
 * size id, to the abstract onSizeClick, and the subclass decides where to go.
 */
package com.dravilor.ui.product.selector.size

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.ProductSelectorItemBinding
import com.dravilor.model.ProductItem as Size
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

abstract class SizeAdapter(
        size: OrderedRealmCollection<Size>,
        val patternId: Int,
        val extraWishlist: String
) : RealmRecyclerViewAdapter<Size, BaseViewHolder>(size, true) {

    /**
     * Delegates to the holder's bind, which also sets the click listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ProductSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SizeViewHolder(binding)
    }

    /**
     * Called from the row's click listener, on the thread that delivers click events.
     */
    abstract fun onSizeClick(patternId: Int, sizeId: Int, extraWishlist: String)

    inner class SizeViewHolder(private val binding: ProductSelectorItemBinding) : BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            // RealmRecyclerViewAdapter.getItem returns null when the data is not valid, and the
            // click's item!! would then throw.
            val item = getItem(position)
            binding.item = item
            // The item is captured at bind time, so a click reports the size id of the row as it was
            // last bound.
            itemView.setOnClickListener { onSizeClick(patternId, item!!.sizeId, extraWishlist) }
        }
    }
}
