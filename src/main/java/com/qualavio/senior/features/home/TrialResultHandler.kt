/*
 * Handles the sign-in result for a trial. On RESULT_OK it refreshes home data and recreates the
 * activity. If the user is eligible, it calls the membership API with the trial code; if not, it
 * hides loading, shows a toast and pops the back stack.
 */
package com.qualavio.senior.features.home

import android.app.Activity
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController

import com.qualavio.senior.R
import com.qualavio.senior.utilities.UserUtils

internal class TrialResultHandler(
    private val fragment: HomeFragment,
    private val useTrialCode: String
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        // Any result code other than RESULT_OK, such as a cancelled sign-in, is ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            fragment.homeViewModel.getHomeDataFresh()
            fragment.requireActivity().recreate()
            if (!UserUtils.isEligibleForTrialMembership()) {
                fragment.hideLoading()
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.not_eligible_trial),
                        Toast.LENGTH_SHORT
                ).show()
                fragment.findNavController().popBackStack()
            } else {
                fragment.callMembershipApi(useTrialCode)
            }
        }
    }
}
