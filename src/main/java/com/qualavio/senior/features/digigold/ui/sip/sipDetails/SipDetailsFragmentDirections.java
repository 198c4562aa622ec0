/*
 * Creates the two navigation actions that leave the SIP details screen. The installment list
 * action needs a non-null SIPListDto under "sipDetails". The cancelled action has no arguments and
 * uses an ActionOnlyNavDirections with just its id. The installment action stores its argument in
 * a raw HashMap and turns it into a Bundle only in getArguments, so a later setSipDetails call
 * changes what is sent.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto;

import java.io.Serializable;
import java.util.HashMap;

public class SipDetailsFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private SipDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionSipDetailsFragmentToSipInstallmentListFragment actionSipDetailsFragmentToSipInstallmentListFragment(
      @NonNull SIPListDto sipDetails) {
    return new ActionSipDetailsFragmentToSipInstallmentListFragment(sipDetails);
  }

  @NonNull
  public static NavDirections actionSipDetailsFragmentToSipCancelledFragment() {
    return new ActionOnlyNavDirections(R.id.action_sipDetailsFragment_to_sipCancelledFragment);
  }

  /**
   * Its setter overwrites the stored SIPListDto in place and returns this, for chaining before
   * navigation.
   */
  public static class ActionSipDetailsFragmentToSipInstallmentListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSipDetailsFragmentToSipInstallmentListFragment(
        @NonNull SIPListDto sipDetails) {
      // The annotation does not block null from Java callers, so the constructor checks at run
      // time and throws IllegalArgumentException.
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
    }

    @NonNull
    public ActionSipDetailsFragmentToSipInstallmentListFragment setSipDetails(
        @NonNull SIPListDto sipDetails) {
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipDetails")) {
        SIPListDto sipDetails = (SIPListDto) arguments.get("sipDetails");
        // Parcelable wins over Serializable, and a null value also goes through putParcelable as a
        // null entry.
        if (Parcelable.class.isAssignableFrom(SIPListDto.class) || sipDetails == null) {
          __result.putParcelable("sipDetails", Parcelable.class.cast(sipDetails));
        } else if (Serializable.class.isAssignableFrom(SIPListDto.class)) {
          __result.putSerializable("sipDetails", Serializable.class.cast(sipDetails));
        } else {
          throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SIPListDto getSipDetails() {
      return (SIPListDto) arguments.get("sipDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSipDetailsFragmentToSipInstallmentListFragment that = (ActionSipDetailsFragmentToSipInstallmentListFragment) object;
      if (arguments.containsKey("sipDetails") != that.arguments.containsKey("sipDetails")) {
        return false;
      }
      if (getSipDetails() != null ? !getSipDetails().equals(that.getSipDetails()) : that.getSipDetails() != null) {
        return false;
      }
      // Both sides are this class, so the constant action id always matches. The test mirrors
      // hashCode, which includes the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSipDetails() != null ? getSipDetails().hashCode() : 0);
      // With a SIPListDto hash h, the result is 31 * (31 + h) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSipDetailsFragmentToSipInstallmentListFragment(actionId=" + getActionId() + "){"
          + "sipDetails=" + getSipDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_sipDetailsFragment_to_sipInstallmentListFragment;
    }
  }
}
