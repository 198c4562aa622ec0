/*
 * Holds one category's description, icon and name, with its subcategories.
 */
package com.qualavio.senior.features.concierge.ui.model

data class Category(
    val description: String,
    val icon: String,
    val name: String,
    val sub_category: List<SubCategory>
)
