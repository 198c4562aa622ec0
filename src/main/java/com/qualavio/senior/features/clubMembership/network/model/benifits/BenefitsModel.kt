/*
 * Groups a benefit's title and description with an Int field named url.
 */
package com.qualavio.senior.features.clubMembership.network.model.benifits

data class BenefitsModel(
    val url: Int,
    val title: String,
    val desc: String
)
