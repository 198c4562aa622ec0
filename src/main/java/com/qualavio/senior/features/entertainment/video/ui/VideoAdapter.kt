/*
 * Renders a list of Rows as cards with a title, the first image and a watch label, and reports
 * taps through ItemListener. The list is held by reference and grown in place by addItems. A null
 * list shows no items and ignores additions.
 */
package com.qualavio.senior.features.entertainment.video.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.databinding.LayoutShowsDesignBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.utilities.setImage

class VideoAdapter(private val mList: MutableList<Rows>?, val listener: ItemListener) :
    RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    interface ItemListener {
        fun onClick(data: Rows)
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutShowsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(itemView)
        holder.binding.root.setOnClickListener {
            // The listener is attached once per holder, and layoutPosition is read at click time,
            // so a recycled holder reports the row it currently shows.
            mList?.get(holder.layoutPosition)?.let { it1 -> listener.onClick(it1) }
        }
        return holder
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = getItem(position)
        holder.binding.textInfo.text = ItemsViewModel?.title
        val imageShowBanner = holder.binding.imageShowBanner
        imageShowBanner.setImage(ItemsViewModel?.images?.firstOrNull())
        val buttonWatch = holder.binding.buttonWatch
        buttonWatch.setText(R.string.watch_all)
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    private fun getItem(position: Int): Rows? {
        return mList?.get(position)
    }

    fun addItems(rows: List<Rows>?) {
        rows?.let {
            mList?.addAll(it)
            // Only the tail changes on an append, but the whole list is rebound, including when
            // rows is empty.
            notifyDataSetChanged()
        }
    }

    // Holds the views for adding it to image and text
    class ViewHolder(bind: LayoutShowsDesignBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding = bind
    }
}
