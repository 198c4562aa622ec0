/*
 * Holds one change-request record parsed by Gson; every field is nullable and has a default, so
 * Kotlin supplies a no-arg constructor and keys missing from the JSON keep these defaults, with
 * meta starting as an empty Meta.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class ChangeRequests(

	@SerializedName("_id") var id: String? = null,
	@SerializedName("user") var user: String? = null,
	@SerializedName("resource") var resource: String? = null,
	@SerializedName("event") var event: String? = null,
	@SerializedName("meta") var meta: Meta? = Meta(),
	@SerializedName("created_at") var createdAt: String? = null,
	@SerializedName("created_by") var createdBy: String? = null,
	@SerializedName("updated_at") var updatedAt: String? = null,
	@SerializedName("is_deleted") var isDeleted: Boolean? = null

)
