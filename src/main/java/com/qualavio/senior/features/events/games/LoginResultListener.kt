/*
 * Reloads EventGameFragment's data through getDataAfterLogin when the login activity returns
 * RESULT_OK; any other result is ignored.
 */
package com.qualavio.senior.features.events.games

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

// Simple login result receiver.
internal class LoginResultListener(val fragment: EventGameFragment) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            fragment.getDataAfterLogin()
        }
    }
}
