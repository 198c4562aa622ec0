/*
 * Request body for buying a membership: a whole-number amount, the user, and the chosen plan in
 * its notes.
 */
package com.qualavio.senior.features.clubMembership.network.model.create_order

data class CreateOrderRequest(
    val amount: Int,
    val notes: Notes,
    val user: String,
    val description: String = "Buy Membership"
) {
    data class Notes(
        val membership: Boolean,
        val plan: String
    )
}
