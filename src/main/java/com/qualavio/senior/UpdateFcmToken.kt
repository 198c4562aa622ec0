package com.qualavio.senior

import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.datastore.PreferencesManager

/**
 * result is the freshly issued push token, compared with the one already stored.
 */
suspend fun MainActivity.updateFcmToken(result: String) {
    val prefs = PreferencesManager.getInstance(this)
    val currentToken = prefs.getFcmToken()

    // Only call API if user is logged in and token actually changed
    if (UserUtils.isUserLoggedIn() && result != currentToken) {
        // The token is sent under the "device_token" profile field.
        val updateProfileRequest = hashMapOf<String, Any>("device_token" to result)
        viewModel.updateProfile1(updateProfileRequest, this)
    }
}
