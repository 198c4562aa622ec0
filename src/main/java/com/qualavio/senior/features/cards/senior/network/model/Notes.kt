package com.qualavio.senior.features.cards.senior.network.model

/** `noteKey` is optional and may be left null. */
data class Notes(
    val noteKey: String? = null,
    val new_mid: Boolean = true
)
