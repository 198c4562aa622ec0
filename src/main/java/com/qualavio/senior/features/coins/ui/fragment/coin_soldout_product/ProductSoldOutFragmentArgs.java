/*
 * Reads the sold-out page's product row out of a navigation Bundle, throwing at once when it is
 * absent, and keeps it for getProduct.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_soldout_product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;

/**
 * Argument of the sold-out page: the product row (required, non-null).
 */
public class ProductSoldOutFragmentArgs implements NavArgs {
  private final CoinRewardsResponse.Row product;

  private ProductSoldOutFragmentArgs(CoinRewardsResponse.Row product) {
    this.product = product;
  }

  @NonNull
  public static ProductSoldOutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets getParcelable find Row's CREATOR when it rebuilds the product from the bundle.
    bundle.setClassLoader(ProductSoldOutFragmentArgs.class.getClassLoader());
    CoinRewardsResponse.Row product = bundle.getParcelable("product");
    // Failing here means getProduct can never return null.
    if (product == null) {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return new ProductSoldOutFragmentArgs(product);
  }

  @NonNull
  public CoinRewardsResponse.Row getProduct() {
    return product;
  }
}
