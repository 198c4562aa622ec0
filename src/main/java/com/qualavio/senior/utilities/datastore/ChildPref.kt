/*
 * Stores and reads one boolean flag under DEEP_LINK_IS_RUNNING in the CHILD_PREF preferences file
 * through SharedPreferencesUtils; deepLinkIsRunning writes true unless told otherwise, and both
 * reset forms write false.
 */
package com.qualavio.senior.utilities.datastore

import android.content.Context
import timber.log.Timber

const val CHILD_PREF = "ChildPref"

fun deepLinkIsRunning(context: Context, value: Boolean = true) {
    Timber.d("deepLinkIsRunning........$value")
    SharedPreferencesUtils.saveToPreferences(
        context,
        CHILD_PREF,
        DEEP_LINK_IS_RUNNING,
        value
    )
}

fun isDeepLinkRunning(context: Context): Boolean {
    Timber.d("isDeepLinkRunning........${SharedPreferencesUtils.getFromPreferencesBoolean(context,
        CHILD_PREF,
        DEEP_LINK_IS_RUNNING)}")
    return SharedPreferencesUtils.getFromPreferencesBoolean(context, CHILD_PREF, DEEP_LINK_IS_RUNNING)
}

fun resetDeepLinkIsRunning(context: Context) {
    Timber.d("resetDeepLinkIsRunning........")
    SharedPreferencesUtils.saveToPreferences(
        context,
        CHILD_PREF,
        DEEP_LINK_IS_RUNNING,
        false
    )
}

const val DEEP_LINK_IS_RUNNING = "deepLinkIsRunning"

/**
 * Without this name the extension would compile to a static method taking one Context, which would
 * clash on the JVM with resetDeepLinkIsRunning(Context).
 */
@JvmName("resetDeepLinkIsRunningOn")
fun Context.resetDeepLinkIsRunning() = resetDeepLinkIsRunning(this)
