/*
 * Checks the contact-support screen from sign-in to a started chat activity. It registers a
 * package named com.whatsapp with Robolectric's package manager and navigates straight to the
 * support destination. It then taps the support button and the WhatsApp option, and expects the
 * next real started activity to target that package with a wa.me link built from the support
 * number resource.
 */
package com.qualavio.senior.features.contactSupport

import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.qualavio.senior.R
import com.qualavio.senior.features.entertainment.nav
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The support screen a failed PAN check leads to (the PAN screen is digital gold's) opens a WhatsApp chat with care. */
class ContactSupportTest : AppTest() {

    @Test
    fun supportOpensAWhatsAppChat() {
        val main = signIn(ASHA)
        // The shadow package manager now reports com.whatsapp as installed, and the chat step
        // below expects its intent to carry that package.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        main.nav.navigate(R.id.contactSupportFragment) // as PanCardFragment does when the PAN check fails
        // The button is a Compose node found by a test tag in the package-qualified resource-id
        // form kept in BUTTON. The 10 s wait lets the screen compose before the tap.
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag(BUTTON)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag(BUTTON)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("WhatsApp").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("WhatsApp").performSemanticsAction(SemanticsActions.OnClick)
        // Drains started activities one at a time and skips any addressed to Robolectric's
        // permission controller. The sequence ends when nextStartedActivity returns null, and
        // first() then throws, so a missing chat intent fails here.
        val chat = generateSequence { shadowOf(main).nextStartedActivity }.first { it.`package` != "org.robolectric.permissioncontroller" }
        // Package and URI are compared as one pair, so a failure shows both values together.
        assertEquals("com.whatsapp" to "https://wa.me/" + main.getString(R.string.support_whatsapp_number), chat.`package` to chat.dataString)
    }

    private companion object {
        const val BUTTON = "com.qualavio.senior:id/btn_contact_support"
    }
}
