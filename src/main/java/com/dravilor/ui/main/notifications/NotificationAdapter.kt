/*
 * Lists Realm-backed notifications in a RecyclerView and hands clicks to a subclass. The adapter
 * is built with auto update on, so changes to the live collection refresh the rows. Every row is a
 * NotificationViewHolder that binds the item through data binding and passes its fields to the
 * abstract onNotificationClick.
 */
package com.dravilor.ui.main.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravilor.i.binding.BaseViewHolder
import com.dravilor.databinding.NotificationItemBinding
import com.dravilor.model.Notification
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

abstract class NotificationAdapter(notifications: OrderedRealmCollection<Notification>) :
    RealmRecyclerViewAdapter<Notification, BaseViewHolder>(notifications, true) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(itemBinding)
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
            // getItem can return null, and onItemClicked ignores clicks in that case.
            val notification = getItem(i)
            binding.setNotification(notification)
            itemView.setOnClickListener { onItemClicked(notification) }
        }

        private fun onItemClicked(notification: Notification?) {
            notification?.let {
                // The notification's priority and kind fill the patternId and sizeId parameters,
                // in that order.
                onNotificationClick(notification.subject, notification.body, notification.link, notification.notificationId, notification.priority, notification.kind)
            }
        }
    }
}
