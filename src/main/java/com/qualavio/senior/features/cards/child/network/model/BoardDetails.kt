/*
 * Describes a board parsed by Gson: its owner, its id and lists of invitations and members.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so callers must handle their absence.
 */
data class BoardDetails(

	@SerializedName("owner")
	val owner: String,

	@SerializedName("invitations")
	val invitations: List<InvitationsItem>?,

	@SerializedName("members")
	val members: List<MembersItem>?,

	@SerializedName("_id")
	val id: String,
)
