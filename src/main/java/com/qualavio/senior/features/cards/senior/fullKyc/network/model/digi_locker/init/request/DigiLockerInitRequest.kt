/*
 * Request body that starts a DigiLocker flow; all three fields may be null.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.request

data class DigiLockerInitRequest(
    val doc_type: String?,
    val mobile: String?,
    val redirect_url: String?
)
