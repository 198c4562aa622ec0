/*
 * Shows game rows in a RecyclerView, each with a title and the first of its images, and passes
 * taps on a row back to a listener. The list comes from the caller and is grown in place by
 * addItems as more pages arrive. Tapping the card and tapping its button both send the same row to
 * the listener and differ only in the analytics event they record.
 */
package com.qualavio.senior.features.entertainment.game.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.LayoutGameDesignBinding
import com.qualavio.senior.features.entertainment.blog.data.Rows
import com.qualavio.senior.utilities.setImage
import org.json.JSONObject
import timber.log.Timber

class GameAdapter(
    private val mList: MutableList<Rows>?,
    val listener: ItemListener
) : RecyclerView.Adapter<GameAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutGameDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding).apply {
            binding.root.setOnClickListener {
                // The position is read at tap time rather than captured at creation, so a recycled
                // holder reports the row it currently shows.
                mList?.get(layoutPosition)?.let { data ->
                    listener.onClick(data)
                    val params = JSONObject()
                    params.put("game", data.title.toString())
                    AnalyticsHelper.trackEvent("games.screen.item.tap", params)
                    Timber.d("++++ Logging item tap")
                }
            }

            binding.buttonWatch.setOnClickListener {
                mList?.get(layoutPosition)?.let { data ->
                    listener.onClick(data)
                    val params = JSONObject()
                    params.put("game", data.title.toString())
                    AnalyticsHelper.trackEvent("games.screen.play.btn.tap", params)
                    Timber.d("++++ Logging button tap")
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            with(holder.binding) {
                textInfo.text = data.title
                data.images.firstOrNull()?.let { imageShowBanner.setImage(it) }
            }
        }
    }

    /**
     * A null list counts as empty, so nothing is shown.
     */
    override fun getItemCount() = mList?.size?: 0

    private fun getItem(position: Int) = mList?.get(position)


    /**
     * A null argument is ignored; otherwise rows are appended and every row is rebound. If the
     * adapter was built with a null list, nothing is added but the rebind still happens.
     */
    fun addItems(list: List<Rows>?) {
        list?.let {
            mList?.addAll(list)
            notifyDataSetChanged()
        }
    }

    interface ItemListener {
        fun onClick(data: Rows)
    }

    class ViewHolder(val binding: LayoutGameDesignBinding) : RecyclerView.ViewHolder(binding.root)
}
