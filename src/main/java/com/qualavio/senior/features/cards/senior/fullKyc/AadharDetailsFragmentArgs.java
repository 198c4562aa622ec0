/*
 * Reads the one required argument for the details screen back out of a Bundle and refuses to build
 * without it, so the screen can treat the record as non-null.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data.AadhaarDetails;

/** Safe-Args arguments of AadharDetailsFragment: the required "AadhaarDetails". */
public class AadharDetailsFragmentArgs implements NavArgs {
  private final AadhaarDetails aadhaarDetails;

  private AadharDetailsFragmentArgs(AadhaarDetails aadhaarDetails) {
    this.aadhaarDetails = aadhaarDetails;
  }

  @NonNull
  public static AadharDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader must be set before getParcelable so the bundle can rebuild the app's own
    // AadhaarDetails type.
    bundle.setClassLoader(AadharDetailsFragmentArgs.class.getClassLoader());
    AadhaarDetails details = bundle.getParcelable("AadhaarDetails");
    if (details == null) {
      throw new IllegalArgumentException("Required argument \"AadhaarDetails\" is missing or null");
    }
    return new AadharDetailsFragmentArgs(details);
  }

  @NonNull
  public AadhaarDetails getAadhaarDetails() {
    return aadhaarDetails;
  }
}
