/*
 * Builds the one move from the number screen to the captcha screen, carrying both the number the
 * user typed and the captcha answer in a single bundle.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha.GetCaptchaResponse;

/** Safe-Args directions of AadharNumberFragment: on to the captcha with the number and the captcha answer. */
public class AadharNumberFragmentDirections {
  private AadharNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAadharNumberFragmentToCaptchaCodeVerifyFragment(@NonNull String aadharCardNumber,
      @NonNull GetCaptchaResponse getCaptchaResponse) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_aadharNumberFragment_to_captchaCodeVerifyFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        // A fresh Bundle is built on every call, so changes made to one returned bundle do not
        // reach the next.
        Bundle bundle = new Bundle();
        bundle.putString("aadharCardNumber", aadharCardNumber);
        bundle.putParcelable("GetCaptchaResponse", getCaptchaResponse);
        return bundle;
      }
    };
  }
}
