/*
 * Binds each Country from a live Realm collection to a product row. Passing true as autoUpdate
 * makes RealmRecyclerViewAdapter follow changes to the collection and refresh the list itself.
 * getItem reads the Country at the bound position from that same collection.
 */
package com.dravilor.ui.product.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravilor.databinding.ItemProductBinding
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.model.Country
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class ProductItemAdapter(countries : OrderedRealmCollection<Country>) : RealmRecyclerViewAdapter<Country, BaseViewHolder>(countries, true) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val dataBinding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ItemViewHolder(private val binding: ItemProductBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.item = item
        }
    }

}
