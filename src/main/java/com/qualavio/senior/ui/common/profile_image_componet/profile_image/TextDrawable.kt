/*
 * Draws a circular badge: a filled circle, an optional ring in the text color, and centered text.
 * Colors are resource ids resolved once at construction, and sizes are dp converted to pixels. One
 * paint serves both fill and text, so draw() resets its color, alpha and style on every call.
 */
package com.qualavio.senior.ui.common.profile_image_componet.profile_image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import kotlin.math.min

class TextDrawable(
    context: Context,
    private val text: String,
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Int,
    private val borderSize: Int
) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // The name is qualified because inside apply a bare textSize would mean the Paint's own
        // property.
        textSize = convertDpToPx(context, this@TextDrawable.textSize).toFloat()
        typeface = Typeface.DEFAULT
    }

    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = convertDpToPx(context, borderSize).toFloat()
    }

    private val backgroundColor = ContextCompat.getColor(context, bgColor)
    private val textPaintColor = ContextCompat.getColor(context, textColor)
    private var drawAlpha = 255

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        // The radius fits the shorter side, e.g. 100x60 bounds give 30, so the circle stays inside
        // the bounds.
        val radius = min(bounds.width(), bounds.height()) / 2f

        // Draw background
        paint.color = backgroundColor
        // Each color's own alpha is scaled by the value given to setAlpha, e.g. an opaque color
        // with alpha 128 set draws at 128.
        paint.alpha = Color.alpha(backgroundColor) * drawAlpha / 255
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, radius, paint)

        // Draw border
        if (borderSize > 0) {
            borderPaint.color = textPaintColor
            borderPaint.alpha = Color.alpha(textPaintColor) * drawAlpha / 255
            // The ring is inset by half the stroke so its outer edge meets the fill's edge, e.g. a
            // 4px stroke on radius 30 is drawn at 28.
            canvas.drawCircle(centerX, centerY, radius - borderPaint.strokeWidth / 2, borderPaint)
        }

        // Calculate text position
        paint.color = textPaintColor
        paint.alpha = Color.alpha(textPaintColor) * drawAlpha / 255
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        // Half the text height is added to the center because drawText takes a baseline, e.g.
        // 20px-high text gets its baseline 10px below center.
        val yCord = bounds.centerY().toFloat() + (textBounds.height() / 2f)

        // Draw text
        canvas.drawText(text, centerX, yCord, paint)
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        paint.alpha = alpha
        borderPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    private fun convertDpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
