/*
 * Describes the single navigation action from the child-senior verify screen to the invite message
 * screen. It carries relation, mobileNumber, fromHome and a RegisterElderRequest. The constructor
 * is private, so the static factory is the only entry point; callers may then adjust values
 * through chained setters. All values live in one name-keyed map, which getArguments copies into a
 * new Bundle next to the fixed id from getActionId. equals and hashCode also take that id into
 * account.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ChildSeniorVerifyFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory and the nested action
   * type.
   */
  private ChildSeniorVerifyFragmentDirections() {
  }

  @NonNull
  public static ActionChildSeniorVerifyFragmentToChildInviteMessageFragment actionChildSeniorVerifyFragmentToChildInviteMessageFragment(
      @NonNull String relation, @NonNull String mobileNumber, boolean fromHome,
      RegisterElderRequest registerElderRequest) {
    // Delegates to the private constructor, which throws IllegalArgumentException for a null
    // relation or mobileNumber.
    return new ActionChildSeniorVerifyFragmentToChildInviteMessageFragment(relation, mobileNumber, fromHome, registerElderRequest);
  }

  public static class ActionChildSeniorVerifyFragmentToChildInviteMessageFragment implements NavDirections {
    /**
     * Argument name to value. The constructor sets all four keys, so every instance holds them
     * from the start.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChildSeniorVerifyFragmentToChildInviteMessageFragment(@NonNull String relation,
        @NonNull String mobileNumber, boolean fromHome, RegisterElderRequest registerElderRequest) {
      // relation is rejected when null here, unlike in the verify screen's argument class, where a
      // null relation is accepted.
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      this.arguments.put("fromHome", fromHome);
      // A null request is allowed and stored as given.
      this.arguments.put("registerElderRequest", registerElderRequest);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChildSeniorVerifyFragmentToChildInviteMessageFragment setRelation(
        @NonNull String relation) {
      // Validates before writing, so a rejected value leaves the map unchanged and no partial
      // update happens.
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChildSeniorVerifyFragmentToChildInviteMessageFragment setMobileNumber(
        @NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChildSeniorVerifyFragmentToChildInviteMessageFragment setFromHome(
        boolean fromHome) {
      // Stored boxed; getFromHome and getArguments unbox it again.
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChildSeniorVerifyFragmentToChildInviteMessageFragment setRegisterElderRequest(
        RegisterElderRequest registerElderRequest) {
      this.arguments.put("registerElderRequest", registerElderRequest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. Setter calls made afterwards do not reach bundles
      // already returned.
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
        // The test is on the declared class, not on the value. If RegisterElderRequest implements
        // Parcelable, the value is put as a parcelable. A null value also takes this branch, since
        // casting null succeeds whatever the type.
        if (Parcelable.class.isAssignableFrom(RegisterElderRequest.class) || registerElderRequest == null) {
          __result.putParcelable("registerElderRequest", (Parcelable) Parcelable.class.cast(registerElderRequest));
        } else if (Serializable.class.isAssignableFrom(RegisterElderRequest.class)) {
          __result.putSerializable("registerElderRequest", (Serializable) Serializable.class.cast(registerElderRequest));
        } else {
          // Fails while the argument bundle is built, before any navigation takes place, when the
          // type can be neither parcelled nor serialized.
          throw new UnsupportedOperationException(RegisterElderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelation() {
      // Never null, because both the constructor and setRelation reject null.
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      // Unboxes the flag that the constructor always stores.
      return (boolean) arguments.get("fromHome");
    }

    @SuppressWarnings("unchecked")
    public RegisterElderRequest getRegisterElderRequest() {
      return (RegisterElderRequest) arguments.get("registerElderRequest");
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation", "EqualsWithItself"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChildSeniorVerifyFragmentToChildInviteMessageFragment that = (ActionChildSeniorVerifyFragmentToChildInviteMessageFragment) object;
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
      // Relies on RegisterElderRequest's own equals, so what counts as an equal request is decided
      // by that class.
      if (getRegisterElderRequest() != null ? !getRegisterElderRequest().equals(that.getRegisterElderRequest()) : that.getRegisterElderRequest() != null) {
        return false;
      }
      // The action id is part of equality, alongside the four arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + (getRegisterElderRequest() != null ? getRegisterElderRequest().hashCode() : 0);
      // The resource id is added as the final step, so the last term of the fold is the id itself
      // rather than a derived hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The action id is printed ahead of the argument list.
      return "ActionChildSeniorVerifyFragmentToChildInviteMessageFragment(actionId=" + getActionId() + "){"
          + "relation=" + getRelation()
          + ", mobileNumber=" + getMobileNumber()
          + ", fromHome=" + getFromHome()
          + ", registerElderRequest=" + getRegisterElderRequest()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id for this action; callers read it together with getArguments.
      return R.id.action_childSeniorVerifyFragment_to_childInviteMessageFragment;
    }
  }
}
