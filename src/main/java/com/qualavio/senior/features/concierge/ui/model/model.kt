/*
 * Wraps the complete list of categories, each with its own subcategories.
 */
package com.qualavio.senior.features.concierge.ui.model

data class  model(
    val categories: List<Category>
)
