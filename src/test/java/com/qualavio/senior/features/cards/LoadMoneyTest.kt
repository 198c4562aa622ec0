package com.qualavio.senior.features.cards

import android.view.View
import android.widget.EditText
import com.qualavio.backend.routes.ClubRoutes
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.load_money.LoadMoneyInCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.razorpay.Checkout
import com.razorpay.CheckoutActivity
import com.razorpay.capturedPayment

/** Load money into the card through a Razorpay order; the card's KYC level caps the balance. */
class LoadMoneyTest : CardAppTest() {
    private fun openLoadMoney() {
        openCardTab(GOPAL)
        passBiometricCheck()
        settleCardHome() // the tap passes the KYC level, which sets the cap
        tap(R.id.button_add_money) { screen is LoadMoneyInCardFragment }
        settle { text(R.id.tv_current_balance).contains("2550") }
    }

    private fun loadOrders() = backend.state().list("orders").map { it.asJsonObject }.filter { it["description"].asString == "LOAD" }

    /** The app has opened Razorpay's checkout with the order it got back (the stand-in records the order earlier). */
    private fun checkoutOpened() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .any { it.component?.className == CheckoutActivity::class.java.name }

    @Test
    fun aPaidOrderLoadsTheCard() {
        openLoadMoney()
        view<EditText>(R.id.et_amount).setText("500")
        tap(R.id.button_confirm_add) { checkoutOpened() }
        val order = loadOrders().single()
        assertEquals(50000, order["amount"].asInt)

        // Checkout answers unpaid; the test stands for a captured payment.
        val orderId = order["order_id"].asString
        ClubRoutes.capturePayment(backend.state(), "pay_ca5", orderId)
        (activity as MainActivity).onPaymentSuccess("pay_ca5", capturedPayment(orderId, "pay_ca5"))
        settle { balance() == 3050.0 }
        assertEquals(3050.0, balance(), 0.0)
    }

    @Test
    fun retryAfterAnUnpaidLoadOpensTheCheckoutWithANewOrder() {
        openLoadMoney()
        view<EditText>(R.id.et_amount).setText("500")
        tap(R.id.button_confirm_add) { checkoutOpened() }

        // Checkout answers unpaid; the person taps Retry payment on the result screen.
        (activity as MainActivity).onPaymentError(Checkout.PAYMENT_CANCELED, "cancelled", null)
        val result = next()
        result.findViewById<View>(R.id.btn_retry_payment).performClick()
        shadowOf(activity).receiveResult(result.intent, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        // The stand-in records the new order before it answers; the checkout opens once the app has the answer.
        val checkouts = mutableListOf<String>()
        fun collectCheckouts() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .filter { it.component?.className == CheckoutActivity::class.java.name }
            .mapTo(checkouts) { JSONObject(it.getStringExtra("OPTIONS")!!).getString("order_id") }
        settle(java.time.Duration.ofSeconds(30)) { collectCheckouts(); loadOrders().size == 2 && checkouts.isNotEmpty() }
        settle(java.time.Duration.ofSeconds(1)) { collectCheckouts(); false } // a second checkout would show here
        val retried = loadOrders().last()
        assertEquals(50000, retried["amount"].asInt)
        assertEquals(listOf(retried["order_id"].asString), checkouts)
    }

    @Test
    fun anEmptyAmountAsksForOne() {
        openLoadMoney()
        // an empty field, and a lone decimal point, which is no amount either
        for (amount in listOf("", ".")) {
            ShadowToast.reset()
            view<EditText>(R.id.et_amount).setText(amount)
            tap(R.id.button_confirm_add)
            assertEquals("Please enter an amount", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(loadOrders().isEmpty())
    }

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
