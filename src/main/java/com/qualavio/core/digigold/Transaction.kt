package com.qualavio.core.digigold

/**
 * One buy, sell or gift transaction. No annotations, so JSON keys must match these names.
 */
data class Transaction(
    val id: String? = null,
    val type: String? = null,
    val status: String? = null,
    val price: String? = null,
    val quantity: String? = null,
    val productName: String? = null,
    val time: String? = null,
    val rate: Rate? = null
)
