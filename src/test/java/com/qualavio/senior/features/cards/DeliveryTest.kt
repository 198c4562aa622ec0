/*
 * Opens the delivery details from the card home once get_info's waybill has arrived. It then polls
 * the HTML that the web view was given through loadDataWithBaseURL until the shipment status
 * appears, and checks that both the waybill number and that status are in it.
 */
package com.qualavio.senior.features.cards

import android.webkit.WebView
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_in_delivery_page.CardDeliveryDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Where the card is on its way. */
class DeliveryTest : CardAppTest() {
    @Test
    fun trackingShowsTheWaybillAndTheShipmentStatus() {
        openCardTab(GOPAL)
        passBiometricCheck()
        settleCardHome() // the tap passes the waybill from get_info
        tap(R.id.tv_card_delivery_in_progress) { screen is CardDeliveryDetailsFragment }
        val page = { shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data.orEmpty() }
        settle { page().contains("IN_TRANSIT") }
        assertTrue(page(), page().contains("AWB7000011101") && page().contains("IN_TRANSIT"))
    }
}
