package com.razorpay

import org.json.JSONObject

/** What Razorpay's checkout hands the app after a captured payment (PaymentData's setters are package-private). */
fun capturedPayment(orderId: String, paymentId: String): PaymentData = PaymentData().apply {
    setPaymentId(paymentId)
    setOrderId(orderId)
    setSignature("sig_$paymentId")
    setData(JSONObject().put("razorpay_payment_id", paymentId).put("razorpay_order_id", orderId).put("razorpay_signature", "sig_$paymentId"))
}
