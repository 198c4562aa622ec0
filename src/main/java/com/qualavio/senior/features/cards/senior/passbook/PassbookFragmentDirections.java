/*
 * Supplies the navigation targets reachable from the passbook screen as NavDirections objects,
 * each pairing a destination action id with a Bundle of arguments for a NavController to use. One
 * action is specific to this screen: the move to the load-money screen, whose nested class holds
 * six required strings in a map and renders them as a Bundle on each getArguments call. All other
 * methods pass their arguments unchanged to the matching NavGraphHomeDirections method and return
 * its result, so their ids and argument keys come from that class. Nothing here keeps state
 * between calls, and each factory call returns a fresh object.
 */
package com.qualavio.senior.features.cards.senior.passbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.util.HashMap;

public class PassbookFragmentDirections {
  /**
   * Private and empty, so the class serves only as a holder for static factories and is never
   * instantiated.
   */
  private PassbookFragmentDirections() {
  }

  /**
   * Takes kycStatus first and uId third, unlike the order in the passbook's own args class, so
   * callers passing six Strings by position must follow this order; swapped values would still
   * compile. A null in any of them throws IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionPassbookFragmentToLoadMoneyInCardFragment actionPassbookFragmentToLoadMoneyInCardFragment(
      @NonNull String kycStatus, @NonNull String balance, @NonNull String uId,
      @NonNull String relation, @NonNull String seniorMobile, @NonNull String vcipLink) {
    return new ActionPassbookFragmentToLoadMoneyInCardFragment(kycStatus, balance, uId, relation, seniorMobile, vcipLink);
  }

  /**
   * Delegates unchanged; the returned object and its action id are whatever NavGraphHomeDirections
   * builds.
   */
  @NonNull
  public static NavDirections actionGlobalNavGraphAssistance() {
    return NavGraphHomeDirections.actionGlobalNavGraphAssistance();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return NavGraphHomeDirections.actionGlobalNavGraphQualavioClub();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphBbps() {
    return NavGraphHomeDirections.actionGlobalNavGraphBbps();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphHome() {
    return NavGraphHomeDirections.actionGlobalNavGraphHome();
  }

  /**
   * Passes type, name, the registration flag and the event item straight through; this method
   * checks nothing itself, despite the nullability annotations.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@Nullable String type,
      @Nullable String name, boolean ifRegistered, @NonNull EventsEntity.EventEntityItem eventData) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(type, name, ifRegistered, eventData);
  }

  /**
   * Same forwarding as the game action, with the same four values, to the session action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(@Nullable String type,
      @Nullable String name, boolean ifRegistered, @NonNull EventsEntity.EventEntityItem eventData) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(type, name, ifRegistered, eventData);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphEntertainment() {
    return NavGraphHomeDirections.actionGlobalNavGraphEntertainment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraph() {
    return NavGraphHomeDirections.actionGlobalNavGraph();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphTravel() {
    return NavGraphHomeDirections.actionGlobalNavGraphTravel();
  }

  /**
   * Forwards the boolean flag exactly as given.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean fromOfflineCardPayment) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(fromOfflineCardPayment);
  }

  /**
   * Forwards the flag and a card number that may be null.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean senior, @Nullable String cardNo) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(senior, cardNo);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphJob() {
    return NavGraphHomeDirections.actionGlobalNavGraphJob();
  }

  @NonNull
  public static NavDirections actionGlobalToHomeCardFragment() {
    return NavGraphHomeDirections.actionGlobalToHomeCardFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphProfile() {
    return NavGraphHomeDirections.actionGlobalNavGraphProfile();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphCoins() {
    return NavGraphHomeDirections.actionGlobalNavGraphCoins();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphDigiGold() {
    return NavGraphHomeDirections.actionGlobalNavGraphDigiGold();
  }

  /**
   * Forwards a membership type that may be null.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @Nullable String membershipType) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(membershipType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }

  /**
   * Arguments for the move to the load-money screen, kept in a raw map from bundle key to String.
   * Setters modify this object in place rather than returning a copy, so every holder of a shared
   * instance sees each change.
   */
  public static class ActionPassbookFragmentToLoadMoneyInCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores in parameter order, so the first null argument decides which message is
     * thrown. The keys for the senior mobile and the link use snake_case ("senior_mobile",
     * "vcip_link") while the others use camelCase, and getArguments writes them under these same
     * names.
     */
    @SuppressWarnings("unchecked")
    private ActionPassbookFragmentToLoadMoneyInCardFragment(@NonNull String kycStatus,
        @NonNull String balance, @NonNull String uId, @NonNull String relation,
        @NonNull String seniorMobile, @NonNull String vcipLink) {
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
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      // The link is stored like the other five values, but it has no counterpart in the passbook
      // args class, so it exists only on this action.
      this.arguments.put("vcip_link", vcipLink);
    }

    /**
     * Each setter rejects null, overwrites one key and returns this same object for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassbookFragmentToLoadMoneyInCardFragment setKycStatus(@NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassbookFragmentToLoadMoneyInCardFragment setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassbookFragmentToLoadMoneyInCardFragment setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassbookFragmentToLoadMoneyInCardFragment setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassbookFragmentToLoadMoneyInCardFragment setSeniorMobile(
        @NonNull String seniorMobile) {
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassbookFragmentToLoadMoneyInCardFragment setVcipLink(@NonNull String vcipLink) {
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcipLink);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map, so a setter called after one
     * getArguments changes the next result but not a Bundle already returned. The receiving screen
     * must read the same key spellings, including "senior_mobile" and "vcip_link".
     */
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
        String seniorMobile = (String) arguments.get("senior_mobile");
        __result.putString("senior_mobile", seniorMobile);
      }
      if (arguments.containsKey("vcip_link")) {
        String vcipLink = (String) arguments.get("vcip_link");
        __result.putString("vcip_link", vcipLink);
      }
      return __result;
    }

    /**
     * Cast-and-return getters; the constructor stores all six keys and every setter refuses null,
     * so none of them returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getKycStatus() {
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
      return (String) arguments.get("senior_mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVcipLink() {
      return (String) arguments.get("vcip_link");
    }

    /**
     * Equal only when both objects are this class, every one of the six keys matches in presence
     * and value, and the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPassbookFragmentToLoadMoneyInCardFragment that = (ActionPassbookFragmentToLoadMoneyInCardFragment) object;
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
      // Checked after all the strings; for two instances of this class it always matches, since
      // getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-multiplier fold as the args class but over six values in constructor order, with the
     * action id added last as 31 * previous + actionId. With all six hashes zero the result would
     * be 31^6 + id = 887503681 + id, wrapping on int overflow; the id term is identical for every
     * instance here, so only the strings separate hashes.
     */
    @Override
    public int hashCode() {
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

    /**
     * Prints the action id before the six values, using camelCase labels even for the snake_case
     * keys.
     */
    @Override
    public String toString() {
      return "ActionPassbookFragmentToLoadMoneyInCardFragment(actionId=" + getActionId() + "){"
          + "kycStatus=" + getKycStatus()
          + ", balance=" + getBalance()
          + ", uId=" + getUId()
          + ", relation=" + getRelation()
          + ", seniorMobile=" + getSeniorMobile()
          + ", vcipLink=" + getVcipLink()
          + "}";
    }

    /**
     * Resource id of the navigation action to the load-money screen; NavController looks this id
     * up in the current graph when navigating with these directions.
     */
    @Override
    public int getActionId() {
      return R.id.action_passbookFragment_to_loadMoneyInCardFragment;
    }
  }
}
