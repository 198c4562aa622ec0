/*
 * Carries the navigation action from the screen for a senior who is already on a card to the
 * invite-message screen, with four arguments: relation, mobile number, a fromHome flag and an
 * optional register-elder request. The static factory passes all four values to the private
 * constructor, which stores them in a map. The chained setters can then overwrite entries before
 * the action is handed to navigation. Navigation reads getActionId to find the destination and
 * getArguments to build the Bundle that ChildInviteMessageFragmentArgs.fromBundle later reads back
 * under the same keys.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite.already_using_card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the static factory only; the private constructor stops instantiation.
 */
public class SeniorIsAlreadyOnCardFragmentDirections {
  private SeniorIsAlreadyOnCardFragmentDirections() {
  }

  /**
   * Entry point for callers; a null relation or mobileNumber makes the constructor throw
   * IllegalArgumentException, so no action object is returned.
   */
  @NonNull
  public static ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment actionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment(
      @NonNull String relation, @NonNull String mobileNumber, boolean fromHome,
      @Nullable RegisterElderRequest registerElderRequest) {
    return new ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment(relation, mobileNumber, fromHome, registerElderRequest);
  }

  public static class ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment implements
      NavDirections {
    /**
     * Raw map from argument name to value; its key strings must match the ones
     * ChildInviteMessageFragmentArgs.fromBundle looks up, or the receiving screen rejects the
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment(
        @NonNull String relation, @NonNull String mobileNumber, boolean fromHome,
        @Nullable RegisterElderRequest registerElderRequest) {
      // Checked before the put so a rejected null never reaches the map.
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      // The primitive is autoboxed to Boolean, which getArguments and getFromHome unbox again.
      this.arguments.put("fromHome", fromHome);
      // Null is accepted and still stored, so the key exists and getArguments writes it, which
      // satisfies the containsKey check in fromBundle.
      this.arguments.put("registerElderRequest", registerElderRequest);
    }

    /**
     * Each setter overwrites its entry and returns this so calls can be chained before navigating.
     */
    @NonNull
    public ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment setRelation(
        @NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment setMobileNumber(
        @NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment setFromHome(
        boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @NonNull
    public ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment setRegisterElderRequest(
        @Nullable RegisterElderRequest registerElderRequest) {
      this.arguments.put("registerElderRequest", registerElderRequest);
      return this;
    }

    /**
     * Builds a new Bundle on every call from whatever keys are present; because the constructor
     * puts all four keys, all four are always written.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relation")) {
        String relation = (String) arguments.get("relation");
        __result.putString("relation", relation);
      }
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      }
      if (arguments.containsKey("registerElderRequest")) {
        RegisterElderRequest registerElderRequest = (RegisterElderRequest) arguments.get("registerElderRequest");
        // Null takes the putParcelable branch whatever the type, since Class.cast(null) returns
        // null. A non-null request is stored as Parcelable if its class implements it, otherwise
        // as Serializable. If it implements neither, UnsupportedOperationException is thrown only
        // at the moment navigation asks for arguments.
        if (Parcelable.class.isAssignableFrom(RegisterElderRequest.class) || registerElderRequest == null) {
          __result.putParcelable("registerElderRequest", (Parcelable) Parcelable.class.cast(registerElderRequest));
        } else if (Serializable.class.isAssignableFrom(RegisterElderRequest.class)) {
          __result.putSerializable("registerElderRequest", (Serializable) Serializable.class.cast(registerElderRequest));
        } else {
          throw new UnsupportedOperationException(RegisterElderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Resource id of the navigation action; navigation uses it to choose the target destination.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_seniorIsAlreadyOnCardFragment_to_childInviteMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return (boolean) arguments.get("fromHome");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterElderRequest getRegisterElderRequest() {
      return (RegisterElderRequest) arguments.get("registerElderRequest");
    }

    /**
     * Two actions are equal only if each key is present on both sides, each value matches (nulls
     * compare equal), and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment that = (ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment) object;
      if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
        return false;
      }
      if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
        return false;
      }
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (arguments.containsKey("registerElderRequest") != that.arguments.containsKey("registerElderRequest")) {
        return false;
      }
      if (getRegisterElderRequest() != null ? !getRegisterElderRequest().equals(that.getRegisterElderRequest()) : that.getRegisterElderRequest() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same fields as equals, combined with the 31-multiplier scheme; for example a true fromHome
     * adds 1 at the third step, which the two later multiplications turn into 961 in the final
     * sum.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getRegisterElderRequest() != null ? getRegisterElderRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text that includes the action id, then each argument through its getter.
     */
    @Override
    public String toString() {
      return "ActionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment(actionId=" + getActionId() + "){"
          + "relation=" + getRelation()
          + ", mobileNumber=" + getMobileNumber()
          + ", fromHome=" + getFromHome()
          + ", registerElderRequest=" + getRegisterElderRequest()
          + "}";
    }
  }
}
