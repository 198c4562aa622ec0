// Stand-in for the PayU UPI SDK (a payment service, so a stand-in that never pays): the payment outcome callbacks that
// Upi.makePayment reports to. Each does nothing unless overridden.
package com.payu.upisdk.callbacks;

public abstract class PayUUPICallback {
    public void onUpiErrorReceived(int errorCode, String errorMessage) {
    }

    public void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    public void onPaymentFailure(String payuResponse, String merchantResponse) {
    }
}
