/*
 * Shows a drawable at a fixed size in place of the first occurrence of a substring in a TextView's
 * text, through VerticalImageSpan, then sets the text back as spannable.
 */
package com.qualavio.senior.utilities.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssBuilder = SpannableStringBuilder(text)
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // Mutating first keeps these bounds off other drawables from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    val start = text.indexOf(atText)
    ssBuilder.setSpan(
        VerticalImageSpan(drawable),
        start,
        start + atText.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(ssBuilder, TextView.BufferType.SPANNABLE)
}
