/*
 * Tap handler fixed to one emergency contact when it is constructed; each invocation logs an
 * analytics event and then hands that contact to the removal callback.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.auth.data.VerifyUserEntity

class ContactRemoveTap(
    private val onContactRemoved: (VerifyUserEntity.EmergencyContact) -> Unit,
    private val contact: VerifyUserEntity.EmergencyContact
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.details.econtact.delete.tap")
        onContactRemoved(contact)
    }
}
