// Stand-in for the PayU UPI SDK (a payment service, so a stand-in that never pays): the UPI payment entry point. No payment
// is ever made or marked paid: makePayment answers on the main thread with an error for missing
// parameters, otherwise with a failure whose result.field9 says why: that no UPI app on the device
// takes upi://pay links, or that this stand-in takes no payments.
package com.payu.upisdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class Upi {
    /** The error code for a missing activity, merchant key or post data. */
    static final int ERROR_INVALID_PARAMS = 1;
    static final String NO_UPI_APPS = "No Upi apps present and collect disabled.";
    static final String NOT_PAID = "Payment not made: the UPI stand-in takes no payments.";

    private static final Upi INSTANCE = new Upi();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Upi() {
    }

    public static Upi getInstance() {
        return INSTANCE;
    }

    public void makePayment(PayUUPICallback callback, Activity activity, UpiConfig config) {
        mainHandler.post(() -> {
            if (activity == null || config == null || isBlank(config.merchantKey) || isBlank(config.payuPostData)) {
                callback.onUpiErrorReceived(ERROR_INVALID_PARAMS, "Invalid payment parameters");
                return;
            }
            Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
            boolean hasUpiApp = !activity.getPackageManager().queryIntentActivities(upiIntent, 0).isEmpty();
            callback.onPaymentFailure(failure(hasUpiApp ? NOT_PAID : NO_UPI_APPS), null);
        });
    }

    private static String failure(String reason) {
        try {
            JSONObject result = new JSONObject().put("status", "failure").put("field9", reason);
            return new JSONObject().put("status", "failure").put("result", result).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
