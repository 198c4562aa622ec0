/*
 * Composable body of the trial-club bottom sheet: it logs a visit event, renders TrialDialogue
 * with a TrialConfirmAction bound to the dialog, fragment and code, and sets a dismiss listener
 * that clears the view model's bottom-sheet flag and logs a dismiss event. When the trial code is
 * non-empty, it is sent as a "code" property on both events.
 */
package com.qualavio.senior.features.home

import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.clubMembership.ui.trial.TrialDialogue
import org.json.JSONObject

/**
 * Content of the trial-club bottom sheet.
 *
 *   - AnalyticsHelper on open / dismiss
 *   - bsd.dismiss() on close request
 *   - mainViewModel.setBottomSheetShow(false) on dismiss
 */
@Composable
fun HomeFragmentTrialBottomSheetContent(
    useTrialCode: String,
    bsd: com.google.android.material.bottomsheet.BottomSheetDialog,
    fragment: HomeFragment,
) {
    if (useTrialCode.isEmpty()) {
        AnalyticsHelper.trackEvent("trial.club.screen.visit")
    } else {
        val data = JSONObject()
        data.put("code", useTrialCode)
        AnalyticsHelper.trackEvent("trial.club.screen.visit", data)
    }

    TrialDialogue(useTrialCode, TrialConfirmAction(bsd, fragment, useTrialCode))

    bsd.setOnDismissListener {
        bsd.dismiss()
        fragment.mainViewModel.isBottomSheetShow = false
        // The dismiss event name uses "scrn" while the visit event uses "screen", so analytics
        // queries must match each spelling exactly.
        if (useTrialCode.isEmpty()) {
            AnalyticsHelper.trackEvent("trial.club.scrn.dismiss")
        } else {
            val data = JSONObject()
            data.put("code", useTrialCode)
            AnalyticsHelper.trackEvent("trial.club.scrn.dismiss", data)
        }
    }
}
