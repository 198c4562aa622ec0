/*
 * Builds the navigation actions that lead away from the home card screen, each as a NavDirections
 * object that a NavController can follow. Actions that carry no data are wrapped in
 * ActionOnlyNavDirections. Graph-wide actions are passed through from NavGraphHomeDirections. Each
 * action that carries data gets its own nested class, which keeps its values in a private map
 * keyed by the names the destination reads. That map rejects null both when the object is built
 * and in its chainable setters, and it is copied into a Bundle only when getArguments is called.
 * Two action objects compare equal, and hash alike, when their action id and every stored value
 * match.
 */
package com.qualavio.senior.features.cards.senior.card_home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types. Callers pick the method for the destination
 * they want and hand its result to navigation. No state is kept between calls.
 */
public class HomeCardFragmentDirections {
  /**
   * Private, so no instance of the outer class can be made; every member used from outside is
   * static.
   */
  private HomeCardFragmentDirections() {
  }

  /**
   * All six values are plain strings passed by position, so a swapped pair such as balance and uId
   * still compiles and only shows up on the screen that reads them. Any null throws
   * IllegalArgumentException before an object is returned.
   */
  @NonNull
  public static ActionHomeCardFragmentToLoadMoneyInCardFragment actionHomeCardFragmentToLoadMoneyInCardFragment(
      @NonNull String kycStatus, @NonNull String balance, @NonNull String uId,
      @NonNull String relation, @NonNull String senior_mobile, @NonNull String vcip_link) {
    return new ActionHomeCardFragmentToLoadMoneyInCardFragment(kycStatus, balance, uId, relation, senior_mobile, vcip_link);
  }

  /**
   * Returns an action with no arguments; ActionOnlyNavDirections yields an empty bundle from
   * getArguments, so the target screen gets no data from this call.
   */
  @NonNull
  public static NavDirections actionHomeCardFragmentToSetTransactionLimitFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCardFragment_to_setTransactionLimitFragment);
  }

  @NonNull
  public static NavDirections actionHomeCardFragmentToCardLockFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCardFragment_to_cardLockFragment);
  }

  @NonNull
  public static NavDirections actionHomeCardFragmentToCardUnlockFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCardFragment_to_cardUnlockFragment);
  }

  /**
   * Unlike the load-money factory, uId comes first here and there is no vcip_link. Code that
   * switches between the two calls must reorder its arguments.
   */
  @NonNull
  public static ActionHomeCardFragmentToPassbookFragment actionHomeCardFragmentToPassbookFragment(
      @NonNull String uId, @NonNull String kycStatus, @NonNull String balance,
      @NonNull String relation, @NonNull String senior_mobile) {
    return new ActionHomeCardFragmentToPassbookFragment(uId, kycStatus, balance, relation, senior_mobile);
  }

  @NonNull
  public static NavDirections actionHomeCardFragmentToViewCardLimitsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCardFragment_to_viewCardLimitsFragment);
  }

  /**
   * The second value is stored under the key awb_number, not awbNumber, and that is the name the
   * destination must use to read it.
   */
  @NonNull
  public static ActionHomeCardFragmentToCardDeliveryDetailsFragment actionHomeCardFragmentToCardDeliveryDetailsFragment(
      @NonNull String kycStatus, @NonNull String awbNumber) {
    return new ActionHomeCardFragmentToCardDeliveryDetailsFragment(kycStatus, awbNumber);
  }

  @NonNull
  public static NavDirections actionHomeCardFragmentToCardStepsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeCardFragment_to_cardStepsFragment);
  }

  /**
   * The three strings are stored under tittle, url and callback_url exactly as spelled here; a
   * destination that reads a differently spelled key finds nothing.
   */
  @NonNull
  public static ActionHomeCardFragmentToWebviewFragment actionHomeCardFragmentToWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callback_url) {
    return new ActionHomeCardFragmentToWebviewFragment(tittle, url, callback_url);
  }

  /**
   * Takes a whole response object instead of strings. It is written into a bundle as Parcelable or
   * Serializable only when getArguments runs.
   */
  @NonNull
  public static ActionHomeCardFragmentToVCipFullKycFragment actionHomeCardFragmentToVCipFullKycFragment(
      @NonNull VcipLinkResponse vcipLinkResponse) {
    return new ActionHomeCardFragmentToVCipFullKycFragment(vcipLinkResponse);
  }

  /**
   * This and the global actions below only forward to NavGraphHomeDirections. Their action ids and
   * any argument checks live there, and each result is the object that class returns.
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
   * item has no non-null annotation and is passed on unchanged, so whether null is accepted is
   * decided in NavGraphHomeDirections, not here.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String uid,
      @NonNull String key, boolean isEdit, EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(uid, key, isEdit, item);
  }

  /**
   * Same parameter list as the game action. The two differ only in which NavGraphHomeDirections
   * factory receives the values.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(@NonNull String uid,
      @NonNull String key, boolean isEdit, EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(uid, key, isEdit, item);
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
   * The flag is a primitive boolean, so it can never be null and needs no check before being
   * forwarded.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean ekycDone) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(ekycDone);
  }

  /**
   * Forwards both values. relation is annotated non-null, but any check for it happens in
   * NavGraphHomeDirections, not in this method.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean ekycDone, @NonNull String relation) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(ekycDone, relation);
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
   * memberNum is forwarded unchanged; any null check for it is done in NavGraphHomeDirections.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String memberNum) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(memberNum);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }

  /**
   * Carries six string arguments. Values stay in the map until getArguments converts them, and
   * setters may change them after construction, so the bundle reflects the state at the moment
   * navigation asks for it.
   */
  public static class ActionHomeCardFragmentToLoadMoneyInCardFragment implements NavDirections {
    /**
     * Raw map from argument name to value, and the names double as bundle keys. After construction
     * it always holds all six keys, because the constructor either fills every one or throws.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. Checks run in parameter order and
     * stop at the first null. For example, with a valid kycStatus and a null balance, kycStatus is
     * stored, then the throw discards the half-filled object.
     */
    private ActionHomeCardFragmentToLoadMoneyInCardFragment(@NonNull String kycStatus,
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
      // Past this point every key is present with a non-null value, which is what lets the getters
      // below keep their non-null promise.
      this.arguments.put("vcip_link", vcip_link);
    }

    /**
     * Replaces the stored value and returns the same object, so calls can be chained, as in
     * factory(...).setBalance(b).setUId(u). A null throws and leaves the earlier value in place.
     */
    @NonNull
    public ActionHomeCardFragmentToLoadMoneyInCardFragment setKycStatus(@NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToLoadMoneyInCardFragment setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToLoadMoneyInCardFragment setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToLoadMoneyInCardFragment setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToLoadMoneyInCardFragment setSeniorMobile(
        @NonNull String senior_mobile) {
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToLoadMoneyInCardFragment setVcipLink(@NonNull String vcip_link) {
      if (vcip_link == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcip_link);
      return this;
    }

    /**
     * Builds a new Bundle on each call. Changes made to the returned bundle do not flow back into
     * the map, while setter calls made later show up in the next bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These containsKey guards always pass for this class, because the constructor stores every
      // key.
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

    /**
     * Casts the raw map value. The cast cannot fail, because only strings are ever stored under
     * this key.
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
     * Equality needs the same runtime class, the same set of keys, equal values for each key and
     * the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance never equals an object of a different
      // action class, even when the strings match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCardFragmentToLoadMoneyInCardFragment that = (ActionHomeCardFragmentToLoadMoneyInCardFragment) object;
      // Key presence is compared first because get returns null both for an absent key and for a
      // key mapped to null. With the constructor filling every key, this check does not fail.
      if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
        return false;
      }
      // Null-aware comparison: two nulls are equal, a null and a value are not, and otherwise
      // String.equals decides.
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
      // Within this class this always matches, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value's hash into result with multiplier 31, counting null as 0, and then adds
     * the action id. Objects that are equal by equals get equal hashes, because the same fields
     * feed both methods.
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
      // Int arithmetic wraps on overflow here, which changes the number but not its use as a hash.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The labels use camel case (seniorMobile, vcipLink) while the bundle keys use underscores, so
     * this text is not a list of bundle keys.
     */
    @Override
    public String toString() {
      return "ActionHomeCardFragmentToLoadMoneyInCardFragment(actionId=" + getActionId() + "){kycStatus=" + getKycStatus() + ", balance=" + getBalance() + ", uId=" + getUId() + ", relation=" + getRelation() + ", seniorMobile=" + getSeniorMobile() + ", vcipLink=" + getVcipLink() + "}";
    }

    /**
     * Resource id of the navigation action this object stands for; every instance returns the same
     * value.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeCardFragment_to_loadMoneyInCardFragment;
    }
  }

  /**
   * Same pattern as the load-money action, with five strings and no vcip_link. Its class and
   * action id differ, so instances of the two classes never compare equal.
   */
  public static class ActionHomeCardFragmentToPassbookFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * uId is checked and stored first here, so on a null the exception names the first missing
     * argument in this order.
     */
    private ActionHomeCardFragmentToPassbookFragment(@NonNull String uId,
        @NonNull String kycStatus, @NonNull String balance, @NonNull String relation,
        @NonNull String senior_mobile) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
    }

    /**
     * Chainable setter that follows the same replace-and-reject-null rule as the constructor.
     */
    @NonNull
    public ActionHomeCardFragmentToPassbookFragment setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToPassbookFragment setKycStatus(@NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToPassbookFragment setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToPassbookFragment setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToPassbookFragment setSeniorMobile(
        @NonNull String senior_mobile) {
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
      return this;
    }

    /**
     * Keys are written in constructor order. Readers of the bundle depend only on the key names,
     * not on that order.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uId")) {
        String uId = (String) arguments.get("uId");
        __result.putString("uId", uId);
      }
      if (arguments.containsKey("kycStatus")) {
        String kycStatus = (String) arguments.get("kycStatus");
        __result.putString("kycStatus", kycStatus);
      }
      if (arguments.containsKey("balance")) {
        String balance = (String) arguments.get("balance");
        __result.putString("balance", balance);
      }
      if (arguments.containsKey("relation")) {
        String relation = (String) arguments.get("relation");
        __result.putString("relation", relation);
      }
      if (arguments.containsKey("senior_mobile")) {
        String senior_mobile = (String) arguments.get("senior_mobile");
        __result.putString("senior_mobile", senior_mobile);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUId() {
      return (String) arguments.get("uId");
    }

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
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeniorMobile() {
      return (String) arguments.get("senior_mobile");
    }

    /**
     * Compares the five keys in the same order that hashCode folds them, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCardFragmentToPassbookFragment that = (ActionHomeCardFragmentToPassbookFragment) object;
      if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
        return false;
      }
      if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Five string hashes and the action id are folded in, so the starting value 1 ends up
     * multiplied by 31 six times before the sums wrap.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
      result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
      result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
      result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
      result = 31 * result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeCardFragmentToPassbookFragment(actionId=" + getActionId() + "){uId=" + getUId() + ", kycStatus=" + getKycStatus() + ", balance=" + getBalance() + ", relation=" + getRelation() + ", seniorMobile=" + getSeniorMobile() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeCardFragment_to_passbookFragment;
    }
  }

  /**
   * Carries kycStatus and awbNumber under the keys kycStatus and awb_number. Both are required
   * strings.
   */
  public static class ActionHomeCardFragmentToCardDeliveryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeCardFragmentToCardDeliveryDetailsFragment(@NonNull String kycStatus,
        @NonNull String awbNumber) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      // The error message names awb_number, the map key, rather than the Java parameter name.
      if (awbNumber == null) {
        throw new IllegalArgumentException("Argument \"awb_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("awb_number", awbNumber);
    }

    @NonNull
    public ActionHomeCardFragmentToCardDeliveryDetailsFragment setKycStatus(
        @NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    /**
     * Writes to awb_number, the same key used by the constructor, getArguments and getAwbNumber.
     * All four must change together if the key is renamed.
     */
    @NonNull
    public ActionHomeCardFragmentToCardDeliveryDetailsFragment setAwbNumber(
        @NonNull String awbNumber) {
      if (awbNumber == null) {
        throw new IllegalArgumentException("Argument \"awb_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("awb_number", awbNumber);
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
      // The local variable is named awbNumber, but the bundle key stays awb_number.
      if (arguments.containsKey("awb_number")) {
        String awbNumber = (String) arguments.get("awb_number");
        __result.putString("awb_number", awbNumber);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKycStatus() {
      return (String) arguments.get("kycStatus");
    }

    /**
     * Reads the underscore key, so a value set through setAwbNumber is the one returned here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getAwbNumber() {
      return (String) arguments.get("awb_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCardFragmentToCardDeliveryDetailsFragment that = (ActionHomeCardFragmentToCardDeliveryDetailsFragment) object;
      if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
        return false;
      }
      if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
        return false;
      }
      if (arguments.containsKey("awb_number") != that.arguments.containsKey("awb_number")) {
        return false;
      }
      if (getAwbNumber() != null ? !getAwbNumber().equals(that.getAwbNumber()) : that.getAwbNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, kycStatus "A" (hash 65) and awbNumber "B" (hash 66) give 31*1+65 = 96, then
      // 96*31+66 = 3042, then 3042*31 = 94302 plus the action id.
      int result = 1;
      result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
      result = 31 * result + (getAwbNumber() != null ? getAwbNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeCardFragmentToCardDeliveryDetailsFragment(actionId=" + getActionId() + "){kycStatus=" + getKycStatus() + ", awbNumber=" + getAwbNumber() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeCardFragment_to_cardDeliveryDetailsFragment;
    }
  }

  /**
   * Carries tittle, url and callback_url for the webview action. Only null is rejected, so any
   * non-null string, however it is formed, passes through unchanged.
   */
  public static class ActionHomeCardFragmentToWebviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The checks run in the order tittle, url, callback_url, matching the factory's parameter
     * order.
     */
    private ActionHomeCardFragmentToWebviewFragment(@NonNull String tittle, @NonNull String url,
        @NonNull String callback_url) {
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (callback_url == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callback_url);
    }

    @NonNull
    public ActionHomeCardFragmentToWebviewFragment setTittle(@NonNull String tittle) {
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToWebviewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionHomeCardFragmentToWebviewFragment setCallbackUrl(@NonNull String callback_url) {
      if (callback_url == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callback_url);
      return this;
    }

    /**
     * Every value goes in with putString, so the destination reads each one with getString under
     * the same key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tittle")) {
        String tittle = (String) arguments.get("tittle");
        __result.putString("tittle", tittle);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("callback_url")) {
        String callback_url = (String) arguments.get("callback_url");
        __result.putString("callback_url", callback_url);
      }
      return __result;
    }

    /**
     * Returns the value under the key tittle, and the accessor names follow that same spelling.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTittle() {
      return (String) arguments.get("tittle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallbackUrl() {
      return (String) arguments.get("callback_url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCardFragmentToWebviewFragment that = (ActionHomeCardFragmentToWebviewFragment) object;
      if (arguments.containsKey("tittle") != that.arguments.containsKey("tittle")) {
        return false;
      }
      if (getTittle() != null ? !getTittle().equals(that.getTittle()) : that.getTittle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("callback_url") != that.arguments.containsKey("callback_url")) {
        return false;
      }
      if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds three string hashes and then the action id, in the same order that equals compares
     * them.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTittle() != null ? getTittle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeCardFragmentToWebviewFragment(actionId=" + getActionId() + "){tittle=" + getTittle() + ", url=" + getUrl() + ", callbackUrl=" + getCallbackUrl() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeCardFragment_to_webviewFragment;
    }
  }

  /**
   * Carries one VcipLinkResponse object. Unlike the string actions, the bundle method it uses is
   * chosen in getArguments from the interfaces that type implements.
   */
  public static class ActionHomeCardFragmentToVCipFullKycFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so the map holds a non-null reference to the caller's object itself.
     * Later changes to that object are visible through this action.
     */
    private ActionHomeCardFragmentToVCipFullKycFragment(
        @NonNull VcipLinkResponse vcipLinkResponse) {
      if (vcipLinkResponse == null) {
        throw new IllegalArgumentException("Argument \"VcipLinkResponse\" is marked as non-null but was passed a null value.");
      }
      // The key is VcipLinkResponse with a capital V, matching the type name rather than the
      // parameter name; the destination must read that exact key.
      this.arguments.put("VcipLinkResponse", vcipLinkResponse);
    }

    @NonNull
    public ActionHomeCardFragmentToVCipFullKycFragment setVcipLinkResponse(
        @NonNull VcipLinkResponse vcipLinkResponse) {
      if (vcipLinkResponse == null) {
        throw new IllegalArgumentException("Argument \"VcipLinkResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("VcipLinkResponse", vcipLinkResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("VcipLinkResponse")) {
        VcipLinkResponse vcipLinkResponse = (VcipLinkResponse) arguments.get("VcipLinkResponse");
        // The test is made on the class, not the instance, so it picks the same branch on every
        // call. The null arm would also lead to putParcelable, but the constructor and setter keep
        // null out of the map.
        if (Parcelable.class.isAssignableFrom(VcipLinkResponse.class) || vcipLinkResponse == null) {
          __result.putParcelable("VcipLinkResponse", Parcelable.class.cast(vcipLinkResponse));
        } else if (Serializable.class.isAssignableFrom(VcipLinkResponse.class)) {
          __result.putSerializable("VcipLinkResponse", Serializable.class.cast(vcipLinkResponse));
        } else {
          // If the type is neither, the failure happens when the arguments are requested, not when
          // the action is built, so it surfaces only at navigation time.
          throw new UnsupportedOperationException(VcipLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the reference that was stored, not a value read back from a bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public VcipLinkResponse getVcipLinkResponse() {
      return (VcipLinkResponse) arguments.get("VcipLinkResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCardFragmentToVCipFullKycFragment that = (ActionHomeCardFragmentToVCipFullKycFragment) object;
      if (arguments.containsKey("VcipLinkResponse") != that.arguments.containsKey("VcipLinkResponse")) {
        return false;
      }
      // Defers to VcipLinkResponse.equals. If that type keeps Object's identity equality, two
      // actions built from separate but identical responses are unequal.
      if (getVcipLinkResponse() != null ? !getVcipLinkResponse().equals(that.getVcipLinkResponse()) : that.getVcipLinkResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Computes (31 + h) * 31 + action id, where h is the response's hash. For example, h = 10
     * gives 41*31 = 1271 plus the id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVcipLinkResponse() != null ? getVcipLinkResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The value part of the text comes from VcipLinkResponse.toString.
     */
    @Override
    public String toString() {
      return "ActionHomeCardFragmentToVCipFullKycFragment(actionId=" + getActionId() + "){VcipLinkResponse=" + getVcipLinkResponse() + "}";
    }

    /**
     * Constant action id shared by every instance, and the last field compared in equals.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeCardFragment_to_VCipFullKycFragment;
    }
  }
}
