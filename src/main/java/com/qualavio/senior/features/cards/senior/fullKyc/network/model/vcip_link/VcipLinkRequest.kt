/*
 * Bundles one Kyc and one Pan, both required, into a single request object.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link

data class VcipLinkRequest(
    val kyc: Kyc,
    val pan: Pan
)
