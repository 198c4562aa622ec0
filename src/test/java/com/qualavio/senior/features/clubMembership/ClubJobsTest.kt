package com.qualavio.senior.features.clubMembership

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.navigation.findNavController
import com.qualavio.backend.Json
import com.qualavio.backend.routes.ClubRoutes
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import com.razorpay.PaymentData
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Test
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ClubJobsTest : AppTest() {

    private fun tag(name: String) = "com.qualavio.senior:id/$name"

    private fun tap(tagName: String) {
        compose.onNodeWithTag(tag(tagName)).performScrollTo().performClick()
        settle(Duration.ofSeconds(2))
    }

    /** The Razorpay Checkout the app opened from [main], if any. */
    private fun checkout(main: Activity): Intent? {
        settle(Duration.ofSeconds(3)) { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /** What Razorpay hands back after the user paid: the payment id (the test captured it at the gateway first). */
    private fun paid(id: String) = PaymentData().apply {
        PaymentData::class.java.getDeclaredMethod("setPaymentId", String::class.java).apply { isAccessible = true }.invoke(this, id)
    }

    private fun destination(main: Activity) = main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    @Test
    fun cl1PlansAndBuyDiscovery() {
        val main = signIn(MEERA) as MainActivity
        compose.onNodeWithText("Qualavio Club").performClick()
        settle(Duration.ofSeconds(3))
        tap("rb_select_discovery")
        compose.onNodeWithTag(tag("tv_selected_plan_name")).assertTextEquals("Discovery")
        tap("btn_join_now")
        val pending = backend.state().list("pending_memberships").last().asJsonObject
        val subscription = Json.str(pending, "subscription_id")
        assertEquals(DISCOVERY, Json.str(pending, "plan"))
        assertEquals(subscription, JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!).getString("subscription_id"))

        ClubRoutes.capturePayment(backend.state(), "pay_cl1", subscription)
        main.onPaymentSuccess("pay_cl1", paid("pay_cl1"))
        settle(Duration.ofSeconds(3)) { destination(main) == R.id.membershipSuccessFragment2 }
        assertEquals(R.id.membershipSuccessFragment2, destination(main))
        assertEquals("active", Json.str(backend.state().membershipOf(MEERA_ID), "membership_status"))
    }

    /** Signs [phone] in and taps the home screen's club tile. */
    private fun club(phone: String): MainActivity {
        val main = signIn(phone) as MainActivity
        compose.onNodeWithText("Qualavio Club").performClick()
        settle(Duration.ofSeconds(3))
        return main
    }

    private fun shows(text: String) = compose.onNodeWithText(text, substring = true).performScrollTo().assertExists()

    @Test
    fun cl2UpgradeDiscoveryToExperia() {
        val main = club(KAMALA)
        compose.onNodeWithText("Upgrade").performScrollTo().performClick()
        settle(Duration.ofSeconds(3))
        compose.onNodeWithTag(tag("tv_selected_plan_name")).assertTextEquals("Experia")
        tap("btn_upgrade_now")
        val order = backend.state().list("orders").last().asJsonObject
        val options = JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!)
        assertEquals(Json.str(order, "order_id"), options.getString("order_id"))
        assertEquals(200000, options.getInt("amount")) // ₹2999 - ₹999, in paise

        ClubRoutes.capturePayment(backend.state(), "pay_cl2", Json.str(order, "order_id"))
        main.onPaymentSuccess("pay_cl2", paid("pay_cl2"))
        settle(Duration.ofSeconds(3)) { destination(main) == R.id.membershipSuccessFragment2 }
        assertEquals(EXPERIA, Json.str(backend.state().membershipOf(KAMALA_ID), "plan_id"))
    }

    @Test
    fun cl4MembershipDetails() {
        val main = club(ASHA)
        assertEquals(R.id.membershipPlanDetailsFragment, destination(main))
        listOf("Experia Member", "ACTIVE", "Create your card", "Your Benefits", "FAQs", "Need help contact us").forEach(::shows)
    }

    @Test
    fun cl5CancelWithAReasonOfFiftyCharacters() {
        val main = club(KAMALA)
        compose.onNodeWithText("Cancel membership").performScrollTo().performClick()
        settle(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        settle(Duration.ofSeconds(2))
        val reason = main.findViewById<EditText>(R.id.et_text)
        val cancel = main.findViewById<Button>(R.id.btn_cancel_membership)
        reason.setText("x".repeat(49))
        assertFalse(cancel.isEnabled)
        reason.setText(" ".repeat(50))
        assertFalse(cancel.isEnabled)
        reason.setText("The events are too far from my home to attend them")
        assertTrue(cancel.isEnabled)
        cancel.performClick()
        settle(Duration.ofSeconds(3))
        assertEquals("cancelled", Json.str(backend.state().membershipOf(KAMALA_ID), "membership_status"))
    }

    companion object {
        const val KAMALA = "+919876543214"
        const val KAMALA_ID = "64f1a0000000000000000004"
        const val EXPERIA = "65dc491b42fa10476393be98"
        const val DISCOVERY = "65dc491b42fa10476393be97"
        const val MEERA_ID = "64f1a0000000000000000003"
    }
}
