/*
 * Builds the navigation requests that leave the child card home screen, each pairing an action ID
 * with a Bundle of String arguments. Three nested NavDirections classes cover the passbook,
 * load-money and card-delivery destinations. Each one checks its inputs for null, stores them in a
 * private map under the destination's argument keys, and rebuilds a Bundle from that map whenever
 * getArguments is called. NavController.navigate(NavDirections) reads getActionId and getArguments
 * from such an object. The other static methods forward to NavGraphHomeDirections, so the home
 * graph's global actions can also be reached through this class.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.util.HashMap;

/**
 * Only static factories and nested action types live here. Every factory returns a new object, so
 * one caller's changes through the setters never reach an action built by another call.
 */
public class ChildCardHomeFragmentDirections {
    /**
     * The private constructor blocks instances, because every member is static or a nested class.
     */
    private ChildCardHomeFragmentDirections() {
    }

    /**
     * All six parameters are Strings, so a swapped pair still compiles. Note that kycStatus comes
     * first here, while the passbook factory takes uId first. A null for any parameter makes the
     * constructor throw IllegalArgumentException.
     */
    @NonNull
    public static ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment actionChildCardHomeFragmentToLoadMoneyInCardFragment(
            @NonNull String kycStatus, @NonNull String balance, @NonNull String uId,
            @NonNull String relation, @NonNull String seniorMobile, @NonNull String vcipLink) {
        return new ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment(kycStatus, balance, uId, relation, seniorMobile, vcipLink);
    }

    /**
     * Builds the card-delivery action. Both strings must be non-null, or the constructor throws
     * before any object is returned.
     */
    @NonNull
    public static ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToCardDeliveryDetailsFragment actionChildCardHomeFragmentToCardDeliveryDetailsFragment(
            @NonNull String kycStatus, @NonNull String awbNumber) {
        return new ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToCardDeliveryDetailsFragment(kycStatus, awbNumber);
    }

    /**
     * This and the other forwarding methods return exactly what NavGraphHomeDirections returns.
     * Any argument checking for those actions happens there, not in this class.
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
     * The event object and the strings are handed on unchanged, in the same order as this method's
     * parameters.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
            @NonNull String appId, @NonNull String token, boolean isLanguageHindi,
            @NonNull EventsEntity.EventEntityItem event) {
        return NavGraphHomeDirections.actionGlobalNavGraphGame(appId, token, isLanguageHindi, event);
    }

    /**
     * Takes the same parameters as the game action but targets the session graph. Only the method
     * called on NavGraphHomeDirections differs.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
            @NonNull String appId, @NonNull String token, boolean isLanguageHindi,
            @NonNull EventsEntity.EventEntityItem event) {
        return NavGraphHomeDirections.actionGlobalNavGraphSession(appId, token, isLanguageHindi, event);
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

    /**
     * The flag is a primitive boolean, so it can't be null and needs no check here.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
            boolean isSeniorCardRegistered) {
        return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isSeniorCardRegistered);
    }

    /**
     * The mobile string is passed on as given. Whether null is rejected is decided inside
     * NavGraphHomeDirections.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
            boolean isSeniorCardRegistered, @NonNull String seniorMobile) {
        return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(isSeniorCardRegistered, seniorMobile);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphJob() {
        return NavGraphHomeDirections.actionGlobalNavGraphJob();
    }

    /**
     * Needs no arguments. The returned NavDirections carries only what NavGraphHomeDirections puts
     * into it.
     */
    @NonNull
    public static NavDirections actionGlobalToHomeCardFragment() {
        return NavGraphHomeDirections.actionGlobalToHomeCardFragment();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphProfile() {
        return NavGraphHomeDirections.actionGlobalNavGraphProfile();
    }

    /**
     * The order is uId, kycStatus, balance, relation, seniorMobile. It differs from the load-money
     * factory, so callers that build both actions must match each call to its own order.
     */
    @NonNull
    public static ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment actionChildCardHomeFragmentToPassbookFragment(
            @NonNull String uId, @NonNull String kycStatus, @NonNull String balance,
            @NonNull String relation, @NonNull String seniorMobile) {
        return new ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment(uId, kycStatus, balance, relation, seniorMobile);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphCoins() {
        return NavGraphHomeDirections.actionGlobalNavGraphCoins();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphDigiGold() {
        return NavGraphHomeDirections.actionGlobalNavGraphDigiGold();
    }

    /**
     * The activePackage string is forwarded unchanged. Despite the navigationHome prefix, it is
     * reached through the same home-graph class as the global actions.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
            @NonNull String activePackage) {
        return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(activePackage);
    }

    /**
     * Forwards to the home graph's new-card action with no arguments.
     */
    @NonNull
    public static NavDirections actionGlobalNavGraphNewCard() {
        return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
    }

    /**
     * Holds the five strings for the passbook destination. Its constructor and setters keep every
     * key present with a non-null value, so its getters never return null for an object built
     * here.
     */
    public static class ActionChildCardHomeFragmentToPassbookFragment implements NavDirections {
        /**
         * A raw HashMap keyed by the destination's argument names. Values go in as Strings and
         * come out through casts, which is why the reading methods suppress unchecked warnings.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Each argument is checked and then stored, in order. If a later argument is null, the
         * exception escapes the constructor and the partly filled map is never seen by anyone.
         */
        private ActionChildCardHomeFragmentToPassbookFragment(@NonNull String uId,
                @NonNull String kycStatus, @NonNull String balance, @NonNull String relation,
                @NonNull String seniorMobile) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            if (kycStatus == null) {
                throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kycStatus", kycStatus);
            if (balance == null) {
                throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("balance", balance);
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            // The message and the map key use senior_mobile rather than the Java name. The key has
            // to match the argument name that the receiving screen reads from the Bundle.
            if (seniorMobile == null) {
                throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senior_mobile", seniorMobile);
        }

        /**
         * Each setter replaces one stored value and returns this, so calls can be chained, for
         * example setBalance("500").setRelation(r). A null is refused, so the all-keys-non-null
         * rule still holds after any setter.
         */
        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment setUId(
                @NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment setKycStatus(
                @NonNull String kycStatus) {
            if (kycStatus == null) {
                throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kycStatus", kycStatus);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment setBalance(
                @NonNull String balance) {
            if (balance == null) {
                throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("balance", balance);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment setRelation(
                @NonNull String relation) {
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment setSeniorMobile(
                @NonNull String seniorMobile) {
            if (seniorMobile == null) {
                throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senior_mobile", seniorMobile);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so changing the returned Bundle doesn't alter
            // the action. Keys are copied only when present, and since the constructor fills all
            // five, every Bundle carries all five.
            Bundle __result = new Bundle();
            if (arguments.containsKey("uId")) {
                String uId = (String) arguments.get("uId");
                __result.putString("uId", uId);
            }
            if (arguments.containsKey("kycStatus")) {
                String kycStatus = (String) arguments.get("kycStatus");
                __result.putString("kycStatus", kycStatus);
            }
            if (arguments.containsKey("balance")) {
                String balance = (String) arguments.get("balance");
                __result.putString("balance", balance);
            }
            if (arguments.containsKey("relation")) {
                String relation = (String) arguments.get("relation");
                __result.putString("relation", relation);
            }
            if (arguments.containsKey("senior_mobile")) {
                String seniorMobile = (String) arguments.get("senior_mobile");
                __result.putString("senior_mobile", seniorMobile);
            }
            return __result;
        }

        /**
         * Each getter casts the raw map value back to String. A key that is somehow absent would
         * yield null despite the annotation.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getUId() {
            return (String) arguments.get("uId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getKycStatus() {
            return (String) arguments.get("kycStatus");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBalance() {
            return (String) arguments.get("balance");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRelation() {
            return (String) arguments.get("relation");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSeniorMobile() {
            return (String) arguments.get("senior_mobile");
        }

        /**
         * Two actions are equal only if they have the same class, the same key presence, the same
         * value for every argument, and the same action ID.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The class test comes first, so a load-money action holding identical strings never
            // equals a passbook action.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment that = (ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToPassbookFragment) object;
            // Presence is compared before the values because get returns null both for a missing
            // key and for a stored null. Without this check, those two cases would compare equal.
            if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
                return false;
            }
            if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
                return false;
            }
            if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
                return false;
            }
            if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
                return false;
            }
            if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
                return false;
            }
            if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
                return false;
            }
            if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
                return false;
            }
            if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
                return false;
            }
            if (arguments.containsKey("senior_mobile") != that.arguments.containsKey("senior_mobile")) {
                return false;
            }
            if (getSeniorMobile() != null ? !getSeniorMobile().equals(that.getSeniorMobile()) : that.getSeniorMobile() != null) {
                return false;
            }
            // getActionId returns a fixed resource ID for this class, so once the class check has
            // passed, this comparison can't fail.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the usual 31-multiplier hash over the five strings in declaration order, then the
         * action ID. Reordering these lines changes the hash but keeps it consistent with equals.
         * Overflow simply wraps around in int arithmetic.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
            result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
            result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
            result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
            result = 31 * result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * The text uses the Java names, such as seniorMobile, rather than the Bundle keys like
         * senior_mobile. Use the keys, not this text, when matching against what the destination
         * reads.
         */
        @Override
        public String toString() {
            return "ActionChildCardHomeFragmentToPassbookFragment(actionId=" + getActionId() + "){"
                    + "uId=" + getUId()
                    + ", kycStatus=" + getKycStatus()
                    + ", balance=" + getBalance()
                    + ", relation=" + getRelation()
                    + ", seniorMobile=" + getSeniorMobile()
                    + "}";
        }

        /**
         * The navigation graph resolves this resource ID to the passbook destination. Changing it
         * redirects the action even though the arguments stay the same.
         */
        @Override
        public int getActionId() {
            return R.id.action_childCardHomeFragment_to_passbookFragment;
        }
    }

    /**
     * Carries six strings for the load-money destination: the passbook's five plus the vcip_link
     * value. It follows the same null-rejecting map rules as the passbook action.
     */
    public static class ActionChildCardHomeFragmentToLoadMoneyInCardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores the arguments in parameter order. The first null throws, so no object
         * with a missing key can exist.
         */
        private ActionChildCardHomeFragmentToLoadMoneyInCardFragment(@NonNull String kycStatus,
                @NonNull String balance, @NonNull String uId, @NonNull String relation,
                @NonNull String seniorMobile, @NonNull String vcipLink) {
            if (kycStatus == null) {
                throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kycStatus", kycStatus);
            if (balance == null) {
                throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("balance", balance);
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            if (seniorMobile == null) {
                throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senior_mobile", seniorMobile);
            // Like senior_mobile, this key uses an underscore, and the destination must read that
            // exact name from the Bundle.
            if (vcipLink == null) {
                throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vcip_link", vcipLink);
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment setKycStatus(
                @NonNull String kycStatus) {
            if (kycStatus == null) {
                throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kycStatus", kycStatus);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment setBalance(
                @NonNull String balance) {
            if (balance == null) {
                throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("balance", balance);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment setUId(
                @NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment setRelation(
                @NonNull String relation) {
            if (relation == null) {
                throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("relation", relation);
            return this;
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment setSeniorMobile(
                @NonNull String seniorMobile) {
            if (seniorMobile == null) {
                throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senior_mobile", seniorMobile);
            return this;
        }

        /**
         * Replaces only the vcip_link entry. A null is refused so the Bundle never gets a null
         * value for it.
         */
        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment setVcipLink(
                @NonNull String vcipLink) {
            if (vcipLink == null) {
                throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vcip_link", vcipLink);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Copies the six entries into a new Bundle in insertion order. Bundle lookups go by
            // key, so the order doesn't matter to the receiving screen.
            Bundle __result = new Bundle();
            if (arguments.containsKey("kycStatus")) {
                String kycStatus = (String) arguments.get("kycStatus");
                __result.putString("kycStatus", kycStatus);
            }
            if (arguments.containsKey("balance")) {
                String balance = (String) arguments.get("balance");
                __result.putString("balance", balance);
            }
            if (arguments.containsKey("uId")) {
                String uId = (String) arguments.get("uId");
                __result.putString("uId", uId);
            }
            if (arguments.containsKey("relation")) {
                String relation = (String) arguments.get("relation");
                __result.putString("relation", relation);
            }
            if (arguments.containsKey("senior_mobile")) {
                String seniorMobile = (String) arguments.get("senior_mobile");
                __result.putString("senior_mobile", seniorMobile);
            }
            if (arguments.containsKey("vcip_link")) {
                String vcipLink = (String) arguments.get("vcip_link");
                __result.putString("vcip_link", vcipLink);
            }
            return __result;
        }

        /**
         * The getters read straight from the map and don't copy anything, so the strings returned
         * are the ones given to the constructor or the setters.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getKycStatus() {
            return (String) arguments.get("kycStatus");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBalance() {
            return (String) arguments.get("balance");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUId() {
            return (String) arguments.get("uId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRelation() {
            return (String) arguments.get("relation");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSeniorMobile() {
            return (String) arguments.get("senior_mobile");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVcipLink() {
            return (String) arguments.get("vcip_link");
        }

        /**
         * Compares the six keys in the same order as the constructor: presence first, then the
         * value. It returns false at the first difference, and the action ID is checked last.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment that = (ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToLoadMoneyInCardFragment) object;
            if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
                return false;
            }
            if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
                return false;
            }
            if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
                return false;
            }
            if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
                return false;
            }
            if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
                return false;
            }
            if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
                return false;
            }
            if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
                return false;
            }
            if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
                return false;
            }
            if (arguments.containsKey("senior_mobile") != that.arguments.containsKey("senior_mobile")) {
                return false;
            }
            if (getSeniorMobile() != null ? !getSeniorMobile().equals(that.getSeniorMobile()) : that.getSeniorMobile() != null) {
                return false;
            }
            // A missing vcip_link and a null vcip_link are kept apart by this presence check,
            // before the value comparison below.
            if (arguments.containsKey("vcip_link") != that.arguments.containsKey("vcip_link")) {
                return false;
            }
            if (getVcipLink() != null ? !getVcipLink().equals(that.getVcipLink()) : that.getVcipLink() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the six string hashes, starting from kycStatus, and then the action ID. A null
         * field adds 0, so the equal objects defined by equals always produce the same value.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
            result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
            result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
            result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
            result = 31 * result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
            result = 31 * result + (getVcipLink() != null ? getVcipLink().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the values under their Java names. vcipLink appears here, while the Bundle key is
         * vcip_link.
         */
        @Override
        public String toString() {
            return "ActionChildCardHomeFragmentToLoadMoneyInCardFragment(actionId=" + getActionId() + "){"
                    + "kycStatus=" + getKycStatus()
                    + ", balance=" + getBalance()
                    + ", uId=" + getUId()
                    + ", relation=" + getRelation()
                    + ", seniorMobile=" + getSeniorMobile()
                    + ", vcipLink=" + getVcipLink()
                    + "}";
        }

        /**
         * The graph maps this ID to the load-money destination. The arguments above must match the
         * names that destination declares.
         */
        @Override
        public int getActionId() {
            return R.id.action_childCardHomeFragment_to_loadMoneyInCardFragment;
        }
    }

    /**
     * Carries kycStatus and an awb_number string to the card-delivery destination. Both are
     * required and non-null whenever the object is built through this class.
     */
    public static class ActionChildCardHomeFragmentToCardDeliveryDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * kycStatus is checked and stored before awbNumber. A null awbNumber therefore throws even
         * though kycStatus was already stored, and no object is returned.
         */
        private ActionChildCardHomeFragmentToCardDeliveryDetailsFragment(@NonNull String kycStatus,
                @NonNull String awbNumber) {
            if (kycStatus == null) {
                throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kycStatus", kycStatus);
            if (awbNumber == null) {
                throw new IllegalArgumentException("Argument \"awb_number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("awb_number", awbNumber);
        }

        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToCardDeliveryDetailsFragment setKycStatus(
                @NonNull String kycStatus) {
            if (kycStatus == null) {
                throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kycStatus", kycStatus);
            return this;
        }

        /**
         * Overwrites the awb_number entry and returns this for chaining. Passing null throws, and
         * the earlier value is left in place.
         */
        @NonNull
        public ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToCardDeliveryDetailsFragment setAwbNumber(
                @NonNull String awbNumber) {
            if (awbNumber == null) {
                throw new IllegalArgumentException("Argument \"awb_number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("awb_number", awbNumber);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Produces a new Bundle with both keys. Because the constructor stores both, neither
            // presence check can be false for an object from the factory.
            Bundle __result = new Bundle();
            if (arguments.containsKey("kycStatus")) {
                String kycStatus = (String) arguments.get("kycStatus");
                __result.putString("kycStatus", kycStatus);
            }
            if (arguments.containsKey("awb_number")) {
                String awbNumber = (String) arguments.get("awb_number");
                __result.putString("awb_number", awbNumber);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getKycStatus() {
            return (String) arguments.get("kycStatus");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAwbNumber() {
            return (String) arguments.get("awb_number");
        }

        /**
         * Equal when the class, the presence and value of both keys, and the action ID all match.
         * Strings are compared with equals, so two different String objects with the same text
         * count as the same.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToCardDeliveryDetailsFragment that = (ChildCardHomeFragmentDirections.ActionChildCardHomeFragmentToCardDeliveryDetailsFragment) object;
            if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
                return false;
            }
            if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
                return false;
            }
            if (arguments.containsKey("awb_number") != that.arguments.containsKey("awb_number")) {
                return false;
            }
            if (getAwbNumber() != null ? !getAwbNumber().equals(that.getAwbNumber()) : that.getAwbNumber() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * This works out to 29791 + 961*hash(kycStatus) + 31*hash(awb_number) + actionId, wrapping
         * on overflow. For example, with hashes 1 and 2 and action ID 3, the result is 29791 + 961
         * + 62 + 3 = 30817.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
            result = 31 * result + (getAwbNumber() != null ? getAwbNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Meant for logs. It prints awbNumber under its Java name, not the awb_number key that the
         * Bundle uses.
         */
        @Override
        public String toString() {
            return "ActionChildCardHomeFragmentToCardDeliveryDetailsFragment(actionId=" + getActionId() + "){"
                    + "kycStatus=" + getKycStatus()
                    + ", awbNumber=" + getAwbNumber()
                    + "}";
        }

        /**
         * The graph maps this ID to the card-delivery destination. Together with the Bundle from
         * getArguments, it is all the navigation request carries.
         */
        @Override
        public int getActionId() {
            return R.id.action_childCardHomeFragment_to_cardDeliveryDetailsFragment;
        }
    }
}
