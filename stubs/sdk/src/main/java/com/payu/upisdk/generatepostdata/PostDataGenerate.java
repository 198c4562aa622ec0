// Stand-in for the PayU UPI SDK (a payment service, so a stand-in that never pays): builds the post data of a UPI payment
// from PaymentParamsUpiSdk as a URL-encoded form (key=value&...), the standing-instruction details
// as a JSON object in si_details. The payment mode goes in as bankcode.
package com.payu.upisdk.generatepostdata;

import android.content.Context;

import com.payu.paymentparamhelper.siparams.SIParams;
import com.payu.paymentparamhelper.siparams.SIParamsDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PostDataGenerate {
    private PostDataGenerate() {
    }

    public static class PostDataBuilder {
        private String paymentMode;
        private PaymentParamsUpiSdk params;

        public PostDataBuilder(Context context) {
        }

        public PostDataBuilder setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }

        public PostDataBuilder setPaymentParamUpiSdk(PaymentParamsUpiSdk params) {
            this.params = params;
            return this;
        }

        /** The form, or an empty string when no payment parameters were set. */
        public String build() {
            if (params == null) {
                return "";
            }
            Map<String, String> form = new LinkedHashMap<>();
            form.put("key", params.key);
            form.put("txnid", params.txnId);
            form.put("amount", params.amount);
            form.put("productinfo", params.productInfo);
            form.put("firstname", params.firstName);
            form.put("email", params.email);
            form.put("phone", params.phone);
            form.put("surl", params.surl);
            form.put("furl", params.furl);
            form.put("user_credentials", params.userCredentials);
            form.put("udf1", params.udf1);
            form.put("udf2", params.udf2);
            form.put("udf3", params.udf3);
            form.put("udf4", params.udf4);
            form.put("udf5", params.udf5);
            form.put("hash", params.hash);
            form.put("bankcode", paymentMode);
            SIParams si = params.siParams;
            if (si != null) {
                form.put("si", si.si);
                form.put("api_version", si.api_vesrion);
                form.put("free_trial", si.isFree_trial() ? "1" : "0");
                if (si.si_details != null) {
                    form.put("si_details", detailsJson(si.si_details));
                }
            }
            StringBuilder out = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (out.length() > 0) {
                    out.append('&');
                }
                out.append(field.getKey()).append('=').append(encode(field.getValue()));
            }
            return out.toString();
        }

        private static String detailsJson(SIParamsDetails details) {
            try {
                return new JSONObject()
                        .put("billingAmount", details.billingAmount)
                        .put("billingCurrency", details.billingCurrency)
                        .put("billingCycle", details.billingCycle == null ? null : details.billingCycle.name())
                        .put("billingInterval", details.billingInterval)
                        .put("billingLimit", details.billingLimit == null ? null : details.billingLimit.name())
                        .put("billingRule", details.billingRule == null ? null : details.billingRule.name())
                        .put("paymentStartDate", details.paymentStartDate)
                        .put("paymentEndDate", details.paymentEndDate)
                        .toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String encode(String value) {
            try {
                return value == null ? "" : URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
