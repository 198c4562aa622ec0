/*
 * Builds navigation directions for the events list screen. Two local actions get their own
 * NavDirections classes that carry checked string arguments, and the remaining factories pass
 * their parameters straight to NavGraphHomeDirections and return its result unchanged. A caller
 * picks a static factory, can adjust arguments through chained setters, and hands the object to
 * NavController.navigate, which reads getActionId and getArguments. Each local direction keeps its
 * arguments in a private map keyed by the same names later written into the Bundle, so equals,
 * hashCode, toString and the Bundle all read from that one map.
 */
package com.qualavio.senior.features.events.allevents.list_;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

import java.util.HashMap;

public class EventsFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private EventsFragmentDirections() {
  }

  /**
   * No null check here; the nested constructor throws IllegalArgumentException when argsType is
   * null.
   */
  public static ActionNavigationEventsToConciergeFragment actionNavigationEventsToConciergeFragment(String argsType) {
    return new ActionNavigationEventsToConciergeFragment(argsType);
  }

  /**
   * All three strings must be non-null. The constructor checks them in the order tittle, url,
   * callbackUrl, so the first null it finds decides which argument the exception message names.
   */
  public static ActionNavigationEventsToWebviewFragment2 actionNavigationEventsToWebviewFragment2(
      String tittle, String url, String callbackUrl) {
    return new ActionNavigationEventsToWebviewFragment2(tittle, url, callbackUrl);
  }

  /**
   * Global actions are not rebuilt here; each wrapper returns whatever NavGraphHomeDirections
   * builds, so a change to one of these actions belongs in that class.
   */
  public static NavDirections actionGlobalNavGraphAssistance() {
    return NavGraphHomeDirections.actionGlobalNavGraphAssistance();
  }

  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return NavGraphHomeDirections.actionGlobalNavGraphQualavioClub();
  }

  public static NavDirections actionGlobalNavGraphBbps() {
    return NavGraphHomeDirections.actionGlobalNavGraphBbps();
  }

  public static NavDirections actionGlobalNavGraphHome() {
    return NavGraphHomeDirections.actionGlobalNavGraphHome();
  }

  /**
   * The four values are passed through untouched; this wrapper does no checks of its own.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(String eventUid, String rewardId,
      boolean isReward, EventsEntity.EventEntityItem eventsEntity) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(eventUid, rewardId, isReward, eventsEntity);
  }

  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(String eventUid,
      String rewardId, boolean isReward, EventsEntity.EventEntityItem eventsEntity) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(eventUid, rewardId, isReward, eventsEntity);
  }

  public static NavDirections actionGlobalNavGraphEntertainment() {
    return NavGraphHomeDirections.actionGlobalNavGraphEntertainment();
  }

  public static NavDirections actionGlobalNavGraph() {
    return NavGraphHomeDirections.actionGlobalNavGraph();
  }

  public static NavDirections actionGlobalNavGraphTravel() {
    return NavGraphHomeDirections.actionGlobalNavGraphTravel();
  }

  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean isResellers) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isResellers);
  }

  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean showInfoDialog, String bundleData) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(showInfoDialog, bundleData);
  }

  public static NavDirections actionGlobalNavGraphJob() {
    return NavGraphHomeDirections.actionGlobalNavGraphJob();
  }

  public static NavDirections actionGlobalToHomeCardFragment() {
    return NavGraphHomeDirections.actionGlobalToHomeCardFragment();
  }

  public static NavDirections actionGlobalNavGraphProfile() {
    return NavGraphHomeDirections.actionGlobalNavGraphProfile();
  }

  public static NavDirections actionGlobalNavGraphCoins() {
    return NavGraphHomeDirections.actionGlobalNavGraphCoins();
  }

  public static NavDirections actionGlobalNavGraphDigiGold() {
    return NavGraphHomeDirections.actionGlobalNavGraphDigiGold();
  }

  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      String cardData) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(cardData);
  }

  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }

  /**
   * Carries one required argsType string for the concierge action.
   */
  public static class ActionNavigationEventsToConciergeFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only keys stored here are copied into the Bundle by
     * getArguments, so an argument must be put into this map to reach the destination.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationEventsToConciergeFragment(String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so the map never holds a null argsType.
      this.arguments.put("argsType", argsType);
    }

    /**
     * Replaces argsType and returns this so calls can chain. Null is rejected the same way as in
     * the constructor, which keeps the stored value non-null.
     */
    public ActionNavigationEventsToConciergeFragment setArgsType(String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the returned Bundle does not change
      // this object. The constructor always stores argsType and nothing removes it, so this
      // containsKey check passes for every instance.
      Bundle __result = new Bundle();
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __result.putString("argsType", argsType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id for this action in the navigation graph. It also takes part in equals and
      // hashCode.
      return R.id.action_navigation_events_to_conciergeFragment;
    }

    @SuppressWarnings("unchecked")
    public String getArgsType() {
      return (String) arguments.get("argsType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationEventsToConciergeFragment that = (ActionNavigationEventsToConciergeFragment) object;
      // Key presence is compared first, then the values with a null-safe check. For example, two
      // objects holding "a" are equal, while "a" and "b" are not.
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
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
      // Uses a 31-multiplier fold. Starting from 1, result becomes 31 + hash(argsType), then 31
      // times that plus the action id. Equal objects read the same two values, so they always get
      // the same hash.
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationEventsToConciergeFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }
  }

  /**
   * Carries three required strings, stored under the keys tittle, url and callback_url. The
   * callbackUrl value uses the underscore key, both in the map and in the Bundle.
   */
  public static class ActionNavigationEventsToWebviewFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationEventsToWebviewFragment2(String tittle, String url,
        String callbackUrl) {
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (callbackUrl == null) {
        // The message names callback_url, which is the Bundle key, not the Java parameter name.
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callbackUrl);
    }

    /**
     * Each setter rejects null, replaces one value and returns this. Any mix of setter calls
     * therefore leaves all three keys present and non-null.
     */
    public ActionNavigationEventsToWebviewFragment2 setTittle(String tittle) {
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      return this;
    }

    public ActionNavigationEventsToWebviewFragment2 setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    public ActionNavigationEventsToWebviewFragment2 setCallbackUrl(String callbackUrl) {
      if (callbackUrl == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callbackUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies the three strings into a new Bundle under their map keys. The destination must read
      // callback_url with the underscore to get callbackUrl.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.action_navigation_events_to_webviewFragment2;
    }

    @SuppressWarnings("unchecked")
    public String getTittle() {
      return (String) arguments.get("tittle");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getCallbackUrl() {
      return (String) arguments.get("callback_url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationEventsToWebviewFragment2 that = (ActionNavigationEventsToWebviewFragment2) object;
      // Fields are compared in declaration order (tittle, url, callback_url), and the method
      // returns false at the first mismatch.
      if (arguments.containsKey("tittle") != that.arguments.containsKey("tittle")) {
        return false;
      }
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
      // Folds the three strings in order and then the action id. Swapping the values of url and
      // callbackUrl therefore gives a different hash in general.
      result = 31 * result + (getTittle() != null ? getTittle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the Java name callbackUrl, while the map and Bundle use callback_url.
      return "ActionNavigationEventsToWebviewFragment2(actionId=" + getActionId() + "){"
          + "tittle=" + getTittle()
          + ", url=" + getUrl()
          + ", callbackUrl=" + getCallbackUrl()
          + "}";
    }
  }
}
