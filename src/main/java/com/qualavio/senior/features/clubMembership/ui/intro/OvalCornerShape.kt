/*
 * Compose shape whose outline is an oval filling all of the bounds it is drawn in, returned as a
 * generic path outline.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class OvalCornerShape(size: Dp) : Shape {

    /**
     * Creates outline that is a Oval Shape.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path().apply {
            // The oval is inscribed in the rectangle from the origin to the given size, so a 200
            // by 100 box gives a wide ellipse and a square gives a circle.
            addOval(
                size.toRect()
            )
        }
        return Outline.Generic(path)
    }


}
