/*
 * Handles the Continue tap on the amount screen. It logs an analytics event with the target amount
 * and copies the amount into the shared SIP data. It stores the suggested frequency there and then
 * hands that data to the screen's action callback. The data is mutated before the action is sent,
 * so receivers of OnContinueClicked see the updated amount and frequency.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.runtime.MutableDoubleState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.suggestSipFrequency
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import org.json.JSONObject
import timber.log.Timber
import unnamed.INSTALLMENT_SIP_LIMIT_MAX

internal class ContinueClickAction(
    private val sipData: LocalDataSIP,
    private val onAction: (EnterAmountForSIPAction) -> Unit,
    private val amountOfSavingState: MutableDoubleState,
) : () -> Unit {
    override fun invoke() {
        val data = JSONObject()
            .put("tgt-amt", amountOfSavingState.doubleValue)
        AnalyticsHelper.trackEvent("dgold.sipcreategoal.tgtamt.contn.btn.tap",data)
        // Stored before the frequency is suggested and before the action is sent, so the forwarded
        // data carries this amount.
        sipData.totalSavingAmount = amountOfSavingState.doubleValue
        Timber.d("amountOfSaving........" + amountOfSavingState.doubleValue)
        Timber.d("amountOfSaving........" + sipData.numberOfYears)

        // Frequency is suggested against a fixed balance
        val suggestedSipFrequency = suggestSipFrequency(
            goalAmount = amountOfSavingState.doubleValue,
            maxSipLimit = INSTALLMENT_SIP_LIMIT_MAX
        )


        // Only the frequency is kept; the suggested installment amount is logged below but not
        // written to sipData.
        sipData.frequnecy = suggestedSipFrequency.frequency
        Timber.d("sipData.frequnecy........" + sipData.frequnecy)
        Timber.d("sipData.installmentAmount........" +suggestedSipFrequency.amount)


        // Sends the same mutated sipData instance, not a copy.
        onAction(EnterAmountForSIPAction.OnContinueClicked(sipData))
    }
}
