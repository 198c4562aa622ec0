package com.qualavio.senior.features.home

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class TrialConfirmAction(
    private val bsd: BottomSheetDialog,
    private val fragment: HomeFragment,
    private val useTrialCode: String
) : () -> Unit {
    override fun invoke() {
        // The sheet is dismissed first on both paths.
        bsd.dismiss()
        if (fragment.homeViewModel.homeData?.isLoggedIn == true) {
            // Loading is shown only on this path; after sign-in, TrialResultHandler calls the API
            // without showing it.
            fragment.showLoading()
            fragment.callMembershipApi(useTrialCode)
        } else {
            // Not signed in (or no home data yet): sign in first, then continue with the trial
            fragment.launchSignInFlow(TrialResultHandler(fragment, useTrialCode))
        }
    }
}
