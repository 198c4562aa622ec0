/*
 * Simply invokes onStart once; there is no other logic here.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun getBankAccountsOnStart(onStart: () -> Unit) {
    onStart()
}
