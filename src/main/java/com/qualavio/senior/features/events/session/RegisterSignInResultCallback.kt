/*
 * Sign-in result callback. On RESULT_OK it first sets isRegButtonIsClicked on the fragment and
 * then calls getDataAfterLogin. Any other result does nothing.
 */
package com.qualavio.senior.features.events.session

import android.app.Activity
import androidx.activity.result.ActivityResult

class RegisterSignInResultCallback(
    private val fragment: EventSessionFragment,
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            fragment.isRegButtonIsClicked = true
            fragment.getDataAfterLogin()
        }
    }
}
