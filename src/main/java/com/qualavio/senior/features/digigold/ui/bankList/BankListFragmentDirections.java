/*
 * Creates the navigation requests that leave the bank list screen: one carries data and one
 * carries none. actionBankListFragmentToAddBankAccountFragment wraps only an action id. The other
 * factory returns an ActionBankListFragmentToSellGoldSummaryFragmentFragment that holds a
 * SellInitResponse and a selected Content account. The navigation controller reads getActionId and
 * getArguments from the returned NavDirections; the keys "initResponse" and "selectedAccount" are
 * the names under which the Bundle exposes the values. Setters replace either value in place, and
 * equality covers both values plus the action id.
 */
package com.qualavio.senior.features.digigold.ui.bankList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content;
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BankListFragmentDirections {
  /**
   * Private and empty, so callers reach the actions only through the static factories.
   */
  private BankListFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionBankListFragmentToSellGoldSummaryFragmentFragment actionBankListFragmentToSellGoldSummaryFragmentFragment(
      @NonNull SellInitResponse initResponse, @NonNull Content selectedAccount) {
    // Null checks run inside the constructor, so a null argument fails here with
    // IllegalArgumentException instead of later during navigation.
    return new ActionBankListFragmentToSellGoldSummaryFragmentFragment(initResponse, selectedAccount);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionBankListFragmentToAddBankAccountFragment() {
    // Carries no arguments, so the destination receives an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_bankListFragment_to_addBankAccountFragment);
  }

  @SuppressWarnings("unchecked")
  public static class ActionBankListFragmentToSellGoldSummaryFragmentFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor and setters reject null, so both entries are
     * always present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBankListFragmentToSellGoldSummaryFragmentFragment(
        @NonNull SellInitResponse initResponse, @NonNull Content selectedAccount) {
      // The checks run in order: a null initResponse throws before selectedAccount is examined,
      // and no object escapes a failed constructor.
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBankListFragmentToSellGoldSummaryFragmentFragment setInitResponse(
        @NonNull SellInitResponse initResponse) {
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      // Mutates this instance and returns it for chaining, so any caller holding the same
      // reference sees the new value.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBankListFragmentToSellGoldSummaryFragmentFragment setSelectedAccount(
        @NonNull Content selectedAccount) {
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call. Each value is written as a Parcelable if its type
      // implements that interface, otherwise as a Serializable, otherwise the method throws. The
      // type tests do not depend on the values.
      Bundle __result = new Bundle();
      if (arguments.containsKey("initResponse")) {
        SellInitResponse initResponse = (SellInitResponse) arguments.get("initResponse");
        // A null value takes the Parcelable branch because casting null succeeds; the constructor
        // and setters keep this from happening.
        if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || initResponse == null) {
          __result.putParcelable("initResponse", (Parcelable) Parcelable.class.cast(initResponse));
        } else if (Serializable.class.isAssignableFrom(SellInitResponse.class)) {
          __result.putSerializable("initResponse", (Serializable) Serializable.class.cast(initResponse));
        } else {
          throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Written independently of initResponse and under the same rules, so both keys appear in the
      // Bundle.
      if (arguments.containsKey("selectedAccount")) {
        Content selectedAccount = (Content) arguments.get("selectedAccount");
        if (Parcelable.class.isAssignableFrom(Content.class) || selectedAccount == null) {
          __result.putParcelable("selectedAccount", (Parcelable) Parcelable.class.cast(selectedAccount));
        } else if (Serializable.class.isAssignableFrom(Content.class)) {
          __result.putSerializable("selectedAccount", (Serializable) Serializable.class.cast(selectedAccount));
        } else {
          throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SellInitResponse getInitResponse() {
      return (SellInitResponse) arguments.get("initResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Content getSelectedAccount() {
      return (Content) arguments.get("selectedAccount");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of the navigation action, taken from R. The controller resolves it against the
      // navigation graph, and a mismatch there fails only at navigation time.
      return R.id.action_bankListFragment_to_sellGoldSummaryFragmentFragment;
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
      ActionBankListFragmentToSellGoldSummaryFragmentFragment that = (ActionBankListFragmentToSellGoldSummaryFragmentFragment) object;
      // Each argument is compared first by key presence and then by a null-safe equals.
      if (arguments.containsKey("initResponse") != that.arguments.containsKey("initResponse")) {
        return false;
      }
      if (getInitResponse() != null ? !getInitResponse().equals(that.getInitResponse()) : that.getInitResponse() != null) {
        return false;
      }
      if (arguments.containsKey("selectedAccount") != that.arguments.containsKey("selectedAccount")) {
        return false;
      }
      if (getSelectedAccount() != null ? !getSelectedAccount().equals(that.getSelectedAccount()) : that.getSelectedAccount() != null) {
        return false;
      }
      // Both sides return the same constant, so after the class check, equality rests on the two
      // argument values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInitResponse() != null ? getInitResponse().hashCode() : 0);
      result = 31 * result + (getSelectedAccount() != null ? getSelectedAccount().hashCode() : 0);
      // Folds in the fields in order: result = 31 × (31 × (31 + initResponse hash) +
      // selectedAccount hash) + action id. Swapping the two values therefore usually changes the
      // hash.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints the action id and both arguments through their own toString, for logging.
      return "ActionBankListFragmentToSellGoldSummaryFragmentFragment(actionId=" + getActionId() + "){"
          + "initResponse=" + getInitResponse()
          + ", selectedAccount=" + getSelectedAccount()
          + "}";
    }
  }
}
