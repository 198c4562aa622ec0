/*
 * After the biometric check it opens the second tab and waits for the POS switch to turn on, the
 * sign that the card's preferences have loaded. It checks each switch against the seeded card,
 * then presses the online switch and waits for the backend's ecom preference to become false.
 */
package com.qualavio.senior.features.cards

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.tabs.TabLayout
import com.qualavio.senior.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card's channel switches; ATM withdrawal needs full KYC. */
class CardSettingsTest : CardAppTest() {
    /**
     * Each channel row holds its switch under the shared id switch_common, so the switch is looked
     * up inside the given row.
     */
    private fun switch(row: Int): CompoundButton = view<View>(row).findViewById(R.id.switch_common)

    @Test
    fun theSwitchesFollowTheCardAndATouchTurnsOnlinePaymentsOff() {
        openCardTab(GOPAL)
        passBiometricCheck()
        view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle { switch(R.id.layout_pos).isChecked }

        assertTrue(switch(R.id.layout_online_e_commerce).isChecked)
        assertFalse(switch(R.id.layout_tap_pay).isChecked)
        assertFalse("min KYC: no ATM", switch(R.id.layout_atm_withdrawal).isEnabled)

        switch(R.id.layout_online_e_commerce).apply { isPressed = true; performClick() }
        settle { !card().getAsJsonObject("preferences")["ecom"].asBoolean }
        assertFalse(card().getAsJsonObject("preferences")["ecom"].asBoolean)
    }
}
