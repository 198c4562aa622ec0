package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

/**
 * Navigation actions of the rewards list (nav_graph_coins) that the code uses: the club intro.
 */
public class CoinsRewardListFragmentDirections {
  private CoinsRewardListFragmentDirections() {
  }

  @NonNull
  public static ActionCoinsRewardListFragmentToMembershipIntroFragment actionCoinsRewardListFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    return new ActionCoinsRewardListFragmentToMembershipIntroFragment(argsType);
  }

  public static class ActionCoinsRewardListFragmentToMembershipIntroFragment implements NavDirections {
    private final String argsType;

    private ActionCoinsRewardListFragmentToMembershipIntroFragment(@NonNull String argsType) {
      this.argsType = argsType;
    }

    @NonNull
    public String getArgsType() {
      return argsType;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("argsType", argsType);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_coinsRewardListFragment_to_membershipIntroFragment;
    }
  }
}
