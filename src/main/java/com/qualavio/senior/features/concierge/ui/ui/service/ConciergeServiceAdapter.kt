/*
 * Shows a list of SubCategory items as single-choice radio rows with a title and icon, and tells
 * an optional OnItemSelectedListener which row was picked. The selection is kept as one index
 * inside the adapter. Tapping a row's radio button stores that row's position and rebinds every
 * row, so only that row stays checked. It then passes the position and the item's name to the
 * listener. The listener can be set after construction; a tap made before that changes only the
 * check state.
 */
package com.qualavio.senior.features.concierge.ui.ui.service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.ListItemsSubCategoryConciergeBinding
import com.qualavio.senior.features.concierge.ui.model.Category
import com.qualavio.senior.features.concierge.ui.model.SubCategory
import com.qualavio.senior.utilities.ui.StringHelper
import timber.log.Timber

class ConciergeServiceAdapter(
    private val mList: List<SubCategory>?,
) : RecyclerView.Adapter<ConciergeServiceAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected, so no row is checked on the first bind.
     */
    private var selectedItemPosition: Int = -1
    private var listener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, subCategoryName: String)
    }

    class ViewHolder(bind: ListItemsSubCategoryConciergeBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding: ListItemsSubCategoryConciergeBinding = bind
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemsSubCategoryConciergeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ViewHolder(binding)
        holder.binding.root.setOnClickListener {
            mList?.get(holder.layoutPosition)?.let { it1 ->
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentItem = getItem(position)
        Timber.d("currentItem :::::: $currentItem")

        currentItem?.let {

            binding.rdbServiceName.text = StringHelper.toTitleCase(it.name)
            // The checked state comes only from selectedItemPosition, so a recycled row never
            // keeps an old check mark.
            binding.rdbServiceName.isChecked = position == selectedItemPosition
            // The click captures the position from bind time. notifyDataSetChanged redraws every
            // row, so tapping row 2 after row 0 leaves only row 2 checked.
            binding.rdbServiceName.setOnClickListener {
                selectedItemPosition = position
                notifyDataSetChanged()
                listener?.onItemSelected(position, currentItem.name)

            }
            val res = holder.itemView.context.resources
            // icon is a drawable resource name, resolved to an id by name in the app package.
            val resourceId: Int = res.getIdentifier(it.icon, "drawable", holder.itemView.context.packageName)
            binding.imageIcon.setImageResource(resourceId)

        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    private fun getItem(position: Int): SubCategory? {
        return mList?.get(position)
    }

    fun addItems(list: List<Category>) {

    }

}
