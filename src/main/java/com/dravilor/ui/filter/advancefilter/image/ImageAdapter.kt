/*
 * Binds a list of ChipModel options to chip rows and passes taps on a row's icon to the subclass
 * through onItemClick, with the tapped item and its position. The adapter keeps no selection state
 * of its own.
 */
package com.dravilor.ui.filter.advancefilter.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.databinding.ChipBinding
import com.dravilor.i.binding.BaseViewHolder

abstract class ImageAdapter(items: List<ChipModel>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var items = items
        private set

    inner class ImageViewHolder(
        private val binding: ChipBinding
    ) : BaseViewHolder(binding.root) {

        private fun onClick(position: Int, view: View) {
            view.let {
                onItemClick(items[position], position)
            }
        }

        /**
         * The listener uses the position given to bind, and onClick looks the item up in items at
         * that index when the icon is tapped.
         */
        override fun bind(position: Int) {
            binding.option = items[position]
            binding.iconView.setOnClickListener {
                onClick(position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ImageViewHolder(
            ChipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = items.size

    /**
     * Called on every tap of a row's icon, including repeated taps on the same row.
     */
    abstract fun onItemClick(item: ChipModel, position: Int)
}
