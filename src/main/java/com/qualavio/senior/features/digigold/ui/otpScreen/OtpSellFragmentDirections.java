/*
 * Builds the two navigation actions that leave the OTP sell screen: one to a success screen
 * carrying a transaction Content argument, and one to a failure screen with no arguments. The
 * success action keeps its argument in a map, hands it out as a Bundle through getArguments, and
 * includes its fixed action id in equals and hashCode. This Content is the transaction type, not
 * the bank-account Content used by the args class.
 */
package com.qualavio.senior.features.digigold.ui.otpScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.transactions.Content;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class OtpSellFragmentDirections {
private OtpSellFragmentDirections() {
  }

@SuppressWarnings("unchecked")
@NonNull
  public static ActionDigigoldWalletFragmentToDigiGoldSuccessFragment actionDigigoldWalletFragmentToDigiGoldSuccessFragment(
      @NonNull Content transactionData) {
    // Returns a new mutable action on each call, so setTransactionData changes only that one
    // instance.
    return new ActionDigigoldWalletFragmentToDigiGoldSuccessFragment(transactionData);
  }

@SuppressWarnings("unchecked")
@NonNull
  public static NavDirections actionDigigoldWalletFragmentToTransactionFailedFragment() {
    // Carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_digigoldWalletFragment_to_transactionFailedFragment);
  }

public static class ActionDigigoldWalletFragmentToDigiGoldSuccessFragment implements NavDirections {
/**
 * Holds transactionData, which is non-null once the constructor returns.
 */
private final HashMap arguments = new HashMap();

@SuppressWarnings("unchecked")
private ActionDigigoldWalletFragmentToDigiGoldSuccessFragment(
      @NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
    }

@SuppressWarnings("unchecked")
@NonNull
    public ActionDigigoldWalletFragmentToDigiGoldSuccessFragment setTransactionData(
        @NonNull Content transactionData) {
      // Rejects null as the constructor does, so getTransactionData never returns null; returns
      // this so calls can be chained.
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
      return this;
    }

@SuppressWarnings("unchecked")
@Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionData")) {
        Content transactionData = (Content) arguments.get("transactionData");
        // Whether putParcelable or putSerializable is used depends on the declared class; a null
        // value would take the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
          __result.putParcelable("transactionData", (Parcelable) Parcelable.class.cast(transactionData));
        } else if (Serializable.class.isAssignableFrom(Content.class)) {
          __result.putSerializable("transactionData", (Serializable) Serializable.class.cast(transactionData));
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

@SuppressWarnings("unchecked")
@Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldWalletFragmentToDigiGoldSuccessFragment that = (ActionDigigoldWalletFragmentToDigiGoldSuccessFragment) object;
      if (arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
        return false;
      }
      if (getTransactionData() != null ? !getTransactionData().equals(that.getTransactionData()) : that.getTransactionData() != null) {
        return false;
      }
      // The action id is constant for this class, so for two instances of it only transactionData
      // decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

@SuppressWarnings("unchecked")
@Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
      // With a transaction hash h, the result is 31*(31+h)+actionId; for example h=0 gives 961
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

@SuppressWarnings("unchecked")
@Override
    public String toString() {
      return "ActionDigigoldWalletFragmentToDigiGoldSuccessFragment(actionId=" + getActionId() + "){"
          + "transactionData=" + getTransactionData()
          + "}";
    }

@Override
    public int getActionId() {
      // Fixed navigation resource id for this action, used by equals, hashCode and toString.
      return R.id.action_digigoldWalletFragment_to_digiGoldSuccessFragment;
    }
  }
}
