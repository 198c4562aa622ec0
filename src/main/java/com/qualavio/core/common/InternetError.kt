/*
 * Internal exception with a fixed message for a missing internet connection.
 */
package com.qualavio.core.common

internal class InternetError: Exception("No internet connection")
