/*
 * Holds the arguments of the nominee update success screen: a required Nominee and a required
 * newNominee flag, both kept in one name-keyed map. fromBundle and fromSavedStateHandle fill the
 * map and throw IllegalArgumentException when either key is missing, checking nominee first.
 * toBundle and toSavedStateHandle write the entries back out, choosing Parcelable or Serializable
 * for the Nominee by its type. The Builder makes instances in code, and equals, hashCode and
 * toString compare and show both values.
 */
package com.qualavio.senior.features.digigold.ui.nominee.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.nominee.Nominee;

import java.io.Serializable;
import java.util.HashMap;

public class SuccessfullyNomineeDetailsUpdatedFragmentArgs implements NavArgs {
    /**
     * Keys are "nominee" and "newNominee". Each construction path shown stores both, so the
     * unboxing in getNewNominee always finds a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SuccessfullyNomineeDetailsUpdatedFragmentArgs() {
    }

    private SuccessfullyNomineeDetailsUpdatedFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the builder's entries, so later builder calls don't reach this instance; the
        // Nominee itself is shared.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SuccessfullyNomineeDetailsUpdatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SuccessfullyNomineeDetailsUpdatedFragmentArgs __result = new SuccessfullyNomineeDetailsUpdatedFragmentArgs();
        // Lets the bundle find the app's classes when it rebuilds a parcelled Nominee.
        bundle.setClassLoader(SuccessfullyNomineeDetailsUpdatedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("nominee")) {
            // If Nominee is neither Parcelable nor Serializable, the read fails here even with the
            // key present.
            if (Parcelable.class.isAssignableFrom(Nominee.class) || Serializable.class.isAssignableFrom(Nominee.class)) {
                Nominee nominee = (Nominee) bundle.get("nominee");
                __result.arguments.put("nominee", nominee);
            } else {
                throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Nominee is checked before newNominee, so a bundle missing both reports the nominee
            // key.
            throw new IllegalArgumentException("Required argument \"nominee\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("newNominee")) {
            // Key presence is checked first, since getBoolean would give false for a missing key
            // and hide the error.
            boolean newNominee = bundle.getBoolean("newNominee");
            __result.arguments.put("newNominee", newNominee);
        } else {
            throw new IllegalArgumentException("Required argument \"newNominee\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SuccessfullyNomineeDetailsUpdatedFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SuccessfullyNomineeDetailsUpdatedFragmentArgs __result = new SuccessfullyNomineeDetailsUpdatedFragmentArgs();
        if (savedStateHandle.contains("nominee")) {
            // No class loader or type guard here; a stored value of another type fails at the
            // cast.
            Nominee nominee = (Nominee) savedStateHandle.get("nominee");
            __result.arguments.put("nominee", nominee);
        } else {
            throw new IllegalArgumentException("Required argument \"nominee\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("newNominee")) {
            // Casting to boolean unboxes: a stored null throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            boolean newNominee = (boolean) savedStateHandle.get("newNominee");
            __result.arguments.put("newNominee", newNominee);
        } else {
            throw new IllegalArgumentException("Required argument \"newNominee\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Nominee getNominee() {
        // May return null when the nominee key was stored with a null value.
        return (Nominee) arguments.get("nominee");
    }

    @SuppressWarnings("unchecked")
    public boolean getNewNominee() {
        return (boolean) arguments.get("newNominee");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("nominee")) {
            Nominee nominee = (Nominee) arguments.get("nominee");
            // A null nominee takes this branch whatever its type and is written as a null entry;
            // otherwise Parcelable wins over Serializable.
            if (Parcelable.class.isAssignableFrom(Nominee.class) || nominee == null) {
                __outBundle.putParcelable("nominee", Parcelable.class.cast(nominee));
            } else if (Serializable.class.isAssignableFrom(Nominee.class)) {
                __outBundle.putSerializable("nominee", Serializable.class.cast(nominee));
            } else {
                throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("newNominee")) {
            boolean newNominee = (boolean) arguments.get("newNominee");
            // Written with putBoolean, so the getBoolean read in fromBundle can read this entry
            // back.
            __outBundle.putBoolean("newNominee", newNominee);
        }
        return __outBundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("nominee")) {
            Nominee nominee = (Nominee) arguments.get("nominee");
            // Same null and type rules as toBundle, with SavedStateHandle.set in place of the
            // typed bundle puts.
            if (Parcelable.class.isAssignableFrom(Nominee.class) || nominee == null) {
                __outSavedStateHandle.set("nominee", Parcelable.class.cast(nominee));
            } else if (Serializable.class.isAssignableFrom(Nominee.class)) {
                __outSavedStateHandle.set("nominee", Serializable.class.cast(nominee));
            } else {
                throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("newNominee")) {
            boolean newNominee = (boolean) arguments.get("newNominee");
            __outSavedStateHandle.set("newNominee", newNominee);
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SuccessfullyNomineeDetailsUpdatedFragmentArgs that = (SuccessfullyNomineeDetailsUpdatedFragmentArgs) object;
        // Key presence is compared before values, so a missing nominee and a null nominee are not
        // equal.
        if (arguments.containsKey("nominee") != that.arguments.containsKey("nominee")) {
            return false;
        }
        if (getNominee() != null ? !getNominee().equals(that.getNominee()) : that.getNominee() != null) {
            return false;
        }
        if (arguments.containsKey("newNominee") != that.arguments.containsKey("newNominee")) {
            return false;
        }
        // The flags must match too, so a true instance and a false instance with the same nominee
        // differ.
        if (getNewNominee() != that.getNewNominee()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNominee() != null ? getNominee().hashCode() : 0);
        // Worked case with a null nominee and newNominee false: 31*1+0 = 31, then 31*31+0 = 961.
        result = 31 * result + (getNewNominee() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SuccessfullyNomineeDetailsUpdatedFragmentArgs{"
                + "nominee=" + getNominee()
                + ", newNominee=" + getNewNominee()
                + "}";
    }

    /**
     * Builds args in code. The first constructor sets both values; the second copies an existing
     * instance so that single values can be changed with the setters.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(Nominee nominee, boolean newNominee) {
            this.arguments.put("nominee", nominee);
            this.arguments.put("newNominee", newNominee);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SuccessfullyNomineeDetailsUpdatedFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public SuccessfullyNomineeDetailsUpdatedFragmentArgs build() {
            // Each build copies the current map, so one builder can yield several independent
            // instances.
            SuccessfullyNomineeDetailsUpdatedFragmentArgs result = new SuccessfullyNomineeDetailsUpdatedFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNominee(@NonNull Nominee nominee) {
            this.arguments.put("nominee", nominee);
            return this;
        }

        @NonNull
        public Builder setNewNominee(boolean newNominee) {
            // Replaces the flag in the builder only; instances already built keep their value.
            this.arguments.put("newNominee", newNominee);
            return this;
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
    }
}
