package com.qualavio.senior.features.coins.ui.fragment.coins_product_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;

/**
 * Argument of the product details screen: the product row. A deep link brings a plain "id"
 * string instead, which the fragment reads from its arguments; product is then read only when
 * asked for, and a missing one throws.
 */
public class CoinProductDetailsFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private CoinProductDetailsFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static CoinProductDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(CoinProductDetailsFragmentArgs.class.getClassLoader());
    return new CoinProductDetailsFragmentArgs(bundle);
  }

  @NonNull
  public CoinRewardsResponse.Row getProduct() {
    CoinRewardsResponse.Row product = bundle.getParcelable("product");
    if (product == null) {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return product;
  }

  @NonNull
  public Bundle toBundle() {
    return new Bundle(bundle);
  }
}
