package com.qualavio.senior.ui.common

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content only while [isVisible] says so; the layout space stays taken. */
class VisibleModifier(private val isVisible: () -> Boolean) : DrawModifier {
    override fun ContentDrawScope.draw() {
        if (isVisible()) drawContent()
    }
}
