/*
 * Builds the argument-carrying moves out of the buy screen. Each static factory packs its one
 * Parcelable into a fresh Bundle under the destination's argument name and pairs it with an action
 * id in a private Action. The class cannot be instantiated, and the result is a NavDirections, the
 * form NavController.navigate takes.
 */
package com.qualavio.senior.features.digigold.ui.buy.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;
import com.qualavio.senior.features.digigold.data.transactions.Content;

/**
 * The moves out of the buy screen that carry arguments: to the success screen with the confirmed
 * transaction, and to the SIP set-up with the suggested plan.
 */
public class BuyGoldFragmentDirections {
    private BuyGoldFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionBuyGoldFragmentToDigiGoldSuccessFragment(@NonNull Content transactionData) {
        Bundle arguments = new Bundle();
        // The key is the argument name, so it has to match the success destination's argument of
        // the same name.
        arguments.putParcelable("transactionData", transactionData);
        return new Action(R.id.action_buyGoldFragment_to_digiGoldSuccessFragment, arguments);
    }

    @NonNull
    public static NavDirections actionBuyGoldFragmentToSetupSipFragment(@NonNull LocalDataSIP sipData) {
        Bundle arguments = new Bundle();
        // Same rule as above: "sipData" must match the set-up destination's argument name.
        arguments.putParcelable("sipData", sipData);
        return new Action(R.id.action_buyGoldFragment_to_setupSipFragment, arguments);
    }

    /**
     * Fixed pair of action id and arguments; the Bundle is kept as passed, not copied, so changing
     * it after the factory returns changes what navigation receives.
     */
    private static class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        private Action(int actionId, @NonNull Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
