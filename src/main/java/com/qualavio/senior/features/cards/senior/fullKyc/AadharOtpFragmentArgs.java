/*
 * Unpacks the two string arguments the OTP screen needs and throws unless both are present, so the
 * getters can promise non-null values.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Safe-Args arguments of AadharOtpFragment: the Aadhaar session "token" and the "captcha" the user typed. */
public class AadharOtpFragmentArgs implements NavArgs {
  private final String token;
  private final String captcha;

  private AadharOtpFragmentArgs(String token, String captcha) {
    this.token = token;
    this.captcha = captcha;
  }

  @NonNull
  public static AadharOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Only strings are read here, so no class loader has to be set, unlike the Parcelable-based
    // args classes.
    String token = bundle.getString("token");
    String captcha = bundle.getString("captcha");
    if (token == null || captcha == null) {
      throw new IllegalArgumentException("Required arguments \"token\" and \"captcha\" are missing or null");
    }
    return new AadharOtpFragmentArgs(token, captcha);
  }

  @NonNull
  public String getToken() {
    return token;
  }

  @NonNull
  public String getCaptcha() {
    return captcha;
  }
}
