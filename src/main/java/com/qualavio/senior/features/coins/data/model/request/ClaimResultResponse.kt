/*
 * Wraps a list of claim outcomes; the constructor defaults it to an empty list.
 */
package com.qualavio.senior.features.coins.data.model.request

data class ClaimResultResponse(
    val claims: List<ClaimResult> = emptyList(),
)
