/*
 * Binds a possibly null list of registered members to avatar rows, one row per list entry. The
 * list is used as given, so a null entry still takes a row and shows the placeholder image.
 */
package com.qualavio.senior.features.events.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.qualavio.senior.R
import com.qualavio.senior.databinding.ListItemAttendeeBinding
import com.qualavio.senior.features.events.data.EventsEntity

/**
 * The attendees' pictures in a row; one without a picture shows the placeholder.
 */
class AttendeeAdapter(private val list: List<EventsEntity.EventEntityItem.MembersRegistered?>?) :
    RecyclerView.Adapter<AttendeeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemAttendeeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list gives zero rows instead of failing.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry gives a null member, which leaves the content description null and falls
        // through to the placeholder below.
        val member = list?.get(position)
        holder.binding.ivAvatar.contentDescription = member?.name
        // A null or blank URL is replaced by the placeholder drawable itself. The placeholder
        // block only covers the time while a real URL is loading.
        holder.binding.ivAvatar.load(member?.profileImageUrl?.takeIf { it.isNotBlank() } ?: R.drawable.ic_qualavio_placeholder) {
            placeholder(R.drawable.ic_qualavio_placeholder)
        }
    }
}
