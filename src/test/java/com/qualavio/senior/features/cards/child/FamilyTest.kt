/*
 * Drives a family member's card tab from the family list into a senior's card. The tests check
 * three things: the list's rows, that the card screen sets FLAG_SECURE and keeps the card body
 * hidden until the biometric check passes, and that the flag is still set after a trip to the
 * passbook and back. Each test starts with openFamily and waits with settle before it asserts.
 */
package com.qualavio.senior.features.cards.child

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.CardAppTest
import com.qualavio.senior.features.cards.child.ui.card_home.home.ChildCardHomeFragment
import com.qualavio.senior.features.cards.child.ui.card_home.your_family.YourFamilyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The family list, a senior relative's card, from the card tab of a family member. */
class FamilyTest : CardAppTest() {
    private fun openFamily() {
        openCardTab(KIRAN)
        // Waits for the list's data as well as the screen, so the text assertions never run
        // against an empty list.
        settle { screen is YourFamilyFragment && texts().any { it.startsWith("Gopal") } }
    }

    @Test
    fun theFamilyListsTheInvitedAndTheSeniorWithACard() {
        openFamily()
        assertTrue(texts().containsAll(listOf("Dad", "View card", GOPAL, "Mom", "Invite pending", LATA)))
    }

    @Test
    fun aSeniorsCardOpensBehindTheBiometricCheck() {
        openFamily()
        val list = view<RecyclerView>(R.id.recycler_view)
        // The !! fails the test at once if no row is laid out at adapter position 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle { screen is ChildCardHomeFragment }
        // Kotlin's infix and binds tighter than !=, so this reads (flags and FLAG_SECURE) != 0, a
        // test of that one bit.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertEquals(View.GONE, view<View>(R.id.cl_card_parent).visibility)

        passBiometricCheck()
        // Waits for the amount to arrive after the check; the exact "₹ 2550" formatting is
        // asserted below.
        settle { text(R.id.tv_amount).contains("2550") }
        assertTrue(view<View>(R.id.cl_card_parent).isVisible)
        assertEquals("₹ 2550", text(R.id.tv_amount))
    }

    @Test
    fun aSeniorsCardStaysSecureWhenTheUserComesBackToIt() {
        openFamily()
        view<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle { screen is ChildCardHomeFragment }
        passBiometricCheck()
        // opens the passbook and comes back: the card is still kept out of screenshots
        tap(R.id.layout_view_passbook) { screen !is ChildCardHomeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // Waiting for isResumed, not just the type, makes the flag check run after the fragment
        // has fully come back.
        settle { screen is ChildCardHomeFragment && screen.isResumed }
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
