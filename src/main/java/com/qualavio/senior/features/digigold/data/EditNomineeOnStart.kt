/*
 * Calls the supplied onStart lambda a single time, with no other work.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun editNomineeOnStart(onStart: () -> Unit) {
    onStart()
}
