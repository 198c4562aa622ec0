package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

/**
 * `onValueChange` filter for the phone-number field: accepts the new
 * value only if it has at most 10 characters, all digits.
 */
class PhoneNumberFilter(
    private val phoneNumber: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The whole edit is dropped, not trimmed: an 11th digit or "98-76" keeps the old value.
        if (it.length <= 10 && it.all { char -> char.isDigit() }) {
            phoneNumber.value = it
        }
    }
}
