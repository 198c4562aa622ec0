/*
 * Builds the NavDirections for three global actions: each static factory returns an action object
 * that pairs a fixed action id with its arguments. The session and game actions share eventBundle,
 * so both carry the same four keys and reject a null eventUid or rewardId when they are built. The
 * sold-out action keeps its product and parcels it only when its arguments are asked for.
 */
package com.qualavio.senior;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem;

/**
 * Global actions of nav_graph_coins: to an event session, to a game, and to the sold-out page.
 */
public class NavGraphCoinsDirections {
  /**
   * Private, so the class serves only through its static factories.
   */
  private NavGraphCoinsDirections() {
  }

  @NonNull
  public static ActionGlobalNavGraphSession actionGlobalNavGraphSession(@NonNull String eventUid,
      @NonNull String rewardId, boolean isReward, @Nullable EventEntityItem eventsEntity) {
    return new ActionGlobalNavGraphSession(eventUid, rewardId, isReward, eventsEntity);
  }

  @NonNull
  public static ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String eventUid,
      @NonNull String rewardId, boolean isReward, @Nullable EventEntityItem eventsEntity) {
    return new ActionGlobalNavGraphGame(eventUid, rewardId, isReward, eventsEntity);
  }

  @NonNull
  public static ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      @NonNull CoinRewardsResponse.Row product) {
    return new ActionGlobalToProductSoldOutFragment(product);
  }

  /** The four arguments of the session and game graphs, under the keys the graphs declare. */
  static Bundle eventBundle(String eventUid, String rewardId, boolean isReward, EventEntityItem eventsEntity) {
    // @NonNull is only an annotation, so the check is made here and throws before any Bundle is
    // built.
    if (eventUid == null || rewardId == null) {
      throw new IllegalArgumentException("Arguments \"eventUid\" and \"rewardId\" are marked as non-null but were passed a null value.");
    }
    Bundle bundle = new Bundle();
    bundle.putString("eventUid", eventUid);
    bundle.putString("rewardId", rewardId);
    bundle.putBoolean("isReward", isReward);
    // eventsEntity may be null; it is stored under its key all the same.
    bundle.putParcelable("eventsEntity", eventsEntity);
    return bundle;
  }

  public static class ActionGlobalNavGraphSession implements NavDirections {
    private final Bundle arguments;

    private ActionGlobalNavGraphSession(String eventUid, String rewardId, boolean isReward, EventEntityItem eventsEntity) {
      arguments = eventBundle(eventUid, rewardId, isReward, eventsEntity);
    }

    @Override
    public int getActionId() {
      return R.id.action_global_nav_graph_session;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns a copy, so a caller changing the Bundle does not alter the stored arguments; the
      // copy is shallow, so the parcelable itself is shared.
      return new Bundle(arguments);
    }
  }

  public static class ActionGlobalNavGraphGame implements NavDirections {
    private final Bundle arguments;

    private ActionGlobalNavGraphGame(String eventUid, String rewardId, boolean isReward, EventEntityItem eventsEntity) {
      arguments = eventBundle(eventUid, rewardId, isReward, eventsEntity);
    }

    @Override
    public int getActionId() {
      return R.id.action_global_nav_graph_game;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Copied for the same reason as the session action's arguments.
      return new Bundle(arguments);
    }
  }

  public static class ActionGlobalToProductSoldOutFragment implements NavDirections {
    private final CoinRewardsResponse.Row product;

    private ActionGlobalToProductSoldOutFragment(CoinRewardsResponse.Row product) {
      // Checked here for the same reason as eventBundle's check.
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.product = product;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_product_sold_out_fragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Built anew on each call, so each caller gets its own Bundle holding the one product key.
      Bundle bundle = new Bundle();
      bundle.putParcelable("product", product);
      return bundle;
    }

    @NonNull
    public CoinRewardsResponse.Row getProduct() {
      return product;
    }
  }
}
