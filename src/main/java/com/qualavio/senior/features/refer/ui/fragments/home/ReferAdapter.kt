/*
 * Shows referred users in a RecyclerView, one row each with a title-cased full name, mobile
 * number, first initial and a club badge. The backing list is shared with the caller and may be
 * null, in which case no rows are shown. addItems appends a page and redraws every row.
 */
package com.qualavio.senior.features.refer.ui.fragments.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.databinding.ListItemReferBinding
import com.qualavio.senior.features.refer.data.model.SuccessfulReferResponse
import com.qualavio.senior.utilities.getNameInitial
import com.qualavio.senior.utilities.ui.StringHelper
import timber.log.Timber

/**
 * Held by reference, so addItems also changes the caller's list.
 */
class ReferAdapter(
   private val mList: MutableList<SuccessfulReferResponse.Row>?
) : RecyclerView.Adapter<ReferAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val binding = ListItemReferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)

        // An empty click listener, so tapping a row does nothing.
        binding.root.setOnClickListener { }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        Timber.d("currentItem :::::: $currentItem")

        holder.binding.apply {

            currentItem?.let{seniorItem->
                seniorName.text = StringHelper.toTitleCase(seniorItem.referred_user.first_name.plus(" ").plus(seniorItem.referred_user.last_name))
                number.text = seniorItem.referred_user.mobile
                seniorInitial.text = getNameInitial(seniorItem.referred_user.first_name, 1)
                // Club badge is shown only for an active subscription
                ivQualavioClub.isVisible = seniorItem.referred_user.subscription?.status?.contentEquals("active")?:false
            }

        }

    }

    override fun getItemCount(): Int {
        // This is zero when no list was given, so onBindViewHolder is never called in that case.
        return mList?.size ?: 0
    }

    private fun getItem(position: Int): SuccessfulReferResponse.Row? {
        return mList?.get(position)
    }


    fun addItems(list: List<SuccessfulReferResponse.Row>){
        mList?.addAll(list)
        // Redraws all rows rather than only the appended range. With a null mList nothing is
        // added, but the refresh still runs.
        notifyDataSetChanged()
    }


    class ViewHolder(val binding: ListItemReferBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
