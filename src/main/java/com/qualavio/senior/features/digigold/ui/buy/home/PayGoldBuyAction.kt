/*
 * On the pay tap, reads the buy-initiation data in an IO coroutine. It logs an event with the
 * parsed expiry time and the rate id, then sets the view model's gateway status to true. The state
 * is read when the coroutine runs, not when the action is called.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.State

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitNew
import com.qualavio.senior.features.digigold.data.buy.TransactionDetails

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

internal class PayGoldBuyAction(
    private val coroutineScope: CoroutineScope,
    private val goldBuyInitiateData: State<DigiGoldBuyInitNew?>,
    private val buyGoldViewModel: DigiGoldBuyViewModel,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(Dispatchers.IO) {
            val dgbin = goldBuyInitiateData.value
            val transactionDetails: TransactionDetails? = dgbin?.transactionDetails
            with(buyGoldViewModel) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // The transaction details and their rate must both be present. If either is null,
                // the coroutine throws before the event is logged or the gateway status changes.
                val strDate = transactionDetails!!.expiredAt

                AnalyticsHelper.trackEvent(
                    "dgold.buy.summary.pay.btn.tap", JSONObject()
                        .put("validfor", sdf.parse(strDate))
                        .put("rateid", transactionDetails.rate!!.id)
                )
                setGatewayStatus(true)
            }
        }
    }
}
