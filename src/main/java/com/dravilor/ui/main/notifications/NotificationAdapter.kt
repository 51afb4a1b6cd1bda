package com.dravilor.ui.main.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.NotificationItemBinding
import com.dravilor.model.Notification
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * The true argument turns on RealmRecyclerViewAdapter auto-update, so rows refresh when the Realm
 * data changes. Subclasses decide what a click does.
 */
abstract class NotificationAdapter(notification: OrderedRealmCollection<Notification>) :
    RealmRecyclerViewAdapter<Notification, BaseViewHolder>(notification, true) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val g = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(g)
    }

    abstract fun onNotificationClick(
        subject: String?,
        body: String?,
        link: String?,
        notificationId: String?,
        patternId: Int,
        sizeId: Int,
    )

    inner class NotificationViewHolder(private val binding: NotificationItemBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(i: Int) {
            val t1 = getItem(i)
            binding.setNotification(t1)
            // The listener holds the item bound at this position, and rebinding replaces it.
            itemView.setOnClickListener { onItemClicked(t1) }
        }

        // A null item is ignored. Priority is passed in the patternId slot and kind in the sizeId
        // slot.
        private fun onItemClicked(t1: Notification?) {
            t1?.let {
                onNotificationClick(t1.subject, t1.body, t1.link, t1.notificationId, t1.priority, t1.kind)
            }
        }
    }
}
