/*
 * Holds the two row kinds of the entertainment list. Each carousel bind rebuilds a horizontal
 * paged banner list: it first clears the decorations, snap helper and auto-scroller left by an
 * earlier bind, then centres the first banner and starts auto-scrolling. A banner tap logs an
 * analytics event and opens a full-screen web view dialog when the deep-link router returns false.
 * A feature card bind fills in the image, title and caption and wires a click that sends an int
 * code to the adapter's listener.
 */
package com.qualavio.senior.features.entertainment.home.recyclerview

import android.app.Activity
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import androidx.viewbinding.ViewBinding
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.LayoutCarousalBinding
import com.qualavio.senior.databinding.LayoutHomeCaregiverSupportBinding
import com.qualavio.senior.features.events.data.HomeBannersEntity
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.home.list.CarousalAdapter
import com.qualavio.senior.ui.common.recycler_view.DotsIndicatorDecoration
import com.qualavio.senior.ui.common.recycler_view.HorizontalSpacingDecoration
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.ui.RecyclerViewPagerAutoScroller
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView

/**
 * Sealed, so the adapter's is-checks cover both holder kinds, and each holder's item view is its
 * binding's root.
 */
sealed class EntertainmentViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The view holder that holds the carousal/banner for the entertainment screen [EntertainmentAdapter]
     *
     * @property binding The binding of the layout that was inflated by the [EntertainmentAdapter] that is then bound to the view holder
     */

    class CarousalViewHolder(private val binding: LayoutCarousalBinding) :
        EntertainmentViewHolder(binding) {
        private lateinit var adapter: CarousalAdapter
        /**
         * Recreated on every bind and read later by the pre-draw callback in
         * initRecyclerViewPosition, so it must be set before that call.
         */
        lateinit var layoutManager: LinearLayoutManager
        /**
         * Kept across binds only so the next bind can detach it before replacing it.
         */
        lateinit var snapHelper: SnapHelper
        /**
         * Null until the first bind, and afterwards holds the scroller started by the latest bind.
         */
        private var autoScroller: RecyclerViewPagerAutoScroller? = null
        fun bind(entity: HomeBannersEntity?) {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Runs on a banner tap; item may be null, and the event is logged before routing is
            // tried.
            val listener: (data: HomeBannersEntityItem?) -> Unit = { item ->
                val params = JSONObject().apply {
                    put("url", item ?: "")
                }
                AnalyticsHelper.trackEvent("entertainment.screen.banner.tap", params)
                // Banners that are not app deep links open in a full-screen web view
                if (!DeepLinkRouter.route(binding.root.context, Uri.parse(item?.link.toString()), true)) {
                    Dialogs.showFullScreenWebViewDialog(binding.root.context,item?.link.toString(), item?.tittle.toString())
                }
            }
            // A fresh adapter is made on each bind, so a recycled holder shows only the newly
            // bound banners.
            adapter = CarousalAdapter(listener)
            // The snap helper of an earlier bind is detached first: a new one cannot attach while
            // the old one's fling listener is still set.
            if (::snapHelper.isInitialized) snapHelper.attachToRecyclerView(null)
            snapHelper = PagerSnapHelper()

            adapter.items = entity
            binding.recyclerView.apply {
                setItemViewCacheSize(4)
                // The this@CarousalViewHolder qualifiers are needed because inside apply the bare
                // names resolve to the RecyclerView's own layoutManager and adapter.
                layoutManager = this@CarousalViewHolder.layoutManager
                adapter = this@CarousalViewHolder.adapter
                isNestedScrollingEnabled = false
                // The spacing and dots of an earlier bind are removed, so they are drawn once.
                while (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        resources.getDimensionPixelSize(
                            R.dimen.xsmall
                        )
                    )
                )
                val space = resources.getDimensionPixelSize(R.dimen.dots_radius)
                val dotsHeight = resources.getDimensionPixelSize(R.dimen.dots_height)
                val color = ContextCompat.getColor(context, R.color.primaryColorWithOpacity60)
                val colorInactive =
                    ContextCompat.getColor(context, R.color.primaryColorWithOpacity30)
                // Dot spacing is twice the radius: a dots_radius of 4 px gives 8 px, which is
                // passed on as an Int.
                val distanceBetweenDots = 2.0f * space
                addItemDecoration(
                    DotsIndicatorDecoration(
                        space.toFloat(),
                        distanceBetweenDots.toInt(),
                        dotsHeight,
                        colorInactive,
                        color
                    )
                )
            }
            // Attached after the layout manager and adapter are set and before the position is
            // aligned, because the alignment asks this helper for the snap distance.
            snapHelper.attachToRecyclerView(binding.recyclerView)
            initRecyclerViewPosition()
            // Auto-scrolling starts only after the initial position is set and the snap helper is
            // attached. The auto-scroller of an earlier bind is stopped, so only one pages the list.
            autoScroller?.stop()
            autoScroller = RecyclerViewPagerAutoScroller(binding.recyclerView).apply { start() }

        }

        // Scrolls to the position, then aligns it with the snap helper once laid out
        private fun initRecyclerViewPosition(desiredPosition: Int = 0) {
            // scrollToPosition puts the item at the start, and the pre-draw callback then shifts
            // it by the snap distance once the rows are laid out. Take a list 1000 px wide with an
            // 800 px item at left 0: a PagerSnapHelper reports -100 (item centre 400 minus list
            // centre 500), so the item moves to left 100 and sits centred.
            layoutManager.scrollToPosition(desiredPosition)
            binding.recyclerView.doOnPreDraw {
                // Null when the item is not laid out, in which case the start position is kept.
                val view = layoutManager.findViewByPosition(desiredPosition)
                if (view != null) {
                    val offset =
                        snapHelper.calculateDistanceToFinalSnap(layoutManager, view)?.get(0)
                    if (offset != null) {
                        layoutManager.scrollToPositionWithOffset(desiredPosition, -offset)
                    }
                }
            }
        }
    }

    class FeatureItemViewHolder(
        private val binding: LayoutHomeCaregiverSupportBinding,
        val context: Activity,
    ) :
        EntertainmentViewHolder(binding) {

        /**
         * imageUrl is passed to ContextCompat.getDrawable, so it must be a drawable resource id.
         */
        fun bind(
            id: Int,
            imageUrl: Int,
            title: String,
            caption: String,
            listener: EntertainmentAdapter.ItemListener,
        ) {
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, imageUrl
                )
            )
            binding.tvTitle.text = title
            binding.tvCaption.text = caption
            // Maps the card id to the code sent to the listener. Id 3 sends 1 for a senior citizen
            // and 2 otherwise, id 4 sends 2 or 3 in the same way, and id 5 always sends 3. Other
            // ids set no click handler.
            when (id) {
                3 -> {
                    binding.root.setOnClickListener {
                        // The user check runs at tap time, not at bind time.
                        if (UserUtils.isSeniorCitizen()) {
                            listener.entertainmentScreenItemClick(1)
                        } else {
                            listener.entertainmentScreenItemClick(2)
                        }

                    }
                }

                4 -> {
                    binding.root.setOnClickListener {
                        if (UserUtils.isSeniorCitizen()) {
                            listener.entertainmentScreenItemClick(2)
                        } else {
                            listener.entertainmentScreenItemClick(3)
                        }

                    }
                }

                5 -> {
                    binding.root.setOnClickListener {
                        listener.entertainmentScreenItemClick(3)
                    }
                }
            }
        }

    }
}
