/*
 * Builds the navigation action from the nominee details screen to the update success screen,
 * carrying a required Nominee and a newNominee flag. The static factory is the only way to get an
 * action; its setters change the stored map in place and return the same object for chaining.
 * getArguments turns that map into the Bundle the navigator passes on, and equals and hashCode
 * cover both arguments plus the action id.
 */
package com.qualavio.senior.features.digigold.ui.nominee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.nominee.Nominee;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for static factories; the private constructor stops instances.
 */
public class NomineeDetailsFragmentDirections {
    private NomineeDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment actionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment(
            @NonNull Nominee nominee, boolean newNominee) {
        return new ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment(nominee, newNominee);
    }

    public static class ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment implements NavDirections {
        /**
         * Name-to-value map shared by the setters, the getters and getArguments; the constructor
         * fills both keys.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment(
                @NonNull Nominee nominee, boolean newNominee) {
            this.arguments.put("nominee", nominee);
            // Stored boxed as a Boolean. getNewNominee and getArguments unbox it, which works
            // because this constructor always puts it and setNewNominee takes a primitive.
            this.arguments.put("newNominee", newNominee);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment setNominee(
                @NonNull Nominee nominee) {
            // Mutates this action rather than a copy, so any holder of the same object sees the
            // new nominee.
            this.arguments.put("nominee", nominee);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment setNewNominee(
                boolean newNominee) {
            this.arguments.put("newNominee", newNominee);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("nominee")) {
                Nominee nominee = (Nominee) arguments.get("nominee");
                // A null nominee goes here regardless of its type and is stored as a null
                // Parcelable; otherwise Parcelable is preferred over Serializable.
                if (Parcelable.class.isAssignableFrom(Nominee.class) || nominee == null) {
                    __outBundle.putParcelable("nominee", Parcelable.class.cast(nominee));
                } else if (Serializable.class.isAssignableFrom(Nominee.class)) {
                    __outBundle.putSerializable("nominee", Serializable.class.cast(nominee));
                } else {
                    // Thrown only if Nominee implements neither interface, at the point the
                    // arguments are read.
                    throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("newNominee")) {
                boolean newNominee = (boolean) arguments.get("newNominee");
                // Written as a plain boolean, which the receiving screen's args class reads with
                // getBoolean.
                __outBundle.putBoolean("newNominee", newNominee);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Nominee getNominee() {
            return (Nominee) arguments.get("nominee");
        }

        @SuppressWarnings("unchecked")
        public boolean getNewNominee() {
            return (boolean) arguments.get("newNominee");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment that = (ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment) object;
            if (arguments.containsKey("nominee") != that.arguments.containsKey("nominee")) {
                return false;
            }
            // Nominees are compared with Nominee.equals; two null nominees match.
            if (getNominee() != null ? !getNominee().equals(that.getNominee()) : that.getNominee() != null) {
                return false;
            }
            if (arguments.containsKey("newNominee") != that.arguments.containsKey("newNominee")) {
                return false;
            }
            if (getNewNominee() != that.getNewNominee()) {
                return false;
            }
            // The action id is fixed for this class, so matching instances compare equal on it; it
            // still adds to both equality and the hash.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNominee() != null ? getNominee().hashCode() : 0);
            result = 31 * result + (getNewNominee() ? 1 : 0);
            // Worked case with a null nominee and newNominee true: 31*1+0 = 31, then 31*31+1 =
            // 962, then 31*962 + actionId = 29822 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNomineeDetailsFragmentToSuccessfullyNomineeDetailsUpdatedFragment(actionId=" + getActionId() + "){"
                    + "nominee=" + getNominee()
                    + ", newNominee=" + getNewNominee()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation graph action this object stands for, returned to the
            // navigator.
            return R.id.action_nomineeDetailsFragment_to_successfullyNomineeDetailsUpdatedFragment;
        }
    }
}
