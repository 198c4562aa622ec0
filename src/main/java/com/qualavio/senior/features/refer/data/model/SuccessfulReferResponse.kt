/*
 * Models one page of referral results as paging counters plus rows, and each row nests the
 * referred user and that user's subscription status.
 */
package com.qualavio.senior.features.refer.data.model

data class SuccessfulReferResponse(
    val page: Int,
    val pageSize: Int,
    val rows: List<Row>,
    val total: Int,
    val totalPages: Int
) {
    /**
     * One referral record, where referrer and created_at stay raw strings and are not parsed.
     */
    data class Row(
        val __tenant: String,
        val _id: String,
        val created_at: String,
        val referred_user: ReferredUser,
        val referrer: String
    ) {
        data class ReferredUser(
            val __tenant: String,
            val _id: String,
            val active: Boolean,
            val first_name: String,
            val last_name: String,
            val mobile: String,
            val on_boarding_status: String,
            val subscription: Subscription,
            val username: String
        ) {
            /**
             * Only the subscription's status string is modeled.
             */
            data class Subscription(
                val status: String
            )
        }
    }
}
