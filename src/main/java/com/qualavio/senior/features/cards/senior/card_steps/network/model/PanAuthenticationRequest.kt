/*
 * Body for the PAN authentication call, holding the PAN, name and date of birth.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

data class PanAuthenticationRequest(
  val pan: String,
  val name: String,
  val dob: String
)
