/*
 * Shows a fixed list of Settings as one-line text rows. Subclasses supply each row's label, the
 * click action, and the Realm search that onSearch forwards to.
 */
package com.dravilor.ui.filter.autocomplete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.model.Settings
import io.realm.Realm

abstract class PatternSizeAdapter(
        val patternSize: List<Settings>
) : RecyclerView.Adapter<BaseViewHolder>(), SearchListener {

    /**
     * Called from bind for each row; the returned text is shown as it is.
     */
    abstract fun getLabel(item: Settings): String
    abstract fun onItemClicked(item: Settings, position: Int)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Every row uses the platform simple_list_item_1 layout, so the holder finds its text view by
     * android.R.id.text1.
     */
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

    abstract fun searchRealm(realm: Realm, searchString: String)

    inner class TextItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val itemText: TextView = itemView.findViewById(android.R.id.text1)

        override fun bind(position: Int) {
            itemText.text = getLabel(patternSize[position])
            // The click reuses the position captured in bind and looks the item up again in
            // patternSize when tapped.
            itemView.setOnClickListener { onItemClick(this@PatternSizeAdapter, position, it) }
        }

        private fun onItemClick(adapter: PatternSizeAdapter, position: Int, view: View) {
            adapter.onItemClicked(adapter.patternSize[position], position)
        }
    }
}
