// Stand-in for the PayU payment-param helper (a payment service, so a stand-in that never pays): the standing-instruction
// (recurring payment) details sent with a UPI payment: amount, currency, cycle, interval, limit, rule,
// start and end dates.
package com.payu.paymentparamhelper.siparams;

import com.payu.paymentparamhelper.siparams.enums.BillingCycle;
import com.payu.paymentparamhelper.siparams.enums.BillingLimit;
import com.payu.paymentparamhelper.siparams.enums.BillingRule;

public class SIParamsDetails {
    public String billingAmount;
    public String billingCurrency;
    public BillingCycle billingCycle;
    public int billingInterval;
    public BillingLimit billingLimit;
    public BillingRule billingRule;
    public String paymentStartDate;
    public String paymentEndDate;
}
