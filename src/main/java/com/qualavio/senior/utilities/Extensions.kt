/*
 * Provides small, independent helpers used across screens: number and currency formatting, date
 * parsing and printing, pixel conversion, string checks, network reachability, blocking text
 * selection, and lifecycle and navigation shortcuts. No state is shared between them. Several
 * plain top-level functions only forward to an extension of the same name and carry their own JVM
 * name so that both can exist side by side.
 */
package com.qualavio.senior.utilities

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import com.qualavio.senior.common.AppUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Double.toMoneyFormat(): String {
    // The pattern always prints two decimals, and a whole value's .00 is then stripped. For
    // example, 1234.0 becomes 1,234.00 and then 1,234, while 0.0 becomes .00, then an empty
    // string, and finally 0.
    val dec = DecimalFormat("#,###.00")
    val fceNumber = dec.format(this).replace(".00", "")
    return if (fceNumber.isEmpty()) "0" else fceNumber
}

fun Double.toMoneyFormatWithDecimal(): String {
    val dec = DecimalFormat("#,###.00")
        val fceNumber = dec.format(this)
        // Zero formats as .00 and is shown as 0.0. Otherwise .00 becomes .0, so 5.0 shows as 5.0
        // and 5.25 stays 5.25.
        return if (fceNumber.isEmpty() || fceNumber == ".00") "0.0" else fceNumber.replace(
            ".00",
            ".0"
        )

}

fun Any?.print(tag: String = "DEBUG_LOG") {
    Timber.tag(tag).d(this.toString())
}

fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    // parse throws ParseException when the text does not fit the pattern, and the default locale
    // affects month and day names.
    return formatter.parse(this)
}

fun Date.toStringFormat(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(this)
}

val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()


/**
 * These three patterns are anchored and use *, so an empty string passes each check.
 */
fun String.isDigitOnly() = this.matches("^\\d*$".toRegex())

fun String.isAlphabeticOnly() = this.matches("^[a-zA-Z]*$".toRegex())

fun String.isAlphanumericOnly() = this.matches("^[a-zA-Z\\d]*$".toRegex())

fun Int.toMoneyFormat(): String {
    val dec = DecimalFormat("#,##,###")
    return dec.format(this)
}

/**
 * Each forwarding function needs its own JVM name, because otherwise it would compile to the same
 * static signature as the extension it calls.
 */
@JvmName("toMoneyFormatOf")
fun toMoneyFormat(value: Int): String = value.toMoneyFormat()
@JvmName("toMoneyFormatOfDouble")
fun toMoneyFormat(value: Double): String = value.toMoneyFormat()

fun Any?.ifNull(block: () -> Unit) {
    if (this == null) {
        block()
    }
}

/**
 * Returns null both when the receiver is null and when the block itself returns null.
 */
inline fun <T : Any, R> T?.withNotNull(block: T.() -> R?): R? {
    return this?.let {
        block()
    }
}

fun JSONObject.toMap(): Map<String, Any?> {
    return AppUtils.toMap(this)
}

@JvmName("isOnlineOf")
fun isOnline(context: Context): Boolean = context.isOnline()

fun Context.isOnline(): Boolean {
    // Call the internal private function and return its result
    return isNetworkAvailable(this)
}

private fun isNetworkAvailable(context: Context?): Boolean {
    // A null context is treated as offline.
    if (context == null) return false

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From Android 10 the active network's transports are checked, and only cellular, Wi-Fi or
    // Ethernet count. When there is no active network, the capabilities are null and the result is
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (network != null) {
            if (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
            if (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
            if (network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
        }
    } else {
        // Older versions rely on the connected flag of NetworkInfo instead.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            return true
        }
    }
    return false
}

fun TextView.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    // Returning false from onCreateActionMode stops the selection action mode, so no copy or paste
    // menu appears even if selection starts some other way.
    customSelectionActionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
}


fun Float.formatToIndianCurrency(): String {
    val localeIndia = Locale("en", "IN")
    val currencyFormatter = NumberFormat.getCurrencyInstance(localeIndia).apply {
        // Limits the output to two decimals, using the en-IN locale's currency symbol and
        // grouping.
        maximumFractionDigits = 2
    }
    return currencyFormatter.format(this)
}


/**
 * getBackStackEntry throws when the destination is not on the back stack, and that exception
 * becomes false.
 */
fun NavController.isFragmentInBackStack(destinationId: Int) = try {
    getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}


/**
 * Splits on single spaces, so repeated spaces survive as empty words: "hello  world" gives "Hello
 * World".
 */
fun String.capitalizeEachWord(): String = this.split(" ").joinToString(" ") { word ->
    word.replaceFirstChar { it.uppercaseChar() }
}


fun LifecycleOwner.launchWhenResumed(callback: () -> Unit) {
    // The coroutine belongs to lifecycleScope, so if the owner is destroyed before it is resumed,
    // the callback never runs. Otherwise it runs once.
    lifecycleScope.launch {
        lifecycle.withResumed {
            callback()
        }
    }
}

fun Activity.overridePendingTransition(
    overrideTransitionClose: Boolean = false,
    enterAnim: Int,
    exitAnim: Int
) {
    // Android 14 and later use overrideActivityTransition, with the flag choosing the open or
    // close type. Older versions use the deprecated call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            if (overrideTransitionClose) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN,
            enterAnim, exitAnim
        )
    } else {
        @Suppress("Deprecation")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Any?.isNull() = this == null

@JvmName("isNullOf")
fun isNull(value: Any?) = value.isNull()
