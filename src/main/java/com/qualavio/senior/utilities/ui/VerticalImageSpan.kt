/*
 * Draws an inline image centred on the text's glyphs rather than sitting on the baseline.
 */
package com.qualavio.senior.utilities.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image inside a line of text, centred on the text's height (TextView.addImage).
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // y is the baseline. With ascent -20 and descent 6 the glyph centre is 7 above it, and a
        // 20-high image rises 10 more, so its top is drawn 17 above the baseline.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
