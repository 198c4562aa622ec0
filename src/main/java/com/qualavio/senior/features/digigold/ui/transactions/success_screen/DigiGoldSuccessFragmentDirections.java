/*
 * Supplies the NavDirections used to leave the success screen. One action takes no arguments, and
 * the other carries a required Content under "transactionData". The first wraps its resource id in
 * ActionOnlyNavDirections. The second returns an instance of the nested class, which keeps the
 * value in a private map and builds a Bundle from it when navigation calls getArguments. The outer
 * class has only a private constructor and static factory methods.
 */
package com.qualavio.senior.features.digigold.ui.transactions.success_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.transactions.Content;

import java.io.Serializable;
import java.util.HashMap;

public class DigiGoldSuccessFragmentDirections {
  private DigiGoldSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDigiGoldSuccessFragmentToDigigoldWalletFragment() {
    // Carries no arguments, so getArguments on the returned object gives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_digiGoldSuccessFragment_to_digigoldWalletFragment);
  }

  @NonNull
  public static ActionDigiGoldSplashFragmentToTransactionsDetailsFragment actionDigiGoldSplashFragmentToTransactionsDetailsFragment(
      @NonNull Content transactionData) {
    // Null is rejected by the constructor with IllegalArgumentException, not by this method.
    return new ActionDigiGoldSplashFragmentToTransactionsDetailsFragment(transactionData);
  }

  /**
   * Holds one argument keyed "transactionData" and a fixed action id. equals and hashCode depend
   * on both.
   */
  public static class ActionDigiGoldSplashFragmentToTransactionsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method. The constructor and
     * setTransactionData both reject null, and nothing removes the key, so the value stays present
     * and non-null.
     */
    private ActionDigiGoldSplashFragmentToTransactionsDetailsFragment(
        @NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
    }

    @NonNull
    public ActionDigiGoldSplashFragmentToTransactionsDetailsFragment setTransactionData(
        @NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
      // Returns this for chaining. It changes this object in place rather than making a copy.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionData")) {
        com.qualavio.senior.features.digigold.data.transactions.Content transactionData = (com.qualavio.senior.features.digigold.data.transactions.Content) arguments.get("transactionData");
        // Parcelable is checked first, and a null value also goes to putParcelable; Serializable
        // is used only when Content isn't Parcelable. Each call builds a new Bundle.
        if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
          __result.putParcelable("transactionData", Parcelable.class.cast(transactionData));
        } else if (Serializable.class.isAssignableFrom(Content.class)) {
          __result.putSerializable("transactionData", Serializable.class.cast(transactionData));
        } else {
          throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Content getTransactionData() {
      return (Content) arguments.get("transactionData");
    }

    @Override
    public int getActionId() {
      // NavController needs this resource id together with the Bundle from getArguments to perform
      // the navigation.
      return R.id.action_digiGoldSplashFragment_to_transactionsDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigiGoldSplashFragmentToTransactionsDetailsFragment that = (ActionDigiGoldSplashFragmentToTransactionsDetailsFragment) object;
      // Key presence is compared before the values, in the same way as the argument class's
      // equals.
      if (arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
        return false;
      }
      if (getTransactionData() != null ? !getTransactionData().equals(that.getTransactionData()) : that.getTransactionData() != null) {
        return false;
      }
      // Including the action id makes equality match the id-plus-arguments pair that navigation
      // uses.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
      // With a transactionData hash of 7, the first step gives 38. This step then gives 38*31 plus
      // the action id's int value.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDigiGoldSplashFragmentToTransactionsDetailsFragment(actionId=" + getActionId() + "){"
          + "transactionData=" + getTransactionData()
          + "}";
    }
  }
}
