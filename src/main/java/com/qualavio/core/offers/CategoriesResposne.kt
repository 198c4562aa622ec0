/*
 * Carries a nullable list of offer category strings under rows.
 */
package com.qualavio.core.offers

data class CategoriesResposne(
    val rows: List<String>? = null
)
