/*
 * Builds the move from the OTP screen to the details screen, putting the record under the key that
 * AadharDetailsFragmentArgs.fromBundle reads back.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data.AadhaarDetails;

/** Safe-Args directions of AadharOtpFragment: on to the Aadhaar details, under the key "AadhaarDetails". */
public class AadharOtpFragmentDirections {
  private AadharOtpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAadharOtpFragmentToAadharDetailsFragment(@NonNull AadhaarDetails aadhaarDetails) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_aadharOtpFragment_to_aadharDetailsFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Renaming this key on one side only makes the details screen throw, since fromBundle
        // treats a missing record as an error.
        bundle.putParcelable("AadhaarDetails", aadhaarDetails);
        return bundle;
      }
    };
  }
}
