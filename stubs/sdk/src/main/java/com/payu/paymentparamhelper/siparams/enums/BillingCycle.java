// Stand-in for the PayU payment-param helper (a payment service, so a stand-in that never pays): the standing-instruction
// Cycle setting of SIParamsDetails, with the one value the app uses.
package com.payu.paymentparamhelper.siparams.enums;

public enum BillingCycle {
    ADHOC
}
