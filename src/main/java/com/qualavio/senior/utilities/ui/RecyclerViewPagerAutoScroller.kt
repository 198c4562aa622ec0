/*
 * Moves a RecyclerView forward one item at a time on a repeating timer, wrapping from the last
 * item back to the first. start() posts a self-reposting Runnable to a Handler on the calling
 * thread's Looper and registers a local broadcast receiver; stop() removes the pending Runnable
 * and unregisters that receiver. A STOP_RECYCLERVIEW_PAGER_AUTO_SCROLLER broadcast triggers
 * stop().
 */
package com.qualavio.senior.utilities.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.MainApplication

class RecyclerViewPagerAutoScroller(
    private val recyclerView: RecyclerView,
    private val intervalMillis: Long = 5_000,
) {

    /**
     * Must be constructed on a thread that has a Looper, otherwise the !! throws.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private var runnable: Runnable? = null
    private lateinit var broadcastReceiver: BroadcastReceiver

    fun start() {
        recyclerView.adapter ?: return
        // Clears any earlier Runnable and receiver so repeated start() calls don't stack timers or
        // receivers.
        stop()

        runnable = Runnable {
            with(getCurrentItem()) {
                recyclerView.adapter?.let { adapter ->
                    val mainSlideCount = adapter.itemCount

                    // With 4 items, position 1 goes to 2 and position 3 wraps to 0; when no item
                    // is fully visible the position is -1, which becomes 0 and jumps to the first
                    // item.
                    if (this < mainSlideCount - 1)
                        setCurrentItem(this + 1, false)
                    else
                        setCurrentItem(0, false)
                }
            }
            handler.postDelayed(runnable!!, intervalMillis)
        }
        handler.postDelayed(runnable!!, intervalMillis)

        // Stops auto scrolling once a stop broadcast arrives, then unregisters itself
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                stop()

                MainApplication.get().localBroadcastManager.unregisterReceiver(broadcastReceiver)
            }
        }

        MainApplication.get().localBroadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter(STOP_RECYCLERVIEW_PAGER_AUTO_SCROLLER)
        )
    }

    fun stop() {
        runnable?.let { handler.removeCallbacks(it) }
        if (::broadcastReceiver.isInitialized)
            MainApplication.get().localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    private fun getCurrentItem(): Int {
        // Throws if the layout manager is not a LinearLayoutManager.
        return (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    }

    private fun setCurrentItem(position: Int, smoothScroll: Boolean = true) {
        if (smoothScroll)
            recyclerView.smoothScrollToPosition(position)
        else
            recyclerView.scrollToPosition(position)
    }
}
