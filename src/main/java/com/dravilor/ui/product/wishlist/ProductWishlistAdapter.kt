/*
 * A RecyclerView adapter over a mutable list of WishListItem entries, with item clicks and
 * removals left to a subclass. Each bind opens the default Realm, finds the Order whose pattern_id
 * equals the entry's productId, fills the row binding from it and closes Realm again. Tapping the
 * badge plays a card animation. When it ends, the entry's wishListId is read, the record is
 * deleted through WishListItem.removeProduct, and its callback removes the row and then calls
 * onItemRemoved. insertItem is the way back in for undo.
 */
package com.dravilor.ui.product.wishlist

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.R
import com.dravilor.databinding.ProductItemBinding
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.model.Order
import com.dravilor.model.WishListItem
import com.dravilor.util.AppUtils
import com.bumptech.glide.Glide
import io.realm.Realm

abstract class ProductWishlistAdapter(val data : ArrayList<WishListItem>) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Reassigned on every bind and closed at the end of it. Reading it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var realm : Realm

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding : ProductItemBinding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * position must be in 0 until data.size, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * position may be 0 to data.size inclusive. A null item leaves the list and the view
     * untouched.
     */
    fun insertItem(position : Int, wishListItem: WishListItem?) {
        if (wishListItem != null){
            data.add(position, wishListItem)
            notifyItemInserted(position)
        }
    }

    abstract fun onItemClick(patternId: Int, patternName: String?)

    abstract fun onItemRemoved(productId : Int, imgWishList: ImageView, position: Int, wishListId : Int)


    inner class ItemViewHolder(val binding: ProductItemBinding) : BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val product = data[position]
            Log.e("ProductWishListAdapter", "onBind: $data[position] <>--------<> ${product.wishListId}")
            val productId = product.productId

            realm = Realm.getDefaultInstance()


            // The Order is matched on pattern_id against the saved product id. The favorite flag
            // below is true only when such an Order exists.
            val order = realm.where(Order::class.java).equalTo("pattern_id", productId).findFirst()
            // The click reads these, not order, as realm is closed at the end of bind.
            val orderKey = order?.orderKey
            val ownerName = order?.ownerName

            binding.setProduct(order)
            // For example, an entry with productId 7 shows as a favourite only if some Order has
            // pattern_id 7.
            binding.setFavorite(order != null)
            // With no order or photos, the placeholder drawable is loaded into the product image and no
            // name is set.
            if (order != null && order.photos.size > 0) {
                // Only this branch sets a name, and it gets a photo URL chosen by pickPhotoUrl.
                binding.setName(AppUtils.pickPhotoUrl(order.photos))
            } else {
                Glide.with(itemView.context)
                    .load(R.drawable.placeholder)
                    .into(binding.imgProduct)
            }
            // adapterPosition is read inside the lambda at tap time, so it reflects any inserts or
            // removals made after this bind.
            binding.imgBadge.setOnClickListener { onRemoveClick(productId, adapterPosition, binding.imgBadge) }

            // Taps do nothing for rows with no matching Order, since orderKey is then null.
            itemView.setOnClickListener { if (orderKey != null) onItemClick(orderKey, ownerName) }

            realm.close()
        }

        private fun onRemoveClick(productId : Int, position: Int, imgWishList : ImageView) {
            startRemoveAnimation(itemView, productId, imgWishList, position)
        }

        private fun startRemoveAnimation(view: View, productId : Int, imgWishlist: ImageView, position: Int) {
            // The listener below does all the removal work, so nothing is deleted until the
            // animation finishes.
            val fadeOutAnimation: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_card)
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The record's wishListId is read before removeProduct so it can be handed on
                    // to onItemRemoved for undo.
                    val realm = Realm.getDefaultInstance()
                    // findFirst returns null when no entry has this productId, and the cast then
                    // throws instead of skipping the removal.
                    val wishListItem = realm.where(WishListItem::class.java).equalTo("productId", productId).findFirst() as WishListItem
                    val wishListId : Int = wishListItem.wishListId
                    realm.close()
                    WishListItem.removeProduct(productId) { removeItemAfterAnimation(position, productId, imgWishlist, wishListId) }
                }
            })
            view.startAnimation(fadeOutAnimation)
        }

        private fun removeItemAfterAnimation(position : Int, productId : Int, imgWishlist : ImageView, wishListId: Int){
            // The row is dropped before the subclass is told, so its notifyDataSetChanged already
            // sees the shorter list.
            removeItem(position)
            onItemRemoved(productId, imgWishlist, position, wishListId)
        }

    }

}
