/*
 * Builds the two navigation actions out of the rewards list. Both use the details screen's Action,
 * so their arguments travel as a Bundle that is copied on every read.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.coins.ui.fragment.coins_product_details.CoinProductDetailsFragmentDirections;

/**
 * Actions leaving the rewards list: a product's details and the club intro.
 */
public class CoinsRewardListFragmentDirections {
  private CoinsRewardListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCoinsRewardListFragmentToCoinProductDetailsFragment(
      @NonNull CoinRewardsResponse.Row product) {
    // A null product throws before any bundle is built. The key "product" is the one
    // CoinProductDetailsFragmentArgs.getProduct reads, and that read throws when the key is
    // missing.
    if (product == null) {
      throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable("product", product);
    return new CoinProductDetailsFragmentDirections.Action(
        R.id.action_coinsRewardListFragment_to_coinProductDetailsFragment, bundle);
  }

  @NonNull
  public static NavDirections actionCoinsRewardListFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    // The null check on argsType and the "argsType" key both come from membershipIntro.
    return CoinProductDetailsFragmentDirections.Action.membershipIntro(
        R.id.action_coinsRewardListFragment_to_membershipIntroFragment, argsType);
  }
}
