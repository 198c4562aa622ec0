// Stand-in for the PayU payment-param helper (not served on Maven Central): the standing-instruction
// Limit setting of SIParamsDetails, with the one value the app uses.
package com.payu.paymentparamhelper.siparams.enums;

public enum BillingLimit {
    ON
}
