/*
 * Walks the invite flow from the family screen's invite button through the phone lookup. Each
 * fixture number draws a different answer: already on the card, under 50, already on a board, no
 * membership, not eligible, or unknown. For an eligible senior, the tests also go through the PAN
 * step and check the invitation and change request it leaves in the fake backend. Every test
 * begins with lookUp, then reads the latest dialog or the current screen.
 */
package com.qualavio.senior.features.cards.child

import android.view.View
import android.widget.EditText
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.CardAppTest
import com.qualavio.senior.features.cards.child.ui.card_home.your_family.YourFamilyFragment
import com.qualavio.senior.features.cards.child.ui.card_invite.ChildSeniorVerifyFragment
import com.qualavio.senior.features.cards.child.ui.card_invite.SeniorCitizenVerifyFragment
import com.qualavio.senior.features.cards.child.ui.card_invite.already_using_card.SeniorIsAlreadyOnCardFragment
import com.qualavio.senior.features.cards.child.ui.card_invite.child_invite_message.ChildInviteMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Invite a senior, the senior's details on the way; the checks before an invitation, in their order. */
class InviteTest : CardAppTest() {
    /** From the family screen's "invite more" to the invite form, then a number and a relation. */
    private fun lookUp(phone: String) {
        openCardTab(KIRAN)
        settle { screen is YourFamilyFragment }
        tap(R.id.button_invite_call) { screen is SeniorCitizenVerifyFragment }
        view<View>(R.id.chip_mom).performClick()
        // The field takes the number without the country code; "+919800000001" is entered as
        // "9800000001", and a number without the prefix goes in unchanged.
        view<EditText>(R.id.et_mob_number).setText(phone.removePrefix("+91"))
        tap(R.id.button_continue)
        // the answer's dialog, not the loading one (custom_loading_layout) shown while fetch_plans and the lookup run
        settle(Duration.ofSeconds(30)) {
            // Ends when a showing dialog has no progress_bar, or when the form has been left. The
            // ?.let … == true makes a missing dialog count as not yet answered.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.progress_bar) == null } == true ||
                screen !is SeniorCitizenVerifyFragment
        }
    }

    /**
     * Fails with a null pointer if no dialog has been shown yet.
     */
    private fun shownDialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Reads the fake backend's invitations whose mobile field equals the given number.
     */
    private fun invitationsOf(phone: String) = backend.state().filter("invitations", "mobile", phone)

    private fun changeRequests() = backend.state().filter("change_requests", "user", "64f1a0000000000000000001")

    @Test
    fun aSeniorMemberIsInvitedWithHerPan() {
        lookUp(ASHA)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        settle { screen is ChildSeniorVerifyFragment }
        view<EditText>(R.id.et_pan_number).setText("ABCPR5678L")
        // Waits for the dialog that carries label_name, the one that shows the looked-up name.
        tap(R.id.button_save_and_continue) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.label_name) != null }
        assertTrue(shownDialogTexts().contains("ASHA RAO"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        settle { screen is ChildInviteMessageFragment }

        // the PAN's change request was sent on its own when the PAN was confirmed
        tap(R.id.button_active_card) { invitationsOf(ASHA).isNotEmpty() && changeRequests().isNotEmpty() }
        // single() also checks that exactly one invitation was written; zero or two would throw.
        assertEquals("MOM", invitationsOf(ASHA).single()["relation"].asString)
        assertEquals("pending", invitationsOf(ASHA).single()["status"].asString)
        // The PAN sits at meta.entity.kycDetails[0].document_no of the only change request.
        assertEquals("ABCPR5678L", changeRequests()
            .single().getAsJsonObject("meta").getAsJsonObject("entity").getAsJsonArray("kycDetails")[0].asJsonObject["document_no"].asString)
    }

    @Test
    fun aPanCutShortCannotBeLookedUp() {
        lookUp(ASHA)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        settle { screen is ChildSeniorVerifyFragment }
        val pan = view<EditText>(R.id.et_pan_number)
        pan.setText("ABCPR5678L")
        assertTrue(view<View>(R.id.button_save_and_continue).isEnabled)
        // Removing index 9 drops the last character: "ABCPR5678L" becomes "ABCPR5678", nine
        // characters, and the button turns disabled.
        pan.text.delete(9, 10)
        assertFalse(view<View>(R.id.button_save_and_continue).isEnabled)
    }

    @Test
    fun aSeniorWithACardIsShownAsAlreadyOnTheCard() {
        lookUp(GOPAL)
        // No dialog is read here; lookUp's wait ended because the screen changed.
        assertTrue(screen is SeniorIsAlreadyOnCardFragment)
    }

    @Test
    fun aYoungerUserCannotBeInvited() {
        lookUp(RAVI)
        assertTrue(shownDialogTexts().any { it.contains("only invite senior citizen who is 50 and above") })
    }

    @Test
    fun aSeniorAlreadyOnAFamilyBoardIsNotInvitedAgain() {
        // Gives the user record a board before the lookup, so the lookup meets a senior already on
        // one.
        user(ASHA).addProperty("board", "b0ther")
        lookUp(ASHA)
        assertTrue(shownDialogTexts().any { it.contains("already invited") })
    }

    @Test
    fun aSeniorWithoutMembershipIsOfferedAGift() {
        lookUp(MEERA)
        assertTrue(shownDialogTexts().contains("Gift membership to your loved one now"))
    }

    @Test
    fun aDiscoveryMemberIsNotEligible() {
        lookUp(SURESH)
        assertTrue(shownDialogTexts().any { it.contains("not eligible for Qualavio Card") })
    }

    @Test
    fun anUnknownNumberIsOfferedAGift() {
        // A number with no fixture user, so the lookup finds nobody.
        lookUp("+919800000001")
        assertTrue(shownDialogTexts().any { it.contains("does not seems to be in Qualavio app") })
    }
}
