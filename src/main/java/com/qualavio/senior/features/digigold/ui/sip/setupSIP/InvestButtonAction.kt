/*
 * Handles a tap on the invest button of the SIP setup screen. It reads the screen's MutableState
 * values, works out a sip-type label and a target amount, and sends one tap event whose fields
 * depend on the chosen frequency. It then hides the keyboard, copies the duration, amounts,
 * frequency, day and date into the shared LocalDataSIP object, and last asks the view model for
 * wallet data.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

import unnamed.SIPFrequency

internal class InvestButtonAction(private val sipData: LocalDataSIP,
                                  private val viewModel: SetupSipScreenViewModel,
                                  private val coroutineScope: CoroutineScope,
                                  private val estimatedReturnsAmount: MutableState<String>,
                                  private val selectedTab: MutableState<SIPFrequency>,
                                  private val selectedDateValue: MutableState<Int>,
                                  private val yearDuration: MutableState<Int>,
                                  private val installmentAmount: MutableState<String>,
                                  private val selectedDayValue: MutableState<String>,
                                  private val keyboardController: SoftwareKeyboardController?
) : Function0<Unit> {

    override fun invoke() {
        // Maps the source type to the logged label: "instant_sip" becomes a fixed label,
        // "custom_sip" takes the bucket name, and any other value passes through. toString() turns
        // a null type or a null bucket name into the text "null".
        val sipType = when(sipData.sipType?.type){
            "instant_sip"->"khyl-sip-instant"
            "custom_sip"->sipData.bucketName
            else -> sipData.sipType?.type}.toString()

        // Only a source type equal to "instant_sip" uses the on-screen estimate;
        // every other type asks the view model.
        val targetedAmount = if (sipData.sipType?.type == "instant_sip"){
            estimatedReturnsAmount.value
        }else{ viewModel.targetedAmount }

        // All three branches send the same event with the same shared fields. WEEKLY adds the
        // weekday text as fweek, MONTHLY adds the day of month as fday, and any other frequency
        // adds neither.
        when(selectedTab.value){
            SIPFrequency.WEEKLY ->AnalyticsHelper.trackEvent(
                "dgold.sipcreate.invest.btn.tap",
                JSONObject()
                    .put("sip-type", sipType.lowercase())
                    .put("ftype", selectedTab.value.toString().lowercase())
                    .put("fweek", selectedDayValue.value)
                    .put("dur", yearDuration.value)
                    .put("est-amt", estimatedReturnsAmount.value)
                    .put("emi-amt",installmentAmount.value)
                    .put("tgt-amt",targetedAmount)
            )
            SIPFrequency.MONTHLY ->AnalyticsHelper.trackEvent(
                "dgold.sipcreate.invest.btn.tap",
                JSONObject()
                    .put("sip-type", sipType.lowercase())
                    .put("ftype", selectedTab.value.toString().lowercase())
                    .put("fday", selectedDateValue.value.toString())
                    .put("dur", yearDuration.value)
                    .put("est-amt", estimatedReturnsAmount.value)
                    .put("emi-amt",installmentAmount.value)
                    .put("tgt-amt",targetedAmount)
            )
            else ->  AnalyticsHelper.trackEvent(
                "dgold.sipcreate.invest.btn.tap",
                JSONObject()
                    .put("sip-type", sipType.lowercase())
                    .put("ftype", selectedTab.value.toString().lowercase())
                    .put("dur", yearDuration.value)
                    .put("est-amt", estimatedReturnsAmount.value)
                    .put("emi-amt",installmentAmount.value)
                    .put("tgt-amt",targetedAmount)
            )
        }

        Timber.d("AnalyticssipType.............." + sipType.lowercase())

        keyboardController?.hide()
        sipData.numberOfYears = yearDuration.value
        sipData.totalSavingAmount = estimatedReturnsAmount.value.toDouble()
        sipData.frequnecy = selectedTab.value
        sipData.installmentAmount = installmentAmount.value.toDouble()
        sipData.selectedDay = selectedDayValue.value
        sipData.selectedDate = selectedDateValue.value

        // Runs only after every sipData field above has been written.
        viewModel.getWalletData()
    }
}
