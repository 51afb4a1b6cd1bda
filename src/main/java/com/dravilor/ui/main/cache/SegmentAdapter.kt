/*
 * Binds a live, ordered Realm collection of segments to a RecyclerView, inflating each row from
 * HomeSegmentItemBinding and handing it its segment. Passing true enables automatic updates, so
 * rows redraw when the store changes. A subclass supplies onSegmentClicked, which row clicks reach
 * through onItemClick.
 */
package com.dravilor.ui.main.cache

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.HomeSegmentItemBinding
import com.dravilor.model.ProductType as Segment
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

abstract class SegmentAdapter(segments: OrderedRealmCollection<Segment>) :
    RealmRecyclerViewAdapter<Segment, BaseViewHolder>(segments, true) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every row uses the same holder type, so viewType is ignored.
        val mBinding = HomeSegmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SegmentViewHolder(mBinding)
    }

    inner class SegmentViewHolder(private val binding: HomeSegmentItemBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            binding.setSegment(getItem(position))
            // The position is read on click, so a store change moves it; a row waiting for its
            // redraw has none. getItem may return null, hence the nullable callback parameter.
            itemView.setOnClickListener { onItemClick(this@SegmentAdapter, adapterPosition, it) }
        }

        private fun onItemClick(adapter: SegmentAdapter, position: Int, view: View) {
            // Clicks on a row with no position are dropped instead of calling getItem.
            if (position != RecyclerView.NO_POSITION) adapter.onSegmentClicked(adapter.getItem(position))
        }
    }

    /**
     * Receives the segment at the clicked position; HomeFragment implements it to open that
     * segment's filter.
     */
    abstract fun onSegmentClicked(segment: Segment?)
}
