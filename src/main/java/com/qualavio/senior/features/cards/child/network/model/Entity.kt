/*
 * Pairs a user identifier with that user's list of KYC document entries.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class Entity (

	@SerializedName("user") var user : String? = null,
	@SerializedName("kyc_details") var kycDetails : ArrayList<KycDetails> = ArrayList()

)
