/*
 * Carries nullable response fields from DigiLocker initialisation, including the returned url.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.response

data class DigiLockerInitResponse(
    val respcode:String?,
    val respdesc:String?,
    val rrn:String?,
    val txnid:String?,
    val url:String?
)
