package com.dravilor.i.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holders receive only a position and fetch their own data for it.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Responsible to bind the data in each view holder layout
     */
    abstract fun bind(position: Int)
}
