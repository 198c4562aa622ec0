/*
 * Callback for an activity result that asks EventSessionFragment to reload its data through
 * getDataAfterLogin, but only on RESULT_OK.
 */
package com.qualavio.senior.features.events.session

import android.app.Activity
import androidx.activity.result.ActivityResult

class DataAfterLoginResultCallback(
    private val fragment: EventSessionFragment,
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK)
            fragment.getDataAfterLogin()
    }
}
