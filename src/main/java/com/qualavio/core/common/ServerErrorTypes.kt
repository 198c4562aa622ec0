/*
 * Error type value checked by ServerError.isTimeMismatchError; Java sees it in ServerErrorKt.
 */
@file:JvmName("ServerErrorKt")

package com.qualavio.core.common

const val TIME_MISMATCH_ERROR = "TIME_MISMATCH"
