package com.qualavio.senior.features.clubMembership

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

    companion object {
        const val DISCOVERY = "65dc491b42fa10476393be97"
        const val MEERA_ID = "64f1a0000000000000000003"
    }
}
