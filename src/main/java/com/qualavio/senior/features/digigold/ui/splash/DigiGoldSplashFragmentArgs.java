/*
 * Carries the single optional sipData argument for the splash screen in a raw map keyed by
 * "sipData", and copies it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always record the key, even when its value is null. The Builder records the
 * key only once setSipData is called, and equals treats that difference as meaningful. Writes into
 * a Bundle choose putParcelable or putSerializable by testing which interface LocalDataSIP
 * implements. If it implements neither, they throw UnsupportedOperationException.
 */
package com.qualavio.senior.features.digigold.ui.splash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class DigiGoldSplashFragmentArgs implements NavArgs {
    /**
     * Holds argument values by navigation key. A key present with a null value is not the same as
     * an absent key, both in equals and in toBundle.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private DigiGoldSplashFragmentArgs() {
    }

    /**
     * Used only by Builder.build. Copying the builder's entries means later changes to that
     * builder do not reach the built object.
     */
    @SuppressWarnings("unchecked")
    private DigiGoldSplashFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DigiGoldSplashFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DigiGoldSplashFragmentArgs __result = new DigiGoldSplashFragmentArgs();
        // The class loader is set before reading so the Bundle can rebuild a LocalDataSIP stored
        // in it.
        bundle.setClassLoader(DigiGoldSplashFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sipData")) {
            LocalDataSIP sipData;
            // The test is on the class, not the value, so it gives the same answer on every call
            // whatever the bundle holds.
            if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                sipData = (LocalDataSIP) bundle.get("sipData");
            } else {
                throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("sipData", sipData);
        } else {
            // The key is recorded even when the bundle lacks it, so getSipData returns null while
            // equals still sees the key as present.
            __result.arguments.put("sipData", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DigiGoldSplashFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DigiGoldSplashFragmentArgs __result = new DigiGoldSplashFragmentArgs();
        if (savedStateHandle.contains("sipData")) {
            LocalDataSIP sipData;
            // Unlike fromBundle, no Parcelable or Serializable test is made before reading the
            // value.
            sipData = savedStateHandle.get("sipData");
            __result.arguments.put("sipData", sipData);
        } else {
            __result.arguments.put("sipData", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public LocalDataSIP getSipData() {
        // Returns null both for an explicit null and for a key that was never set.
        return (LocalDataSIP) arguments.get("sipData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("sipData")) {
            LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
            // A null value always goes through putParcelable whichever interface the class has,
            // because Parcelable.class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
                __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
            } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
            } else {
                throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Only reached for args built without setSipData; the key is still written, holding
            // null.
            __result.putSerializable("sipData", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("sipData")) {
            LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
            // Same choice as toBundle: a null value or a Parcelable class is stored as Parcelable,
            // otherwise as Serializable.
            if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
                __result.set("sipData", (Parcelable) Parcelable.class.cast(sipData));
            } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                __result.set("sipData", (Serializable) Serializable.class.cast(sipData));
            } else {
                throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("sipData", null);
        }
        return __result;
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
        DigiGoldSplashFragmentArgs that = (DigiGoldSplashFragmentArgs) object;
        // Key presence is compared first. Args from a Builder that never set sipData differ from
        // args read from a bundle without the key, although both return null from getSipData.
        if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
            return false;
        }
        if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is left out, which still gives equal objects equal hashes; for example, a
        // null sipData gives 31 * 1 + 0 = 31.
        result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DigiGoldSplashFragmentArgs{"
                + "sipData=" + getSipData()
                + "}";
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DigiGoldSplashFragmentArgs original) {
            // Copies the entries, so editing this builder leaves original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DigiGoldSplashFragmentArgs build() {
            DigiGoldSplashFragmentArgs result = new DigiGoldSplashFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSipData(@Nullable LocalDataSIP sipData) {
            // Stores the key even for null, so the built args report the key as present.
            this.arguments.put("sipData", sipData);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public LocalDataSIP getSipData() {
            return (LocalDataSIP) arguments.get("sipData");
        }
    }
}
