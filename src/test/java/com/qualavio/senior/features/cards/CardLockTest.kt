/*
 * Each test reaches the card's second tab and waits for the seeded POS switch to show as on. It
 * then drives the lock, unlock or block screens and reads the card's status from the backend's
 * card record. The lock and unlock screens lead to each other, so after each tap the wait is for
 * the opposite fragment.
 */
package com.qualavio.senior.features.cards

import com.google.android.material.tabs.TabLayout
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_lock.CardLockFragment
import com.qualavio.senior.features.cards.senior.card_unlock.CardUnlockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Lock (flag L) or block (BL) a lost card, unlock it (UL). */
class CardLockTest : CardAppTest() {
    private fun openSettings() {
        openCardTab(GOPAL)
        passBiometricCheck()
        // Selects the second tab; !! fails the test at once if the layout has fewer tabs.
        view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // the lost-card row's click listener is set when fetch_preference answers (the seeded POS switch is on)
        settle(java.time.Duration.ofSeconds(30)) {
            activity.findViewById<android.view.View>(R.id.layout_pos)?.findViewById<android.widget.CompoundButton>(R.id.switch_common)?.isChecked == true
        }
    }

    @Test
    fun aLostCardIsLocked() {
        openSettings()
        tap(R.id.layout_lost_card_put_temporary_lock) { screen is CardLockFragment }
        tap(R.id.button_lock_my_card) { screen is CardUnlockFragment }
        assertEquals("LOCKED", cardStatus())
    }

    @Test
    fun aLockedCardIsUnlocked() {
        // The card record is changed before sign-in, so the app's first fetch already sees the
        // card as locked.
        card().getAsJsonArray("masked_cards")[0].asJsonObject.addProperty("status", "LOCKED")
        openSettings()
        tap(R.id.card_lock_unlock) { screen is CardUnlockFragment }
        tap(R.id.button_unlock_my_card) { screen is CardLockFragment }
        assertEquals("ACTIVE", cardStatus())
    }

    @Test
    fun aLostCardIsBlockedForGood() {
        openSettings()
        tap(R.id.layout_lost_card_put_temporary_lock) { screen is CardLockFragment }
        tap(R.id.button_block_my_card)
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(R.id.button_block).performClick()
        settle { cardStatus() == "BLOCKED" }
        assertEquals("BLOCKED", cardStatus())

        // Back to the card (past the unlock and lock screens): its settings show the blocked card, not the lock.
        settle { screen is CardUnlockFragment }
        // Two back presses leave the unlock screen and then the lock screen, each given a second
        // to settle.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); settle(java.time.Duration.ofSeconds(1)) }
        view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle { view<android.view.View>(R.id.label_delivery_in_progress).isShown }
        assertEquals("Card is blocked", text(R.id.label_delivery_in_progress))
        // Once blocked, the card's settings no longer show the lost-card lock row.
        assertFalse(view<android.view.View>(R.id.layout_lost_card_put_temporary_lock).isShown)
    }
}
