/*
 * Turns codes like "K-4035" into their trailing number, 4035, for comparison.
 */
package com.qualavio.senior.features.auth.data

object ApiErrorCodes {
    const val USER_BLOCKED = "K-4035"

    fun String.toErrorCode(): Int = split("-").lastOrNull()?.toInt() ?: 0

    @JvmName("toErrorCodeOf")
    fun toErrorCode(code: String): Int = code.toErrorCode()
}
