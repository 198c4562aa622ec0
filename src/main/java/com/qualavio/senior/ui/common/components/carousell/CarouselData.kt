/*
 * Carries one image URL as an immutable value with data-class equality.
 */
package com.qualavio.senior.ui.common.components.carousell

data class CarouselData(
    val imageUrl: String,
)
