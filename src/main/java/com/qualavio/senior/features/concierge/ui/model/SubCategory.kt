package com.qualavio.senior.features.concierge.ui.model

/**
 * One service under a category; icon is a drawable resource name, looked up by name.
 */
data class SubCategory(
    val name: String,
    val icon: String
)
