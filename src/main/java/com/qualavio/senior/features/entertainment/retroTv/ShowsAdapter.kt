/*
 * Shows rows of shows in a RecyclerView, inflating one layout per row and filling it with the
 * row's title and first image. A tap on a row hands that row to the ItemListener. The list may be
 * null, which counts as empty. addItems appends to that same list and redraws every row.
 */
package com.qualavio.senior.features.entertainment.retroTv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.LayoutShowsDesignBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.utilities.setImage

class ShowsAdapter(private val mList: MutableList<Rows>?, val listener: ItemListener) :
    RecyclerView.Adapter<ShowsAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutShowsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // The position is read when the tap happens, so a recycled holder reports the row it
            // shows now.
            binding.root.setOnClickListener { mList?.get(this.layoutPosition)?.let { listener.onClick(it) } }
        }
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.binding.run {
                textInfo.text = it.title
                // A row with no images passes null here.
                imageShowBanner.setImage(it.images.firstOrNull())
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int = mList?.size ?: 0

    private fun getItem(position: Int): Rows? = mList?.get(position)

    fun addItems(data: List<Rows>?) {
        data?.let {
            // This grows the very list given to the constructor; with a null list the new rows are
            // dropped.
            mList?.addAll(it)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: LayoutShowsDesignBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemListener {
        fun onClick(data: Rows)
    }
}
