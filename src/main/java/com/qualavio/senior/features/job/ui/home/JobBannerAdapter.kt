/*
 * Shows home banner images in a RecyclerView fed through ListAdapter's submitList. Each card is
 * 80% of the root view's width and as tall as its parent. Tapping a card sends the banner and its
 * one-based position, as a string, to the listener. DiffUtil treats only equal items as the same
 * item. It then compares image URL, link, sequence number and type to decide whether the contents
 * changed.
 */
package com.qualavio.senior.features.job.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.qualavio.senior.databinding.ItemLayoutJobBannerBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.utilities.setImage

import kotlin.math.roundToInt

class JobBannerAdapter(
    val listener: ItemListener
) :
    ListAdapter<HomeBannersEntityItem, JobBannerAdapter.ViewHolder>(diffCallback) {


    private var maxImageWidth = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The width is recomputed from the current root view each time a holder is created. For
        // example, a 1080 px root gives 864. A root that isn't laid out yet gives 0.
        maxImageWidth = (parent.rootView.width * 0.8f).roundToInt()
        return ViewHolder(
            ItemLayoutJobBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentTestItem = getItem(position)
        // The layout params are replaced on every bind, so recycled holders take the latest width.
        holder.binding.root.layoutParams =
            ConstraintLayout.LayoutParams(maxImageWidth, ConstraintLayout.LayoutParams.MATCH_PARENT)
        // The position is shifted to one-based before it reaches the listener, so the first banner
        // reports "1".
        holder.bind(currentTestItem, position + 1,listener)
    }

    class ViewHolder(val binding: ItemLayoutJobBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentTestItem: HomeBannersEntityItem, position: Int,listener: ItemListener) {
            binding.apply {
                ivBestOffer.setImage(currentTestItem.imageUrl)
                root.setOnClickListener {
                    listener.itemListenerTravel(currentTestItem,
                        position.toString())

                }
            }
        }
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HomeBannersEntityItem>() {
            override fun areItemsTheSame(
                oldItem: HomeBannersEntityItem,
                newItem: HomeBannersEntityItem
            ): Boolean {
                // Identity rests on equals, so any changed field makes the item count as a
                // different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HomeBannersEntityItem,
                newItem: HomeBannersEntityItem
            ): Boolean {
                return oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.link == newItem.link &&
                        oldItem.sequenceNumber == newItem.sequenceNumber &&
                        oldItem.type == newItem.type
            }
        }
    }

    interface ItemListener{
        fun itemListenerTravel(currentItem: HomeBannersEntityItem,pos:String)
    }
}
