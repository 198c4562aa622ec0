/*
 * A two-valued enum with ONLINE and OFFLINE constants.
 */
package com.qualavio.senior.utilities

enum class EVENT_TYPE {
    ONLINE,
    OFFLINE
}
