/*
 * Holds one KYC document's type and number as optional strings.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class KycDetails (

	@SerializedName("document_type") var documentType: String? = null,
	@SerializedName("document_no") var documentNo: String? = null,

)
