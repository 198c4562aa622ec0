/*
 * Holds the two String arguments a screen receives, relation and mobilenNumber, and converts them
 * between a Bundle, a SavedStateHandle and this object. Both reading paths require each key to be
 * present with a non-null value and throw IllegalArgumentException otherwise. The writing paths
 * copy back whatever the map holds under the same key names. The nested Builder makes new
 * instances from two values or from an existing instance, copying maps so that built objects and
 * builders never share one.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChildCongratulationsFragmentArgs implements NavArgs {

    /**
     * Map from argument name to value, filled only by the static readers or, through the
     * map-copying constructor, by the Builder.
     */
    private final HashMap arguments = new HashMap();


    /**
     * Used by the static readers, which put both checked values into the map themselves.
     */
    private ChildCongratulationsFragmentArgs() {

    }


    @SuppressWarnings("unchecked")
    private ChildCongratulationsFragmentArgs(@NonNull HashMap argumentsMap) {
        // putAll copies the entries into this object's own map, so setters called on the Builder
        // after build() do not change the built object.
        this.arguments.putAll(argumentsMap);
    }


    @NonNull
    @SuppressWarnings("unchecked")
    public static ChildCongratulationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChildCongratulationsFragmentArgs result = new ChildCongratulationsFragmentArgs();
        // Points the bundle at this class's loader before any value is read, so values unparcelled
        // from it resolve against that loader.
        bundle.setClassLoader(ChildCongratulationsFragmentArgs.class.getClassLoader());
        // Keys are checked in order, relation first. An absent key and a key present with a null
        // value give different messages: a bundle that maps relation to null fails with the
        // non-null message, not the missing one.
        if (!bundle.containsKey("relation")) {
            throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
        }
        String relation;
        relation = bundle.getString("relation");
        if (relation == null) {
            throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("relation", relation);
        if (!bundle.containsKey("mobilenNumber")) {
            throw new IllegalArgumentException("Required argument \"mobilenNumber\" is missing and does not have an android:defaultValue");
        }
        String mobilenNumber;
        mobilenNumber = bundle.getString("mobilenNumber");
        if (mobilenNumber == null) {
            throw new IllegalArgumentException("Argument \"mobilenNumber\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("mobilenNumber", mobilenNumber);
        return result;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public static ChildCongratulationsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ChildCongratulationsFragmentArgs result = new ChildCongratulationsFragmentArgs();
        // Applies the same presence and null rules as fromBundle, reading from the
        // SavedStateHandle without any class loader step; if a value of another type is stored
        // under a key, the assignment to String throws ClassCastException.
        if (!savedStateHandle.contains("relation")) {
            throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
        }
        String relation;
        relation = savedStateHandle.get("relation");
        if (relation == null) {
            throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("relation", relation);
        if (!savedStateHandle.contains("mobilenNumber")) {
            throw new IllegalArgumentException("Required argument \"mobilenNumber\" is missing and does not have an android:defaultValue");
        }
        String mobilenNumber;
        mobilenNumber = savedStateHandle.get("mobilenNumber");
        if (mobilenNumber == null) {
            throw new IllegalArgumentException("Argument \"mobilenNumber\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("mobilenNumber", mobilenNumber);
        return result;
    }


    @NonNull
    @SuppressWarnings("unchecked")
    public String getRelation() {
        // Returns the stored value, which is never null for instances made by the readers or the
        // Builder, since both reject null.
        return (String) arguments.get("relation");
    }


    @NonNull
    @SuppressWarnings("unchecked")
    public String getMobilenNumber() {
        return (String) arguments.get("mobilenNumber");
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes each present entry with putString under its own key, so passing the result to
        // fromBundle gives back an equal object.
        Bundle result = new Bundle();
        if (arguments.containsKey("relation")) {
            String relation = (String) arguments.get("relation");
            result.putString("relation", relation);
        }
        if (arguments.containsKey("mobilenNumber")) {
            String mobilenNumber = (String) arguments.get("mobilenNumber");
            result.putString("mobilenNumber", mobilenNumber);
        }
        return result;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, but stores the values with set into a new SavedStateHandle, so
        // fromSavedStateHandle on the result reads the same two values back.
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("relation")) {
            String relation = (String) arguments.get("relation");
            result.set("relation", relation);
        }
        if (arguments.containsKey("mobilenNumber")) {
            String mobilenNumber = (String) arguments.get("mobilenNumber");
            result.set("mobilenNumber", mobilenNumber);
        }
        return result;
    }

    /**
     * Equal when each key's presence and value match. The exact class comparison rejects objects
     * of any other class, subclasses included.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChildCongratulationsFragmentArgs that = (ChildCongratulationsFragmentArgs) object;
        if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
            return false;
        }
        if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
            return false;
        }
        if (arguments.containsKey("mobilenNumber") != that.arguments.containsKey("mobilenNumber")) {
            return false;
        }
        if (getMobilenNumber() != null ? !getMobilenNumber().equals(that.getMobilenNumber()) : that.getMobilenNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 1, then multiplies by 31 and adds each value's hash, relation first and then
        // mobilenNumber, using 0 for a null; equal objects therefore hash alike.
        int result = 1;
        result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
        result = 31 * result + (getMobilenNumber() != null ? getMobilenNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChildCongratulationsFragmentArgs{"
                + "relation=" + getRelation()
                + ", mobilenNumber=" + getMobilenNumber()
                + "}";
    }

    /**
     * Collects the two values before build(); every build() call creates a separate instance with
     * its own copy of the map, so one builder can produce several independent objects.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();


        /**
         * Copies the original's entries, so setters called here leave the original unchanged.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull ChildCongratulationsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }


        /**
         * Both values are required and checked in order, relation first; a null throws
         * IllegalArgumentException.
         */
        public Builder(@NonNull String relation, @NonNull String mobilenNumber) {
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            if (mobilenNumber == null) {
                throw new IllegalArgumentException("Argument \"mobilenNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobilenNumber", mobilenNumber);
        }

        @NonNull
        public ChildCongratulationsFragmentArgs build() {
            ChildCongratulationsFragmentArgs result = new ChildCongratulationsFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces relation and returns this for chaining; a null throws before the put, so the
         * previous value is kept.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setRelation(@NonNull String relation) {
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMobilenNumber(@NonNull String mobilenNumber) {
            if (mobilenNumber == null) {
                throw new IllegalArgumentException("Argument \"mobilenNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobilenNumber", mobilenNumber);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getRelation() {
            return (String) arguments.get("relation");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getMobilenNumber() {
            return (String) arguments.get("mobilenNumber");
        }
    }
}
