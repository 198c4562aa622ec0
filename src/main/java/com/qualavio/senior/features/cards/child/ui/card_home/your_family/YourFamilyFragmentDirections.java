/*
 * Supplies the navigation actions available from the family screen as static factory methods that
 * each return a NavDirections. One factory builds an action carrying five String values for the
 * child card home screen. That action keeps its values in a map keyed by argument name, lets
 * callers replace any of them through chained setters, and turns the map into a fresh Bundle each
 * time getArguments is called. Every other factory forwards to NavGraphHomeDirections, so the
 * graph-wide actions and their arguments are defined there and only exposed again here.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.your_family;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.util.HashMap;

public class YourFamilyFragmentDirections {

    /**
     * Private so the class is never instantiated; everything is reached through the static
     * methods.
     */
    private YourFamilyFragmentDirections() {
    }

    /**
     * Builds the action toward the child card home screen with a new object on every call; all
     * five values are required, and a null in any of them throws IllegalArgumentException from the
     * constructor before the action exists. The returned object can still be adjusted through its
     * setters before it is used.
     */
    @NonNull
    public static ActionYourFamilyFragmentToChildCardHomeFragment
    actionYourFamilyFragmentToChildCardHomeFragment(
            @NonNull String uId,
            @NonNull String name,
            @NonNull String mobileNumber,
            @NonNull String relation,
            @NonNull String cardBalance
    ) {
        return new ActionYourFamilyFragmentToChildCardHomeFragment(uId, name, mobileNumber, relation, cardBalance);
    }

    /**
     * Every method from here down to actionGlobalNavGraphNewCard forwards to
     * NavGraphHomeDirections, passing its parameters as given, so the action id, argument names
     * and any null handling are decided there.
     */
    @NonNull
    public static NavDirections actionGlobalNavGraphAssistance() {
        return NavGraphHomeDirections.actionGlobalNavGraphAssistance();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphQualavioClub() {
        return NavGraphHomeDirections.actionGlobalNavGraphQualavioClub();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphBbps() {
        return NavGraphHomeDirections.actionGlobalNavGraphBbps();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphHome() {
        return NavGraphHomeDirections.actionGlobalNavGraphHome();
    }

    /**
     * Returns the concrete game action type rather than plain NavDirections, so the caller keeps
     * that type's own methods; the four values are handed over unchanged.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
        String squareType, String selectedTag, boolean fromList, EventsEntity.EventEntityItem event
    ) {
        return NavGraphHomeDirections.actionGlobalNavGraphGame(squareType,selectedTag,fromList,event);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
            String squareType,
            String selectedTag,
            boolean fromList,
            EventsEntity.EventEntityItem event
    ) {
        return NavGraphHomeDirections.actionGlobalNavGraphSession(squareType,selectedTag,fromList,event);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphEntertainment() {
        return NavGraphHomeDirections.actionGlobalNavGraphEntertainment();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraph() {
        return NavGraphHomeDirections.actionGlobalNavGraph();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphTravel() {
        return NavGraphHomeDirections.actionGlobalNavGraphTravel();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
            boolean isFromNotifications
    ) {
        return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isFromNotifications);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
        boolean deepLink, String referralCode
    ) {
        return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(deepLink,referralCode);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphJob() {
        return NavGraphHomeDirections.actionGlobalNavGraphJob();
    }

    @NonNull
    public static NavDirections actionGlobalToHomeCardFragment() {
        return NavGraphHomeDirections.actionGlobalToHomeCardFragment();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphProfile() {
        return NavGraphHomeDirections.actionGlobalNavGraphProfile();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphCoins() {
        return NavGraphHomeDirections.actionGlobalNavGraphCoins();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphDigiGold() {
        return NavGraphHomeDirections.actionGlobalNavGraphDigiGold();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
            String membershipId
    ) {
        return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(membershipId);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphNewCard() {
        return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
    }

    /**
     * Carries the five String arguments for the move to the child card home screen. The only
     * constructor is private, and both it and every setter reject null before storing, so each
     * instance always holds all five keys with non-null values.
     */
    public static class ActionYourFamilyFragmentToChildCardHomeFragment implements NavDirections {

        /**
         * Raw map from argument name to value; getArguments copies entries out under these same
         * key strings, so the receiving screen must read them under exactly these names.
         */
        private final HashMap arguments = new HashMap();

        private ActionYourFamilyFragmentToChildCardHomeFragment(
                @NonNull String uId,
                @NonNull String name,
                @NonNull String mobileNumber,
                @NonNull String relation,
                @NonNull String cardBalance
        ) {
            // The NonNull annotations are not enforced at run time, so each value is checked here.
            // Checks run in parameter order, so when both name and relation are null the exception
            // names name, and the half-filled object is never returned.
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            if (cardBalance == null) {
                throw new IllegalArgumentException("Argument \"cardBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cardBalance", cardBalance);
        }

        /**
         * Replaces uId and returns this so calls can be chained, for example
         * setName(n).setRelation(r) on the factory's result; a null throws before the put, leaving
         * the old value in place.
         */
        @NonNull
        public ActionYourFamilyFragmentToChildCardHomeFragment setUId(@NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            return this;
        }

        @NonNull
        public ActionYourFamilyFragmentToChildCardHomeFragment setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            return this;
        }

        @NonNull
        public ActionYourFamilyFragmentToChildCardHomeFragment setMobileNumber(@NonNull String mobileNumber) {
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @NonNull
        public ActionYourFamilyFragmentToChildCardHomeFragment setRelation(@NonNull String relation) {
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            return this;
        }

        @NonNull
        public ActionYourFamilyFragmentToChildCardHomeFragment setCardBalance(@NonNull String cardBalance) {
            if (cardBalance == null) {
                throw new IllegalArgumentException("Argument \"cardBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cardBalance", cardBalance);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing it afterwards does not alter this
            // action. Each value is stored with putString under its map key. The containsKey
            // guards always pass for this class, since the constructor sets all five keys and
            // nothing removes them.
            Bundle __result = new Bundle();
            if (arguments.containsKey("uId")) {
                String uId = (String) arguments.get("uId");
                __result.putString("uId", uId);
            }
            if (arguments.containsKey("name")) {
                String name = (String) arguments.get("name");
                __result.putString("name", name);
            }
            if (arguments.containsKey("mobileNumber")) {
                String mobileNumber = (String) arguments.get("mobileNumber");
                __result.putString("mobileNumber", mobileNumber);
            }
            if (arguments.containsKey("relation")) {
                String relation = (String) arguments.get("relation");
                __result.putString("relation", relation);
            }
            if (arguments.containsKey("cardBalance")) {
                String cardBalance = (String) arguments.get("cardBalance");
                __result.putString("cardBalance", cardBalance);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // The same resource id for every instance; it names the action in the navigation graph
            // that this object stands for, independent of the argument values.
            return R.id.action_yourFamilyFragment_to_childCardHomeFragment;
        }

        /**
         * Each getter casts the raw map entry back to String; the entries can only be Strings,
         * because the constructor and setters store nothing else.
         */
        @NonNull
        public String getUId() {
            return (String) arguments.get("uId");
        }

        @NonNull
        public String getName() {
            return (String) arguments.get("name");
        }

        @NonNull
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @NonNull
        public String getRelation() {
            return (String) arguments.get("relation");
        }

        @NonNull
        public String getCardBalance() {
            return (String) arguments.get("cardBalance");
        }

        /**
         * Two actions are equal when, key by key, presence and value match, with values compared
         * by equals and two nulls counting as equal, and the action ids match. Since the id is the
         * same for every instance, only the five strings decide in practice.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionYourFamilyFragmentToChildCardHomeFragment that = (ActionYourFamilyFragmentToChildCardHomeFragment) object;
            if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
                return false;
            }
            if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
                return false;
            }
            if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
                return false;
            }
            if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            }
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                return false;
            }
            if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
                return false;
            }
            if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
                return false;
            }
            if (arguments.containsKey("cardBalance") != that.arguments.containsKey("cardBalance")) {
                return false;
            }
            if (getCardBalance() != null ? !getCardBalance().equals(that.getCardBalance()) : that.getCardBalance() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from 1 and, for the five strings in declaration order and then the action id,
            // multiplies the running value by 31 before adding the next hash, with 0 for a null.
            // Equal actions share all six inputs, so they always get the same hash, as equals
            // requires.
            int result = 1;
            result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
            result = 31 * result + (getCardBalance() != null ? getCardBalance().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces the class name with the action id in parentheses, followed by the five
            // values in braces in declaration order, such as (actionId=<id>){uId=..., name=...,
            // ...}.
            return "ActionYourFamilyFragmentToChildCardHomeFragment(actionId=" + getActionId() + "){" +
                    "uId=" + getUId() +
                    ", name=" + getName() +
                    ", mobileNumber=" + getMobileNumber() +
                    ", relation=" + getRelation() +
                    ", cardBalance=" + getCardBalance() +
                    "}";
        }
    }
}
