package com.qualavio.senior.utilities

/**Callback interface for biometric authentication.*/
interface BiometricCallback {

    /**
     * Called when biometric authentication is successful.
     */
    fun onAuthenticationSucceeded()

    /**
     * Called when biometric authentication fails.
     */
    fun onAuthenticationFailed()

    /**
     * Called when a non-recoverable error occurs during biometric authentication.
     * @param error The error message string.
     */
    fun onAuthenticationError(error: String)
}
