/*
 * Shows a list of Category items as rows with a title, description and icon, and passes the tapped
 * row's Category to the ItemListener given at construction. onCreateViewHolder sets up the tap
 * handler once for each holder, and onBindViewHolder fills a row for a position. A null list is
 * treated as empty.
 */
package com.qualavio.senior.features.concierge.ui.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.ListItemConciergeServiceBinding
import com.qualavio.senior.features.concierge.ui.model.Category
import com.qualavio.senior.utilities.ui.StringHelper
import timber.log.Timber

class ConciergeAdapter(
    private val mList: List<Category>?, val listener: ItemListener
) : RecyclerView.Adapter<ConciergeAdapter.ViewHolder>() {

    interface ItemListener {
        fun onClick(data: Category)
    }

    class ViewHolder(bind: ListItemConciergeServiceBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding: ListItemConciergeServiceBinding = bind
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemConciergeServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ViewHolder(binding)

        // The handler is attached once, when the holder is created, so it reads layoutPosition at
        // tap time instead of capturing a position. A recycled holder therefore reports whichever
        // item it currently shows.
        holder.binding.root.setOnClickListener {
            mList?.get(holder.layoutPosition)?.let { it1 ->
                listener.onClick(
                    it1
                )
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentItem = getItem(position)
        Timber.d("currentItem :::::: $currentItem")

        currentItem?.let {
            binding.tvTitle.text = StringHelper.toTitleCase(it.name)
            binding.tvDesc.text = it.description
            val res = holder.itemView.context.resources
            // Category.icon holds a drawable resource name, which is looked up by name in the
            // app's own package on every bind.
            val resourceId: Int = res.getIdentifier(it.icon, "drawable", holder.itemView.context.packageName)
            binding.ivImage.setImageResource(resourceId)
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    private fun getItem(position: Int): Category? {
        return mList?.get(position)
    }

    fun addItems(list: List<Category>) {

    }

}
