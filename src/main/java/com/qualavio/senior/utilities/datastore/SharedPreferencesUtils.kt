/*
 * Extension functions on Context that read and write single values in a SharedPreferences file
 * chosen by name, always opened with MODE_PRIVATE. Each call looks the file up again by name, so
 * calls with the same name share one store. Writes go through an editor and apply, and reads fall
 * back to fixed defaults when the key is absent. Plain wrappers below take the context as the
 * first argument and carry JvmName annotations so Java callers get distinct method names.
 */
package com.qualavio.senior.utilities.datastore

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

object SharedPreferencesUtils {

    // for String
    fun Context.saveToPreferences(name: String, key: String, value: String) {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        val editor : SharedPreferences.Editor = preferences.edit()
        editor.putString(key, value)
        // apply updates the in-memory map at once and writes to disk in the background, so it
        // reports no result, but a read right after already sees the new value.
        editor.apply()
    }

    // for Boolean
    fun Context.saveToPreferences(name: String, key: String, value: Boolean) {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        val editor : SharedPreferences.Editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    // for long
    fun Context.saveToPreferences(name: String, key: String, value: Long) {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        val editor : SharedPreferences.Editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun Context.getFromPreferences(name: String, key: String): String? {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        // Returns null when the key is absent; a key stored with another type would make getString
        // throw instead.
        return preferences.getString(key, null)
    }


    fun Context.getFromPreferencesInt(name: String, key: String): Int {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        // A missing key and a stored 0 both return 0, so callers cannot tell them apart.
        return preferences.getInt(key, 0)
    }


    fun Context.getFromPreferencesBoolean(name: String, key: String): Boolean {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        // Defaults to false when absent; the three debug logs below record the file name, key and
        // value read.
        val value = preferences.getBoolean(key, false)
        Timber.d("getFromPreferencesBoolean name: $name:")
        Timber.d("getFromPreferencesBoolean key $key")
        Timber.d("getFromPreferencesBoolean value $value")
        return value
    }

    fun Context.getFromPreferencesLong(name: String, key: String): Long {
        val preferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
        // An absent key gives 0, the same as for the Int reader.
        return preferences.getLong(key, 0)
    }

    // The calls above with the context as first argument, as the callers write them.
    @JvmName("saveStringTo")
    fun saveToPreferences(context: Context, name: String, key: String, value: String) = context.saveToPreferences(name, key, value)

    /**
     * Without these JvmNames each wrapper would compile to the same JVM signature as its extension
     * twin, for example (Context, String, String, Boolean), and the declarations would clash.
     */
    @JvmName("saveBooleanTo")
    fun saveToPreferences(context: Context, name: String, key: String, value: Boolean) = context.saveToPreferences(name, key, value)

    @JvmName("saveLongTo")
    fun saveToPreferences(context: Context, name: String, key: String, value: Long) = context.saveToPreferences(name, key, value)

    /**
     * Passes through the nullable String, so an absent key still yields null.
     */
    @JvmName("getStringFrom")
    fun getFromPreferences(context: Context, name: String, key: String) = context.getFromPreferences(name, key)

    @JvmName("getIntFrom")
    fun getFromPreferencesInt(context: Context, name: String, key: String) = context.getFromPreferencesInt(name, key)

    @JvmName("getBooleanFrom")
    fun getFromPreferencesBoolean(context: Context, name: String, key: String) = context.getFromPreferencesBoolean(name, key)

    @JvmName("getLongFrom")
    fun getFromPreferencesLong(context: Context, name: String, key: String) = context.getFromPreferencesLong(name, key)
}
