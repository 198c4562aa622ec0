package com.qualavio.senior.features.cards

import android.widget.EditText
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.load_money.LoadMoneyInCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** CA5: load money into the card through a Razorpay order; the card's KYC level caps the balance. */
class LoadMoneyTest : CardAppTest() {
    private fun openLoadMoney() {
        openCardTab(GOPAL)
        passBiometricCheck()
        tap(R.id.button_add_money) { screen is LoadMoneyInCardFragment }
        settle { text(R.id.tv_current_balance).contains("2550") }
    }

    private fun loadOrders() = backend.state().list("orders").map { it.asJsonObject }.filter { it["description"].asString == "LOAD" }

    @Test
    fun minimumKycCapsTheBalanceAtTenThousand() {
        openLoadMoney()
        view<EditText>(R.id.et_amount).setText("7451")
        tap(R.id.button_confirm_add)
        assertTrue(loadOrders().isEmpty())
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).contains("Upgrade to full KYC"))
    }

    @Test
    fun fullKycRaisesTheCap() {
        backend.state().userByMobile(GOPAL).addProperty("kyc_status", "FULL_KYC")
        openLoadMoney()
        view<EditText>(R.id.et_amount).setText("7451")
        tap(R.id.button_confirm_add) { loadOrders().isNotEmpty() }
        assertEquals(745100, loadOrders().single()["amount"].asInt)
    }
}
