/*
 * Stateless string helpers for the UI: regex checks on input, case and spacing normalisation,
 * number formatting, counters shown in views and an input filter. Each works only on its
 * arguments, except the generated-email check, which reads the user's mobile number and the
 * configured country code. Two helpers exist both as an extension and as a plain function that
 * forwards to it.
 */
package com.qualavio.senior.utilities.ui

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import com.qualavio.senior.Config
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

object StringHelper {
    /**
     * Must match the whole string, so an empty string or one with spaces or accents returns false.
     */
    fun isAlphaNumeric(input: String): Boolean {
        val pattern = Regex("[A-Za-z0-9]+")
        return pattern.matches(input)
    }

    fun isAlpha(input: String): Boolean {
        val pattern = Regex("^[A-Za-z ]+$")
        return pattern.matches(input)
    }

    fun isUpperCaseAndNumeric(input: String): Boolean {
        val pattern = Regex("[A-Z0-9]+")
        return pattern.matches(input)
    }

    fun String.toPascalCase(): String {
        // Lowercases everything, then uppercases the first character only: "hELLO wORLD" becomes
        // "Hello world".
        var title = lowercase()
        if (title.isNotEmpty()) {
            title = title[0].toString().uppercase() + title.substring(1)
        }
        return title
    }

    fun toTitleCase(string: String?): String? {
        if (string == null) {
            return null
        }
        // Starts true so the first non-whitespace character is title-cased; a slash also ends a
        // word, so "hello WORLD/foo" becomes "Hello World/Foo".
        var whiteSpace = true
        val builder = StringBuilder(string) // String builder to store string
        val builderLength = builder.length // Get length of String
        for (i in 0 until builderLength) { // Loop through every character in String
            val c = builder[i] // Get character at current index
            if (whiteSpace) { // Check if previous character is a whitespace
                if (!Character.isWhitespace(c)) { // Check if current character is not a whitespace (meaning it is a character)
                    builder.setCharAt(i, c.titlecaseChar()) // Set the current character to title case
                    whiteSpace = false // Set boolean to false
                }
            } else if ((Character.isWhitespace(c) || c == '/')) { // Check if character is a whitespace or a slash
                whiteSpace = true // Set the boolean to true
            } else {
                builder.setCharAt(i, c.lowercaseChar()) // Set character to lowercase
            }
        }
        return builder.toString() // Return the string
    }

    fun toCheckExtraSpace(str: String?): String? {
        // Only spaces are collapsed: "  a   b " becomes "a b".
        return if (str == null) null else str.split(" ").filter { it.isNotEmpty() }.joinToString(" ") { it.trim() }
    }

    fun isPinCodeCorrect(pinString: String?): Boolean {
        if (pinString == null || pinString.trim().isEmpty()) return false;
        // Six digits, the first not zero, with at most one whitespace after the third: "560 001"
        // passes, "060001" fails.
        val pattern = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$")
        val matcher = pattern.matcher(pinString)
        return matcher.matches()
    }

    fun getNumberFormatted(number: Int?): String {
        // Symbol placement and grouping follow the default locale; fractions are dropped.
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 0
        format.currency = Currency.getInstance(Locale("en", "IN"))
        return format.format(number)
    }

    fun formatCurrency(amount: String?): String {
        // DecimalFormat uses only the last grouping interval, so this groups by three: "1234567"
        // gives "1,234,567".
        val formatter = DecimalFormat("##,##,##,###")
        return formatter.format(amount!!.toDouble())
    }

    fun isPANCorrect(panNumberString: String?): Boolean {
        if (panNumberString == null || panNumberString.trim().isEmpty()) return false;
        // Input is uppercased first, so lowercase text can pass.
        val pattern = Pattern.compile("[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}")
        val matcher = pattern.matcher(panNumberString.uppercase(Locale.getDefault()))
        return matcher.matches()
    }

    fun addNewLineIfExceedsMaxLength(input: String, maxLength: Int = 28): String {
        // Breaks only once: 60 characters become 28, a newline, then the remaining 32.
        return if (input.length > maxLength) {
            val firstPart = input.substring(0, maxLength)
            val secondPart = input.substring(maxLength)
            "$firstPart\n$secondPart"
        } else {
            input
        }
    }

    // The calls with the text as argument, as the callers write them.
    @JvmName("toPascalCaseOf")
    fun toPascalCase(text: String): String = text.toPascalCase()

    /**
     * Each wrapper and its extension would compile to the same JVM method taking one String, so
     * the wrapper gets its own JVM name.
     */
    @JvmName("safeToLowerCaseOf")
    fun safeToLowerCase(text: String?): String = text.safeToLowerCase()

    fun String?.safeToLowerCase(): String {
        return this?.lowercase() ?: ""
    }

    fun updateTextWithLimit(inputField: EditText, limitText: TextView, maxLimit: Int) {
        // Shows length against the limit, e.g. "12/50"; it does not cap input.
        val limit = inputField.text.toString().length
        limitText.text = "$limit/$maxLimit"
    }

    fun updateTextWithLimit(inputField: String, limitText: TextView, maxLimit: Int) {
        val limit = inputField.length
        limitText.text = "$limit/$maxLimit"
    }

    /**
     * Anything toInt rejects, such as "12a", an empty string or a value beyond Int range, gives 0.
     */
    fun String.toIntOrZero(): Int {
        return try {
            toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    fun String.isNotVirtualEmail(): Boolean {
        if (this.isBlank()) return false
        // Compares this string, ignoring case, with the generated address in three forms; any
        // match gives false.
        val formatEmail = "${UserUtils.userMobile()}@virtual-mail.example"
        val formatEmailWithoutPlus = if (formatEmail.startsWith("+")) {
            formatEmail.replace("+", "")
        } else {
            formatEmail
        }
        val formatEmailWithoutCountryCode = formatEmail.replace(Config.COUNTRY_CODE, "")
        return !(this.contentEqualsIgnoreCase(formatEmail) ||
                this.contentEqualsIgnoreCase(formatEmailWithoutPlus) ||
                this.contentEqualsIgnoreCase(formatEmailWithoutCountryCode))
    }

    fun membershipIdFormat(input: String?): String? {
        // "1234567890" becomes "1234 5678 90".
        return input?.chunked(4)?.joinToString(" ")
    }

    fun String?.safeToUpperCase(): String {
        return this?.uppercase() ?: ""
    }

    fun toTitleCaseText(text: String): String {
        // Here only spaces separate words; repeated spaces yield empty elements that are kept, so
        // spacing is preserved.
        return text.split(" ").joinToString(" ") { element ->
            element.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    }

    fun inputFilterWithChar(allowedChars: String): InputFilter {
        // Returning the empty string drops the whole inserted chunk: with allowed "0123456789",
        // pasting "12a" inserts nothing.
        return InputFilter { source, start, end, _, _, _ ->
            // Reject the whole input if any character is outside the allowed set
            val filtered = source!!.subSequence(start, end).toString()
            if (filtered.all { allowedChars.contains(it) }) filtered else ""
        }
    }
}
