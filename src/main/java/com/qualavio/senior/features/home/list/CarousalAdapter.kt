/*
 * RecyclerView adapter for the home banner carousel. Each HomeBannersEntityItem is shown as an
 * image with rounded corners, sized to 80% of the root view's width. Tapping an item passes it to
 * the listener only when the item has a non-empty link. Assigning items replaces the whole list
 * and redraws every row.
 */
package com.qualavio.senior.features.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qualavio.senior.R
import com.qualavio.senior.databinding.LayoutCarousalItemBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.utilities.setImage
import kotlin.math.roundToInt
import timber.log.Timber

class CarousalAdapter(private val listener: (HomeBannersEntityItem) -> Unit) : RecyclerView.Adapter<CarousalAdapter.MyViewHolder>() {
    var items: List<HomeBannersEntityItem>? = ArrayList()
        set(items) {
            field = items
            notifyDataSetChanged()
        }

    private var maxImageWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The width comes from the root view when a holder is created; for example, a 1080 px root
        // gives 864 px per item. It stays 0 until the first holder exists.
        maxImageWidth = (parent.rootView.width * 0.8F).roundToInt()
        return MyViewHolder(LayoutCarousalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model: HomeBannersEntityItem = getItem(position) ?: return

        holder.binding.run {
            // The layout params are replaced on every bind, so a recycled holder keeps the
            // carousel width and fills the parent's height.
            root.layoutParams =
                ConstraintLayout.LayoutParams(maxImageWidth, ConstraintLayout.LayoutParams.MATCH_PARENT)

            Timber.d("model.tittle :::::: ${model.tittle}")

            model.tittle?.let {
                image.contentDescription = it
            }

            image.setImage(
                url = model.imageUrl,
                drawable = R.drawable.ic_qualavio_placeholder,
                crossfade = true,
                requestOptions = RequestOptions.bitmapTransform(RoundedCorners(12))
            )

            if (!model.link.isNullOrEmpty()) {
                image.setOnClickListener {
                    listener(model)
                }
            } else {
                // Clearing the listener stops a recycled view from keeping the click handler of an
                // earlier item that had a link.
                image.setOnClickListener(null)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items.
        return items?.size ?: 0
    }

    fun getItem(position: Int): HomeBannersEntityItem? {
        return items?.get(position)
    }

    class MyViewHolder(val binding: LayoutCarousalItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
