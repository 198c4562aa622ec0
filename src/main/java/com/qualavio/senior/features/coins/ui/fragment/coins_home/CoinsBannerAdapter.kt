/*
 * A RecyclerView list adapter for the banners on the coins home screen. Each banner is sized to
 * 80% of the root view's width and to the parent's full height, and it loads its image. A tap is
 * passed to the ItemListener with the banner's 1-based position as a string, and an analytics
 * event is logged with the banner link. maxImageWidth is recomputed whenever a holder is created
 * and is applied on every bind.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.ItemLayoutCoinsBannerBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.utilities.setImage
import org.json.JSONObject
import kotlin.math.roundToInt

class CoinsBannerAdapter(val listener: ItemListener) :
    ListAdapter<HomeBannersEntityItem, CoinsBannerAdapter.ViewHolder>(diffCallback) {

    /**
     * The banner width in pixels. It stays 0 until the first ViewHolder is created.
     */
    private var maxImageWidth = 0

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HomeBannersEntityItem>() {
            // Items count as the same only if equals says the whole objects match.
            override fun areItemsTheSame(oldItem: HomeBannersEntityItem, newItem: HomeBannersEntityItem): Boolean =
                oldItem == newItem

            // Only these four fields decide whether a rebind is needed.
            override fun areContentsTheSame(oldItem: HomeBannersEntityItem, newItem: HomeBannersEntityItem): Boolean =
                oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.link == newItem.link &&
                        oldItem.sequenceNumber == newItem.sequenceNumber &&
                        oldItem.type == newItem.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // For example, a root width of 1080 px gives 864 px. A root that has not been measured yet
        // gives 0.
        maxImageWidth = (parent.rootView.width * 0.8f).roundToInt()
        return ViewHolder(ItemLayoutCoinsBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)

        // The layout params are replaced on every bind, so any width set in the item layout is
        // overridden.
        holder.binding.root.layoutParams = ConstraintLayout.LayoutParams(maxImageWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        // The position is shifted to 1-based, so the first banner reports "1".
        holder.bind(currentItem, position + 1, listener)
    }

    class ViewHolder(val binding: ItemLayoutCoinsBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: HomeBannersEntityItem, position: Int, listener: ItemListener) {
            binding.itemImageview.setImage(currentItem.imageUrl)

            binding.root.setOnClickListener {
                // The listener receives the item and position captured at bind time.
                listener.itemListener(currentItem, "$position")

                val data = JSONObject()
                    .put("banner-url", currentItem.link)

                // The event payload carries only the banner link, under the key "banner-url".
                AnalyticsHelper.trackEvent("coin.home.screen.rewards.banner.item.tap", data)

            }

        }
    }

    interface ItemListener {
        fun itemListener(currentItem: HomeBannersEntityItem, pos: String)
    }
}
