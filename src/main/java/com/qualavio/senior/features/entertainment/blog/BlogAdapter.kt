/*
 * Shows a list of Rows, each with its title, a short date and its first image as a banner. Taps on
 * a row go to the ItemListener, and the share button shares that row's link. The adapter keeps the
 * list it was given by reference and grows it through addItems, which redraws every row.
 */
package com.qualavio.senior.features.entertainment.blog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.LayoutBlogsDesignBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.utilities.setImage
import com.qualavio.senior.utilities.share
import com.qualavio.senior.utilities.toDateString

class BlogAdapter(private val mList: MutableList<Rows>?, val listener: ItemListener) : RecyclerView.Adapter<BlogAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the layout_blogs_design view that is used to hold list item
        val view = LayoutBlogsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(view)
        holder.binding.root.setOnClickListener {
            // The listener is set once per holder and reads layoutPosition at tap time, so a
            // recycled holder reports the row it shows now.
            mList?.get(holder.layoutPosition)?.let { it1 -> listener.onClick(it1) }
        }
        holder.binding.textShare.setOnClickListener {
            val data = mList?.get(holder.layoutPosition)
            share(it.context, data?.link.toString())
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        item?.let {
            holder.binding.textInfo.text = it.title
            // Parses a UTC timestamp with milliseconds and shows only the day and short month
            // name.
            holder.binding.textDate.text = it.date?.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM")
            val banner = it.images?.getOrNull(0)
            // Clearing the image when there is no banner stops a recycled holder from keeping the
            // previous row's picture.
            if (banner != null) holder.binding.imageBlogBanner.setImage(banner)
            else holder.binding.imageBlogBanner.setImageDrawable(null)
        }
    }
    override fun getItemCount(): Int {
        // A null list counts as empty.
        return mList?.size ?: 0
    }

    interface ItemListener {
        fun onClick(data: Rows)
    }

    class ViewHolder(bind: LayoutBlogsDesignBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding: LayoutBlogsDesignBinding = bind
    }

    private fun getItem(position: Int): Rows? {
        return mList?.get(position)
    }

    fun addItems(list: List<Rows>?) {
        list?.let {
            // A null argument changes nothing, and when mList is null nothing is added but the
            // redraw still runs.
            mList?.addAll(it)
            notifyDataSetChanged()
        }
    }
}
