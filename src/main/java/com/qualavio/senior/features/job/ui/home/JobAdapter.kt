/*
 * Shows a growing list of job rows in a RecyclerView. addItems appends to the mutable list given
 * at construction, and each bound row shows that row's title and description. A tap on a row hands
 * it to the listener. A null list shows no rows and ignores appends.
 */
package com.qualavio.senior.features.job.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualavio.senior.databinding.ListItemsJobsBinding
import com.qualavio.senior.features.job.data.model.JobDataResponse

import timber.log.Timber

class JobAdapter(private val mList: MutableList<JobDataResponse.Row>?, val listener: ItemListener) :
    RecyclerView.Adapter<JobAdapter.ViewHolder>() {

    fun interface ItemListener {
        fun onClick(data: JobDataResponse.Row)
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the job list item layout
        val view = ListItemsJobsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = ViewHolder(view)
        // The row is looked up at tap time through layoutPosition, so the one listener set here
        // serves whatever row the holder is later rebound to.
        viewHolder.binding.root.setOnClickListener {
            getItem(viewHolder.layoutPosition)?.let { it -> listener.onClick(it) }
        }

        return viewHolder
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        Timber.d("currentItem :::::: $currentItem")
        holder.binding.apply {
            currentItem?.let {
                tvJobSubHeading.text = it.description
                tvJobHeading.text = it.title
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int = mList?.size ?: 0

    private fun getItem(position: Int): JobDataResponse.Row? {
        // The list is indexed directly: a null list yields null, but a position outside the list
        // throws.
        return mList?.get(position)
    }

    fun addItems(list: List<JobDataResponse.Row>?) {
        list?.let {
            mList?.addAll(list)
            // Every row is redrawn, because the appended range isn't reported on its own.
            notifyDataSetChanged()
        }
    }

    // Holds the binding of a job list item
    class ViewHolder(val binding: ListItemsJobsBinding) : RecyclerView.ViewHolder(binding.root)

}
