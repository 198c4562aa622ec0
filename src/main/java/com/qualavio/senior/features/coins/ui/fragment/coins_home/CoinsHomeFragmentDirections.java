/*
 * Builds the navigation requests that leave the coins home screen, each pairing a fixed action id
 * with a set of string and boolean arguments. Callers use the static factories, optionally adjust
 * values through the chained setters, and hand the result to the navigation library, which reads
 * getActionId and getArguments. Each argument-bearing request keeps its values in its own private
 * map, and getArguments copies them into a new Bundle on every call. The three global actions are
 * not built here but forwarded to NavGraphCoinsDirections with the same parameters.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.util.HashMap;

/**
 * Holds only static factories and nested request types; every public entry point returns a new
 * object, so no state is shared between calls.
 */
public class CoinsHomeFragmentDirections {
  /**
   * The private constructor blocks instances, because every member a caller needs is static.
   */
  private CoinsHomeFragmentDirections() {
  }

  /**
   * Returns a request whose url is checked for null inside the nested constructor, so a null url
   * throws IllegalArgumentException here rather than when navigation runs.
   */
  @NonNull
  public static ActionCoinsHomeFragmentToStoreMenuWebViewFragment actionCoinsHomeFragmentToStoreMenuWebViewFragment(
      @NonNull String url, boolean goToHome) {
    return new ActionCoinsHomeFragmentToStoreMenuWebViewFragment(url, goToHome);
  }

  @NonNull
  public static NavDirections actionCoinsHomeFragmentToCoinsRewardListFragment() {
    // This destination takes no arguments, so the plain ActionOnlyNavDirections wrapper carries
    // just the action id and yields an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_coinsHomeFragment_to_coinsRewardListFragment);
  }

  /**
   * All six strings are required; the nested constructor checks them in parameter order, so the
   * first null argument is the one named in the exception.
   */
  @NonNull
  public static ActionCoinsHomeFragmentToLoadMoneyInCardFragment actionCoinsHomeFragmentToLoadMoneyInCardFragment(
      @NonNull String kycStatus, @NonNull String balance, @NonNull String uId,
      @NonNull String relation, @NonNull String seniorMobile, @NonNull String vcipLink) {
    return new ActionCoinsHomeFragmentToLoadMoneyInCardFragment(kycStatus, balance, uId, relation, seniorMobile, vcipLink);
  }

  /**
   * Needs both values; a null kycStatus or balance throws IllegalArgumentException before any
   * request is returned.
   */
  @NonNull
  public static ActionCoinsHomeFragmentToCoinPassbook actionCoinsHomeFragmentToCoinPassbook(
      @NonNull String kycStatus, @NonNull String balance) {
    return new ActionCoinsHomeFragmentToCoinPassbook(kycStatus, balance);
  }

  /**
   * The three strings are validated in the order tittle, url, callbackUrl, so the first null one
   * is the one reported.
   */
  @NonNull
  public static ActionCoinsHomeFragmentToScanQRCodeWebviewFragment actionCoinsHomeFragmentToScanQRCodeWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
    return new ActionCoinsHomeFragmentToScanQRCodeWebviewFragment(tittle, url, callbackUrl);
  }

  /**
   * Forwards unchanged, so the object and its argument handling come from NavGraphCoinsDirections;
   * eventEntityItem may be null and is passed on as is.
   */
  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(@NonNull String caseId,
      @NonNull String requesterMobile, boolean openReleventTab,
      @Nullable EventsEntity.EventEntityItem eventEntityItem) {
    return NavGraphCoinsDirections.actionGlobalNavGraphSession(caseId, requesterMobile, openReleventTab, eventEntityItem);
  }

  /**
   * Passes the possibly null reward straight through, so this screen reuses the same request type
   * as the coins graph.
   */
  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      @Nullable CoinRewardsResponse.Row reward) {
    return NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(reward);
  }

  /**
   * Same parameters as the session action, but the call goes to the game factory, so the two
   * differ only in the target the graph factory chooses.
   */
  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String caseId,
      @NonNull String requesterMobile, boolean openReleventTab,
      @Nullable EventsEntity.EventEntityItem eventEntityItem) {
    return NavGraphCoinsDirections.actionGlobalNavGraphGame(caseId, requesterMobile, openReleventTab, eventEntityItem);
  }

  /**
   * Carries a url and a goToHome flag; the private constructor lets only the outer factory create
   * it, which guarantees both keys are present from the start.
   */
  public static class ActionCoinsHomeFragmentToStoreMenuWebViewFragment implements NavDirections {
    /**
     * The map is keyed by the Bundle key names, and because it uses raw types every read must cast
     * back to String or boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionCoinsHomeFragmentToStoreMenuWebViewFragment(@NonNull String url,
        boolean goToHome) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what
      // actually rejects a null url.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The primitive flag is autoboxed to Boolean when stored, which is why later reads unbox it
      // with a cast.
      this.arguments.put("goToHome", goToHome);
    }

    @NonNull
    public ActionCoinsHomeFragmentToStoreMenuWebViewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToStoreMenuWebViewFragment setGoToHome(boolean goToHome) {
      this.arguments.put("goToHome", goToHome);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing a value with a setter after an earlier
      // call does not alter the Bundle that call returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("goToHome")) {
        // The cast unboxes the stored Boolean; the constructor always stores this key and nothing
        // removes it, so the unboxing never sees a missing value.
        boolean goToHome = (boolean) arguments.get("goToHome");
        __result.putBoolean("goToHome", goToHome);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is a constant per class, which is also why equals and hashCode can fold it in
      // without reading any argument.
      return R.id.action_coinsHomeFragment_to_storeMenuWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getGoToHome() {
      // Unboxes the stored Boolean, which is present from construction onward.
      return (boolean) arguments.get("goToHome");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Matching exact classes, rather than instanceof, means that only two requests of this same
      // type can ever compare equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoinsHomeFragmentToStoreMenuWebViewFragment that = (ActionCoinsHomeFragmentToStoreMenuWebViewFragment) object;
      // Key presence is compared before the values, so a key that is missing on one side differs
      // even from a key holding null on the other.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("goToHome") != that.arguments.containsKey("goToHome")) {
        return false;
      }
      // Both flags are unboxed primitives, so plain != compares their values, not object identity.
      if (getGoToHome() != that.getGoToHome()) {
        return false;
      }
      // Both objects share a class and therefore the same constant id, so this check passes
      // whenever the arguments already matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Uses the usual 31-multiplier scheme: for url "a" (hash 97) and goToHome true it runs
      // 31*1+97=128, then 31*128+1=3969, then 31*3969 plus the action id, giving 123039 plus that
      // id; large values wrap silently as int arithmetic.
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + (getGoToHome() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each current argument value, in the same order that
      // hashCode combines them.
      return "ActionCoinsHomeFragmentToStoreMenuWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", goToHome=" + getGoToHome()
          + "}";
    }
  }

  /**
   * Carries six required strings; every one of them is validated when the request is built and
   * again whenever a setter replaces it.
   */
  public static class ActionCoinsHomeFragmentToLoadMoneyInCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoinsHomeFragmentToLoadMoneyInCardFragment(@NonNull String kycStatus,
        @NonNull String balance, @NonNull String uId, @NonNull String relation,
        @NonNull String seniorMobile, @NonNull String vcipLink) {
      // Each check runs just before its own put, so a later null leaves earlier keys stored, but
      // the exception stops construction and the partly filled object is never returned.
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
        // The Bundle key is senior_mobile, not the Java name seniorMobile, so the receiving screen
        // must read that key, and the error message names the key.
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      // The link is likewise stored under vcip_link, so the map keys are the exact Bundle keys
      // that getArguments will write.
      this.arguments.put("vcip_link", vcipLink);
    }

    /**
     * Replaces one value on this instance and returns this, so several setters can be chained
     * before the request is used.
     */
    @NonNull
    public ActionCoinsHomeFragmentToLoadMoneyInCardFragment setKycStatus(
        @NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToLoadMoneyInCardFragment setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToLoadMoneyInCardFragment setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToLoadMoneyInCardFragment setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToLoadMoneyInCardFragment setSeniorMobile(
        @NonNull String seniorMobile) {
      // Writes under senior_mobile, the same key the constructor and getSeniorMobile use; a
      // different spelling here would leave the old value in place.
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToLoadMoneyInCardFragment setVcipLink(@NonNull String vcipLink) {
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcipLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the map into a fresh Bundle; every key is present from construction, so all six
      // strings always reach the Bundle.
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
      // Reads and writes the underscore key, so the Java name seniorMobile never appears in the
      // Bundle.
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

    @Override
    @IdRes
    public int getActionId() {
      // A constant id for this class; it is the value the navigation library uses to find the
      // destination.
      return R.id.action_coinsHomeFragment_to_loadMoneyInCardFragment;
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
      // Looks up the underscore key; it returns the stored value because the constructor always
      // fills it.
      return (String) arguments.get("senior_mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVcipLink() {
      return (String) arguments.get("vcip_link");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoinsHomeFragmentToLoadMoneyInCardFragment that = (ActionCoinsHomeFragmentToLoadMoneyInCardFragment) object;
      // Compares each argument in declaration order, first its presence and then its value, and
      // returns false at the first difference.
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
      // Reached only after all six strings match; with the same class the ids always match, so
      // such objects are equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Folds the six string hashes in declaration order with the 31-multiplier scheme, so two
      // requests with the same strings swapped between fields almost always hash differently.
      __result = 31 * __result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
      __result = 31 * __result + (getBalance() != null ? getBalance().hashCode() : 0);
      __result = 31 * __result + (getUId() != null ? getUId().hashCode() : 0);
      __result = 31 * __result + (getRelation() != null ? getRelation().hashCode() : 0);
      __result = 31 * __result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
      __result = 31 * __result + (getVcipLink() != null ? getVcipLink().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Labels values with their Java names such as seniorMobile and vcipLink, not with their
      // Bundle keys.
      return "ActionCoinsHomeFragmentToLoadMoneyInCardFragment(actionId=" + getActionId() + "){"
          + "kycStatus=" + getKycStatus()
          + ", balance=" + getBalance()
          + ", uId=" + getUId()
          + ", relation=" + getRelation()
          + ", seniorMobile=" + getSeniorMobile()
          + ", vcipLink=" + getVcipLink()
          + "}";
    }
  }

  /**
   * Carries two required strings, kycStatus and balance, under keys that match their Java names.
   */
  public static class ActionCoinsHomeFragmentToCoinPassbook implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null kycStatus throws before balance is checked, so the error names the first missing
     * value in parameter order.
     */
    private ActionCoinsHomeFragmentToCoinPassbook(@NonNull String kycStatus,
        @NonNull String balance) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
    }

    @NonNull
    public ActionCoinsHomeFragmentToCoinPassbook setKycStatus(@NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToCoinPassbook setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys exist from construction, so the returned Bundle always holds two strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("kycStatus")) {
        String kycStatus = (String) arguments.get("kycStatus");
        __result.putString("kycStatus", kycStatus);
      }
      if (arguments.containsKey("balance")) {
        String balance = (String) arguments.get("balance");
        __result.putString("balance", balance);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The constant action id is what the navigation library matches to the passbook destination.
      return R.id.action_coinsHomeFragment_to_coinPassbook;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The getClass check above makes this cast safe, because both objects are known to be this
      // exact type.
      ActionCoinsHomeFragmentToCoinPassbook that = (ActionCoinsHomeFragmentToCoinPassbook) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // For kycStatus "a" (97) and balance "b" (98): 31*1+97=128, then 31*128+98=4066, then
      // 31*4066=126046 plus the action id.
      __result = 31 * __result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
      __result = 31 * __result + (getBalance() != null ? getBalance().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Lists the id and both strings, mirroring the order used in equals and hashCode.
      return "ActionCoinsHomeFragmentToCoinPassbook(actionId=" + getActionId() + "){"
          + "kycStatus=" + getKycStatus()
          + ", balance=" + getBalance()
          + "}";
    }
  }

  /**
   * Carries three required strings; the third is stored under the key callback_url.
   */
  public static class ActionCoinsHomeFragmentToScanQRCodeWebviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks come in parameter order, so with several nulls the exception names tittle before url
     * and url before callback_url.
     */
    private ActionCoinsHomeFragmentToScanQRCodeWebviewFragment(@NonNull String tittle,
        @NonNull String url, @NonNull String callbackUrl) {
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (callbackUrl == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      // The Bundle key uses an underscore while the Java name is callbackUrl, so the receiving
      // side must read callback_url.
      this.arguments.put("callback_url", callbackUrl);
    }

    @NonNull
    public ActionCoinsHomeFragmentToScanQRCodeWebviewFragment setTittle(@NonNull String tittle) {
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToScanQRCodeWebviewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionCoinsHomeFragmentToScanQRCodeWebviewFragment setCallbackUrl(
        @NonNull String callbackUrl) {
      // Rejects null and stores under callback_url, the key shared by the constructor, getter and
      // getArguments.
      if (callbackUrl == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callbackUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call; all three keys are present, so all three strings are always
      // copied.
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
        String callbackUrl = (String) arguments.get("callback_url");
        __result.putString("callback_url", callbackUrl);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed per class, so two requests of this type never differ by action id.
      return R.id.action_coinsHomeFragment_to_scanQRCodeWebviewFragment;
    }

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
      // Reads the underscore key that every write in this class uses.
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
      ActionCoinsHomeFragmentToScanQRCodeWebviewFragment that = (ActionCoinsHomeFragmentToScanQRCodeWebviewFragment) object;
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
      // The third value compared; as with the others, presence is checked first and then the
      // value.
      if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Combines the three string hashes in declaration order, then the action id, using the same
      // scheme as the other request types.
      __result = 31 * __result + (getTittle() != null ? getTittle().hashCode() : 0);
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Uses the Java name callbackUrl in its output rather than the Bundle key callback_url.
      return "ActionCoinsHomeFragmentToScanQRCodeWebviewFragment(actionId=" + getActionId() + "){"
          + "tittle=" + getTittle()
          + ", url=" + getUrl()
          + ", callbackUrl=" + getCallbackUrl()
          + "}";
    }
  }
}
