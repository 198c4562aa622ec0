/*
 * Builds the navigation requests that leave the wallet screen, with one static factory per
 * destination. Destinations that take no arguments get a plain ActionOnlyNavDirections.
 * Destinations that take arguments get a nested NavDirections class, which keeps its values in a
 * private map keyed by argument name and converts them to a Bundle only when getArguments is
 * called. Required arguments are null-checked in both the constructor and the setter. Each nested
 * class compares and hashes by its argument values plus its action id.
 */
package com.qualavio.senior.features.digigold.ui.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.nominee.Nominee;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse;

import java.io.Serializable;
import java.util.HashMap;

public class DigigoldWalletFragmentDirections {
  /**
   * The private constructor blocks instantiation, because the class only serves as a holder for
   * static factories.
   */
  private DigigoldWalletFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDigigoldWalletFragmentToSellGoldFragment() {
    // Carries only the action id, so the sell destination receives no arguments from this screen.
    return new ActionOnlyNavDirections(R.id.action_digigoldWalletFragment_to_sellGoldFragment);
  }

  @NonNull
  public static ActionDigigoldWalletFragmentToNomineeDetailsFragment actionDigigoldWalletFragmentToNomineeDetailsFragment(
      @Nullable Nominee nominee) {
    // A null nominee is accepted and still stored under its key, so getArguments writes an
    // explicit null entry rather than leaving the key out.
    return new ActionDigigoldWalletFragmentToNomineeDetailsFragment(nominee);
  }

  @NonNull
  public static NavDirections actionDigigoldWalletFragmentToCurrentSipListFragment() {
    return new ActionOnlyNavDirections(R.id.action_digigoldWalletFragment_to_currentSipListFragment);
  }

  @NonNull
  public static ActionDigigoldWalletFragmentToBuyGoldFragment actionDigigoldWalletFragmentToBuyGoldFragment(
      @NonNull DigiGoldWalletResponse walletData) {
    // Fails immediately with IllegalArgumentException if walletData is null, so a navigation
    // without wallet data cannot be built.
    return new ActionDigigoldWalletFragmentToBuyGoldFragment(walletData);
  }

  @NonNull
  public static NavDirections actionDigigoldWalletFragmentToDigigoldTransactionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_digigoldWalletFragment_to_digigoldTransactionsFragment);
  }

  @NonNull
  public static NavDirections actionDigigoldWalletFragmentToClaimGoldFragment() {
    return new ActionOnlyNavDirections(R.id.action_digigoldWalletFragment_to_claimGoldFragment);
  }

  @NonNull
  public static ActionDigigoldWalletFragmentToDigiGoldHelpFragment actionDigigoldWalletFragmentToDigiGoldHelpFragment(
      ) {
    // The help action has no required arguments. Callers may chain setIsSip on the result, and an
    // unset flag is sent as false.
    return new ActionDigigoldWalletFragmentToDigiGoldHelpFragment();
  }

  @NonNull
  public static ActionDigigoldWalletToMembershipIntroFragment actionDigigoldWalletToMembershipIntroFragment(
      @NonNull String argsType) {
    // argsType must be non-null. It travels as a plain string, so no Parcelable or Serializable
    // checks apply.
    return new ActionDigigoldWalletToMembershipIntroFragment(argsType);
  }

  @NonNull
  public static ActionDigigoldWalletToNameYourGoalFragment actionDigigoldWalletToNameYourGoalFragment(
      @NonNull LocalDataSIP sipData) {
    // Passes the same LocalDataSIP object as the two factories below, but targets a different
    // destination, so the caller picks the step by choosing the factory.
    return new ActionDigigoldWalletToNameYourGoalFragment(sipData);
  }

  @NonNull
  public static ActionDigigoldWalletToPlanToAchieveGoalFragment actionDigigoldWalletToPlanToAchieveGoalFragment(
      @NonNull LocalDataSIP sipData) {
    // The destination differs from the neighbouring sipData factories only by action id; the
    // argument handling is identical.
    return new ActionDigigoldWalletToPlanToAchieveGoalFragment(sipData);
  }

  @NonNull
  public static ActionDigigoldWalletToSetupSipFragment actionDigigoldWalletToSetupSipFragment(
      @NonNull LocalDataSIP sipData) {
    // The null check runs inside the constructor, so passing null throws before any navigation
    // starts.
    return new ActionDigigoldWalletToSetupSipFragment(sipData);
  }

  /**
   * Navigation request to the nominee screen with one optional, nullable argument.
   */
  public static class ActionDigigoldWalletFragmentToNomineeDetailsFragment implements NavDirections {
    /**
     * A raw map from argument name to value. It holds the single "nominee" entry from construction
     * onward, and reads cast it back to Nominee.
     */
    private final HashMap arguments = new HashMap();

    private ActionDigigoldWalletFragmentToNomineeDetailsFragment(@Nullable Nominee nominee) {
      arguments.put("nominee", nominee);
    }

    /**
     * Overwrites the stored nominee (null allowed) and returns this so calls can be chained.
     */
    @NonNull
    public ActionDigigoldWalletFragmentToNomineeDetailsFragment setNominee(@Nullable Nominee nominee) {
      this.arguments.put("nominee", nominee);
      return this;
    }

    /**
     * The constructor always stores the key and nothing removes it, so the conversion below runs
     * for every instance. The choice of Bundle method depends on the declared Nominee class, not
     * on the runtime object.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("nominee")) {
        Nominee nominee = (Nominee) arguments.get("nominee");
        // A null value always takes the Parcelable branch, which stores null. For a non-null
        // value, a Parcelable Nominee is written with putParcelable, a Serializable one with
        // putSerializable, and any other type reaches the exception.
        if (Parcelable.class.isAssignableFrom(Nominee.class) ||  nominee == null) {
          __result.putParcelable("nominee", (Parcelable) Parcelable.class.cast(nominee));
        } else if (Serializable.class.isAssignableFrom(Nominee.class)) {
          __result.putSerializable("nominee", (Serializable) Serializable.class.cast(nominee));
        } else {
          // The failure surfaces when the bundle is requested during navigation, not when the
          // action is created.
          throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * A fixed id per class, and it also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWalletFragment_to_nomineeDetailsFragment;
    }

    /**
     * May return null, because both the constructor and the setter accept null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public Nominee getNominee() {
      return (Nominee) arguments.get("nominee");
    }

    /**
     * Two requests are equal when both hold the key, their nominees match by Nominee.equals (two
     * nulls count as equal), and their action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletFragmentToNomineeDetailsFragment that = (ActionDigigoldWalletFragmentToNomineeDetailsFragment) object;
      if (arguments.containsKey("nominee") != that.arguments.containsKey("nominee")) {
        return false;
      }
      if (getNominee() != null ? !getNominee().equals(that.getNominee()) : that.getNominee() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the nominee hash and the action id with multiplier 31. For a null nominee and
     * action id a: 31*1+0 = 31, then 31*31+a = 961+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNominee() != null ? getNominee().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * A readable form containing the action id and the nominee, built through getNominee.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletFragmentToNomineeDetailsFragment(actionId=" + getActionId() + "){"
          + "nominee=" + getNominee()
          + "}";
    }
  }

  /**
   * Navigation request to the help screen with one optional boolean flag.
   */
  public static class ActionDigigoldWalletFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Stays empty until setIsSip is called; the no-argument constructor adds nothing.
     */
    private final HashMap arguments = new HashMap();

    private ActionDigigoldWalletFragmentToDigiGoldHelpFragment() {
    }

    /**
     * Stores the flag as a boxed Boolean and returns this for chaining.
     */
    @NonNull
    public ActionDigigoldWalletFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    /**
     * Always writes "isSip", using the stored value if there is one and false otherwise, so the
     * destination finds the key even when no setter was called.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSip")) {
        // The cast unboxes the Boolean. This is reached only when the key exists, and setIsSip is
        // the only writer, so the value is never null.
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      } else {
        __result.putBoolean("isSip", false);
      }
      return __result;
    }

    /**
     * The fixed action id reported to the navigation controller.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWalletFragment_to_digiGoldHelpFragment;
    }

    /**
     * Short-circuits to false when the key is absent, so an unset flag reads as false without
     * touching the map.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      return arguments.containsKey("isSip") && (boolean) arguments.get("isSip");
    }

    /**
     * The key-presence check matters here. A fresh instance and one given setIsSip(false) both
     * report false and produce the same bundle, yet they are not equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletFragmentToDigiGoldHelpFragment that = (ActionDigigoldWalletFragmentToDigiGoldHelpFragment) object;
      if (arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
        return false;
      }
      if (getIsSip() != that.getIsSip()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * true maps to 1 and false to 0. With action id a, true gives 31*(31+1)+a = 992+a, and false
     * gives 961+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the effective flag, so an unset flag prints as false.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }

  /**
   * Navigation request to the buy screen that must carry the wallet response.
   */
  public static class ActionDigigoldWalletFragmentToBuyGoldFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, which keeps getWalletData non-null for the life of the object.
     */
    private ActionDigigoldWalletFragmentToBuyGoldFragment(@NonNull DigiGoldWalletResponse walletData) {
      if (walletData == null) {
        throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
      } else {
          arguments.put("walletData", walletData);
      }
    }

    /**
     * Same null rule as the constructor; a valid value replaces the previous one and the action is
     * returned for chaining.
     */
    @NonNull
    public ActionDigigoldWalletFragmentToBuyGoldFragment setWalletData(@NonNull DigiGoldWalletResponse walletData) {
      if (walletData == null) {
          throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
      } else {
          this.arguments.put("walletData", walletData);
          return this;
      }
    }

    /**
     * Picks putParcelable or putSerializable from the declared DigiGoldWalletResponse type. Since
     * null is rejected on entry, the null clause of the first test is never what selects the
     * branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("walletData")) {
        DigiGoldWalletResponse walletData = (DigiGoldWalletResponse) arguments.get("walletData");
        if (Parcelable.class.isAssignableFrom(DigiGoldWalletResponse.class) ||  walletData == null) {
          __result.putParcelable("walletData", (Parcelable) Parcelable.class.cast(walletData));
        } else if (Serializable.class.isAssignableFrom(DigiGoldWalletResponse.class)) {
          __result.putSerializable("walletData", (Serializable) Serializable.class.cast(walletData));
        } else {
          // Raised only if the response type implements neither interface, and only when the
          // bundle is built.
          throw new UnsupportedOperationException(DigiGoldWalletResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The fixed id that identifies this wallet-to-buy action.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWalletFragment_to_buyGoldFragment;
    }

    /**
     * Returns the stored response. Constructor and setter checks guarantee it is present and
     * non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public DigiGoldWalletResponse getWalletData() {
      return (DigiGoldWalletResponse) arguments.get("walletData");
    }

    /**
     * Equality depends on the wallet response's own equals plus the action id, so two actions
     * built from equal responses compare equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletFragmentToBuyGoldFragment that = (ActionDigigoldWalletFragmentToBuyGoldFragment) object;
      if (arguments.containsKey("walletData") != that.arguments.containsKey("walletData")) {
        return false;
      }
      if (getWalletData() != null ? !getWalletData().equals(that.getWalletData()) : that.getWalletData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-based scheme as the other actions, starting from 1: the response hash first, then
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWalletData() != null ? getWalletData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the response through its toString, whatever that produces.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletFragmentToBuyGoldFragment(actionId=" + getActionId() + "){"
          + "walletData=" + getWalletData()
          + "}";
    }
  }

  /**
   * Navigation request to the membership intro screen, carrying a required string.
   */
  public static class ActionDigigoldWalletToMembershipIntroFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The value is checked for null before it is stored, so the key is present from construction
     * onward.
     */
    private ActionDigigoldWalletToMembershipIntroFragment(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      } else {
          arguments.put("argsType", argsType);
      }
    }

    /**
     * Replaces the stored string after the same null check and returns this.
     */
    @NonNull
    public ActionDigigoldWalletToMembershipIntroFragment setArgsType(@NonNull String argsType) {
      if (argsType == null) {
          throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      } else {
          this.arguments.put("argsType", argsType);
          return this;
      }
    }

    /**
     * Strings go straight into the bundle with putString, so this method has no type-dependent
     * branch and cannot throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __result.putString("argsType", argsType);
      }
      return __result;
    }

    /**
     * The action id for the membership intro route.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWallet_to_membershipIntroFragment;
    }

    /**
     * The value cannot be null, because every write path rejects null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      return (String) arguments.get("argsType");
    }

    /**
     * Compares the strings with String.equals, so equal text in different objects counts as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletToMembershipIntroFragment that = (ActionDigigoldWalletToMembershipIntroFragment) object;
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
      if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses String.hashCode, so the result is stable for equal text.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the raw argsType text next to the action id.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletToMembershipIntroFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }
  }

  /**
   * Navigation request to the goal-naming screen, carrying the in-progress SIP data.
   */
  public static class ActionDigigoldWalletToNameYourGoalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null sipData is refused here, so getArguments always has a real object to convert.
     */
    private ActionDigigoldWalletToNameYourGoalFragment(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      } else {
          arguments.put("sipData", sipData);
      }
    }

    /**
     * Swaps in new SIP data after a null check; the result can be chained.
     */
    @NonNull
    public ActionDigigoldWalletToNameYourGoalFragment setSipData(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      } else {
          this.arguments.put("sipData", sipData);
          return this;
      }
    }

    /**
     * Serialisation follows the declared LocalDataSIP type: Parcelable first, then Serializable,
     * otherwise an UnsupportedOperationException when the bundle is built.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
        if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) ||  sipData == null) {
          __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
          __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
        } else {
          throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * This id alone distinguishes this action from the two others that carry the same sipData.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWallet_to_nameYourGoalFragment;
    }

    /**
     * Returns the object as stored, not a copy made by this class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }

    /**
     * Relies on LocalDataSIP.equals; without an override there, only the same instance would
     * match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletToNameYourGoalFragment that = (ActionDigigoldWalletToNameYourGoalFragment) object;
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes the sipData hash with the action id, so the same data sent to the three SIP
     * destinations hashes differently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The string includes sipData through its own toString.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletToNameYourGoalFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }
  }

  /**
   * Navigation request to the goal-planning screen, with the same sipData contract as the
   * goal-naming action.
   */
  public static class ActionDigigoldWalletToPlanToAchieveGoalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null, matching the setter below.
     */
    private ActionDigigoldWalletToPlanToAchieveGoalFragment(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      } else {
          arguments.put("sipData", sipData);
      }
    }

    /**
     * Overwrites the single stored entry. There is never more than one key in this map.
     */
    @NonNull
    public ActionDigigoldWalletToPlanToAchieveGoalFragment setSipData(
        @NonNull LocalDataSIP sipData) {
      if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      } else {
          this.arguments.put("sipData", sipData);
          return this;
      }
    }

    /**
     * Same conversion rules as the goal-naming action. A LocalDataSIP that is neither Parcelable
     * nor Serializable makes this throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
        if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) ||  sipData == null) {
          __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
          __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
        } else {
          throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The action id for the route from the wallet to the planning screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWallet_to_planToAchieveGoalFragment;
    }

    /**
     * Non-null by construction, since every write path rejects null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }

    /**
     * Equal when the SIP data matches and the action ids match. Key presence is always equal here,
     * because the key is set in the constructor.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletToPlanToAchieveGoalFragment that = (ActionDigigoldWalletToPlanToAchieveGoalFragment) object;
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Follows the same 31-based formula, so equal sipData gives equal hashes within this class.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and sipData for debugging.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletToPlanToAchieveGoalFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }
  }

  /**
   * Navigation request to the SIP setup screen, carrying the same LocalDataSIP argument.
   */
  public static class ActionDigigoldWalletToSetupSipFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same null rule as the sibling SIP actions: null is refused at construction.
     */
    private ActionDigigoldWalletToSetupSipFragment(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      } else {
          arguments.put("sipData", sipData);
      }
    }

    /**
     * Replaces the SIP data after a null check and returns this for chaining.
     */
    @NonNull
    public ActionDigigoldWalletToSetupSipFragment setSipData(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      } else {
          this.arguments.put("sipData", sipData);
          return this;
      }
    }

    /**
     * Builds a new Bundle on every call, so edits made to one returned bundle do not affect this
     * action's stored arguments.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
        if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) ||  sipData == null) {
          __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
          __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
        } else {
          throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The action id for the setup route, which is also used in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_digigoldWallet_to_setupSipFragment;
    }

    /**
     * Returns the stored sipData, cast back from the raw map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }

    /**
     * Matches only another setup action with equal sipData. Actions of the other SIP classes never
     * compare equal, because the classes differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletToSetupSipFragment that = (ActionDigigoldWalletToSetupSipFragment) object;
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * result starts at 1. For a sipData hash h and action id a, the result is 31*(31+h)+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Includes the class name, so otherwise identical SIP actions are distinguishable in logs.
     */
    @Override
    public String toString() {
      return "ActionDigigoldWalletToSetupSipFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }
  }
}
