/*
 * Order creation payload where only amount is required; notes is a var, so it can be set after
 * construction.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class OrderRequest(
    val amount: Double,                 // required
    val description: String? = null,    // optional
    val user: String? = null,           // optional
    var notes: Notes? = null            // optional
)
