/*
 * Counts the plans in a list whose isActive is true, giving 0 for an empty list.
 */
@file:JvmName("SIPListDtoKt")

package com.qualavio.senior.features.digigold.data.sip.list

fun countActiveSIPs(sipList: List<SIPListDto>): Int {
    return sipList.count { it.isActive }
}
