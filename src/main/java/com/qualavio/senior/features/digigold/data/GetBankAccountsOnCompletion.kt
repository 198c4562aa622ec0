/*
 * Runs the onCompletion callback it is given, once, and nothing more.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun getBankAccountsOnCompletion(
    onCompletion: () -> Unit,
) {
    onCompletion()
}
