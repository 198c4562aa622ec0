/*
 * Shows paged coin rewards in a list, one row per reward, with product details and a status that
 * counts down to the reward going live. Rows come in through PagingDataAdapter and are diffed by
 * COMPARATOR. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item,
 * its one-based position and the listener to ViewHolder.bind. bind measures how far away live_time
 * and end_time are, then shows whole days, starts a CountDownTimer through countdownLive, or shows
 * live, sold-out or expired text. Each holder keeps its running timer in a field, which the
 * adapter cancels before every rebind and on recycling.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.R
import com.qualavio.senior.databinding.ListItemCoinRewardBinding
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.utilities.disable
import com.qualavio.senior.utilities.getTimeLongLocal
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.ui.StringHelper
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Interval
import timber.log.Timber
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Paging adapter whose rows report taps and share taps to the given ItemListener.
 */
class RewardAdapter(val listener: ItemListener) : PagingDataAdapter<CoinRewardsResponse.Row, RewardAdapter.ViewHolder>(COMPARATOR) {
    companion object {
        /**
         * Diff callback PagingDataAdapter uses to decide which rows changed when a new page of
         * data is submitted.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<CoinRewardsResponse.Row>() {
            // Two rows count as the same item only when oldItem == newItem holds for the whole
            // rows.
            override fun areItemsTheSame(
                oldItem: CoinRewardsResponse.Row,
                newItem: CoinRewardsResponse.Row
            ) =
                oldItem == newItem

            // Contents match when the eight listed fields agree. Capacity, images and live_time
            // are not compared, so a change only in those fields is not seen as a content change
            // here.
            override fun areContentsTheSame(
                oldItem: CoinRewardsResponse.Row,
                newItem: CoinRewardsResponse.Row
            ) = oldItem._id == newItem._id && oldItem.type == newItem.type && oldItem.is_deleted == newItem.is_deleted
                    && oldItem.created_at == newItem.created_at && oldItem.coins_required == newItem.coins_required
                    && oldItem.display_name == newItem.display_name && oldItem.end_time == newItem.end_time
                    && oldItem.launch_time == newItem.launch_time
        }
    }

    /**
     * Cancels the holder's previous countdown first, because bind starts a new timer only in some
     * branches. Without this, an earlier timer could keep writing into tvTimerProduct for a reward
     * the row no longer shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (holder.timer != null) {
            holder.timer!!.cancel()
        }
        // A null item, which paging returns for a placeholder not yet loaded, leaves the row as it
        // was.
        if (currentItem != null) {
            // position + 1 makes the number one-based, so the first row is passed as 1. The
            // listeners later receive it as a string.
            holder.bind(currentItem, position + 1, listener)
        }
    }

    // A recycled row's countdown is stopped too, so none keeps running once its row or the list
    // is gone.
    override fun onViewRecycled(holder: ViewHolder) {
        holder.timer?.cancel()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemCoinRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemCoinRewardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The countdown started by countdownLive for the current binding. It is null until the
         * first countdown starts, and the adapter cancels it on rebind and on recycle.
         */
        var timer: CountDownTimer? = null
        fun bind(
            currentItem: CoinRewardsResponse.Row, position: Int, listener: ItemListener,
        ) {
            binding.apply {
                val context = binding.root.context
                // Uppercasing lets "product" or "Product" match the PRODUCT check too.
                val type = currentItem.type.uppercase()

                if (type.contentEquals("PRODUCT")) {
                    coinRewardEvent.visibility = View.GONE
                    coinRewardProduct.visibility = View.VISIBLE
                    tvCoinProductTitle.text = currentItem.display_name

                    // With no images the load is skipped and the image is cleared.
                    if (currentItem.images.isNotEmpty())
                        ivCoinProductImage.load(currentItem.images.get(0)) {
                            crossfade(true)
                        }
                    else
                        ivCoinProductImage.setImageDrawable(null)

                    // Shows coins_required formatted by StringHelper.formatCurrency.
                    tvTextFreeWith.text =
                        StringHelper.formatCurrency(currentItem.coins_required.toString())
                    // The seat count is split over two views. For example, 3 of 10 seats left
                    // shows "3/" and "10 available".
                    tvSeatsAvailable.text =
                        "${currentItem.capacity.available_count}/"
                    tvSeatsTotal.text = "${currentItem.capacity.total_count} available"

                    Timber.d("title ::: " + currentItem.title)
                    Timber.d("tvTimerProduct.text before::: " + tvTimerProduct.text)
                    // Without a live_time the timer view is hidden and cleared, and only the
                    // capacity check below sets the button.
                    if (currentItem.live_time != null) {
                        tvTimerProduct.isVisible = true
                        tvTimerProduct.background = ResourcesCompat.getDrawable(
                            root.context.resources, R.drawable.shape_rounded_green_timer, null
                        )

                        // Server times are in seconds; joda expects milliseconds
                        val formattedLiveTime = getTimeLongLocal(
                            currentItem.live_time,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        ) * 1000
                        // Whole minutes until live_time, or 0 once it has passed. standardMinutes
                        // drops the remainder, so 59 seconds still to go gives 0 and falls into
                        // the under-one-minute branch.
                        val remainingTimeMin = if (DateTime()
                                .compareTo(DateTime(formattedLiveTime)) > 0
                        ) {
                            0L
                        } else {
                            Interval(
                                DateTime.now(),
                                DateTime(formattedLiveTime)
                            ).toDuration().standardMinutes

                        }

                        val formattedEndTime = getTimeLongLocal(
                            currentItem.end_time,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        ) * 1000
                        // Whole seconds until end_time, or 0 once it has passed. This decides
                        // between live and expired when live_time is already reached.
                        val remainingSeconds = if (DateTime()
                                .compareTo(DateTime(formattedEndTime)) > 0
                        ) {
                            0L
                        } else {
                            Interval(
                                DateTime.now(),
                                DateTime(formattedEndTime)
                            ).toDuration().standardSeconds
                        }
                        Timber.d("remainingSeconds.text ::: $remainingSeconds")
                        Timber.d("formattedEndTime.text ::: $formattedEndTime")
                        Timber.d("end_time.text ::: ${currentItem.end_time}")
                        Timber.d("remainingMinutes.text ::: $remainingTimeMin")
                        // 1440 minutes (one day) or more away shows whole days instead of a
                        // countdown.
                        if (remainingTimeMin >= 1440) {
                            // hoursBetween runs from live_time to now, so a future launch gives a
                            // negative count and abs is applied when printing. For example, 50
                            // hours away gives -50 hours, which / 24 makes -2 days, shown as "Live
                            // in 2 days". Exactly 24 hours away gives "Live in 1 day".
                            val hoursBetween =
                                Hours.hoursBetween(
                                    DateTime(formattedLiveTime),
                                    DateTime.now()
                                )
                                    .hours
                            val days = hoursBetween / 24
                            tvTimerProduct.text =
                                if (abs(days) < 2) ("Live in ${abs(days)} day") else ("Live in ${abs(
                                    days
                                )} days")
                            Timber.d("tvTimerProduct.text ::: ${tvTimerProduct.text}")
                            btViewDetails.setTextColor(root.context.resources.getColor(R.color.white))
                            btViewDetails.setEnable(false)

                        } else if (remainingTimeMin in 1L..1439L) {
                            val remainingTimeMillis = Interval(
                                DateTime.now(),
                                DateTime(formattedLiveTime)
                            ).toDuration().millis
                            countdownLive(tvTimerProduct, remainingTimeMillis, false, currentItem.capacity.available_count)
                            btViewDetails.setEnable(false)
                        } else if (remainingTimeMin < 1) {
                            val remainingSecondsEvent = if (DateTime()
                                    .compareTo(DateTime(formattedLiveTime)) > 0
                            ) {
                                0L
                            } else {
                                Interval(
                                    DateTime.now(),
                                    DateTime(formattedLiveTime)
                                ).toDuration().standardSeconds
                            }

                            // Seconds still remain before launch, for example 45, so a short
                            // countdown runs as in the minutes branch.
                            if (remainingSecondsEvent > 0) {
                                val remainingTimeMillis = Interval(
                                    DateTime.now(),
                                    DateTime(formattedLiveTime)
                                ).toDuration().millis
                                countdownLive(tvTimerProduct, remainingTimeMillis, false, currentItem.capacity.available_count)
                                btViewDetails.setEnable(false)

                            } else if (remainingSeconds > 0) {
                                if (currentItem.capacity.available_count > 0) {
                                    tvTimerProduct.text = context.getString(R.string.live_now)
                                    btViewDetails.setTextColor(
                                        ResourcesCompat.getColor(
                                            context.resources,
                                            R.color.secondaryTextColor,
                                            null
                                        )
                                    )
                                } else {
                                    tvTimerProduct.text =
                                        context.getString(R.string.sold_out).uppercase()
                                }
                                btViewDetails.setEnable(true)
                                btViewDetails.isEnabled = true
                            } else {
                                if (currentItem.capacity.available_count > 0)
                                    tvTimerProduct.text = context.getString(R.string.expired)
                                else {
                                    tvTimerProduct.text =
                                        context.getString(R.string.sold_out).uppercase()

                                }
                                btViewDetails.setEnable(false)
                                btViewDetails.isEnabled = false
                                btViewDetails.setTextColor(
                                    ResourcesCompat.getColor(context.resources, R.color.white, null)
                                )
                            }
                            // Whatever the outcome above, the details button does not take clicks
                            // in the under-one-minute branch.
                            btViewDetails.isClickable = false

                        } else
                            btViewDetails.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.secondaryTextColor,
                                    null
                                )
                            )

                    } else {
                        tvTimerProduct.isVisible = false
                        tvTimerProduct.text = ""
                    }
                    // This check runs after the timer text is set, so it sees an expired text
                    // written above. When both conditions hold, the button shows expired because
                    // that setText comes second.
                    if (currentItem.capacity.available_count == 0 || tvTimerProduct.text.toString() == context.getString(
                            R.string.expired
                        )
                    ) {
                        binding.apply {
                            tvTimerProduct.background = ResourcesCompat.getDrawable(
                                root.context.resources, R.drawable.shape_rounded_red_timer, null
                            )
                            if (currentItem.capacity.available_count == 0)
                                btViewDetails.setText(R.string.sold_out)
                            if (tvTimerProduct.text.toString() == context.getString(R.string.expired))
                                btViewDetails.setText(R.string.expired)
                            btViewDetails.isEnabled = false
                        }
                        btViewDetails.setTextColor(
                            ResourcesCompat.getColor(context.resources, R.color.white, null)
                        )
                    } else
                        btViewDetails.setText(R.string.view_details)

                } else {
                    coinRewardProduct.visibility = View.GONE
                }

                // The listeners are set again on each bind, so they capture this row's item and
                // position rather than those of an earlier binding.
                root.setOnClickListener {
                    listener.itemListener(currentItem, position.toString())
                }
                btnShare.setOnClickListener {
                    listener.itemShareClickListener(currentItem, position.toString())
                }
            }
        }

        private fun countdownLiveButton(
            view: MaterialButton,
            end: Long,
            showMinutes: Boolean
        ) {
            val end = abs(end)
            timer = object : CountDownTimer(end, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val f = DecimalFormat("00")
                    val hour = millisUntilFinished / 3600000 % 24

                    val min = millisUntilFinished / 60000 % 60

                    val allText = StringBuilder()
                    allText.append("Join event in ")

                    if (showMinutes) {
                        if (min > 0) {
                            allText.append("${f.format(min)} mins")
                        }
                    } else {
                        if (hour > 0) {
                            allText.append("${f.format(hour)} hours")

                        }
                    }

                    view.text = allText
                    view.disable()
                }

                override fun onFinish() {

                    view.apply {
                        text = "Join Now"
                        isEnabled = true
                    }

                }
            }.start()
        }

        /**
         * Starts a one-second CountDownTimer over the given duration and stores it in timer, so
         * the adapter can cancel it. While running it writes "Live in …" text into view; at the
         * end it switches to live or sold-out text.
         */
        private fun countdownLive(
            view: MaterialTextView,
            end: Long,
            productType: Boolean = false,
            availableCapacity: Int = 1
        ) {
            // abs turns a negative duration into a positive one, so the timer length is never
            // negative.
            val end = abs(end)
            timer = object : CountDownTimer(end, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val f = DecimalFormat("00")
                    // The time left is split into hours mod 24, minutes mod 60 and seconds mod 60.
                    // For example, 5,400,000 ms gives hour 1 and min 30.
                    val hour = millisUntilFinished / 3600000 % 24

                    val min = millisUntilFinished / 60000 % 60
                    val sec = millisUntilFinished / 1000 % 60
                    val allText = StringBuilder()
                    allText.append("Live in ")
                    // Only the largest unit is shown, padded by DecimalFormat("00"). For example,
                    // 90 minutes shows "Live in 01 hour", 150 s shows "Live in 02 mins", and 45 s
                    // shows "Live in 45 sec".
                    if (hour.toInt() == 0) {
                        if (min > 1) {
                            allText.append("${f.format(min)} mins")
                        } else if (min.toInt() == 1) {
                            allText.append("${f.format(min)} min")
                        } else {
                            allText.append("${f.format(sec)} sec")
                        }
                    } else if (hour.toInt() == 1) {
                        allText.append("${f.format(hour)} hour")
                    } else {
                        allText.append("${f.format(hour)} hours")
                    }

                    if (hour >= 0 || min >= 0 || sec > 0) {
                        // While ticking, the details button text is kept white and the register
                        // button is kept turned off.
                        binding.btViewDetails.setTextColor(
                            ResourcesCompat.getColor(
                                binding.btViewDetails.context.resources,
                                R.color.white,
                                null
                            )
                        )
                        binding.btViewDetails.setTextColor(binding.root.context.resources.getColor(R.color.white))
                        binding.btRegisterNow.setEnable(false)
                    }

                    view.text = allText
                }

                // The callers in bind pass productType false, so they take the second branch. Both
                // branches set the text to live now when seats remain and to sold out in upper
                // case otherwise.
                override fun onFinish() {
                    if (productType) {
                        view.text = if (availableCapacity > 0)
                            view.context.getString(R.string.live_now)
                        else
                            view.context.getString(R.string.sold_out).uppercase()
                        view.isEnabled = true
                    } else {
                        binding.btViewDetails.setTextColor(
                            ResourcesCompat.getColor(
                                binding.btViewDetails.context.resources,
                                R.color.secondaryTextColor,
                                null
                            )
                        )
                        view.text = if (availableCapacity > 0)
                            view.context.getString(R.string.live_now)
                        else
                            view.context.getString(R.string.sold_out).uppercase()
                        view.isEnabled = true

                    }

                    // Once the countdown ends the reward is live, so both buttons are re-enabled,
                    // the details button only while capacity remains.
                    binding.btRegisterNow.setEnable(true)
                    binding.btRegisterNow.isEnabled = true
                    binding.btViewDetails.isEnabled = availableCapacity > 0
                }
            }.start()
        }

    }

    /**
     * Row callbacks. Both receive the tapped reward and its one-based position as a string, as
     * built in onBindViewHolder.
     */
    interface ItemListener {
        /**
         * Called when the whole row is tapped.
         */
        fun itemListener(currentItem: CoinRewardsResponse.Row, pos: String)
        /**
         * Called when the share button is tapped.
         */
        fun itemShareClickListener(currentItem: CoinRewardsResponse.Row, pos: String)
    }
}
