/*
 * Gives the one navigation action from the nominee update success screen to the digigold wallet
 * screen.
 */
package com.qualavio.senior.features.digigold.ui.nominee.success;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class SuccessfullyNomineeDetailsUpdatedFragmentDirections {
    private SuccessfullyNomineeDetailsUpdatedFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSuccessfullyNomineeDetailsUpdatedFragmentToDigigoldWalletFragment() {
        // Wraps only the resource action id, so the destination receives no arguments from this
        // action.
        return new ActionOnlyNavDirections(R.id.action_successfullyNomineeDetailsUpdatedFragment_to_digigoldWalletFragment);
    }
}
