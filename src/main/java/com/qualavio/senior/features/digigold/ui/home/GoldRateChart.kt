package com.qualavio.senior.features.digigold.ui.home

import android.content.Context
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs

class GoldRateChart @JvmOverloads constructor(
    context: Context
) : LineChart(context) {

    /**
     * Touch-down position; move deltas are measured from here, not from the previous move.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - startX
                val deltaY = event.y - startY
                if (abs(deltaX) > abs(deltaY)) {
                    // If movement is mostly horizontal, keep the parent from intercepting
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // The chart still runs its own handling. Returning true only with data keeps later events
        // in this gesture coming to the chart.
        super.onTouchEvent(event)
        // Return true if the chart has data to indicate it handled the touch
        return data != null
    }
}
