// Stand-in for the PayU UPI SDK (a payment service, so a stand-in that never pays): the payment parameters from which
// PostDataGenerate builds the post data of a UPI payment.
package com.payu.upisdk.generatepostdata;

import com.payu.paymentparamhelper.siparams.SIParams;

public class PaymentParamsUpiSdk {
    public String key;
    public String productInfo;
    public String firstName;
    public String email;
    public String txnId;
    public String amount;
    public String surl;
    public String furl;
    public String userCredentials;
    public String phone;
    public String hash;
    public String udf1;
    public String udf2;
    public String udf3;
    public String udf4;
    public String udf5;
    public SIParams siParams;
}
