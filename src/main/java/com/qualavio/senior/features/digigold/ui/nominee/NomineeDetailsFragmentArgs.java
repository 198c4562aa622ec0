/*
 * Carries the one required "nominee" argument for the nominee details screen, kept under that key
 * in a map. fromBundle and fromSavedStateHandle read the value from navigation or saved state and
 * throw if the key is absent. toBundle and toSavedStateHandle write it back, choosing the
 * Parcelable or Serializable form by what Nominee implements. The Builder fills the same kind of
 * map for the private constructor, and equals, hashCode and toString look only at that one entry.
 */
package com.qualavio.senior.features.digigold.ui.nominee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.nominee.Nominee;

import java.io.Serializable;
import java.util.HashMap;

public class NomineeDetailsFragmentArgs implements NavArgs {
    /**
     * An entry can exist with a null value, so the key checks below are kept apart from the null
     * checks.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NomineeDetailsFragmentArgs() {
    }

    private NomineeDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the entries, so later changes to the builder's map leave this instance untouched;
        // the Nominee object itself is shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NomineeDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NomineeDetailsFragmentArgs __result = new NomineeDetailsFragmentArgs();
        // The bundle needs this class's loader to rebuild a parcelled Nominee before get is
        // called.
        bundle.setClassLoader(NomineeDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("nominee")) {
            // Checked at run time: if Nominee is neither Parcelable nor Serializable, a present
            // key still fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Nominee.class) || Serializable.class.isAssignableFrom(Nominee.class)) {
                // A key stored with a null value gives a null nominee here, so getNominee can
                // return null.
                Nominee nominee = (Nominee) bundle.get("nominee");
                __result.arguments.put("nominee", nominee);
            } else {
                throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"nominee\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NomineeDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        NomineeDetailsFragmentArgs __result = new NomineeDetailsFragmentArgs();
        // Unlike fromBundle, there is no type check or class loader step here; a value of the
        // wrong type fails at the cast with ClassCastException.
        if (savedStateHandle.contains("nominee")) {
            Nominee nominee = (Nominee) savedStateHandle.get("nominee");
            __result.arguments.put("nominee", nominee);
        } else {
            throw new IllegalArgumentException("Required argument \"nominee\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Nominee getNominee() {
        return (Nominee) arguments.get("nominee");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("nominee")) {
            Nominee nominee = (Nominee) arguments.get("nominee");
            // A null nominee takes this branch whatever Nominee implements, because
            // Class.cast(null) returns null, and the bundle then stores a null entry under the
            // key.
            if (Parcelable.class.isAssignableFrom(Nominee.class) || nominee == null) {
                __outBundle.putParcelable("nominee", Parcelable.class.cast(nominee));
            } else if (Serializable.class.isAssignableFrom(Nominee.class)) {
                __outBundle.putSerializable("nominee", Serializable.class.cast(nominee));
            } else {
                throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("nominee")) {
            Nominee nominee = (Nominee) arguments.get("nominee");
            if (Parcelable.class.isAssignableFrom(Nominee.class) || nominee == null) {
                __outSavedStateHandle.set("nominee", Parcelable.class.cast(nominee));
            } else if (Serializable.class.isAssignableFrom(Nominee.class)) {
                __outSavedStateHandle.set("nominee", Serializable.class.cast(nominee));
            } else {
                throw new UnsupportedOperationException(Nominee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        NomineeDetailsFragmentArgs that = (NomineeDetailsFragmentArgs) object;
        // A missing key and a key holding null compare as different, even though both give a null
        // nominee.
        if (arguments.containsKey("nominee") != that.arguments.containsKey("nominee")) {
            return false;
        }
        return getNominee() != null ? getNominee().equals(that.getNominee()) : that.getNominee() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the nominee hash; a null nominee gives 31 * 1 + 0 = 31.
        result = 31 * result + (getNominee() != null ? getNominee().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NomineeDetailsFragmentArgs{"
                + "nominee=" + getNominee()
                + "}";
    }

    /**
     * Builds args in code: values go into its own map, then build copies them into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(Nominee nominee) {
            this.arguments.put("nominee", nominee);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull NomineeDetailsFragmentArgs original) {
            // Starts from every entry of an existing instance, so setNominee can change just that
            // value.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public NomineeDetailsFragmentArgs build() {
            NomineeDetailsFragmentArgs result = new NomineeDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNominee(@NonNull Nominee nominee) {
            this.arguments.put("nominee", nominee);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Nominee getNominee() {
            return (Nominee) arguments.get("nominee");
        }
    }
}
