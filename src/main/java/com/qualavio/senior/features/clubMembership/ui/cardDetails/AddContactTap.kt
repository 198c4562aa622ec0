/*
 * Tap handler for adding an emergency contact: logs an analytics event, then starts the
 * activity-result launcher if permission is granted, otherwise sets a flag asking for contact
 * permission.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper

class AddContactTap(
    private val launcher: ManagedActivityResultLauncher<Void?, Uri?>,
    private val grantedPermission: MutableState<Boolean>,
    private val askContactPermission: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.details.econtact.add.tap")
        if (grantedPermission.value) {
            // The launcher's input type is Void?, so null is the only argument.
            launcher.launch(null)
        } else {
            askContactPermission.value = true
        }
    }
}
