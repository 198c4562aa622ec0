/*
 * Parses rupee amounts and gram weights from text, formats amounts, weights and percentages as
 * strings, converts between rupees and grams at a per-gram rate, drops transaction rows by status,
 * and shows a view-based gold animation inside Compose. The functions keep no state and can be
 * called in any order. calculateGoldEquivalent relies on formatDecimalForGrams, and each extension
 * at the end passes its receiver to the top-level function of the same name, with @JvmName keeping
 * the two JVM signatures from clashing.
 */
package com.qualavio.senior.ui.common.component

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.databinding.ItemDigigoldgifBinding
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

@Composable
fun DigigoldGif(
    modifier: Modifier,
    goldAnimationHomeMenu: Int
) {
    // The factory inflates the binding and loads goldAnimationHomeMenu into ivGoldGif, then hands
    // the binding's root view to Compose for layout.
    AndroidView(
        factory = { context ->
            val binding = ItemDigigoldgifBinding.inflate(LayoutInflater.from(context))
            AppUtils.loadImage(
                context = context,
                imageView = binding.ivGoldGif,
                drawable = goldAnimationHomeMenu
            )
            binding.root
        },
        modifier = modifier
    )
}


fun parseAmount(input: String): Double {
    if (input.isBlank()) return 0.0  // Handle blank string
    // Only the rupee sign is removed, so input with grouping commas such as "1,200" lands in the
    // catch and yields 0.0.
    val cleanedInput = input.trim().replace("₹", "")

    return try {
        cleanedInput.trim().toDouble()
    } catch (e: NumberFormatException) {
        Timber.d("Invalid input format: $input")
        0.0
    }
}

fun formatWeight(input: String): Double {
    // Gms removed
    if (input.isBlank()) return 0.0  // Handle blank string
    // "gms" must be stripped before "gm", or "2.5gms" would become "2.5s" and fail to parse; in
    // this order it becomes "2.5".
    val cleanedInput = input.trim()
        .replace("gms", "")
        .replace("gm", "")

    // Parse the number
    return try {
        if (cleanedInput.isNotBlank()) cleanedInput.trim().toDouble() else 0.0
    } catch (e: NumberFormatException) {
        Timber.d("Invalid input format: $input")
        0.0
    }
}

fun formatDecimalForGrams(input: Double): String {
    // Format the number to 4 decimal places
    val formatted = "%.4f".format(input) // Keeps exactly 4 decimal places
    // Values that round to zero at four places collapse to "0", e.g. 0.00004 gives "0", while 1.5
    // gives "1.5000".
    return if (formatted.contentEqualsIgnoreCase("0.0000")) "0" else formatted // If it becomes "0.0000", return "0"
}

fun formatDecimalAmount(input: Double): String {
    // Format the number to 2 decimal places
    val formatted = "%.2f".format(input) // Keeps exactly 2 decimal places
    return if (formatted.contentEqualsIgnoreCase("0.00")) "0" else formatted // If it becomes "0.00", return "0"
}

fun formatNumberWithCommas(value: String): String {
    return try {
        // A non-numeric value throws NumberFormatException here; "1234.5" formats as "1,234.50".
        val number = value.toDouble()
        "%,.2f".format(number)  // Format with commas and 2 decimal places
    } catch (e: NumberFormatException) {
        ""  // Handle invalid input (non-numeric) by returning an empty string
    }
}

fun formatAmountWithCommas(input: Double): String {
    val dFormat = NumberFormat.getInstance(Locale("en", "IN")) as DecimalFormat
    // Two fraction digits are always shown, so 1500.0 prints with a trailing ".00".
    dFormat.applyPattern("#,##,##0.00")
    return dFormat.format(input)
}

fun formatAmountIntWithCommas(input: Double): String {
    val dFormat = NumberFormat.getInstance(Locale("en", "IN")) as DecimalFormat
    // "##" makes the fraction digits optional, at most two, with trailing zeros omitted, so 2.50
    // prints as "2.5".
    dFormat.applyPattern("#,##,##0.##")
    val displayWeight = dFormat.format(input.toDouble())
    return if (displayWeight.endsWith(".00")) {
        //If numeric value is integer
        displayWeight.dropLast(3)
    } else {
        displayWeight
    }
}

fun roundAndRemoveDecimalAmount(input: Double): Int {
    // Ties round toward positive infinity (2.5 gives 3, -2.5 gives -2), and NaN throws
    // IllegalArgumentException.
    return input.roundToInt()
}

fun formatRemoveDecimalAmount(input: Double): Double {
    // toLong truncates toward zero, so 9.99 gives 9.0 and -9.99 gives -9.0.
    return input.toLong().toDouble()
}

fun formatDecimalForPerc(input: Double): String {
    // Format the number to 4 decimal places
    val formatted = "%.4f".format(input) // Keeps exactly 4 decimal places
    return if (formatted.contentEqualsIgnoreCase("0.0000")) "0" else formatted // If it becomes "0.0000", return "0"
}

fun formatValue(value: Double): String {
    // BigDecimal(Double) throws on NaN or infinity, so those values return an empty string first.
    if (value.isInfinite() || value.isNaN()) return ""
    // The constructor keeps the exact binary value, so 1.005, stored slightly below itself, rounds
    // to "1.00"; toPlainString avoids exponent notation.
    val bd = BigDecimal(value)
    return bd.setScale(2, RoundingMode.HALF_UP).toPlainString()
}

fun filterTransactionList(rows: List<Content>): List<Content> {
    val statusSet = setOf("INITIATED", "CANCELLED", "FAILED", "EXPIRED")
    // Status is compared by its text, uppercased, so "Failed" and "FAILED" both drop the row.
    return rows.filterNot { it.status.toString().uppercase(Locale.getDefault()) in statusSet }.toList()
}

fun calculateGoldEquivalent(currentRatePerGram: Double, amountToInvest: Double): String {
    val goldEquivalent: String
    Timber.d("currentRatePerGram::: ${currentRatePerGram}")
    Timber.d("amountToInvest::: ${amountToInvest}")
    Timber.d("amountToInvest >= 10.0::: ${amountToInvest >= 10.0}")
    Timber.d(" amountToInvest / currentRatePerGram::: ${amountToInvest / currentRatePerGram}")
    Timber.d("formatDecimalForGrams::: ${formatDecimalForGrams(amountToInvest / currentRatePerGram)}")

    // Amounts under 10.0 return "0.0" without dividing; 500.0 at 6000.0 per gram gives 0.08333 and
    // so "0.0833".
    goldEquivalent = if (amountToInvest >= 10.0) formatDecimalForGrams(amountToInvest / currentRatePerGram) else "0.0"

    return goldEquivalent
}

fun calculateAmountRequired(weightInGrams: Double, currentRatePerGram: Double): Double {
    // No rounding is applied; 0.5 g at 6000.0 gives 3000.0.
    return weightInGrams * currentRatePerGram
}

// The receiver forms the screens call (amount.formatAmountWithCommas()): the functions above.
@JvmName("formatAmountWithCommasOf")
fun Double.formatAmountWithCommas(): String = formatAmountWithCommas(this)

@JvmName("formatAmountIntWithCommasOf")
fun Double.formatAmountIntWithCommas(): String = formatAmountIntWithCommas(this)

@JvmName("formatDecimalAmountOf")
fun Double.formatDecimalAmount(): String = formatDecimalAmount(this)

@JvmName("formatDecimalForGramsOf")
fun Double.formatDecimalForGrams(): String = formatDecimalForGrams(this)

@JvmName("formatValueOf")
fun Double.formatValue(): String = formatValue(this)

/**
 * Receiver form for text, so "₹250".parseAmount() gives 250.0.
 */
@JvmName("parseAmountOf")
fun String.parseAmount(): Double = parseAmount(this)

@JvmName("roundAndRemoveDecimalAmountOf")
fun Double.roundAndRemoveDecimalAmount(): Int = roundAndRemoveDecimalAmount(this)

@JvmName("filterTransactionListOf")
fun List<Content>.filterTransactionList(): List<Content> = filterTransactionList(this)
