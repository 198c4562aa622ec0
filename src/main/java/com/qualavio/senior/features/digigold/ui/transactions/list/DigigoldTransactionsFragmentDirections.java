/*
 * Builds the three navigation actions that leave the digigold transactions list screen, as
 * NavDirections objects that pair an R.id action id with an argument Bundle. The wallet action
 * carries no arguments. The details action requires a non-null Content stored under
 * "transactionData" and writes it to the Bundle as Parcelable or Serializable, depending on which
 * interface Content implements. The help action takes an optional isSip flag set through setIsSip.
 * The Bundle keys written here must match those the destination reads; for example,
 * TransactionsDetailsFragmentArgs.fromBundle reads "transactionData".
 */
package com.qualavio.senior.features.digigold.ui.transactions.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.transactions.Content;

import java.io.Serializable;
import java.util.HashMap;

public class DigigoldTransactionsFragmentDirections {
  private DigigoldTransactionsFragmentDirections() {
  }

  @NonNull
  public static ActionDigigoldFragmentToDigiGoldHelpFragment actionDigigoldFragmentToDigiGoldHelpFragment(
      ) {
    // Starts with no isSip entry, so unless setIsSip is called, getArguments writes false.
    return new ActionDigigoldFragmentToDigiGoldHelpFragment();
  }

  @NonNull
  public static NavDirections actionDigigoldTransactionsFragmentToDigigoldWalletFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_digigoldTransactionsFragment_to_digigoldWalletFragment);
  }

  @NonNull
  public static ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment actionDigigoldTransactionsFragmentToTransactionsDetailsFragment(
      @NonNull Content transactionData) {
    return new ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment(transactionData);
  }

  public static class ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment implements NavDirections {
    /**
     * Always holds a non-null Content under "transactionData", because both the constructor and
     * the setter reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment(@NonNull Content transactionData) {
      // @NonNull is only an annotation, so null is rejected here explicitly.
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment setTransactionData(
        @NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored Content and returns this for chaining.
      this.arguments.put("transactionData", transactionData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionData")) {
        Content transactionData = (Content) arguments.get("transactionData");
        // Makes the same choice as TransactionsDetailsFragmentArgs.toBundle: Parcelable wins when
        // Content implements both interfaces, and the destination reads back either form through
        // Bundle.get.
        if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
          __result.putParcelable("transactionData", Parcelable.class.cast(transactionData));
        } else if (Serializable.class.isAssignableFrom(Content.class)) {
          __result.putSerializable("transactionData", Serializable.class.cast(transactionData));
        } else {
          // Thrown only when Content implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_digigoldTransactionsFragment_to_transactionsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Content getTransactionData() {
      return (Content) arguments.get("transactionData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment that = (ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment) object;
      if (arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
        return false;
      }
      // Null-safe comparison of the values: two nulls are equal, and otherwise Content.equals
      // decides.
      if (getTransactionData() != null ? !getTransactionData().equals(that.getTransactionData()) : that.getTransactionData() != null) {
        return false;
      }
      // Always equal for two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a Content with hash h and action id A give 31*(31*1+h)+A; a null Content counts
      // as 0.
      result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDigigoldTransactionsFragmentToTransactionsDetailsFragment(actionId=" + getActionId() + "){"
          + "transactionData=" + getTransactionData()
          + "}";
    }
  }

  public static class ActionDigigoldFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Stays empty until setIsSip is called, because the flag is optional for this action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDigigoldFragmentToDigiGoldHelpFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDigigoldFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setIsSip was never called, false is written, so the destination always receives an
      // isSip value.
      if (arguments.containsKey("isSip")) {
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      } else {
        __result.putBoolean("isSip", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_digigoldFragment_to_digiGoldHelpFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      return (boolean) arguments.get("isSip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigigoldFragmentToDigiGoldHelpFragment that = (ActionDigigoldFragmentToDigiGoldHelpFragment) object;
      // An instance with isSip set never equals one without it, even when the set value is false.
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

    @Override
    public int hashCode() {
      int result = 1;
      // isSip contributes 1 for true and 0 for false before the action id is mixed in, matching
      // the fields equals compares.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDigigoldFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }
}
