/*
 * Shows a game's prize images in a list ordered by each prize's position. The constructor prepares
 * the input once: a null list becomes empty, null entries are dropped, and the rest is sorted.
 * Binding then reads a fixed list with no null entries.
 */
package com.qualavio.senior.features.events.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.qualavio.senior.R
import com.qualavio.senior.databinding.LayoutPrizeBinding
import com.qualavio.senior.features.events.data.EventsEntity

/**
 * A game's prizes, as their pictures in prize order.
 */
class PrizesAdapter(prizes: List<EventsEntity.EventEntityItem.Game.GamePrize?>?) :
    RecyclerView.Adapter<PrizesAdapter.ViewHolder>() {
    /**
     * Prizes with no position sort last through Int.MAX_VALUE, and sortedBy is stable, so those
     * keep their input order. For example, positions 2, null, 1 become 1, 2, null.
     */
    private val list = prizes.orEmpty().filterNotNull().sortedBy { it.position ?: Int.MAX_VALUE }

    class ViewHolder(val binding: LayoutPrizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prize = list[position]
        holder.binding.imagePrize.contentDescription = prize.name
        // The placeholder drawable is shown while the prize image loads.
        holder.binding.imagePrize.load(prize.imageUrl) {
            placeholder(R.drawable.ic_qualavio_placeholder)
        }
    }
}
