package com.qualavio.senior.features.digigold.ui.home

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.qualavio.senior.R
import com.qualavio.senior.utilities.formatToIndianCurrency

class CustomMarkerView(context: Context, layoutResource: Int, val label: String) :
    MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    // Update the marker view based on the selected entry
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        tvContent.text = "${e?.y?.formatToIndianCurrency()} | $label" // Display the value and label
        // The parent measures and lays out the marker here, so the text is set first to size it
        // correctly.
        super.refreshContent(e, highlight)
    }

    // Set the offset for the marker view to position it above the data point
    override fun getOffset(): MPPointF {
        // Centers the marker horizontally on the point and lifts it by its full height, so a
        // 200x80 marker is offset by (-100, -80).
        return MPPointF.getInstance(-(width / 2f), -height.toFloat())
    }
}
