/*
 * Plain record of a type, an address and a list of tags.
 */
package com.qualavio.senior.features.coins.data.model.request

data class Meta(
    val type: String,
    val address: String,
    val tags: List<String>,
)
