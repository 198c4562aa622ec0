/*
 * Sets the Java class name for top-level helpers that check the device brand, check whether a
 * fixed messaging package is installed, check whether any activity can handle an email intent, and
 * build that intent.
 */
@file:JvmName("DeviceUtilsKt")

package com.qualavio.senior.utilities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

fun isSamsungPhone(): Boolean {
    return Build.BRAND.containsIgnoreCase("Samsung")
}


fun isOnePLusPhone(): Boolean {
    return Build.BRAND.containsIgnoreCase("OnePLus")
}

fun isWhatsAppInstalled(context: Context): Boolean {
    return try {
        context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Only activities with the default category are counted, and any exception is logged and treated
 * as false.
 */
fun isEmailAppEnable(context: Context, intent: Intent): Boolean {
    return try {
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

// Extension forms of the two checks above, as several screens call them.
@JvmName("isWhatsAppInstalledOn")
fun Context.isWhatsAppInstalled(): Boolean = isWhatsAppInstalled(this)

/**
 * Both extension forms compile to a static method that takes Context first, so without their own
 * JVM names they would clash with the plain functions above.
 */
@JvmName("isEmailAppEnableOn")
fun Context.isEmailAppEnable(intent: Intent): Boolean = isEmailAppEnable(this, intent)

fun getEmailIntent(emailAddress: String? = null): Intent {
    val intent = Intent(Intent.ACTION_SENDTO)
    // A null address gives a bare mailto URI with no recipient, and SENDTO with a mailto URI lets
    // only email handlers match.
    intent.data = Uri.parse("mailto:" + emailAddress.orEmpty())
    return intent
}
