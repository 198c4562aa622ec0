/*
 * Shows entertainment banners in a horizontally sized RecyclerView list and reports taps back to
 * the host. ListAdapter diffs incoming HomeBannersEntityItem lists with diffCallback,
 * onCreateViewHolder measures the row width once from the root view, and onBindViewHolder applies
 * that width before ViewHolder.bind loads the image and wires the click. A tap logs an analytics
 * event, then calls ItemListener with the item and its 1-based position as text.
 */
package com.qualavio.senior.features.entertainment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.ItemLayoutFunzoneBannerBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.utilities.setImage
import kotlin.math.roundToInt

class EntertainmentBannerAdapter(
    val listener: ItemListener
) : ListAdapter<HomeBannersEntityItem, EntertainmentBannerAdapter.ViewHolder>(diffCallback) {

    /**
     * Row width shared by every bound row; it stays 0 until the first onCreateViewHolder call, so
     * rows bound before that would get zero width.
     */
    private var maxImageWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Uses 80% of the root view width, e.g. a 1080 px root gives 864, so part of the next
        // banner stays visible.
        maxImageWidth = (parent.rootView.width * 0.8f).roundToInt()
        return ViewHolder(
            ItemLayoutFunzoneBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Layout params are replaced on every bind, fixing width to maxImageWidth and letting the
        // height fill the parent.
        holder.binding.root.layoutParams = ConstraintLayout.LayoutParams(maxImageWidth, ConstraintLayout.LayoutParams.MATCH_PARENT)
        // Passes a 1-based position, so the first banner reports "1" to the listener.
        holder.bind(item, position + 1, listener)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HomeBannersEntityItem>() {
            // Identity is full equality, so areContentsTheSame is only asked about items that
            // already compare equal.
            override fun areItemsTheSame(oldItem: HomeBannersEntityItem, newItem: HomeBannersEntityItem): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: HomeBannersEntityItem, newItem: HomeBannersEntityItem): Boolean =
                oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.link == newItem.link &&
                        oldItem.sequenceNumber == newItem.sequenceNumber &&
                        oldItem.type == newItem.type
        }
    }

    class ViewHolder(
        val binding: ItemLayoutFunzoneBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentTestItem: HomeBannersEntityItem, position: Int, listener: ItemListener) = with(binding) {
            ivEntertainmentBanner.setImage(currentTestItem.imageUrl)
            root.setOnClickListener {
                // The analytics event is logged before the listener runs.
                AnalyticsHelper.trackEvent("entertainment.screen.banner.tap")
                listener.itemListenerFunzone(currentTestItem, position.toString())
            }
        }
    }

    interface ItemListener {
        fun itemListenerFunzone(currentItem: HomeBannersEntityItem, pos: String)
    }
}
