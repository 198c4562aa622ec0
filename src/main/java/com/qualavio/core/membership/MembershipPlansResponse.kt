package com.qualavio.core.membership

// Root response model
data class MembershipPlansResponse(
    val page: Int,
    val pageSize: Int,
    val rows: List<Row>,
    val total: Int,
    val totalPages: Int
) {
    // Row model
    data class Row(
        val _id: String,
        val active: Boolean,
        val amount: Int,
        val created_at: String,
        val currency: String,
        val description: String,
        val features: List<Feature>,
        val interval: String,
        val interval_count: Int,
        val is_deleted: Boolean,
        val payment_gateway_associated_id: String,
        val plan: String,
        val updated_at: String
    ) {
        // Feature model
        data class Feature(
            val enabled: Boolean,
            val limit: Int,
            val name: String,
            val uid: String
        )
    }
}
