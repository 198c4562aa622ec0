/*
 * Builds a default SIP plan and sends it to the SIP setup screen. The SIP type is looked up by a
 * fixed name, and the plan is monthly for three years. The installment is parsed from the
 * investment string given at construction. The total saving comes from the amount passed to each
 * call, rounded and stored as a Double.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.sipDataFromSipName
import com.qualavio.senior.ui.common.component.parseAmount
import com.qualavio.senior.ui.common.component.roundAndRemoveDecimalAmount

import unnamed.SIPFrequency

private class SetUpSipAction(
    private val investmentValue: String,
    private val goToSetUpSIPScreen: (LocalDataSIP) -> Unit,
) : (Double) -> Unit {
    override fun invoke(totalAmount: Double) {
        val type =
            sipDataFromSipName("instant_sip")

        val sipData = LocalDataSIP()
        with(sipData) {
            numberOfYears = 3
            totalSavingAmount = totalAmount.roundAndRemoveDecimalAmount().toDouble()
            sipType = type
            frequnecy = SIPFrequency.MONTHLY
            installmentAmount = investmentValue.parseAmount()
        }
        goToSetUpSIPScreen(sipData)
    }
}
