/*
 * Reads the card-delivery screen's two required string arguments and exposes them through non-null
 * getters: kycStatus, and the waybill stored under the key "awb_number". The constructor is
 * private, so fromBundle is the only way to build one.
 */
package com.qualavio.senior.features.cards.senior.card_in_delivery_page;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Safe-Args arguments of CardDeliveryDetailsFragment: "kycStatus" and "awb_number" (the courier waybill). */
public class CardDeliveryDetailsFragmentArgs implements NavArgs {
  private final String kycStatus;
  private final String awbNumber;

  private CardDeliveryDetailsFragmentArgs(String kycStatus, String awbNumber) {
    this.kycStatus = kycStatus;
    this.awbNumber = awbNumber;
  }

  @NonNull
  public static CardDeliveryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    String kycStatus = bundle.getString("kycStatus");
    String awbNumber = bundle.getString("awb_number");
    // Either argument missing or null throws one IllegalArgumentException naming both, so the
    // getters never return null.
    if (kycStatus == null || awbNumber == null) {
      throw new IllegalArgumentException("Required arguments \"kycStatus\" and \"awb_number\" are missing or null");
    }
    return new CardDeliveryDetailsFragmentArgs(kycStatus, awbNumber);
  }

  @NonNull
  public String getKycStatus() {
    return kycStatus;
  }

  @NonNull
  public String getAwbNumber() {
    return awbNumber;
  }
}
