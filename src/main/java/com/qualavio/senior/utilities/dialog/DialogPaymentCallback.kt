/*
 * Callback pair: retryPayment to try again, cardHome for the other path.
 */
package com.qualavio.senior.utilities.dialog

interface DialogPaymentCallback {

    fun retryPayment()

    fun cardHome()

}
