package com.qualavio.core.membership

// Meta model
data class Meta(
    val origin: String = "mobile"
)
