/*
 * Creates a string state holder with today's weekday name, read from the current time on every
 * call.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import org.joda.time.DateTime

object SetupSipSelectedDayValueInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // Joda's asText uses the default zone and locale, so this gives "Monday" on a Monday under
        // an English locale.
        return mutableStateOf(DateTime.now().dayOfWeek().asText)
    }
}
