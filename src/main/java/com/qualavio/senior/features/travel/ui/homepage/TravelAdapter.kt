/*
 * Shows travel article rows in a RecyclerView, setting each row's image and accessibility
 * description and reporting row taps to an ItemListener. The adapter keeps the list it was given,
 * and addItems appends pages to it and redraws everything; a null list shows no rows.
 */
package com.qualavio.senior.features.travel.ui.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.ListItemsTravelsBinding
import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import com.qualavio.senior.utilities.setImage
import timber.log.Timber

class TravelAdapter(
    private val mList: MutableList<TravelDataResponse.Row>?,
    val listener: ItemListener,
) : RecyclerView.Adapter<TravelAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemsTravelsBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemListener {
        fun onClick(data: TravelDataResponse.Row)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemsTravelsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)

        // The handler is set once per holder and looks up the row by the holder's position when
        // tapped, so a recycled holder reports the item it currently shows.
        binding.root.setOnClickListener {
            val item = mList?.get(holder.layoutPosition)
            item?.let { source ->
                listener.onClick(source)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        Timber.d("currentItem :::::: $currentItem")
        holder.binding.apply {
            currentItem?.let {
                it.title?.let { title -> root.contentDescription = title }
                ivTravelImage.setImage(currentItem.images[0])
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return mList?.size ?: 0
    }

    private fun getItem(position: Int): TravelDataResponse.Row? {
        return mList?.get(position)
    }

    fun addItems(list: List<TravelDataResponse.Row>?) {
        list?.let {
            mList?.addAll(it)
            // Redraws every row, not only the appended range.
            notifyDataSetChanged()
        }
    }
}
