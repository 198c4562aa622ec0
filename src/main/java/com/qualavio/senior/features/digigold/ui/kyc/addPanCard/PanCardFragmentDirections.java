/*
 * Exposes the single navigation action from the PAN card screen to the contact support screen, as
 * argument-free directions that wrap a resource action id.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class PanCardFragmentDirections {
    private PanCardFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPanCardFragmentToContactSupportFragment() {
        return new ActionOnlyNavDirections(R.id.action_panCardFragment_to_contactSupportFragment);
    }
}
