/*
 * Builds navigation directions from the digigold home screen to seven destinations. Each one pairs
 * a fixed navigation action resource id with the arguments that destination receives. Callers get
 * an instance from a static factory on the outer class, may adjust arguments through chained
 * setters, and pass it to a navigation controller, which reads getActionId and getArguments.
 * Argument-carrying actions keep their values in a private map keyed by argument name and turn
 * them into a Bundle only inside getArguments, so a type that can't be bundled fails there rather
 * than at construction. Required object arguments reject null in both constructors and setters,
 * while the help screen's flag is optional and defaults to false.
 */
package com.qualavio.senior.features.digigold.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the factory methods and the action classes they return; the action classes have
 * private constructors, so these factories are the only way to create them.
 */
public class DigigoldFragmentDirections {
    /**
     * Private so the holder is never instantiated; everything useful on it is static.
     */
    private DigigoldFragmentDirections() {
    }

    /**
     * The wallet response is required, so a null here throws IllegalArgumentException from the
     * action's constructor before any navigation happens.
     */
    @NonNull
    public static ActionDigigoldFragmentToBuyGoldFragment actionDigigoldFragmentToBuyGoldFragment(
            @NonNull DigiGoldWalletResponse walletData) {
        return new ActionDigigoldFragmentToBuyGoldFragment(walletData);
    }

    /**
     * This destination takes no arguments, so the library's ActionOnlyNavDirections is enough; its
     * getArguments yields an empty Bundle and only the action id matters.
     */
    @NonNull
    public static NavDirections actionDigigoldFragmentToDigigoldWalletFragment() {
        return new ActionOnlyNavDirections(R.id.action_digigoldFragment_to_digigoldWalletFragment);
    }

    /**
     * Requires SIP data up front; further changes go through setSipData on the returned object.
     */
    @NonNull
    public static ActionDigigoldFragmentToSetupSipFragment actionDigigoldFragmentToSetupSipFragment(
            @NonNull LocalDataSIP sipData) {
        return new ActionDigigoldFragmentToSetupSipFragment(sipData);
    }

    /**
     * Takes no parameters because isSip is optional; callers that need it chain setIsSip(true) on
     * the result, and otherwise the destination receives false.
     */
    @NonNull
    public static ActionDigigoldFragmentToDigiGoldHelpFragment actionDigigoldFragmentToDigiGoldHelpFragment() {
        return new ActionDigigoldFragmentToDigiGoldHelpFragment();
    }

    /**
     * The string is stored as-is and later written with putString; null is rejected by the
     * constructor.
     */
    @NonNull
    public static ActionDigigoldFragmentToMembershipIntroFragment actionDigigoldFragmentToMembershipIntroFragment(
            @NonNull String argsType) {
        return new ActionDigigoldFragmentToMembershipIntroFragment(argsType);
    }

    /**
     * Shares the same argument key and type as the setup and plan-to-achieve actions; the three
     * differ only in the action id they report.
     */
    @NonNull
    public static ActionDigigoldFragmentToNameYourGoalFragment actionDigigoldFragmentToNameYourGoalFragment(
            @NonNull LocalDataSIP sipData) {
        return new ActionDigigoldFragmentToNameYourGoalFragment(sipData);
    }

    @NonNull
    public static ActionDigigoldFragmentToPlanToAchieveGoalFragment actionDigigoldFragmentToPlanToAchieveGoalFragment(
            @NonNull LocalDataSIP sipData) {
        return new ActionDigigoldFragmentToPlanToAchieveGoalFragment(sipData);
    }

    /**
     * Carries the wallet response to the buy-gold destination; equality and hashing cover both the
     * argument and the action id, so two instances with equal wallet data compare equal.
     */
    public static class ActionDigigoldFragmentToBuyGoldFragment implements NavDirections {
        /**
         * Raw map from argument name to value; presence of a key marks an argument as set, and
         * getters cast values back to their declared types.
         */
        private final HashMap arguments = new HashMap();

        private ActionDigigoldFragmentToBuyGoldFragment(
                @NonNull DigiGoldWalletResponse walletData) {
            // The NonNull annotation is not enforced at run time, so this explicit check is what
            // actually stops a null from being stored.
            if (walletData == null) {
                throw new IllegalArgumentException(
                        "Argument \"walletData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletData", walletData);
        }

        /**
         * Replaces the stored value under the same key and returns this, so calls can be chained
         * after the factory.
         */
        @NonNull
        public ActionDigigoldFragmentToBuyGoldFragment setWalletData(
                @NonNull DigiGoldWalletResponse walletData) {
            if (walletData == null) {
                throw new IllegalArgumentException(
                        "Argument \"walletData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletData", walletData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so changes a caller makes to a returned
            // Bundle don't reach the stored arguments or later calls.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("walletData")) {
                DigiGoldWalletResponse walletData = (DigiGoldWalletResponse) this.arguments.get("walletData");
                // The choice rests on the declared class, not the runtime object: if the type
                // implements Parcelable it is always written with putParcelable, even when it also
                // implements Serializable; a null value also goes down the Parcelable path.
                if (Parcelable.class.isAssignableFrom(DigiGoldWalletResponse.class) || walletData == null) {
                    __outBundle.putParcelable("walletData", Parcelable.class.cast(walletData));
                } else if (Serializable.class.isAssignableFrom(DigiGoldWalletResponse.class)) {
                    __outBundle.putSerializable("walletData", Serializable.class.cast(walletData));
                } else {
                    // Reached only when the type implements neither interface, and raised only
                    // when the navigation controller asks for arguments, not when the action is
                    // built.
                    throw new UnsupportedOperationException(DigiGoldWalletResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public DigiGoldWalletResponse getWalletData() {
            // Cannot return null in practice, because both the constructor and the setter refuse
            // null before storing under this key.
            return (DigiGoldWalletResponse) this.arguments.get("walletData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing exact classes rather than using instanceof means an instance of a subclass
            // never equals an instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDigigoldFragmentToBuyGoldFragment that = (ActionDigigoldFragmentToBuyGoldFragment) object;
            // Whether the key is present is compared first, so an action that set an argument
            // never equals one that did not, even if the getters would return the same value.
            if (this.arguments.containsKey("walletData") != that.arguments.containsKey("walletData")) {
                return false;
            }
            // Null-safe comparison that delegates to the wallet response's own equals for non-null
            // values.
            if (getWalletData() != null ? !getWalletData().equals(that.getWalletData()) : that.getWalletData() != null) {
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
            // Starts from 1 and folds in the argument hash; with argument hash h and action id a
            // the result is 31 * (31 + h) + a, which equals 961 + 31h + a under int overflow
            // rules.
            result = 31 * result + (getWalletData() != null ? getWalletData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Output shows the numeric action id followed by the argument's own toString, for
            // logging and debugging.
            return "ActionDigigoldFragmentToBuyGoldFragment(actionId=" + getActionId() + "){"
                    + "walletData=" + getWalletData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Fixed resource id of the navigation-graph action; the controller uses it to pick the
            // destination.
            return R.id.action_digigoldFragment_to_buyGoldFragment;
        }
    }

    /**
     * Sends a SIP data object to the setup screen; same map-backed pattern as the buy-gold action,
     * with sipData as the only argument key.
     */
    public static class ActionDigigoldFragmentToSetupSipFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDigigoldFragmentToSetupSipFragment(
                @NonNull LocalDataSIP sipData) {
            if (sipData == null) {
                throw new IllegalArgumentException(
                        "Argument \"sipData\" is marked as non-null but was passed a null value.");
            }
            // Stored under the same key that getArguments and the destination read, so the key
            // strings must stay identical across constructor, setter, getter and bundling.
            this.arguments.put("sipData", sipData);
        }

        @NonNull
        public ActionDigigoldFragmentToSetupSipFragment setSipData(
                @NonNull LocalDataSIP sipData) {
            if (sipData == null) {
                throw new IllegalArgumentException(
                        "Argument \"sipData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sipData", sipData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sipData")) {
                LocalDataSIP sipData = (LocalDataSIP) this.arguments.get("sipData");
                // Same class-level Parcelable-first decision as for the wallet data: LocalDataSIP
                // goes into the Bundle as Parcelable when it implements that interface, and as
                // Serializable otherwise.
                if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
                    __outBundle.putParcelable("sipData", Parcelable.class.cast(sipData));
                } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                    __outBundle.putSerializable("sipData", Serializable.class.cast(sipData));
                } else {
                    throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public LocalDataSIP getSipData() {
            return (LocalDataSIP) this.arguments.get("sipData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDigigoldFragmentToSetupSipFragment that = (ActionDigigoldFragmentToSetupSipFragment) object;
            if (this.arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
                return false;
            }
            // Relies on LocalDataSIP's own equals; if that type keeps identity equality, two
            // actions with separate but identical SIP objects are unequal.
            if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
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
            // Mirrors equals by hashing the SIP data and then the action id, keeping equal actions
            // at equal hash codes.
            result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDigigoldFragmentToSetupSipFragment(actionId=" + getActionId() + "){"
                    + "sipData=" + getSipData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the home-to-setup action in the navigation graph.
            return R.id.action_digigoldFragment_to_setupSipFragment;
        }
    }

    /**
     * Opens the help screen with an optional boolean; nothing is required at construction, so the
     * map starts empty.
     */
    public static class ActionDigigoldFragmentToDigiGoldHelpFragment implements NavDirections {
        /**
         * Empty until setIsSip is called; the absence of the key is what makes the getter and
         * bundling fall back to false.
         */
        private final HashMap arguments = new HashMap();

        private ActionDigigoldFragmentToDigiGoldHelpFragment() {
        }

        @NonNull
        public ActionDigigoldFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
            // The primitive is boxed to Boolean for the raw map and unboxed again when read in
            // getArguments and getIsSip.
            this.arguments.put("isSip", isSip);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The isSip key is written in both branches, so the destination always finds it: the
            // stored value when set, false otherwise.
            if (this.arguments.containsKey("isSip")) {
                boolean isSip = (boolean) this.arguments.get("isSip");
                __outBundle.putBoolean("isSip", isSip);
            } else {
                __outBundle.putBoolean("isSip", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSip() {
            // Matches the default written into the Bundle, so getIsSip and getArguments agree even
            // before the setter runs.
            if (!this.arguments.containsKey("isSip")) {
                return false;
            }
            return (boolean) this.arguments.get("isSip");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDigigoldFragmentToDigiGoldHelpFragment that = (ActionDigigoldFragmentToDigiGoldHelpFragment) object;
            // An action where setIsSip(false) was called is not equal to one that never set it,
            // although both bundle false and report false from getIsSip.
            if (this.arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
                return false;
            }
            if (getIsSip() != that.getIsSip()) {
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
            // Encodes the flag as 1 or 0; for true the result is 31 * 32 + a = 992 + a, and for
            // false it is 961 + a, where a is the action id.
            result = 31 * result + (getIsSip() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDigigoldFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
                    + "isSip=" + getIsSip()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the home-to-help action in the navigation graph.
            return R.id.action_digigoldFragment_to_digiGoldHelpFragment;
        }
    }

    /**
     * Passes a single required string to the membership intro screen.
     */
    public static class ActionDigigoldFragmentToMembershipIntroFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDigigoldFragmentToMembershipIntroFragment(
                @NonNull String argsType) {
            if (argsType == null) {
                throw new IllegalArgumentException(
                        "Argument \"argsType\" is marked as non-null but was passed a null value.");
            }
            // The value is kept unchanged; what strings the destination accepts is not checked
            // here.
            this.arguments.put("argsType", argsType);
        }

        @NonNull
        public ActionDigigoldFragmentToMembershipIntroFragment setArgsType(
                @NonNull String argsType) {
            if (argsType == null) {
                throw new IllegalArgumentException(
                        "Argument \"argsType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argsType", argsType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("argsType")) {
                String argsType = (String) this.arguments.get("argsType");
                // A String can go straight into the Bundle with putString, so no Parcelable or
                // Serializable test is needed.
                __outBundle.putString("argsType", argsType);
            }
            return __outBundle;
        }

        @NonNull
        public String getArgsType() {
            return (String) this.arguments.get("argsType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDigigoldFragmentToMembershipIntroFragment that = (ActionDigigoldFragmentToMembershipIntroFragment) object;
            if (this.arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
                return false;
            }
            // Compares string contents with equals, so two separately built actions with the same
            // text are equal.
            if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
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
            // Uses String's content-based hash, consistent with the content comparison in equals.
            result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDigigoldFragmentToMembershipIntroFragment(actionId=" + getActionId() + "){"
                    + "argsType=" + getArgsType()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the home-to-membership-intro action in the navigation graph.
            return R.id.action_digigoldFragment_to_membershipIntroFragment;
        }
    }

    /**
     * Passes SIP data to the goal-naming screen; apart from its action id it behaves exactly like
     * the setup-SIP action.
     */
    public static class ActionDigigoldFragmentToNameYourGoalFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDigigoldFragmentToNameYourGoalFragment(
                @NonNull LocalDataSIP sipData) {
            if (sipData == null) {
                throw new IllegalArgumentException(
                        "Argument \"sipData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sipData", sipData);
        }

        @NonNull
        public ActionDigigoldFragmentToNameYourGoalFragment setSipData(
                @NonNull LocalDataSIP sipData) {
            if (sipData == null) {
                throw new IllegalArgumentException(
                        "Argument \"sipData\" is marked as non-null but was passed a null value.");
            }
            // Overwrites any value stored by the constructor or an earlier setter call.
            this.arguments.put("sipData", sipData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sipData")) {
                LocalDataSIP sipData = (LocalDataSIP) this.arguments.get("sipData");
                // Same bundling rule as the other SIP actions: the declared type decides between
                // putParcelable and putSerializable, and neither choice depends on the particular
                // instance.
                if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
                    __outBundle.putParcelable("sipData", Parcelable.class.cast(sipData));
                } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                    __outBundle.putSerializable("sipData", Serializable.class.cast(sipData));
                } else {
                    throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public LocalDataSIP getSipData() {
            // The cast is unchecked because the raw map holds Object values; only this class
            // writes to the key, always with a LocalDataSIP.
            return (LocalDataSIP) this.arguments.get("sipData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDigigoldFragmentToNameYourGoalFragment that = (ActionDigigoldFragmentToNameYourGoalFragment) object;
            if (this.arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
                return false;
            }
            // Null-safe comparison of the stored SIP objects by their equals method.
            if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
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
            // Same formula as the other actions: 31 times (31 plus the SIP hash) plus the action
            // id.
            result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDigigoldFragmentToNameYourGoalFragment(actionId=" + getActionId() + "){"
                    + "sipData=" + getSipData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the home-to-name-your-goal action in the navigation graph.
            return R.id.action_digigoldFragment_to_nameYourGoalFragment;
        }
    }

    /**
     * Passes SIP data to the plan-to-achieve-goal screen; it differs from the goal-naming action
     * only in the id returned by getActionId.
     */
    public static class ActionDigigoldFragmentToPlanToAchieveGoalFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDigigoldFragmentToPlanToAchieveGoalFragment(
                @NonNull LocalDataSIP sipData) {
            if (sipData == null) {
                throw new IllegalArgumentException(
                        "Argument \"sipData\" is marked as non-null but was passed a null value.");
            }
            // Kept in the map under the key that the destination reads from the Bundle.
            this.arguments.put("sipData", sipData);
        }

        @NonNull
        public ActionDigigoldFragmentToPlanToAchieveGoalFragment setSipData(
                @NonNull LocalDataSIP sipData) {
            if (sipData == null) {
                throw new IllegalArgumentException(
                        "Argument \"sipData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sipData", sipData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sipData")) {
                LocalDataSIP sipData = (LocalDataSIP) this.arguments.get("sipData");
                // Parcelable is checked before Serializable, so a type that implements both is
                // always bundled as Parcelable.
                if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
                    __outBundle.putParcelable("sipData", Parcelable.class.cast(sipData));
                } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
                    __outBundle.putSerializable("sipData", Serializable.class.cast(sipData));
                } else {
                    // Fails only when LocalDataSIP implements neither interface, and then at the
                    // moment arguments are requested.
                    throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public LocalDataSIP getSipData() {
            // Returns the stored reference itself, so changes made to the returned object are
            // visible through this action.
            return (LocalDataSIP) this.arguments.get("sipData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDigigoldFragmentToPlanToAchieveGoalFragment that = (ActionDigigoldFragmentToPlanToAchieveGoalFragment) object;
            if (this.arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
                return false;
            }
            // Two actions are equal only when both hold equal SIP data; a single null on one side
            // makes them unequal.
            if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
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
            result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
            // Mixing in the action id keeps hashes apart for the SIP actions that carry the same
            // data to different screens.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDigigoldFragmentToPlanToAchieveGoalFragment(actionId=" + getActionId() + "){"
                    + "sipData=" + getSipData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the home-to-plan-to-achieve-goal action in the navigation graph.
            return R.id.action_digigoldFragment_to_planToAchieveGoalFragment;
        }
    }
}
