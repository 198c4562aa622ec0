package com.qualavio.senior.features.cards

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card home behind the biometric check. */
class CardHomeTest : CardAppTest() {
    @Test
    fun theCardHomeShowsBalanceAccountAndUpgradeAfterTheBiometricCheck() {
        openCardTab(GOPAL)
        assertTrue(screen is HomeCardFragment)
        val home = screen.requireView()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertEquals(View.GONE, home.findViewById<View>(R.id.cl_view_card).visibility)

        passBiometricCheck()
        settleCardHome()
        assertTrue(home.findViewById<View>(R.id.cl_view_card).isVisible)
        assertEquals("₹ 2550", text(R.id.tv_amount))
        assertEquals("QUAL0000001101", text(R.id.tv_account_number))
        assertEquals("YESB0CMSNOC", text(R.id.tv_ifsc_code))
        assertTrue(view<View>(R.id.cv_upgrade_with_full_kyc).isVisible)
    }
}
