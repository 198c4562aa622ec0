/*
 * Displays banner items through a ListAdapter, sizing each item to a share of the root view's
 * width and passing taps, with a one-based position string, to an ItemListener. The width is
 * computed when a holder is created and applied on every bind, and the diff callback decides which
 * banners changed when a new list is submitted.
 */
package com.qualavio.senior.features.travel.ui.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.ItemLayoutTravelBannerBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.utilities.setImage
import kotlin.math.roundToInt

class TravelBannerAdapter(val listener: ItemListener) :
    ListAdapter<HomeBannersEntityItem, TravelBannerAdapter.ViewHolder>(diffCallback) {
    /**
     * Pixel width shared by all items and recomputed in each onCreateViewHolder; a root width of
     * 1000 gives 800, and a root not yet laid out gives 0.
     */
    private var maxImageWidth: Int = 0


    interface ItemListener {
        fun itemListenerTravel(currentItem: HomeBannersEntityItem, pos: String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each banner takes 80% of the root view's width
        maxImageWidth = (parent.rootView.width * 0.8f).roundToInt()

        val binding = ItemLayoutTravelBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bestOfferItem: HomeBannersEntityItem = getItem(position)

        // Layout params are replaced on every bind, so recycled holders also get the current
        // width.
        holder.binding.root.layoutParams = ConstraintLayout.LayoutParams(
            maxImageWidth,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        // Position is passed one-based, so the first banner reports "1".
        holder.bind(bestOfferItem, position + 1 ,listener)
    }

    class ViewHolder(val binding: ItemLayoutTravelBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentTestItem: HomeBannersEntityItem, position: Int , listener: ItemListener) {
            binding.apply {
                ivBestOffer.setImage(currentTestItem.imageUrl)
                currentTestItem.tittle?.let { root.contentDescription = it }
                root.setOnClickListener {
                    listener.itemListenerTravel(currentTestItem , position.toString())
                }
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HomeBannersEntityItem>() {
            // Items are matched by equals on the whole object rather than by a key field.
            override fun areItemsTheSame(
                oldItem: HomeBannersEntityItem,
                newItem: HomeBannersEntityItem
            ): Boolean =
                oldItem == newItem

            // Only image, link, sequence number and type are compared, so a change to the title
            // alone does not count as changed content.
            override fun areContentsTheSame(
                oldItem: HomeBannersEntityItem,
                newItem: HomeBannersEntityItem
            ): Boolean =
                oldItem.imageUrl == newItem.imageUrl
                        && oldItem.link == newItem.link
                        && oldItem.sequenceNumber == newItem.sequenceNumber
                        && oldItem.type == newItem.type

        }
    }
}
