/*
 * Builds the checkout button's click handler, and nothing runs until the returned lambda is
 * invoked. Each time it is invoked, it hides the keyboard, logs one start-tap event and reads the
 * saved payment time from shared preferences. If that stored time is stale, it shows a progress
 * dialog and requests the gold rate, and no payment happens. Otherwise it copies the end date into
 * the request and runs paymentProcess. The first callback of paymentProcess goes to the payment
 * screen, and the second raises the no-UPI dialog.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.SIPFrequency

internal fun PaymentClick(
    coroutineScope: CoroutineScope,
    sipData: CreateSIPRequestLocal,
    context: Context,
    viewModel: SIPCheckoutScreenViewModel,
    endDate: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    onAction: (SIPCheckoutScreenAction) -> Unit,
    showNoUPIErrorDialog: MutableState<DialogState>
): () -> Unit = {
    keyboardController?.hide()

    val sipName = sipData.sipData.sipType?.type?.let {
        // The SIP name comes from the type. instant_sip gives a fixed name, custom_sip gives
        // custom-sip or the bucket name, and any other type passes through unchanged. A null type
        // becomes the text null through toString. For example, custom_sip with bucket Gold Plan
        // logs gold plan.
        if (it == "instant_sip") "khyl-sip-instant"
        else if (it == "custom_sip") {
            if (sipData.sipData.bucketName.contentEqualsIgnoreCase("Custom")) "custom-sip"
            else sipData.sipData.bucketName
        } else sipData.sipData.sipType?.type
    }.toString().lowercase()

    when (sipData.frequency) {
        // Every branch sends the same event, but only monthly adds fday from selectedDate and only
        // weekly adds fweek from selectedDay.
        SIPFrequency.MONTHLY -> {
            AnalyticsHelper.trackEvent(
                "dgold.sipsummary.start.btn.tap", JSONObject()
                    .put("sip-name", sipName)
                    .put("ftype", sipData.frequency.toString().lowercase())
                    .put("fday", sipData.sipData.selectedDate.toString())
                    .put("dur", sipData.targetYears)
                    .put("est-amt", sipData.sipData.totalSavingAmount)
                    .put("emi-amt", sipData.installmentAmount)
                    .put("tgt-amt", sipData.targetAmount)
            )
        }

        SIPFrequency.WEEKLY -> {
            AnalyticsHelper.trackEvent(
                "dgold.sipsummary.start.btn.tap", JSONObject()
                    .put("sip-name", sipName)
                    .put("ftype", sipData.frequency.toString().lowercase())
                    .put("fweek", sipData.sipData.selectedDay)
                    .put("dur", sipData.targetYears)
                    .put("est-amt", sipData.sipData.totalSavingAmount)
                    .put("emi-amt", sipData.installmentAmount)
                    .put("tgt-amt", sipData.targetAmount)
            )
        }

        else -> {
            AnalyticsHelper.trackEvent(
                "dgold.sipsummary.start.btn.tap", JSONObject()
                    .put("sip-name", sipName)
                    .put("ftype", sipData.frequency.toString().lowercase())
                    .put("dur", sipData.targetYears)
                    .put("est-amt", sipData.sipData.totalSavingAmount)
                    .put("emi-amt", sipData.installmentAmount)
                    .put("tgt-amt", sipData.targetAmount)
            )
        }
    }
    var timeStamp = SharedPreferencesUtils.getFromPreferencesLong(
        context,
        "sipCheckoutScreenSharedPreferences",
        "paymentTime"
    )
    val currentTime = System.currentTimeMillis()
    // Reload the gold rate when the stored payment time is more than 15 minutes old
    if (timeStamp != 0L && (currentTime - timeStamp) > 15 * 60 * 1000L) {
        // A zero timestamp means none is saved, so payment goes ahead. For example, a time saved
        // 20 minutes ago gives 1,200,000 ms, which is over the 900,000 limit, so this branch runs.
        viewModel.showProgressDialog = true
        viewModel.getBuyGoldRate()
    } else {
        sipData.endDate = endDate.value
        paymentProcess(
            viewModel, context,
            {
                // Passes on the value from paymentProcess, with a flag that is true only for daily
                // frequency.
                onAction(
                    SIPCheckoutScreenAction.GoToPaymentScreen(
                        it,
                        sipData.frequency == SIPFrequency.DAILY
                    )
                )
            },
            {
                // copy keeps the other dialog fields and sets only the first one to true.
                showNoUPIErrorDialog.value = showNoUPIErrorDialog.value.copy(true)
            }
        )
    }
}
