/*
 * Shows the flat list built in ContactsActivity, where String entries are group headers and
 * ProductDetails entries are contacts. getItemViewType returns 1 for headers and 2 for contacts,
 * and onCreateViewHolder makes a header holder for 1 and a contact holder for any other type. Each
 * holder reads its entry straight from objects by position.
 */
package com.dravilor.ui.main.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.ContactDetailBinding
import com.dravilor.databinding.ItemContactTitleBinding
import com.dravilor.model.ProductDetails

class ContactsAdapter(val objects: ArrayList<Any>) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 1) {
            val mBinding = ItemContactTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(mBinding)
        } else {
            val mBinding = ContactDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ContactViewHolder(mBinding)
        }
    }

    /**
     * Headers count as rows, so the count is the size of the whole mixed list.
     */
    override fun getItemCount() = objects.size

    override fun getItemViewType(position: Int): Int {
        return if (objects[position] is String) {
            1
        } else if (objects[position] is ProductDetails) {
            2
        } else {
            0
        }
    }

    inner class ContactViewHolder(private val binding: ContactDetailBinding)
        : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            binding.setContact(objects[position] as ProductDetails)
            // Appends each item's title and description with no separator between items, so items
            // (a, x) and (b, y) give "Email:a xb y". With no items the text stays "Email:" and the
            // label is left empty.
            var emailsAddress = "Email:"
            for (value in (objects[position] as ProductDetails).items) {
                emailsAddress += value.title + " " + value.description
            }
            binding.setLabel(if (emailsAddress.equals("Email:", ignoreCase = true)) "" else emailsAddress)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemContactTitleBinding)
        : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            // Header rows show the group's code text as it was added to the list.
            binding.title.text = objects[position] as String
        }
    }

    companion object
}
