/*
 * Builds the sold-out page's one navigation action by reusing the details screen's
 * Action.membershipIntro, so argsType is stored under the same key as on the other screens.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_soldout_product;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.ui.fragment.coins_product_details.CoinProductDetailsFragmentDirections;

/**
 * The one action leaving the sold-out page: the club intro.
 */
public class ProductSoldOutFragmentDirections {
  private ProductSoldOutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProductSoldOutFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    // A null argsType throws IllegalArgumentException inside membershipIntro.
    return CoinProductDetailsFragmentDirections.Action.membershipIntro(
        R.id.action_productSoldOutFragment_to_membershipIntroFragment, argsType);
  }
}
