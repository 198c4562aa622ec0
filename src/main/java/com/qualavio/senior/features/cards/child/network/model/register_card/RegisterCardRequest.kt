/*
 * Bundles an otp, card type, alias name and user into a card registration request.
 */
package com.qualavio.senior.features.cards.child.network.model.register_card

data class RegisterCardRequest(
    val otp: String, //"1234"
    val card_type: String, //"RUPAY"
    val alias_name: String, //"alias_name"
    val user: String, //"user"
)
