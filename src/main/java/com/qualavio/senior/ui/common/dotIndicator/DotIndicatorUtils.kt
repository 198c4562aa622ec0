/*
 * Collects every ImageView in a view tree, depth-first in child order.
 */
package com.qualavio.senior.ui.common.dotIndicator

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

fun getAllImageViews(v: View): List<ImageView> {
    // A ViewGroup adds only its descendants' images, and a view of any other kind adds nothing.
    return when (v) {
        is ViewGroup -> (0 until v.childCount)
            .map { v.getChildAt(it) }
            .flatMap { getAllImageViews(it) }
        is ImageView -> listOf(v)
        else -> emptyList()
    }
}
