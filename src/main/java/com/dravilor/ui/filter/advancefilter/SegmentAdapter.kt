/*
 * Shows product segments as a list of checkboxes and tracks one checked row. checkedPosition holds
 * the index of that row in items, and each item's checked flag is kept in step with it. Every
 * change calls a notify method so the bound rows redraw. A click goes through the view holder's
 * onClick, which then hands the chosen item to the subclass through onSegmentSelected.
 */
package com.dravilor.ui.filter.advancefilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.databinding.SegmentItemBinding
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.model.ProductType

abstract class SegmentAdapter(items: ArrayList<SegmentItem>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var items = items
        private set

    /**
     * bind shows checked in the row's checkbox; onClick and selectById keep it in step with
     * checkedPosition.
     */
    class SegmentItem(val segment: ProductType, var checked: Boolean)

    /**
     * Index in items of the checked row, or NO_POSITION when none; it starts at NO_POSITION even
     * if an item was passed in with checked set to true.
     */
    var checkedPosition = RecyclerView.NO_POSITION

    inner class SegmentViewHolder(
        private val binding: SegmentItemBinding
    ) : BaseViewHolder(binding.root) {

        private fun onClick(position: Int, view: View) {
            view.let {
                val checkBox = it as CheckBox
                // Unchecks the previous row first, so clicking the row that is already checked
                // unchecks and then rechecks it; the row stays selected and the callback fires
                // again.
                if (checkedPosition != RecyclerView.NO_POSITION){
                    items[checkedPosition].checked = false;
                    notifyItemChanged(checkedPosition)
                }
                checkedPosition = position
                items[checkedPosition].checked = true
                // Sets the box to checked, so a click never leaves its row unchecked.
                checkBox.isChecked = true
                notifyItemChanged(position)
                onSegmentSelected(items[checkedPosition])

            }
        }

        override fun bind(position: Int) {
            binding.item = getItem(position).segment
            binding.trimCheckBox.isChecked = getItem(position).checked
            binding.trimCheckBox.setOnClickListener {
                onClick(position, it)
            }
        }
    }

    /**
     * Returns the segment id of the checked row, or NO_POSITION (-1) when nothing is checked.
     */
    open fun getCheckedId(): Int {
        return if (checkedPosition != RecyclerView.NO_POSITION) {
            items.get(checkedPosition).segment.id
        } else {
            RecyclerView.NO_POSITION
        }
    }

    open fun selectById(id: Int){
        if (checkedPosition != RecyclerView.NO_POSITION){
            items[checkedPosition].checked = false;
            notifyItemChanged(checkedPosition)
            checkedPosition = RecyclerView.NO_POSITION
        }

        // The loop does not stop at the first match, so if indexes 1 and 4 share the id, index 4
        // ends up as checkedPosition; if nothing matches, no row is checked.
        for ((index, item) in items.withIndex()){
            if (item.segment.id == id){
                checkedPosition = index
                items[checkedPosition].checked = true
            }
        }
        // Redraws every row; unlike a click, this path does not call onSegmentSelected.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SegmentViewHolder(
            SegmentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = items.size

    private fun getItem(position: Int) = items[position]

    abstract fun onSegmentSelected(item: SegmentItem)
}
