/*
 * Holds one optional intent string, which is null unless one is supplied.
 */
package com.qualavio.senior.features.auth.data.model

data class Data(
    val intent: String? = null
)
