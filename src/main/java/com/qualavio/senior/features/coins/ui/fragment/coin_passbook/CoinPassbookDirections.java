/*
 * Builds the navigation actions that leave the passbook screen. One action is defined here: it
 * carries six required String arguments to a load-money screen. The other three are app-wide
 * actions passed straight through to NavGraphCoinsDirections. The defined action stores its
 * arguments in a map keyed by name and rejects null both when it is built and in its setters. It
 * turns the map into a Bundle through getArguments and reports a fixed resource id through
 * getActionId. Its equals and hashCode cover all six values plus that id.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_passbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.util.HashMap;

public class CoinPassbookDirections {
  /**
   * The private constructor means the class is only ever used through its static factories.
   */
  private CoinPassbookDirections() {
  }

  /**
   * This is the only way to create the action, because the action's constructor is private. All
   * six parameters are Strings, so passing them in the wrong order still compiles and sends wrong
   * values.
   */
  @NonNull
  public static ActionCoinPassbookToLoadMoneyInCardFragment actionCoinPassbookToLoadMoneyInCardFragment(
      @NonNull String kycStatus, @NonNull String balance, @NonNull String uId,
      @NonNull String relation, @NonNull String senior_mobile, @NonNull String vcip_link) {
    return new ActionCoinPassbookToLoadMoneyInCardFragment(kycStatus, balance, uId, relation, senior_mobile, vcip_link);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      String gameType, String viewPagerIndex, @NonNull boolean isFromPreGameList,
      EventsEntity.EventEntityItem data) {
    // Passes all four arguments through in the order received; the result is the same as calling
    // NavGraphCoinsDirections itself.
    return NavGraphCoinsDirections.actionGlobalNavGraphSession(gameType, viewPagerIndex,
        isFromPreGameList, data);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      String gameType, String viewPagerIndex, @NonNull boolean isFromPreGameList,
      EventsEntity.EventEntityItem data) {
    return NavGraphCoinsDirections.actionGlobalNavGraphGame(gameType, viewPagerIndex,
        isFromPreGameList, data);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      CoinRewardsResponse.Row rowData) {
    // Passes rowData on without a null check.
    return NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(rowData);
  }

  /**
   * Pairs the target action id with its arguments; the navigation component reads getActionId and
   * getArguments to navigate.
   */
  public static class ActionCoinPassbookToLoadMoneyInCardFragment implements NavDirections {
    /**
     * Keys are the argument names used in the Bundle, including the snake-case "senior_mobile" and
     * "vcip_link"; values are always Strings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments one at a time, in declaration order. The first null throws,
     * and the partly filled object is never returned, so any values stored before it are
     * discarded.
     */
    private ActionCoinPassbookToLoadMoneyInCardFragment(@NonNull String kycStatus,
        @NonNull String balance, @NonNull String uId, @NonNull String relation,
        @NonNull String senior_mobile, @NonNull String vcip_link) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
      if (vcip_link == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcip_link);
    }

    @NonNull
    public ActionCoinPassbookToLoadMoneyInCardFragment setKycStatus(@NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public ActionCoinPassbookToLoadMoneyInCardFragment setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @NonNull
    public ActionCoinPassbookToLoadMoneyInCardFragment setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    public ActionCoinPassbookToLoadMoneyInCardFragment setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public ActionCoinPassbookToLoadMoneyInCardFragment setSeniorMobile(
        @NonNull String senior_mobile) {
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
      return this;
    }

    @NonNull
    public ActionCoinPassbookToLoadMoneyInCardFragment setVcipLink(@NonNull String vcip_link) {
      if (vcip_link == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcip_link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("kycStatus")) {
        String kycStatus = (String) arguments.get("kycStatus");
        __result.putString("kycStatus", kycStatus);
      }
      if (arguments.containsKey("balance")) {
        String balance = (String) arguments.get("balance");
        __result.putString("balance", balance);
      }
      if (arguments.containsKey("uId")) {
        String uId = (String) arguments.get("uId");
        __result.putString("uId", uId);
      }
      if (arguments.containsKey("relation")) {
        String relation = (String) arguments.get("relation");
        __result.putString("relation", relation);
      }
      if (arguments.containsKey("senior_mobile")) {
        String senior_mobile = (String) arguments.get("senior_mobile");
        __result.putString("senior_mobile", senior_mobile);
      }
      if (arguments.containsKey("vcip_link")) {
        String vcip_link = (String) arguments.get("vcip_link");
        __result.putString("vcip_link", vcip_link);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKycStatus() {
      // The cast holds because only Strings are ever put into the map, and the value is non-null
      // because of the constructor and setter checks.
      return (String) arguments.get("kycStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBalance() {
      return (String) arguments.get("balance");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUId() {
      // The key is "uId" with its capitalisation, the same key used in the Bundle.
      return (String) arguments.get("uId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeniorMobile() {
      // The getter name is camel case, but it reads the snake-case key.
      return (String) arguments.get("senior_mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVcipLink() {
      return (String) arguments.get("vcip_link");
    }

    @Override
    public boolean equals(Object object) {
      // Compares presence and then value for all six keys in declaration order, then the action
      // id, returning false at the first difference.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCoinPassbookToLoadMoneyInCardFragment that = (ActionCoinPassbookToLoadMoneyInCardFragment) object;
      if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
        return false;
      }
      if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
        return false;
      }
      if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
        return false;
      }
      if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
        return false;
      }
      if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
        return false;
      }
      if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
        return false;
      }
      if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
        return false;
      }
      if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
        return false;
      }
      if (arguments.containsKey("senior_mobile") != that.arguments.containsKey("senior_mobile")) {
        return false;
      }
      if (getSeniorMobile() != null ? !getSeniorMobile().equals(that.getSeniorMobile()) : that.getSeniorMobile() != null) {
        return false;
      }
      if (arguments.containsKey("vcip_link") != that.arguments.containsKey("vcip_link")) {
        return false;
      }
      if (getVcipLink() != null ? !getVcipLink().equals(that.getVcipLink()) : that.getVcipLink() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so this check
      // never separates two of them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the six values in order, as result = 31 × result + hash, with null counted as 0, and
      // then adds the action id the same way. Equal actions therefore hash equally, and the same
      // values in a different field order generally give a different hash.
      int result = 1;
      result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
      result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
      result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
      result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
      result = 31 * result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
      result = 31 * result + (getVcipLink() != null ? getVcipLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first and then the six values, using the camel-case names seniorMobile
      // and vcipLink instead of the Bundle keys.
      return "ActionCoinPassbookToLoadMoneyInCardFragment(actionId=" + getActionId() + "){"
          + "kycStatus=" + getKycStatus()
          + ", balance=" + getBalance()
          + ", uId=" + getUId()
          + ", relation=" + getRelation()
          + ", seniorMobile=" + getSeniorMobile()
          + ", vcipLink=" + getVcipLink()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_coinPassbook_to_loadMoneyInCardFragment;
    }
  }
}
