/*
 * Runs the onStart callback it is given, once, and nothing more.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun getBankAccountsNewOnStart(onStart: () -> Unit) {
    onStart()
}
