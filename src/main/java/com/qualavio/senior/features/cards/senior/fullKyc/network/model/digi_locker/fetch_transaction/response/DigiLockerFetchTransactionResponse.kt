/*
 * Holds the result of a DigiLocker fetch-transaction call: top-level status fields plus nested KYC
 * details, which may be null.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.response

data class DigiLockerFetchTransactionResponse(
    val respcode: String?,
    val respdesc: String?,
    val status: String?,
    val txnid: String?,
    val kycdetails: KycDetailsDigiLocker?
) {
    /**
     * Every field is nullable, so callers must handle any absent value.
     */
    data class KycDetailsDigiLocker(
        val address: String?,
        val dob: String?,
        val fname: String?,
        val gender: String?,
        val name: String?,
        val pht: String?,
        val uid: String?,
        val zipped_aadhaar_xml: String?
    )
}
