/*
 * When sign-in returns RESULT_OK, first flags that the register button was clicked, then reloads
 * the fragment's data. Other results do nothing.
 */
package com.qualavio.senior.features.events.games

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

// Simple SIGN IN result receiver.
internal class SignInResultListener(val fragment: EventGameFragment) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            fragment.isRegButtonIsClicked = true
            fragment.getDataAfterLogin()
        }
    }
}
