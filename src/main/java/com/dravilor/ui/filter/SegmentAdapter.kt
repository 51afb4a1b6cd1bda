package com.dravilor.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.SelectionItemBinding
import com.dravilor.model.ProductHolder
import com.dravilor.model.ProductType as Segment
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * Rows are bound from segmentItems, built once in init in the collection's order at that time;
 * isLoaded on each holder is the selection mark.
 */
abstract class SegmentAdapter(segments:OrderedRealmCollection<Segment>, selectedId:Int?) : RealmRecyclerViewAdapter<Segment,BaseViewHolder>(segments,true){
    /**
     * Declared above init, so in-order initialization creates it before the init loop fills it.
     */
    private val segmentItems = ArrayList<ProductHolder>()
    override fun getItemCount() = segmentItems.size

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        holder.bind(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SelectionItemBinding.inflate(layoutInflater, parent, false)
        return SegmentViewHolder(binding)
    }
    inner class SegmentViewHolder(private val binding: SelectionItemBinding) : BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = segmentItems[position]
            val dataContainer = item.container
            binding.item = dataContainer
            binding.selected = item.isLoaded
            // position is captured when the row is bound, not when it is clicked.
            binding.cardView.setOnClickListener { view -> onItemClick(position, dataContainer, view) }
        }

        private fun onItemClick(position: Int, container: Segment, view: View) {
            selectItem(position)
            onSegmentSelected(container,position)
        }

        // Moves the selection mark from the last selected item to the given one
        private fun selectItem(index: Int) {
            // With no item marked, previousIndex stays 0; if index equals previousIndex, the item
            // is cleared and then marked again, ending up selected.
            var previousIndex = 0
            for (i in segmentItems.indices){
                if (segmentItems[i].isLoaded){
                    previousIndex = i
                }
            }
            segmentItems[previousIndex].isLoaded = false
            segmentItems[index].isLoaded = true
            notifyItemChanged(previousIndex)
            notifyItemChanged(index)
        }
    }
    /**
     * Also called from init, before a subclass's own constructor has run, so overrides must not
     * depend on subclass fields.
     */
    abstract fun onSegmentSelected(segment: Segment,index:Int)
    init {
        // A null selectedId marks nothing; if several segments share the id, each one is marked
        // and reported.
        for (i in 0 until segments.size){
            val segment = segments[i]
            val item = ProductHolder(segment)
            val id = segment.id
            //Items other than the selected one are just added to segmentItems
            if(null == selectedId||id != selectedId){
                segmentItems.add(item)
                continue
            }
            item.isLoaded = true
            onSegmentSelected(segment,i)
            //The selected item is marked and reported before it is added
            segmentItems.add(item)
        }
    }
}
