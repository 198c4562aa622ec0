/*
 * Builds the two navigation actions that leave the splash screen, each a NavDirections that keeps
 * its arguments in a raw map and turns them into a Bundle in getArguments. One action goes to the
 * digigold screen with an optional LocalDataSIP under "sipData". The other goes to the webview
 * screen with three required strings under "tittle", "url" and "callback_url". Instances come only
 * from the two static factory methods, and their arguments can be changed afterwards through
 * chained setters. getActionId gives the action's resource id and getArguments gives the values.
 */
package com.qualavio.senior.features.digigold.ui.splash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class DigiGoldSplashFragmentDirections {
    /**
     * Private so the class is used only through its static factories.
     */
    private DigiGoldSplashFragmentDirections() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActionDigiGoldSplashFragmentToDigigoldFragment actionDigiGoldSplashFragmentToDigigoldFragment(
            @Nullable LocalDataSIP sipData) {
        // The value may be null; it is still stored under its key.
        return new ActionDigiGoldSplashFragmentToDigigoldFragment(sipData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActionDigiGoldSplashFragmentToWebviewFragment actionDigiGoldSplashFragmentToWebviewFragment(
            @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
        // A null for any of the three strings makes the constructor throw
        // IllegalArgumentException.
        return new ActionDigiGoldSplashFragmentToWebviewFragment(tittle, url, callbackUrl);
    }

    public static class ActionDigiGoldSplashFragmentToDigigoldFragment implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        private ActionDigiGoldSplashFragmentToDigigoldFragment(@Nullable LocalDataSIP sipData) {
            // The key is always put, even for null, so getArguments always writes "sipData".
            this.arguments.put("sipData", sipData);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionDigiGoldSplashFragmentToDigigoldFragment setSipData(
                @Nullable LocalDataSIP sipData) {
            // Changes this same object and returns it so calls can be chained.
            this.arguments.put("sipData", sipData);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("sipData")) {
                LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
                // A null value goes through putParcelable whichever interface LocalDataSIP has. A
                // non-null value is written as Parcelable if the class implements it, otherwise as
                // Serializable. The exception fires only when the class implements neither.
                if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
                    __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
                } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                    __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
                } else {
                    throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public LocalDataSIP getSipData() {
            return (LocalDataSIP) arguments.get("sipData");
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
            ActionDigiGoldSplashFragmentToDigigoldFragment that = (ActionDigiGoldSplashFragmentToDigigoldFragment) object;
            if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
                return false;
            }
            // Null-safe comparison: two null values count as equal, and a null never equals a
            // non-null.
            if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
                return false;
            }
            // After the getClass check both objects are the same class and so share this override,
            // making this test always pass.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
            // Example: with a null sipData the result is (31 * 1 + 0) * 31 + the action id, that
            // is 961 plus the id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDigiGoldSplashFragmentToDigigoldFragment(actionId=" + getActionId() + "){"
                    + "sipData=" + getSipData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; it also takes part in equals, hashCode and
            // toString.
            return R.id.action_digiGoldSplashFragment_to_digigoldFragment;
        }
    }

    public static class ActionDigiGoldSplashFragmentToWebviewFragment implements NavDirections {
        /**
         * Keys are "tittle", "url" and "callback_url". The last differs from the Java name
         * callbackUrl, so anything reading the Bundle must use the underscored key.
         */
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        private ActionDigiGoldSplashFragmentToWebviewFragment(@NonNull String tittle,
                                                              @NonNull String url,
                                                              @NonNull String callbackUrl) {
            // Checks run in the order tittle, url, callbackUrl, so the first null decides the
            // message. The annotations alone do not stop a Java caller from passing null.
            if (tittle == null) {
                throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tittle", tittle);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            if (callbackUrl == null) {
                throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callback_url", callbackUrl);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionDigiGoldSplashFragmentToWebviewFragment setTittle(@NonNull String tittle) {
            // The setters repeat the constructor's null checks, so the map never holds a null for
            // these keys.
            if (tittle == null) {
                throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tittle", tittle);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionDigiGoldSplashFragmentToWebviewFragment setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionDigiGoldSplashFragmentToWebviewFragment setCallbackUrl(
                @NonNull String callbackUrl) {
            if (callbackUrl == null) {
                throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callback_url", callbackUrl);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor sets all three keys, so each of these tests passes and the Bundle
            // always receives three strings.
            if (arguments.containsKey("tittle")) {
                String tittle = (String) arguments.get("tittle");
                __result.putString("tittle", tittle);
            }
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __result.putString("url", url);
            }
            if (arguments.containsKey("callback_url")) {
                String callbackUrl = (String) arguments.get("callback_url");
                __result.putString("callback_url", callbackUrl);
            }
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getTittle() {
            // Never null, given the checks in the constructor and setters.
            return (String) arguments.get("tittle");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getCallbackUrl() {
            return (String) arguments.get("callback_url");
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
            ActionDigiGoldSplashFragmentToWebviewFragment that = (ActionDigiGoldSplashFragmentToWebviewFragment) object;
            if (arguments.containsKey("tittle") != that.arguments.containsKey("tittle")) {
                return false;
            }
            // Each field is compared by key presence, then by value. Since every key is always
            // present and non-null, this comes down to String.equals on the three values.
            if (getTittle() != null ? !getTittle().equals(that.getTittle()) : that.getTittle() != null) {
                return false;
            }
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("callback_url") != that.arguments.containsKey("callback_url")) {
                return false;
            }
            if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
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
            result = 31 * result + (getTittle() != null ? getTittle().hashCode() : 0);
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
            // Folds the three string hashes and the action id in a fixed order, so swapping the
            // url and callbackUrl values usually changes the hash.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the full url and callbackUrl values as stored.
            return "ActionDigiGoldSplashFragmentToWebviewFragment(actionId=" + getActionId() + "){"
                    + "tittle=" + getTittle()
                    + ", url=" + getUrl()
                    + ", callbackUrl=" + getCallbackUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Ties this action to its entry in the navigation graph resources.
            return R.id.action_digiGoldSplashFragment_to_webviewFragment;
        }
    }
}
