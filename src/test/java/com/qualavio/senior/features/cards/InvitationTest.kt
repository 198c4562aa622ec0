/*
 * Signs in as the invited senior and waits for the invitation bottom sheet among the nav host's
 * child fragments, then accepts or rejects it. Each outcome is read from the backend's single
 * invitation for that number and from the user's board field.
 */
package com.qualavio.senior.features.cards

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.invite.BottomsheetSeniorInviteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A senior answers a family member's invitation to the card, offered when she signs in. */
class InvitationTest : CardAppTest() {
    private fun invitation() = backend.state().filter("invitations", "mobile", LATA).single()

    /** Signs in as Lata, whose son invited her; answers the sheet's view. */
    private fun openInvitation(): View {
        activity = signIn(LATA) as FragmentActivity
        // The sheet is looked up again on every poll because it appears only after sign-in;
        // firstOrNull gives null until it exists.
        val sheet = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<BottomsheetSeniorInviteFragment>().firstOrNull()?.view }
        settle { sheet() != null }
        return sheet()!!
    }

    @Test
    fun aSeniorAcceptsHerSonsInvitation() {
        val sheet = openInvitation()
        assertEquals("Kiran Menon", sheet.findViewById<android.widget.TextView>(R.id.label_child_name).text.toString())
        sheet.findViewById<View>(R.id.button_active_card).performClick()
        settle { invitation()["status"].asString == "accepted" }
        assertEquals("b0a1f0000000000000000001", user(LATA)["board"].asString)
    }

    @Test
    fun aSeniorRejectsTheInvitation() {
        openInvitation().findViewById<View>(R.id.label_reject).performClick()
        // Rejecting asks for confirmation in a dialog; the latest dialog's yes button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        settle { invitation()["status"].asString == "rejected" }
        assertEquals("", user(LATA)["board"].asString)
    }
}
