/*
 * Calls the supplied onCompletion lambda a single time, with no other work.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun editNomineeOnCompletion(
    onCompletion: () -> Unit,
) {
    onCompletion()
}
