/*
 * Endpoint path and query key used by AssistanceApi's POST call.
 */
@file:JvmName("AssistanceApiKt")

package com.qualavio.senior.features.concierge.data

const val ASSISTANCE_CLOSER = "api/closure"
const val SESSION_ID = "sessionId"
