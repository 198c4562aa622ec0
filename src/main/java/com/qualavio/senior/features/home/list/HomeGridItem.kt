/*
 * Immutable data for one home grid cell; tittle and overlayText default to empty strings.
 */
package com.qualavio.senior.features.home.list

data class HomeGridItem(
    val name: String,
    val image: Int,
    val tittle: String = "",
    val overlayText: String = ""
)
