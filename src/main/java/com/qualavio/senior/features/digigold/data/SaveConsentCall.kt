/*
 * Sends the consent save request and yields only its response body.
 */
package com.qualavio.senior.features.digigold.data

internal class SaveConsentCall (private val repository: DigiGoldRepository): suspend () -> Any? {
    /**
     * Retrofit's body() is null for a non-success response, so failures surface as null here.
     */
    override suspend fun invoke() = repository.api.saveConsent().body()
}
