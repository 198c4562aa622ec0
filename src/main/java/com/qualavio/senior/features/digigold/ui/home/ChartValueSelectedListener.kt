/*
 * Turns chart markers on when the user selects a point and off when the selection clears. The
 * marker label comes from the history's list of labels.
 */
package com.qualavio.senior.features.digigold.ui.home

import android.content.Context
import androidx.compose.runtime.State
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.qualavio.senior.R

// Listener for chart selection to show the marker view
class ChartValueSelectedListener(
    private val chart: GoldRateChart,
    private val current: Context,
    private val goldRateHistoryData: State<Pair<List<String>, List<Entry>>>
): OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        // The two lists are read by position: an entry found at position 3 of second gets the
        // label at position 3 of first. indexOf matches by equals.
        val index = goldRateHistoryData.value.second?.indexOf(e) ?: 0
        chart.setDrawMarkers(true) // Enable markers
        // A new marker is built on each selection, so it carries that point's label.
        chart.marker = CustomMarkerView(
            current,
            R.layout.chart_marker,
            goldRateHistoryData.value.first[index],
        )
    }

    override fun onNothingSelected() {
        chart.setDrawMarkers(false) // Disable markers
    }
}
