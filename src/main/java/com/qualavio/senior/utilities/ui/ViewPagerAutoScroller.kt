/*
 * Advances a ViewPager2 one page per interval on the creating thread's looper, wrapping from the
 * last page to the first. The task reposts itself until stop removes it, and start does nothing
 * without an adapter.
 */
package com.qualavio.senior.utilities.ui

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2

class ViewPagerAutoScroller(
    private val viewPager2: ViewPager2,
    private val intervalMillis: Long
) {
    private val handler: Handler = Handler(Looper.myLooper()!!)
    private var runnable: Runnable? = null

    fun start() {
        if (viewPager2.adapter == null) {
            return
        }
        runnable = Runnable {
            val currentItem = viewPager2.currentItem
            val numItems = viewPager2.adapter!!.itemCount

            // With three items, page 2 goes back to 0.
            if (currentItem < numItems - 1) {
                viewPager2.currentItem = viewPager2.currentItem + 1
            } else {
                viewPager2.currentItem = 0
            }

            handler.postDelayed(runnable!!, intervalMillis)
        }
        handler.postDelayed(runnable!!, intervalMillis)
    }

    fun stop() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }
}
