/*
 * Carries an optional note key, null by default, and new_mid, defaulting to true.
 */
package com.qualavio.core.card

data class Notes(
    val noteKey: String? = null,
    val new_mid: Boolean = true
)
