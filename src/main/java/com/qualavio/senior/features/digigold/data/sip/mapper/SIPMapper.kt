/*
 * Maps core SIP rows to list display objects. It chooses a display name and flags whether the plan
 * is active.
 */
package com.qualavio.senior.features.digigold.data.sip.mapper

import com.qualavio.core.digigold.sip.Row
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import unnamed.SIPStatus
import unnamed.status

fun List<Row>.toSIPListDto(): List<SIPListDto> {
    return map { it.toSIPListDto() }
}

fun Row.toSIPListDto() = SIPListDto(
    id = id,
    planName = planName,
    bucketName = toSipName(),
    startDate = startDate,
    duration = duration,
    frequency = frequency,
    installmentAmount = installmentAmount,
    status = status,
    balance = balance,
    isActive = status.trim().equals(SIPStatus.ACTIVE.status(), ignoreCase = true)
)

fun Row.toSipName(): String? {
    // A blank bucket name is treated as missing, so planName is used instead.
    return metadata?.bucketName?.ifBlank { null } ?: planName
}
