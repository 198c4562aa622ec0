package com.qualavio.senior.features.auth.data

import retrofit2.Response

// Accepts the invitation, or rejects it when reject is set by adding "reject" = "true" to the request
internal suspend fun UserAuthRepository.acceptInvitationResponse(
    reject: Boolean,
    code: String,
    inviteeId: String
): Response<VerifyUserEntity> {
    return if (reject) {
        this.api.acceptRejectInvitation(mapOf("code" to code, "invitee_id" to inviteeId, "reject" to "true"))
    } else {
        // Accepting omits the reject key entirely rather than sending "false"; both branches call
        // the same endpoint.
        this.api.acceptRejectInvitation(mapOf("code" to code, "invitee_id" to inviteeId))
    }
}
