/*
 * Invokes the given onStart callback once and does nothing else.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun disableBankAccountOnStart(onStart: () -> Unit) {
    onStart()
}
