package com.qualavio.senior.utilities

import java.util.Locale
import java.util.regex.Pattern

fun isEmailValid(email: String): Boolean {
    // The final label must be 2 letters or more (the app's own addresses end in "example").
    val emailRegex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$"
    val emailPattern = Pattern.compile(emailRegex, Pattern.CASE_INSENSITIVE)  // Case-insensitive matching
    return emailPattern.matcher(email.lowercase(Locale.ROOT)).matches()  // Convert to lowercase if necessary
}

fun formatPhoneNumber(phoneNumber: String): String {
    val digitsOnly = phoneNumber.filter { it.isDigit() }

    val formattedNumber = when (digitsOnly.length) {
        in 0..3 -> {
            digitsOnly // Partial input stays as it is
        }
        in 4..6 -> {
            "(${digitsOnly.take(3)}) ${digitsOnly.substring(3)}" // Close parentheses and add space
        }
        else -> { // Complete formatting
            "(${digitsOnly.take(3)}) ${digitsOnly.substring(3, 6)}-${digitsOnly.substring(6)}"
        }
    }
    return formattedNumber
}

fun isValidPassword(password: String): Boolean {
    // Needs a lowercase letter, a digit and one of @#$%^&+=!. Uppercase is not required.
    val passwordRegex =
        "(?=.*[a-z])(?=.*\\d)(?=.*[@#\$%^&+=!])(?=\\S+\$).{8,20}".toRegex()// Regex pattern for password validation
    return password.matches(passwordRegex)
}

fun formatMobileNumberXX(number: String): String {
    // "9876543210" gives "XXXXXX3210". Leading non-digits are dropped, and numbers shorter than 10
    // digits are returned unchanged.
    return number.replace(Regex("\\D*(\\d{6})(\\d{4})"), "XXXXXX$2")
}

fun isIFSCValid(ifsc: String): Boolean {
    // pattern structure: [4 uppercase letters][0][6 alphanumeric characters]
    val pattern = "^[A-Z]{4}0[A-Z0-9]{6}\$".toRegex()
    return ifsc.matches(pattern)
}

fun formatBankNumberXX(number: String): String {
    // Masks the first 10 digits of a 14-digit run. Shorter numbers are returned unchanged.
    return number.replace(Regex("\\D*(\\d{10})(\\d{4})"), "XXXXXXXXXX$2")
}
