// Stand-in for the PayU UPI SDK (a payment service, so a stand-in that never pays): what Upi.makePayment is given: the
// merchant key, the post data built by PostDataGenerate and the intent-failure setting.
package com.payu.upisdk.bean;

public class UpiConfig {
    public String merchantKey;
    public String payuPostData;
    public int disableIntentSeamlessFailure;
}
