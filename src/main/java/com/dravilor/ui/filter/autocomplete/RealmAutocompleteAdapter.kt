package com.dravilor.ui.filter.autocomplete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.i.binding.BaseViewHolder
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmModel

/**
 * Auto-update is on, so the list refreshes when the Realm collection changes. Items are read
 * through getItem, so the getLabel and onItemClicked overrides must accept null.
 */
abstract class RealmAutocompleteAdapter<T : RealmModel>(collection: OrderedRealmCollection<T>) : RealmRecyclerViewAdapter<T, BaseViewHolder>(collection, true), SearchListener {

    abstract fun getLabel(item: T?): String
    abstract fun onItemClicked(item: T?, position: Int)
    abstract fun searchRealm(realm: Realm, searchString: String)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return TextItemViewHolder(view)
    }

    /**
     * This is the implementation of the interface [SearchListener]
     */
    override fun onSearch(realm: Realm, searchString: String) {
        searchRealm(realm, searchString)
    }

    /**
     * Every row uses android.R.layout.simple_list_item_1, so text1 must exist in the inflated
     * view.
     */
    inner class TextItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val itemText: TextView = itemView.findViewById(android.R.id.text1)

        override fun bind(position: Int) {
            val item = getItem(position)
            itemText.text = getLabel(item)
            // The row's current position and item are read from the adapter when the row is
            // clicked; until the next layout after a data change the row has no position.
            itemView.setOnClickListener { view -> if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(this@RealmAutocompleteAdapter, adapterPosition, view) }
        }

        private fun onItemClick(adapter: RealmAutocompleteAdapter<T>, position: Int, view: View) {
            adapter.onItemClicked(adapter.getItem(position), position)
        }
    }
}
