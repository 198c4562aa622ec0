package com.qualavio.senior.features.coins.data.model.request

/**
 * Meta of an event redeem: its type, "event" for a session or "tambola" for a game.
 */
data class Meta1(val type: String)
