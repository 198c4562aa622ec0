/*
 * Keeps the mobile number, email and an FCM token in one encrypted SharedPreferences file, opened
 * lazily with an AES256-GCM master key. Getters return "" when a key is absent, writes go through
 * apply(), and clearData puts null, which removes the mobile and email keys but leaves the token.
 */
package com.qualavio.senior.utilities.datastore

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.qualavio.senior.MainApplication

fun clearData() {
    encryptedSharedPreferences.edit()
        .putString(PREF_KEY_MOBILE_NUMBER, null)
        .putString(PREF_KEY_EMAIL, null)
        .apply()
}

// *************** Mobile Number ***************

fun storeMobileNumber(mobile: String?) {
    encryptedSharedPreferences.edit().putString(PREF_KEY_MOBILE_NUMBER, mobile).apply()
}

fun getMobileNumber() =
    encryptedSharedPreferences.getString(PREF_KEY_MOBILE_NUMBER, "") ?: ""

private const val PREF_KEY_MOBILE_NUMBER = "mobileNumber"

/**
 * Without this name the getter would compile to getMobileNumber(), clashing with the function
 * above; the email getter has the same JvmName for the same reason.
 */
val mobileNumber: String @JvmName("mobileNumberValue") get() = getMobileNumber()

// *************** Email ***************

fun storeEmail(email: String?) {
    encryptedSharedPreferences.edit().putString(PREF_KEY_EMAIL, email).apply()
}

fun getEmail() =
    encryptedSharedPreferences.getString(PREF_KEY_EMAIL, "") ?: ""

private const val PREF_KEY_EMAIL = "email"

val email: String @JvmName("emailValue") get() = getEmail()

fun getFcmToken() =
    encryptedSharedPreferences.getString(PREF_KEY_FCM_TOKEN, "") ?: ""

private const val PREF_KEY_FCM_TOKEN = "fcm_token"

private const val SHARED_PREFS_FILE_NAME = "secret_shared_prefs"
/**
 * lazy delays key creation and file opening until the first read or write, so MainApplication's
 * context must exist by then; the default synchronized lazy builds it once.
 */
private val encryptedSharedPreferences by lazy { initEncryptedSharedPreferences() }

internal fun initEncryptedSharedPreferences(): SharedPreferences {
    val key = MasterKey.Builder(MainApplication.applicationContext())
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    val preferences = EncryptedSharedPreferences.create(
        MainApplication.applicationContext(),
        SHARED_PREFS_FILE_NAME,
        key,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    return preferences
}
