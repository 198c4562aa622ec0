/*
 * Builds the payment request for a recurring standing-instruction purchase out of PaymentFormData.
 * The companion's from copies the form fields, formats the amount and attaches
 * standing-instruction settings made by createSIParams. The top-level amount and the billing
 * amount both go through formatAmount, so they always hold the same text.
 */
package com.qualavio.senior.features.digigold.data.createSIP

import com.qualavio.core.digigold.sip.PaymentFormData
import com.qualavio.senior.utilities.toDateString
import com.payu.paymentparamhelper.siparams.SIParams
import com.payu.paymentparamhelper.siparams.SIParamsDetails
import com.payu.paymentparamhelper.siparams.enums.BillingCycle
import com.payu.paymentparamhelper.siparams.enums.BillingLimit
import com.payu.paymentparamhelper.siparams.enums.BillingRule
import java.util.Locale

data class PaymentParamsDto(
    val key: String,
    val productInfo: String,
    val firstName: String,
    val email: String,
    val txnId: String,
    val amount: String,
    val surl: String = "khyl://success-close",
    val furl: String = "khyl://failure-close",
    val userCredentials: String,
    val phone: String,
    val hash: String,
    val udf1: String,
    val udf2: String,
    val udf3: String,
    val udf4: String,
    val udf5: String,
    val siParams: SIParams
) {
    companion object {
        fun from(paymentFormData: PaymentFormData): PaymentParamsDto {
            // The phone number fills both userCredentials and phone, and the five udf fields are
            // always empty.
            return PaymentParamsDto(
                key = paymentFormData.key,
                productInfo = paymentFormData.productinfo,
                firstName = paymentFormData.firstName,
                email = paymentFormData.email,
                txnId = paymentFormData.txnid,
                amount = formatAmount(paymentFormData.amount.toString()),
                userCredentials = paymentFormData.phone,
                phone = paymentFormData.phone,
                hash = paymentFormData.hash,
                udf1 = "",
                udf2 = "",
                udf3 = "",
                udf4 = "",
                udf5 = "",
                siParams = createSIParams(paymentFormData)
            )
        }

        private fun formatAmount(amount: String): String {
            return if (amount.contains(".")) {
                String.format(Locale.US, "%.2f", amount.toDouble()) // Formats to two decimal places
            } else {
                amount + ".00" // Adds ".00" to whole numbers
            }
        }
        /**
         * Billing is ad hoc with interval 1, an on limit and an exact rule, in INR. Only the
         * amount, the start and end dates, si and the api version come from the form.
         */
        private fun createSIParams(paymentFormData: PaymentFormData): SIParams {
            val si_details = paymentFormData.si_details
            val details = SIParamsDetails()
            details.billingAmount = formatAmount(paymentFormData.amount.toString())
            details.billingCurrency = "INR"
            details.billingCycle = BillingCycle.ADHOC
            details.billingInterval = 1
            details.billingLimit = BillingLimit.ON
            details.billingRule = BillingRule.EXACT
            details.paymentStartDate =
                si_details.paymentStartDate.toDateString("yyyy-MM-dd", "yyyy-MM-dd")
            details.paymentEndDate =
                si_details.paymentEndDate.toDateString("yyyy-MM-dd", "yyyy-MM-dd")

            val params = SIParams()
            // The free trial is always switched off.
            params.setFree_trial(false)
            params.si = paymentFormData.si.toString()
            params.api_vesrion = paymentFormData.api_version.toString()
            params.si_details = details

            return params
        }
    }
}
