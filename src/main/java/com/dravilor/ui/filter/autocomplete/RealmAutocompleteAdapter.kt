package com.dravilor.ui.filter.autocomplete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
            // The position is fixed at bind time, but the item is read again from the adapter when
            // the row is clicked.
            itemView.setOnClickListener { view -> onItemClick(this@RealmAutocompleteAdapter, position, view) }
        }

        private fun onItemClick(adapter: RealmAutocompleteAdapter<T>, position: Int, view: View) {
            adapter.onItemClicked(adapter.getItem(position), position)
        }
    }
}
