/*
 * Creates the navigation request that carries a SellInitResponse under "initResponse" and a
 * Content under "selectedAccount" to the action R.id.action_bankListFragment_to_otpSellFragment.
 * The static factory needs both values and rejects null; chained setters may then replace either
 * before the request is used. getArguments writes the two values into a Bundle under the same keys
 * that SellGoldSummaryFragmentFragmentArgs.fromBundle reads. equals, hashCode and toString cover
 * both values plus the action id.
 */
package com.qualavio.senior.features.digigold.ui.sell.summary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content;
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SellGoldSummaryFragmentFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private SellGoldSummaryFragmentFragmentDirections() {
  }

  @NonNull
  public static ActionBankListFragmentToOtpSellFragment actionBankListFragmentToOtpSellFragment(
      @NonNull SellInitResponse initResponse, @NonNull Content selectedAccount) {
    return new ActionBankListFragmentToOtpSellFragment(initResponse, selectedAccount);
  }

  public static class ActionBankListFragmentToOtpSellFragment implements NavDirections {
    /**
     * Holds both keys with non-null values from construction onward, because the constructor and
     * both setters reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionBankListFragmentToOtpSellFragment(@NonNull SellInitResponse initResponse,
        @NonNull Content selectedAccount) {
      // initResponse is checked and stored first. When both arguments are null, the exception
      // names initResponse.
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
    public ActionBankListFragmentToOtpSellFragment setInitResponse(
        @NonNull SellInitResponse initResponse) {
      // Replacing a value keeps the same key, so the request still carries exactly two entries.
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      return this;
    }

    @NonNull
    public ActionBankListFragmentToOtpSellFragment setSelectedAccount(
        @NonNull Content selectedAccount) {
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The declared class decides storage: Parcelable first, then Serializable. A class that is
      // neither throws UnsupportedOperationException only when getArguments is called.
      if (arguments.containsKey("initResponse")) {
        SellInitResponse initResponse = (SellInitResponse) arguments.get("initResponse");
        if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || initResponse == null) {
          __result.putParcelable("initResponse", Parcelable.class.cast(initResponse));
        } else if (Serializable.class.isAssignableFrom(SellInitResponse.class)) {
          __result.putSerializable("initResponse", Serializable.class.cast(initResponse));
        } else {
          throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedAccount")) {
        Content selectedAccount = (Content) arguments.get("selectedAccount");
        if (Parcelable.class.isAssignableFrom(Content.class) || selectedAccount == null) {
          __result.putParcelable("selectedAccount", Parcelable.class.cast(selectedAccount));
        } else if (Serializable.class.isAssignableFrom(Content.class)) {
          __result.putSerializable("selectedAccount", Serializable.class.cast(selectedAccount));
        } else {
          throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public SellInitResponse getInitResponse() {
      // Never null, since construction and the setters require a value.
      return (SellInitResponse) arguments.get("initResponse");
    }

    @NonNull
    public Content getSelectedAccount() {
      return (Content) arguments.get("selectedAccount");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int getActionId() {
      // Fixed action id. It takes part in equals and is mixed last into hashCode.
      return R.id.action_bankListFragment_to_otpSellFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBankListFragmentToOtpSellFragment that = (ActionBankListFragmentToOtpSellFragment) object;
      // Key presence is compared before each value, in the same order as the fields are stored.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with value hashes h1 and h2 the result is 31*(31*(31+h1)+h2)+actionId. For
      // h1=h2=0 that gives 29791+actionId, and larger values wrap on int overflow.
      result = 31 * result + (getInitResponse() != null ? getInitResponse().hashCode() : 0);
      result = 31 * result + (getSelectedAccount() != null ? getSelectedAccount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBankListFragmentToOtpSellFragment(actionId=" + getActionId() + "){"
          + "initResponse=" + getInitResponse()
          + ", selectedAccount=" + getSelectedAccount()
          + "}";
    }
  }
}
