// Stand-in for the PayU payment-param helper (a payment service, so a stand-in that never pays): the standing-instruction
// (recurring payment) parameters: the si flag, the API version, the details and the free-trial flag.
package com.payu.paymentparamhelper.siparams;

public class SIParams {
    public String si;
    public String api_vesrion;
    public SIParamsDetails si_details;
    private boolean freeTrial;

    public void setFree_trial(boolean freeTrial) {
        this.freeTrial = freeTrial;
    }

    public boolean isFree_trial() {
        return freeTrial;
    }
}
