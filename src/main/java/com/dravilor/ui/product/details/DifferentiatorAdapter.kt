/*
 * Shows one icon row per part of a single Order and, on tap, toasts that part's note. The
 * constructor looks the Order up once in the default Realm by its numeric pattern id and keeps it
 * in pattern. The item count and every row's bound item both come from that order's parts list, so
 * rows follow the list's order. The view holder is an inner class so that it can read the
 * adapter's pattern.
 */
package com.dravilor.ui.product.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.databinding.ItemDifferentiatorIconBinding
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.model.Order
import io.realm.Realm

class DifferentiatorAdapter(private var patternId: String) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Assigned only in init, so it is fixed for the adapter's lifetime.
     */
    var pattern: Order
        private set

    init {
        val realm = Realm.getDefaultInstance()
        // The id must parse as an integer or toInt throws; the cast throws when no Order matches,
        // since findFirst then returns null.
        pattern = realm.where(Order::class.java).equalTo("pattern_id", patternId.toInt()).findFirst() as Order
        realm.close()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val dataBinding = ItemDifferentiatorIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DifferentiatorViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return pattern.parts.size
    }

    inner class DifferentiatorViewHolder(private val binding: ItemDifferentiatorIconBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val differenctiator = pattern!!.parts[position]
            binding.item = differenctiator

            itemView.setOnClickListener {
                // Spaces become line breaks, so a note "Hand wash" shows as two lines; the
                // position is captured when the row is bound.
                Toast.makeText(itemView.context, pattern.parts[position].note.replace(" ", "\n"), Toast.LENGTH_SHORT)
                        .show()
            }
        }

    }


}
