/*
 * Invokes the given onCompletion callback once and does nothing else.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun disableBankAccountOnCompletion(
    onCompletion: () -> Unit,
) {
    onCompletion()
}
