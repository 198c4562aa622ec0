/*
 * Shows entertainment view items in a RecyclerView, using a layout resource id as each row's view
 * type. getItemViewType maps Carousal items to the carousel layout and every other kind to the
 * feature card layout. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the item at that position to the kind its holder expects, handing feature cards the shared
 * listener.
 */
package com.qualavio.senior.features.entertainment.home.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.databinding.LayoutCarousalBinding
import com.qualavio.senior.databinding.LayoutHomeCaregiverSupportBinding

class EntertainmentAdapter(
    private val requireActivity: Activity,
    val listener: ItemListener,
) :
    RecyclerView.Adapter<EntertainmentViewHolder>() {
    /**
     * Setting this replaces the whole list and calls notifyDataSetChanged, so every visible row is
     * rebound without diffing or item animations.
     */
    var items: List<EntertainmentViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntertainmentViewHolder {
        // viewType is the layout id returned by getItemViewType, and any unexpected value falls
        // back to a feature card holder.
        return when (viewType) {
            R.layout.layout_carousal -> {
                val binding =
                    LayoutCarousalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EntertainmentViewHolder.CarousalViewHolder(binding)
            }

            R.layout.layout_home_caregiver_support -> {
                val binding =
                    LayoutHomeCaregiverSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EntertainmentViewHolder.FeatureItemViewHolder(binding, requireActivity)
            }

            else -> {
                val binding =
                    LayoutHomeCaregiverSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EntertainmentViewHolder.FeatureItemViewHolder(binding, requireActivity)
            }
        }
    }

    override fun onBindViewHolder(holder: EntertainmentViewHolder, position: Int) {
        if (holder is EntertainmentViewHolder.CarousalViewHolder) {
            // The cast holds because getItemViewType returns the carousel layout only for Carousal
            // items.
            val item = items[position] as EntertainmentViewItem.Carousal
            holder.bind(item.entity)
        } else if (holder is EntertainmentViewHolder.FeatureItemViewHolder) {
            val item = items[position] as EntertainmentViewItem.FeatureItem
            holder.bind(item.id, item.imageSrc, item.title, item.caption, listener)
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // For a list [Carousal, FeatureItem], position 0 gets the carousel layout and position 1
        // gets the caregiver support layout.
        return when (items[position]) {
            is EntertainmentViewItem.Carousal -> R.layout.layout_carousal
            else -> {
                R.layout.layout_home_caregiver_support
            }
        }
    }

    interface ItemListener {
        fun entertainmentScreenItemClick(type: Int)
    }
}
