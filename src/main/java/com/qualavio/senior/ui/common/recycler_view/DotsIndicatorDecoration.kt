/*
 * Draws a centred row of page dots in the space kept free below every item. getItemOffsets makes
 * that room, and onDrawOver paints into it after the items are drawn.
 */
package com.qualavio.senior.ui.common.recycler_view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots under a horizontal list, one per item, the first visible item's dot in the selected
 * colour. The list keeps indicatorHeight free at its bottom for them.
 */
class DotsIndicatorDecoration(
    private val indicatorRadius: Float,
    private val indicatorItemPadding: Int,
    private val indicatorHeight: Int,
    indicatorUnselectedColor: Int,
    indicatorSelectedColor: Int
) : RecyclerView.ItemDecoration() {
    private val unselected = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorUnselectedColor }
    private val selected = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorSelectedColor }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (count == 0) return
        val step = 2 * indicatorRadius + indicatorItemPadding
        // The row is count circles with gaps only between them, so its width is step * count minus
        // one padding. For example, radius 4, padding 8, count 3 and width 100 give step 16 and
        // startX (100 - 48 + 8) / 2 + 4 = 34. The centres are then 34, 50 and 66, which centres
        // the row on 50.
        val startX = (parent.width - step * count + indicatorItemPadding) / 2f + indicatorRadius
        val y = parent.height - indicatorHeight / 2f
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until count) {
            c.drawCircle(startX + i * step, y, indicatorRadius, if (i == current) selected else unselected)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = indicatorHeight
    }
}
